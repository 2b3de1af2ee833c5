/*
 * Wraps the socket factory of an SSLContext set up with the platform's default key managers, trust
 * managers and random source. Each createSocket overload forwards to that delegate, then passes
 * the new socket through enableTls12, so every SSL socket it returns allows only TLSv1.2. The
 * cipher-suite queries go straight to the delegate without changes.
 */
package app.network;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class Tls12SocketFactory extends SSLSocketFactory {
    public final SSLSocketFactory delegate;

    /**
     * Throws if no TLS provider exists or the context cannot be initialised.
     */
    public Tls12SocketFactory() throws KeyManagementException, NoSuchAlgorithmException {
        SSLContext sslContext = SSLContext.getInstance("TLS");
        // Passing null for all three arguments makes JSSE use its default keys, trust store and
        // SecureRandom.
        sslContext.init(null, null, null);
        delegate = sslContext.getSocketFactory();
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    // Restricts SSL sockets to TLS 1.2 only.
    public static void enableTls12(Socket socket) {
        // Sockets that are not SSLSocket are returned unchanged, and this check keeps the cast
        // from failing.
        if (socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(new String[]{"TLSv1.2"});
        }
    }

    @Override
    public Socket createSocket() throws IOException {
        // The socket is still unconnected here. The protocols are set before any handshake can
        // start, so the handshake can only use TLSv1.2.
        Socket socket = delegate.createSocket();
        enableTls12(socket);
        return socket;
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        Socket socket = delegate.createSocket(host, port);
        enableTls12(socket);
        return socket;
    }

    @Override
    public Socket createSocket(
            String host, int port, InetAddress inetHost, int localPort) throws IOException {
        Socket socket = delegate.createSocket(host, port, inetHost, localPort);
        enableTls12(socket);
        return socket;
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        Socket socket = delegate.createSocket(host, port);
        enableTls12(socket);
        return socket;
    }

    @Override
    public Socket createSocket(
            InetAddress address, int port, InetAddress inetHost, int localPort)
            throws IOException {
        Socket socket = delegate.createSocket(address, port, inetHost, localPort);
        enableTls12(socket);
        return socket;
    }

    @Override
    public Socket createSocket(
            Socket socket, String host, int port, boolean autoClose) throws IOException {
        // Layers TLS over an already connected socket. If autoClose is true, closing the returned
        // socket also closes the underlying one.
        Socket ssl = delegate.createSocket(socket, host, port, autoClose);
        enableTls12(ssl);
        return ssl;
    }
}
