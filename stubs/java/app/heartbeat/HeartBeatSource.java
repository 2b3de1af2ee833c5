// Stands in for firebase-common's HeartBeatInfo as the older, R8-trimmed copy in app/heartbeat
// uses it: the heart-beat code of this app start (3 = send a heart beat today, 1 = none).
package app.heartbeat;

public interface HeartBeatSource {
    int getHeartBeatCode();
}
