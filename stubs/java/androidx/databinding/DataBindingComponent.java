// Stands in for androidx.databinding's DataBindingComponent (databinding-runtime is not on Maven
// Central): the binding adapters' holder, of which the app's bindings use none.
package androidx.databinding;

public interface DataBindingComponent {
}
