// Stands in for androidx.databinding's DataBinderMapper (databinding-runtime is not on Maven
// Central), with the members the app's DataBinderMapperImpl uses.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view);
}
