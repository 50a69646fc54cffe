/*
 * Starts a JDK HttpServer on a loopback port, points NetworkTask at it and checks what arrived.
 * The handler records the request in seen and answers {"methods":[]}, with status 500 when the
 * path ends in "fail" and 200 otherwise. One test checks that query parameters and client
 * information become fields of a JSON POST body; the other checks that a 500 makes execute return
 * null even though the request was sent.
 */
package com.amazon.music.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import CoreInterface.v1_0.ClientInformation;
import Remote.SearchTemplateInterface.v2_0.ImmutableSearchKeywordClientInformation;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.amazon.music.Authentication;
import com.amazon.music.DeviceInfo;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The request NetworkTask builds, and which answers it accepts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NetworkTaskTest {
    private HttpServer server;
    /**
     * The handler runs on the server's thread while the test reads from its own, and only the last
     * request is kept.
     */
    private final AtomicReference<String> seen = new AtomicReference<>();
    private Authentication authentication;
    private DeviceInfo deviceInfo;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which base() reads back; a backlog of 0 uses
        // the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // For the search test this reads "POST /api/search application/json; charset=UTF-8",
            // then a newline, then the JSON body; the query string has already moved into the
            // body.
            seen.set(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                    + exchange.getRequestHeaders().getFirst("Content-Type") + "\n" + body);
            byte[] answer = "{\"methods\":[]}".getBytes(StandardCharsets.UTF_8);
            // For example, /api/fail gives 500 and /api/search gives 200.
            int status = exchange.getRequestURI().getPath().endsWith("fail") ? 500 : 200;
            exchange.sendResponseHeaders(status, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        Context context = RuntimeEnvironment.getApplication();
        authentication = new Authentication(context);
        deviceInfo = new DeviceInfo(context);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Test
    public void postsQueryParametersAndClientInformationAsAFlatJsonBody() throws Exception {
        // The map key "keyword" becomes the field name under which this client information appears
        // in the body.
        Map<String, ClientInformation> info = Collections.singletonMap("keyword",
                ImmutableSearchKeywordClientInformation.builder().keyword("harbour").build());

        assertNotNull(new NetworkTask(base() + "/api/search?id=al1&tag=a&tag=b", info, authentication, deviceInfo)
                .execute());

        // The limit of 2 keeps any newlines inside the body in the second part.
        String[] request = seen.get().split("\n", 2);
        assertEquals("POST /api/search application/json; charset=UTF-8", request[0]);
        JSONObject body = new JSONObject(request[1]);
        assertEquals("al1", body.getString("id"));
        // The repeated tag parameter arrives as both values in query order.
        assertEquals("[\"a\",\"b\"]", body.getString("tag"));
        // The client information is nested as JSON text carrying its full interface name and its
        // own fields.
        JSONObject keyword = new JSONObject(body.getString("keyword"));
        assertEquals("Remote.SearchTemplateInterface.v2_0.SearchKeywordClientInformation", keyword.getString("interface"));
        assertEquals("harbour", keyword.getString("keyword"));
    }

    @Test
    public void anAnswerOtherThan200GivesNoResponse() {
        // Null client information is accepted, and the 500 answer makes execute return null.
        assertNull(new NetworkTask(base() + "/api/fail", null, authentication, deviceInfo).execute());
        assertTrue(seen.get().startsWith("POST /api/fail"));
    }
}
