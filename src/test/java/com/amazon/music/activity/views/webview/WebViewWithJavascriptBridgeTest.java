package com.amazon.music.activity.views.webview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import CoreInterface.v1_0.Method;

import DrateNo.v1_0.ImmutablePauseMethod;

import Remote.WebViewTemplateInterface.v1_0.ImmutableJavascriptBridgeMessageBusEvent;
import Remote.WebViewTemplateInterface.v1_0.ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate;
import Remote.WebViewTemplateInterface.v1_0.WebViewWithJavascriptBridgeWithMessageBusTemplate;

import ValdeRen.v1_0.ImmutableSingleThreadedQueue;

import android.app.Application;
import android.os.Looper;

import com.amazon.music.activity.web.JavascriptBridge;
import com.amazon.music.tv.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Web pages with the JavaScript bridge: the page loads with the bridge under the template's
 * interface name; the bridge takes no message from a page off its allowlist (it lists none), so the
 * page cannot end the template, and a load error ends it with onError.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebViewWithJavascriptBridgeTest {

    private static Method pause(String queueId) {
        return ImmutablePauseMethod.builder().queue(ImmutableSingleThreadedQueue.builder().id(queueId).build()).build();
    }

    @Test
    public void loadsThePageWithTheBridgeWhichTakesNoMessageFromAPageOffItsAllowlist() {
        final List<List<Method>> dispatched = new ArrayList<>();
        final WebViewWithJavascriptBridgeWithMessageBus view = new WebViewWithJavascriptBridgeWithMessageBus("owner",
                RuntimeEnvironment.getApplication(), (ownerId, methods) -> dispatched.add(methods));
        final WebViewWithJavascriptBridgeWithMessageBusTemplate template = ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate.builder()
                .url("https://link.example/page")
                .interfaceName("HostBridge")
                .successMessage("done")
                .cancelMessage("cancel")
                .broadcastOnDefaultInfo(ImmutableJavascriptBridgeMessageBusEvent.builder().name("info").build())
                .addOnSuccess(pause("success"))
                .addOnCancel(pause("cancel"))
                .addOnError(pause("error"))
                .build();

        view.bind(template);
        shadowOf(Looper.getMainLooper()).idle();

        final android.webkit.WebView webView = view.findViewById(R.id.web_view);
        assertEquals("https://link.example/page", shadowOf(webView).getLastLoadedUrl());
        final JavascriptBridge.Injectable bridge = (JavascriptBridge.Injectable) shadowOf(webView).getJavascriptInterface("HostBridge");
        bridge.sendMessage("{\"id\":\"1\",\"type\":\"broadcast\",\"name\":\"done\",\"options\":{}}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), dispatched);

        shadowOf(webView).getWebViewClient().onReceivedError(webView, -2, "host lookup", "https://link.example/page");
        assertEquals(List.of(template.onError()), dispatched);
    }
}
