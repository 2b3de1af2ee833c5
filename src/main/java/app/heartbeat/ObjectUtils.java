/*
 * Null-safe equality: two nulls are equal, a null never equals a non-null, and otherwise the first
 * argument's equals decides.
 */
package app.heartbeat;

public final class ObjectUtils implements com.google.firebase.heartbeatinfo.HeartBeatConsumer {
    public static boolean areEqual(Object obj, Object obj2) {
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }
}
