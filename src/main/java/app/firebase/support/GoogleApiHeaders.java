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
    io.grpc.Metadata.AsciiMarshaller<String> marshaller = io.grpc.Metadata.ASCII_STRING_MARSHALLER;
    io.grpc.Metadata.Key.of("x-goog-api-client", marshaller);
    io.grpc.Metadata.Key.of("google-cloud-resource-prefix", marshaller);
    io.grpc.Metadata.Key.of("x-goog-request-params", marshaller);
  }
}
