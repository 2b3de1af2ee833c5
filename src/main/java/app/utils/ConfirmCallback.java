/*
 * One-method callback run when the user confirms a prompt.
 */
package app.utils;

public interface ConfirmCallback {
    void onConfirm();
}
