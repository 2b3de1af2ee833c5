package app.firebase.support;

/** Creates the ASCII header keys for the Firebase client headers. */
public class FirebaseClientHeaders {
  static {
    // All three header keys share the one ASCII string marshaller, created once when the
    // class loads.
    io.grpc.Metadata.AsciiMarshaller<String> marshaller = io.grpc.Metadata.ASCII_STRING_MARSHALLER;
    io.grpc.Metadata.Key.of("x-firebase-client-log-type", marshaller);
    io.grpc.Metadata.Key.of("x-firebase-client", marshaller);
    io.grpc.Metadata.Key.of("x-firebase-gmpid", marshaller);
  }
}
