// Stand-in: the app's backend service (https://api.service.example). A small local HTTPS server
// that answers the app's POSTs with methods computed by Answers from the catalog data file.
package standin.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The app reaches this server under its own host names through settings of the run: a hosts file
 * (-Djdk.net.hosts.file) that maps api.service.example to 127.0.0.1, and the trust store this
 * server writes (-Djavax.net.ssl.trustStore). Its certificate is made at start with the JDK's
 * keytool. Answers: 200 with {"methods":[...]}, 404 for what the catalog does not hold, 400 for a
 * body that is no JSON object; GET /images/ID.png gives a plain solid square.
 */
public final class BackendStandIn {
    public static final String HOST = "api.service.example";
    private static final char[] PASSWORD = "standin".toCharArray();

    private final ObjectMapper mapper = new ObjectMapper();
    private final Answers answers = new Answers();
    private final HttpsServer server;
    private final File trustStore;

    private BackendStandIn(int port, File dir) throws Exception {
        File keyStore = new File(dir, "standin-key.p12");
        trustStore = new File(dir, "standin-trust.p12");
        if (!keyStore.exists() || !trustStore.exists()) {
            makeCertificate(dir, keyStore, trustStore);
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            keys.load(in, PASSWORD);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, PASSWORD);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        // Sets up the JDK's TLS tables (named groups, signature schemes) now, while the JDK's own
        // providers answer: under Robolectric a provider that lacks binary curves comes first, and
        // the tables are set up once per JVM, on the first engine.
        tls.createSSLEngine();

        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    /** Starts the server on 127.0.0.1:port; its key and trust store live in dir. */
    public static BackendStandIn start(int port, File dir) throws Exception {
        Files.createDirectories(dir.toPath());
        return new BackendStandIn(port, dir);
    }

    /**
     * Starts the server where the app's https URLs go (port 443) for a run in this JVM, and makes
     * this JVM trust it unless the run names a trust store of its own. Must run before the first
     * TLS connection of the JVM, which reads the trust store setting once.
     */
    public static BackendStandIn startForApp(File dir) throws Exception {
        BackendStandIn standIn = start(443, dir);
        if (System.getProperty("javax.net.ssl.trustStore") == null) {
            System.setProperty("javax.net.ssl.trustStore", standIn.trustStore().getAbsolutePath());
            System.setProperty("javax.net.ssl.trustStorePassword", new String(PASSWORD));
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        }
        return standIn;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The PKCS12 trust store (password "standin") holding this server's certificate. */
    public File trustStore() {
        return trustStore;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if ("GET".equals(exchange.getRequestMethod()) && path.startsWith("/images/")) {
                send(exchange, 200, "image/png", image(path));
                return;
            }
            if (!"POST".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "text/plain", new byte[0]);
                return;
            }
            JsonNode body;
            try (InputStream in = exchange.getRequestBody()) {
                byte[] raw = in.readAllBytes();
                body = raw.length == 0 ? mapper.createObjectNode() : mapper.readTree(raw);
            } catch (IOException e) {
                body = null;
            }
            if (body == null || !body.isObject()) {
                send(exchange, 400, "text/plain", new byte[0]);
                return;
            }
            String host = exchange.getRequestHeaders().getFirst("Host");
            String answer = answers.answer("https://" + (host == null ? HOST : host), path, body,
                    exchange.getRequestHeaders().getFirst("x-amzn-session-id"),
                    exchange.getRequestHeaders().getFirst("x-amzn-authentication"));
            if (answer == null) {
                send(exchange, 404, "text/plain", new byte[0]);
            } else {
                send(exchange, 200, "application/json", answer.getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** A plain square in a colour taken from the id. */
    private static byte[] image(String path) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.5f, 0.7f);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void makeCertificate(File dir, File keyStore, File trustStore) throws Exception {
        String keytool = new File(System.getProperty("java.home"), "bin/keytool").getPath();
        File cert = new File(dir, "standin.crt");
        run(keytool, "-genkeypair", "-alias", "standin", "-keyalg", "RSA", "-keysize", "2048",
                "-validity", "3650", "-dname", "CN=" + HOST, "-ext", "SAN=dns:" + HOST,
                "-storetype", "PKCS12", "-keystore", keyStore.getPath(), "-storepass", new String(PASSWORD));
        run(keytool, "-exportcert", "-alias", "standin", "-keystore", keyStore.getPath(),
                "-storepass", new String(PASSWORD), "-rfc", "-file", cert.getPath());
        run(keytool, "-importcert", "-noprompt", "-alias", "standin", "-file", cert.getPath(),
                "-storetype", "PKCS12", "-keystore", trustStore.getPath(), "-storepass", new String(PASSWORD));
    }

    private static void run(String... command) throws Exception {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (process.waitFor() != 0) {
            throw new IOException("keytool failed: " + output);
        }
    }

    /**
     * Runs the server until the process ends: args are the port (443 by default, the port the
     * app's https URLs use) and the directory for its key files (target/standin by default).
     */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 443;
        File dir = new File(args.length > 1 ? args[1] : "target/standin");
        BackendStandIn standIn = start(port, dir);
        File hosts = new File(dir, "hosts");
        Files.write(hosts.toPath(), ("127.0.0.1 " + HOST + "\n").getBytes(StandardCharsets.UTF_8));
        System.out.println("Backend stand-in on https://" + HOST + ":" + standIn.port()
                + "\n  run the app with -Djdk.net.hosts.file=" + hosts.getAbsolutePath()
                + " -Djavax.net.ssl.trustStore=" + standIn.trustStore().getAbsolutePath()
                + " -Djavax.net.ssl.trustStorePassword=standin");
    }
}
