/*
 * Stand-in for the app's backend server, which can't be had. It answers the app's http and https
 * calls on this machine: the JVM proxy properties (http.proxyHost/Port, https.proxyHost/Port) send
 * them to its loopback port, where it answers CONNECT for https and speaks TLS with the
 * certificate in stubs/server/stubserver.p12 (trusted through javax.net.ssl.trustStore). The data
 * is kept in memory, seeded from stubs/server/data/seed.json. Its JVM runs in the zone the app's
 * code assumes (Store.ZONE), and so does an app run pointed at it.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.TimeZone;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StubServer {

    public static final String KEYSTORE_PASSWORD = "stubserver";

    private static StubServer inProcess;
    private static final AtomicInteger busy = new AtomicInteger();
    private static volatile long lastAnswered;

    private final Router router;
    private final ServerSocket front;
    private final HttpServer http;
    private final HttpsServer https;

    /**
     * Starts the stand-in on a free loopback port (once per JVM) and sets the proxy and trust store
     * properties so that this JVM's http and https calls reach it. Returns the port.
     */
    public static synchronized int startInProcess() throws Exception {
        if (inProcess == null) {
            inProcess = new StubServer(0);
            inProcess.setProperties();
        }
        return inProcess.port();
    }

    /**
     * Starts the in-process stand-in if needed and puts its data back to the seed, so that a test
     * doesn't see what an earlier test left.
     */
    public static synchronized void reset() throws Exception {
        startInProcess();
        inProcess.router.store.reset(Store.read(seedFile()));
    }

    /** The store of the in-process stand-in (started if needed). */
    public static synchronized Store store() throws Exception {
        startInProcess();
        return inProcess.router.store;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8888;
        StubServer server = new StubServer(port);
        File keystore = keystoreFile();
        System.out.println("[stubserver] proxy on 127.0.0.1:" + server.port() + "; run the app with"
                + " -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + server.port()
                + " -Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort=" + server.port()
                + " -Djavax.net.ssl.trustStore=" + keystore.getAbsolutePath()
                + " -Djavax.net.ssl.trustStorePassword=" + KEYSTORE_PASSWORD
                + " -Djavax.net.ssl.trustStoreType=PKCS12 -Duser.timezone=" + Store.ZONE);
        Thread.currentThread().join();
    }

    public StubServer(int port) throws Exception {
        TimeZone.setDefault(TimeZone.getTimeZone(Store.ZONE));
        InetAddress loopback = InetAddress.getLoopbackAddress();
        router = new Router(Store.load(seedFile()));
        http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(StubServer::daemon));
        http.start();
        https = HttpsServer.create(new InetSocketAddress(loopback, 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        https.createContext("/", this::serve);
        https.setExecutor(Executors.newCachedThreadPool(StubServer::daemon));
        https.start();
        front = new ServerSocket(port, 50, loopback);
        daemon(this::acceptLoop).start();
    }

    public int port() {
        return front.getLocalPort();
    }

    private void setProperties() {
        String port = String.valueOf(port());
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", port);
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", port);
        System.setProperty("javax.net.ssl.trustStore", keystoreFile().getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", KEYSTORE_PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    static File keystoreFile() {
        return new File(System.getProperty("stubserver.keystore", "stubs/server/stubserver.p12"));
    }

    static File seedFile() {
        return new File(System.getProperty("stubserver.seed", "stubs/server/data/seed.json"));
    }

    private static SSLContext sslContext() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystoreFile())) {
            keyStore.load(in, KEYSTORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, KEYSTORE_PASSWORD.toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        // The JDK's TLS engine sets up its tables on the first engine; done now, with the
        // providers of this moment, not at the first handshake (Robolectric puts Conscrypt first
        // in between, which can't describe all the curves the JDK asks it for).
        context.createSSLEngine();
        return context;
    }

    private void serve(HttpExchange exchange) throws IOException {
        busy.incrementAndGet();
        try {
            Reply reply;
            try {
                reply = router.dispatch(new Call(exchange));
            } catch (Exception e) {
                e.printStackTrace();
                reply = Reply.fail(500, String.valueOf(e));
            }
            exchange.getResponseHeaders().set("Content-Type", reply.contentType);
            exchange.sendResponseHeaders(reply.httpStatus, reply.body.length == 0 ? -1 : reply.body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply.body);
            }
        } finally {
            lastAnswered = System.currentTimeMillis();
            busy.decrementAndGet();
        }
    }

    /**
     * True when no request is being answered and none was answered in the last given milliseconds
     * (the app has had time to take its answers): tests wait for this before the next tap.
     */
    public static boolean quiet(long millis) {
        return busy.get() == 0 && System.currentTimeMillis() - lastAnswered >= millis;
    }

    // The proxy front: CONNECT opens a tunnel to the https server, any other request goes as it
    // came (proxy form, whole URL in the request line) to the http server.
    private void acceptLoop() {
        while (!front.isClosed()) {
            try {
                Socket client = front.accept();
                daemon(() -> tunnel(client)).start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void tunnel(Socket client) {
        try {
            InputStream in = client.getInputStream();
            byte[] head = readHead(in);
            String firstLine = new String(head, StandardCharsets.ISO_8859_1).split("\r\n", 2)[0];
            Socket inner;
            if (firstLine.startsWith("CONNECT ")) {
                inner = new Socket(InetAddress.getLoopbackAddress(), https.getAddress().getPort());
                client.getOutputStream().write(
                        "HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                client.getOutputStream().flush();
            } else {
                inner = new Socket(InetAddress.getLoopbackAddress(), http.getAddress().getPort());
                inner.getOutputStream().write(head);
            }
            Thread up = daemon(() -> pipe(in, inner));
            up.start();
            pipe(inner.getInputStream(), client);
            up.join();
            inner.close();
        } catch (Exception e) {
            // the client went away
        } finally {
            try {
                client.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static byte[] readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int matched = 0;
        while (matched < 4) {
            int b = in.read();
            if (b < 0) {
                throw new IOException("closed before the request head ended");
            }
            head.write(b);
            matched = (b == (matched % 2 == 0 ? '\r' : '\n')) ? matched + 1 : (b == '\r' ? 1 : 0);
        }
        return head.toByteArray();
    }

    private static void pipe(InputStream in, Socket to) {
        byte[] buffer = new byte[8192];
        try {
            OutputStream out = to.getOutputStream();
            int n;
            while ((n = in.read(buffer)) >= 0) {
                out.write(buffer, 0, n);
                out.flush();
            }
            to.shutdownOutput();
        } catch (IOException e) {
            // one side closed
        }
    }

    private static Thread daemon(Runnable runnable) {
        Thread thread = new Thread(runnable, "stubserver");
        thread.setDaemon(true);
        return thread;
    }
}
