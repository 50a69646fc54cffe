/*
 * Binds a web view template, then drives the view's WebViewClient by hand. After bind and an idle
 * main looper, the Robolectric shadow reports the last URL loaded and returns the client the view
 * installed. Calls to onPageStarted with different URLs, followed by onReceivedError, play out the
 * page's navigation, and the dispatched lists show which outcome each call reached.
 */
package com.amazon.music.activity.views.webview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import CoreInterface.v1_0.Method;

import DrateNo.v1_0.ImmutablePauseMethod;

import Remote.WebViewTemplateInterface.v1_0.ImmutableWebViewTemplate;
import Remote.WebViewTemplateInterface.v1_0.WebViewTemplate;

import ValdeRen.v1_0.ImmutableSingleThreadedQueue;

import android.app.Application;
import android.os.Looper;
import android.webkit.WebViewClient;

import com.amazon.music.tv.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebViewTest {

    private static Method pause(String queueId) {
        return ImmutablePauseMethod.builder().queue(ImmutableSingleThreadedQueue.builder().id(queueId).build()).build();
    }

    @Test
    public void loadsTheTemplateUrlAndDispatchesTheOutcomeOfThePathItReaches() {
        final List<List<Method>> dispatched = new ArrayList<>();
        // The view is built on the Application context, not an activity, and is never attached to
        // a window.
        final WebView view = new WebView("owner", RuntimeEnvironment.getApplication(),
                (ownerId, methods) -> dispatched.add(methods));
        final WebViewTemplate template = ImmutableWebViewTemplate.builder()
                .url("https://link.example/start")
                .successPath("/done")
                .cancelPath("/cancel")
                .addOnSuccess(pause("success"))
                .addOnCancel(pause("cancel"))
                .addOnError(pause("error"))
                .build();

        view.bind(template);
        // Idling runs any work that bind left on the main looper before the loaded URL is read.
        shadowOf(Looper.getMainLooper()).idle();

        final android.webkit.WebView webView = view.findViewById(R.id.web_view);
        assertEquals("https://link.example/start", shadowOf(webView).getLastLoadedUrl());
        final WebViewClient client = shadowOf(webView).getWebViewClient();

        // A URL whose path is neither the success path nor the cancel path dispatches nothing.
        client.onPageStarted(webView, "https://link.example/next", null);
        assertEquals(List.of(), dispatched);

        // Matching goes by path: the cancel URL with a query string still counts as the cancel
        // path, and a success path reached after a cancel still dispatches.
        client.onPageStarted(webView, "https://link.example/cancel?reason=back", null);
        client.onPageStarted(webView, "https://link.example/done", null);
        // The received error adds onError, and the three outcomes are recorded once each, in the
        // order they happened.
        client.onReceivedError(webView, -2, "host lookup", "https://link.example/start");
        assertEquals(List.of(template.onCancel(), template.onSuccess(), template.onError()), dispatched);
    }
}
