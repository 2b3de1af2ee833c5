// Stands in for Play services measurement's internal screen record (R8-renamed; not public API) that
// app/measurement/TaskRunner sends: the screen's id, name and class.
package app.measurement;

public class ScreenInfo {
    public final long screenId;
    public final String screenName;
    public final String screenClass;

    public ScreenInfo(long screenId, String screenName, String screenClass) {
        this.screenId = screenId;
        this.screenName = screenName;
        this.screenClass = screenClass;
    }
}
