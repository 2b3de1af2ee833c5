package app.firebase.support;

/** Creates the ASCII header keys for the Firebase client headers. */
public class FirebaseClientHeaders {
  static {
    // All three header keys share the one marshaller taken from r5.c_2.b, created once when the
    // class loads.
    r5.c_2.c_3 marshaller = r5.c_2.b;
    r5.c_2.d_2.a("x-firebase-client-log-type", marshaller);
    r5.c_2.d_2.a("x-firebase-client", marshaller);
    r5.c_2.d_2.a("x-firebase-gmpid", marshaller);
  }
}
