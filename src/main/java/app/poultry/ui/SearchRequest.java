package app.poultry.ui;

/**
 * What the main screen's mobile field asked for: the trimmed number, and the main screen that
 * asked for it. Passed along as the navigation argument of the next screen.
 */
public final class SearchRequest {
    public final String query;
    /**
     * Kept so the next screen can reach the main screen that made the request.
     */
    public final MainFragment source;

    public SearchRequest(String query, MainFragment source) {
        this.query = query;
        this.source = source;
    }
}
