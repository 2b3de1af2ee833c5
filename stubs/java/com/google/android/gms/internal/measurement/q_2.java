// Stands in for an R8-renamed Play services internal (not in the served measurement AARs): the
// element that the merged app/log/LogcatSink hands on through D_2.a; it carries its text.
package com.google.android.gms.internal.measurement;

public class q_2 {
    public final String text;

    public q_2(String text) {
        this.text = text;
    }
}
