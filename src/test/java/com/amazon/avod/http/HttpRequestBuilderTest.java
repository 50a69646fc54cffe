/*
 * Starts a loopback HttpServer with two paths and one BoltHttpClient per test, then sends requests
 * built with HttpRequestBuilder synchronously. /item records what it received as the method,
 * query, x-test header and body joined by spaces, and answers with a JSON item. /broken answers
 * 503. The tests compare that record and the parsed item, or the status carried by the response's
 * exception.
 */
package com.amazon.avod.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;

import com.amazon.avod.json.JacksonResponseParser;
import com.amazon.bolthttp.BoltConfig;
import com.amazon.bolthttp.BoltHttpClient;
import com.amazon.bolthttp.Request;
import com.amazon.bolthttp.Response;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * A request built with the app's builder goes through the client to a local server, and its answer
 * comes back parsed, or as the failure the server's status makes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpRequestBuilderTest {

    /**
     * JacksonResponseParser reads the answer into this class, and the tests read back its name and
     * count.
     */
    public static final class Item {
        public String name;
        public int count;
    }

    private HttpServer mServer;
    /**
     * The /item handler sets this field before it answers, so it is in place when executeSync
     * returns.
     */
    private String mReceived;
    private BoltHttpClient mClient;

    @Before
    public void setUp() throws Exception {
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mServer.createContext("/item", exchange -> {
            // getFirst gives null for an absent header, which would appear as "null" in the
            // record.
            mReceived = exchange.getRequestMethod() + " " + exchange.getRequestURI().getQuery() + " "
                    + exchange.getRequestHeaders().getFirst("x-test") + " " + read(exchange.getRequestBody());
            final byte[] body = "{\"name\":\"tea\",\"count\":3}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        mServer.createContext("/broken", exchange -> {
            final byte[] body = "down".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(503, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        mServer.start();
        mClient = new BoltHttpClient(new BoltConfig.Builder().setThreadingModel(new ProfiledThreadingModel()).build());
    }

    @After
    public void tearDown() {
        mServer.stop(0);
    }

    @Test
    public void requestIsSentAndItsAnswerParsed() throws Exception {
        // q=green becomes the URI query, "yes" becomes the x-test value and "hello" becomes the
        // body. The /item handler joins these with the method into the record checked below.
        final Request<Item> request = HttpRequestBuilder.<Item>newBuilder()
                .setUri(uri("/item"))
                .setHttpMethod(Request.HttpMethod.POST)
                .setUrlParamMap(ImmutableMap.of("q", "green"))
                .setHeaders(ImmutableMap.of("x-test", Optional.of("yes"), "x-none", Optional.<String>absent()))
                .setBody(Request.Body.create("hello", HttpRequestBuilder.LazyLoad.STRING_MEDIA_TYPE))
                .setResponseParser(new JacksonResponseParser<>(Item.class))
                .build();

        final Response<Item> response = mClient.executeSync(request);

        // The exception is printed as the failure message, so an unexpected error shows its cause.
        assertFalse(String.valueOf(response.mException), response.hasException());
        assertEquals("tea", response.mValue.name);
        assertEquals(3, response.mValue.count);
        assertEquals("POST q=green yes hello", mReceived);
    }

    @Test
    public void non200AnswerFailsWithItsStatus() throws Exception {
        final Request<Item> request = HttpRequestBuilder.<Item>newBuilder()
                .setUri(uri("/broken"))
                .setResponseParser(new JacksonResponseParser<>(Item.class))
                .build();

        final Response<Item> response = mClient.executeSync(request);

        assertTrue(response.hasException());
        // A non-200 status arrives as the cause of the response's exception, an
        // HttpStatusCodeException that holds the code, here 503.
        assertTrue(response.mException.getCause() instanceof HttpStatusCodeException);
        assertEquals(503, ((HttpStatusCodeException) response.mException.getCause()).getStatusCode());
    }

    private Uri uri(final String path) {
        // The host is the address the server is bound to, the loopback address, and the port is
        // the one the system chose for port 0.
        return Uri.parse("http://" + mServer.getAddress().getAddress().getHostAddress() + ":" + mServer.getAddress().getPort() + path);
    }

    private static String read(final InputStream in) throws java.io.IOException {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final byte[] buffer = new byte[1024];
        int n;
        // Copies the stream in chunks of up to 1024 bytes until read reports the end of the
        // stream.
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }
}
