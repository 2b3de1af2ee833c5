// Stand-in for the PhonePe Intent SDK's environments (the SDK is not served on Maven Central). No
// PhonePe host is ever called: every environment points at this machine (port from the setting
// server.port, default 8089, as the server stand-in).
package network;

public final class Endpoints {
    private Endpoints() {
    }

    public enum Environment {
        PRODUCTION_META,
        UAT;

        public final String baseUrl = "http://127.0.0.1:" + Integer.getInteger("server.port", 8089);
    }
}
