/*
 * Declares a generic callback whose single invoke method takes no arguments and returns nothing.
 */
package app.callback;

public interface VoidCallback<T> {
    void invoke();
}
