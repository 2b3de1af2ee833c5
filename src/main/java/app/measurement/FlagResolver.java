/*
 * Turns two strings into one; implementations may return null, as DefaultFlagSupplier always does.
 */
package app.measurement;

public interface FlagResolver {
  String resolve(String first, String second);
}
