package app.callbacks;

/**
 * A callback kept in a CallbackRegistry's set; the registry only adds and removes it, so the type
 * declares no members of its own.
 */
public interface RegisteredCallback {
}
