package app.firebase.support;

/** Creates the ASCII header keys for the Google API request headers. */
public class GoogleApiHeaders {
  /**
   * Always 0; assigned only in the static block.
   */
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
    // The three keys below are registered with the same marshaller when the class is first loaded.
    r5.c_2.c_3 marshaller = r5.c_2.b;
    r5.c_2.d_2.a("x-goog-api-client", marshaller);
    r5.c_2.d_2.a("google-cloud-resource-prefix", marshaller);
    r5.c_2.d_2.a("x-goog-request-params", marshaller);
  }
}
