/*
 * Starts a JDK HttpServer on the loopback address whose /echo handler answers 201, sets an
 * X-Answer header, and sends back the request's method, X-Token value and body joined by spaces.
 * The client from HttpClientFactoryImpl sends the request, and RecordingHandler logs each callback
 * it receives. The handler's latch opens on either onComplete or onError, so the test waits only
 * for the first terminal callback. The lists are copy-on-write and the body write is synchronized,
 * so they can take callbacks from a thread other than the test's. Stopping the server and then
 * sending to the same URL turns the second request into a connection error.
 */
package com.amazon.digitalmusicplayback.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.amazon.digitalmusicplayback.HttpClient;
import com.amazon.digitalmusicplayback.HttpMethod;
import com.amazon.digitalmusicplayback.HttpRequest;
import com.amazon.digitalmusicplayback.HttpResponseError;
import com.amazon.digitalmusicplayback.HttpResponseHandler;
import com.amazon.digitalmusicplayback.LoggingListener;
import com.amazon.digitalmusicplayback.PlayerLogLevel;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The engine's HTTP transport: a request goes out with its method, headers and body, and the
 * answer comes back to the handler as status, headers, body in buffer-sized pieces and completion;
 * an unreachable host ends in an error instead.
 */
public class HttpClientFactoryImplTest {
    private HttpServer server;
    private String url;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port. A backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/echo", exchange -> {
            byte[] body = exchange.getRequestBody().readAllBytes();
            String token = exchange.getRequestHeaders().getFirst("X-Token");
            // For the test's request this is "POST abc hello world", which is 4 + 1 + 3 + 1 + 11 =
            // 20 bytes.
            byte[] answer = (exchange.getRequestMethod() + " " + token + " " + new String(body, StandardCharsets.UTF_8))
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("X-Answer", "yes");
            // Sends the exact length, so the client reads a fixed-length body and then completes.
            exchange.sendResponseHeaders(201, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        // Builds the URL from the port the server actually bound.
        url = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void requestIsSentAndAnswerDeliveredInPieces() throws Exception {
        // QuietLog throws away every engine log message, so the test output stays free of them.
        HttpClient client = new HttpClientFactoryImpl(new LoggingFacade(new QuietLog())).createClient();
        HashMap<String, ArrayList<String>> headers = new HashMap<>();
        // Each header maps to a list of values, the shape HttpRequest takes.
        headers.put("X-Token", new ArrayList<>(Arrays.asList("abc")));
        RecordingHandler handler = new RecordingHandler(4);

        client.sendRequest(new HttpRequest("1", url + "/echo", HttpMethod.POST, headers,
                "hello world".getBytes(StandardCharsets.UTF_8)), handler);

        assertTrue(handler.done.await(10, TimeUnit.SECONDS));
        // The expected order is status, then headers, then the start of the body, then completion.
        // The body pieces are kept in separate lists and do not appear here.
        assertEquals(Arrays.asList("status 201", "headers [yes]", "start", "complete"), handler.events);
        assertArrayEquals("POST abc hello world".getBytes(StandardCharsets.UTF_8), handler.body.toByteArray());
        // 20 bytes in 4-byte buffers: five full pieces.
        assertEquals(Arrays.asList(4, 4, 4, 4, 4), handler.pieces);

        // Once the server is stopped, the second request gets no status, headers or body, only the
        // single error event.
        server.stop(0);
        RecordingHandler refused = new RecordingHandler(4);
        client.sendRequest(new HttpRequest("2", url + "/echo", HttpMethod.GET, null, new byte[0]), refused);
        assertTrue(refused.done.await(10, TimeUnit.SECONDS));
        assertEquals(Arrays.asList("error " + HttpResponseError.HTTP_CONNECTION_LOST), refused.events);
        // Shuts the client down at the end of the test.
        client.shutdown(0);
    }

    private static final class QuietLog extends LoggingListener {
        @Override
        public void logMessage(long fileSeq, PlayerLogLevel level, String message) {
        }
    }

    private static final class RecordingHandler extends HttpResponseHandler {
        final List<String> events = new CopyOnWriteArrayList<>();
        final List<Integer> pieces = new CopyOnWriteArrayList<>();
        final ByteArrayOutputStream body = new ByteArrayOutputStream();
        /**
         * Counted down by onComplete and by onError, so it opens on whichever ends the request
         * first.
         */
        final CountDownLatch done = new CountDownLatch(1);
        private final int bufferSize;

        RecordingHandler(int bufferSize) {
            this.bufferSize = bufferSize;
        }

        @Override
        public void onComplete() {
            events.add("complete");
            done.countDown();
        }

        @Override
        public void onError(HttpResponseError responseError) {
            events.add("error " + responseError);
            done.countDown();
        }

        @Override
        public void onStartBody() {
            events.add("start");
        }

        /**
         * Only the first length bytes of data are valid. Each length is recorded so the test can
         * see how the body was split according to getDesiredOnBodyDataBufferSize.
         */
        @Override
        public synchronized void onBodyData(byte[] data, int length) {
            pieces.add(length);
            body.write(data, 0, length);
        }

        @Override
        public void onResponseStatus(int status) {
            events.add("status " + status);
        }

        @Override
        public void onResponseHeaders(HashMap<String, ArrayList<String>> headers) {
            // The JDK server stores header names with the first letter upper-case and the rest
            // lower-case, which is the form looked up here. The test expects the value list [yes].
            events.add("headers " + headers.get("X-answer"));
        }

        @Override
        public void onResponseURL(String url) {
        }

        @Override
        public int getDesiredOnBodyDataBufferSize() {
            // The piece size the client is asked to use for onBodyData: 4 in this test.
            return bufferSize;
        }
    }
}
