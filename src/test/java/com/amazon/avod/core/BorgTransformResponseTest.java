/*
 * Makes real HTTP round trips through BoltHttpClient to a loopback HttpServer to see how
 * BorgTransformResponseHandler unwraps transform answers. setUp registers three canned paths: a
 * resource inside the envelope, an envelope with no resource, and a 500 answer carrying error
 * metadata. call sends one request synchronously, parsed as Title under the transform id the
 * envelopes name. The tests then read either the Response's value or the cause of its exception.
 */
package com.amazon.avod.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;

import com.amazon.avod.core.remotetransform.RemoteTransformResponseParser;
import com.amazon.avod.http.BorgHttpStatusCodeException;
import com.amazon.avod.http.HttpRequestBuilder;
import com.amazon.avod.http.ProfiledThreadingModel;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.bolthttp.BoltConfig;
import com.amazon.bolthttp.BoltHttpClient;
import com.amazon.bolthttp.Request;
import com.amazon.bolthttp.Response;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * A transform (Borg) call answers with its resource inside a metadata envelope; a failed call's
 * metadata becomes the details of the status-code exception.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BorgTransformResponseTest {

    public static final class Title {
        public String name;
    }

    private HttpServer mServer;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port, which call reads back through getAddress.
        // Binding to the loopback address keeps the server local.
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        answer("/ok", 200, "{\"metadata\":{\"requestedTransformId\":\"dv-android/detail\"},\"resource\":{\"name\":\"tea\"}}");
        answer("/empty", 200, "{\"metadata\":{\"requestedTransformId\":\"dv-android/detail\"}}");
        answer("/failed", 500, "{\"metadata\":{\"errorId\":\"PRS.NoRights\",\"requestId\":\"req-7\",\"message\":\"no rights\"}}");
        mServer.start();
    }

    @After
    public void tearDown() {
        // stop(0) closes the server without waiting for open exchanges, which frees the port
        // before the next test starts a new server.
        mServer.stop(0);
    }

    @Test
    public void resourceComesOutOfTheEnvelope() throws Exception {
        assertEquals("tea", call("/ok").mValue.name);
        final Response<Title> empty = call("/empty");
        assertTrue(empty.hasException());
        // An envelope without a resource counts as a contract failure, so the response's exception
        // has a JsonContractException as its cause. The exception is printed as the message if the
        // check fails.
        assertTrue(String.valueOf(empty.mException), empty.mException.getCause() instanceof JsonContractException);
    }

    @Test
    public void failedCallCarriesTheBorgErrorDetails() throws Exception {
        final Response<Title> failed = call("/failed");
        assertTrue(failed.hasException());
        // The status-code exception keeps the 500 status, and its message carries the envelope's
        // errorId and requestId as "Error: PRS.NoRights" and "RequestId: req-7".
        final BorgHttpStatusCodeException cause = (BorgHttpStatusCodeException) failed.mException.getCause();
        assertEquals(500, cause.getStatusCode());
        assertTrue(cause.getMessage(), cause.getMessage().contains("Error: PRS.NoRights"));
        assertTrue(cause.getMessage(), cause.getMessage().contains("RequestId: req-7"));
    }

    private Response<Title> call(final String path) throws Exception {
        // The anonymous subclass overrides getSaveFilename to return a fixed name. Reading into
        // Title comes from RemoteTransformResponseParser given Title.class.
        final RemoteTransformResponseParser<Title> parser = new RemoteTransformResponseParser<Title>(Title.class) {
            @Override
            protected String getSaveFilename(final Request<Title> request) {
                return "detail.json";
            }
        };
        // A fresh client on a ProfiledThreadingModel is built for each call. The handler receives
        // "dv-android/detail", the transform id that each canned envelope requests.
        return new BoltHttpClient(new BoltConfig.Builder().setThreadingModel(new ProfiledThreadingModel()).build())
                .executeSync(HttpRequestBuilder.<Title>newBuilder()
                        .setUri(Uri.parse("http://127.0.0.1:" + mServer.getAddress().getPort() + path))
                        .setResponseHandler(new BorgTransformResponseHandler<>(parser, "dv-android/detail"))
                        .build());
    }

    private void answer(final String path, final int status, final String json) {
        mServer.createContext(path, exchange -> {
            final byte[] body = json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            // sendResponseHeaders needs the exact byte count, so the body is encoded to UTF-8
            // first. The 500 or 200 status is sent with it, and close ends the exchange.
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
    }
}
