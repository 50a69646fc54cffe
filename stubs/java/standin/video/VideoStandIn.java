// Stand-in: the video services a video load calls (playback resources service, manifest CDN,
// licence server). A small local HTTPS server; VideoAnswers computes each answer from the request.
package standin.video;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Listens on 127.0.0.2 (the backend stand-in holds 127.0.0.1:443); stubs/hosts points the video
 * hosts there. Its certificate names the video hosts and is made at start with the JDK's keytool.
 */
public final class VideoStandIn {
    static final String ADDRESS = "127.0.0.2";
    private static final String SAN = "dns:*.api.streaming.example,dns:fallback.streaming.example,dns:*.cdn.example";
    private static final char[] PASSWORD = "standin".toCharArray();

    private static VideoStandIn running;

    private final VideoAnswers answers = new VideoAnswers();
    /** Each request served: method, host and URI, and the status answered. */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private final HttpsServer server;
    private final File trustStore;

    private VideoStandIn(int port, File dir) throws Exception {
        File keyStore = new File(dir, "video-key.p12");
        trustStore = new File(dir, "video-trust.p12");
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
        // Sets up the JDK's TLS tables while the JDK's own providers answer (see the backend stand-in).
        tls.createSSLEngine();
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName(ADDRESS), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    /**
     * Starts the server where the app's https URLs go (port 443) and makes this JVM trust it: the
     * trust store the run names already (e.g. the backend stand-in's) gets this server's
     * certificate too. Must run before the first TLS connection of the JVM. A second call hands
     * back the server already running.
     */
    public static synchronized VideoStandIn startForApp(File dir) throws Exception {
        if (running != null) {
            return running;
        }
        Files.createDirectories(dir.toPath());
        VideoStandIn standIn = new VideoStandIn(443, dir);
        String current = System.getProperty("javax.net.ssl.trustStore");
        File trust = standIn.trustStore;
        if (current != null && !current.equals(trust.getAbsolutePath())) {
            KeyStore merged = load(new File(current), System.getProperty("javax.net.ssl.trustStorePassword", "standin"));
            KeyStore own = load(trust, new String(PASSWORD));
            for (String alias : Collections.list(own.aliases())) {
                merged.setCertificateEntry("video-" + alias, own.getCertificate(alias));
            }
            trust = new File(dir, "merged-trust.p12");
            try (OutputStream out = new FileOutputStream(trust)) {
                merged.store(out, PASSWORD);
            }
        }
        System.setProperty("javax.net.ssl.trustStore", trust.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", new String(PASSWORD));
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        running = standIn;
        return standIn;
    }

    /** The requests served so far, oldest first ("POST host/path?query form-body 200"; the body only of a form). */
    public List<String> requests() {
        return requests;
    }

    private static KeyStore load(File file, String password) throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(file)) {
            store.load(in, password.toCharArray());
        }
        return store;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            byte[] body;
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
            String host = exchange.getRequestHeaders().getFirst("Host");
            VideoAnswers.Answer answer = answers.answer(exchange.getRequestMethod(), host,
                    exchange.getRequestURI().getPath(), exchange.getRequestURI().getRawQuery(), body);
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            String form = type.startsWith("application/x-www-form-urlencoded") ? new String(body, StandardCharsets.UTF_8) : "";
            requests.add(exchange.getRequestMethod() + " " + host + exchange.getRequestURI() + " " + form + " " + answer.status);
            exchange.getResponseHeaders().set("Content-Type", answer.type);
            exchange.sendResponseHeaders(answer.status, answer.body.length == 0 ? -1 : answer.body.length);
            if (answer.body.length > 0) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(answer.body);
                }
            }
        } finally {
            exchange.close();
        }
    }

    private static void makeCertificate(File dir, File keyStore, File trustStore) throws Exception {
        String keytool = new File(System.getProperty("java.home"), "bin/keytool").getPath();
        File cert = new File(dir, "video.crt");
        run(keytool, "-genkeypair", "-alias", "video", "-keyalg", "RSA", "-keysize", "2048",
                "-validity", "3650", "-dname", "CN=video stand-in", "-ext", "SAN=" + SAN,
                "-storetype", "PKCS12", "-keystore", keyStore.getPath(), "-storepass", new String(PASSWORD));
        run(keytool, "-exportcert", "-alias", "video", "-keystore", keyStore.getPath(),
                "-storepass", new String(PASSWORD), "-rfc", "-file", cert.getPath());
        run(keytool, "-importcert", "-noprompt", "-alias", "video", "-file", cert.getPath(),
                "-storetype", "PKCS12", "-keystore", trustStore.getPath(), "-storepass", new String(PASSWORD));
    }

    private static void run(String... command) throws Exception {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (process.waitFor() != 0) {
            throw new IOException("keytool failed: " + output);
        }
    }
}
