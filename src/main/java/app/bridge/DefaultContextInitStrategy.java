/*
 * Inherits ContextInitStrategy's behavior unchanged, as a final subclass that adds no members.
 */
package app.bridge;

public final class DefaultContextInitStrategy extends ContextInitStrategy {
}
