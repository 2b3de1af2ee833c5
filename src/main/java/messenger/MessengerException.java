/*
 * A checked exception used to fail requests, carrying a message and an optional cause.
 */
package messenger;

public final class MessengerException extends Exception {
    public MessengerException(String s, Throwable throwable) {
        super(s, throwable);
    }
}
