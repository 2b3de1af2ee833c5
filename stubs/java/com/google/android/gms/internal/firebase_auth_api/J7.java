// Stand-in for a firebase-auth internal type (com.google.firebase:firebase-auth is not served on Maven Central),
// under the name the R8-merged app/log/LogcatSink uses: f(name, element) collects the elements
// handed to it, by name, in order.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.android.gms.internal.measurement.q_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class J7 {
    public final Map<String, List<q_2>> elements = new LinkedHashMap<>();

    public void f(String name, q_2 element) {
        List<q_2> list = elements.get(name);
        if (list == null) {
            list = new ArrayList<>();
            elements.put(name, list);
        }
        list.add(element);
    }
}
