package com.amazon.identity.auth.device;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.amazon.identity.mobi.common.javascript.JavaScriptBridgeErrorConstants;

import org.json.JSONObject;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The "MAPAndroidJSBridge" interface of the sign-in pages: tells the page whether SMS retrieval is
 * supported (with the app's SMS hash) and registers the SMS retriever for it. Each call takes a JSON
 * request; the answer goes to the page's mapJSCallback with the request echoed, so the page can
 * match it. Answers are queued and run on the main thread (WebView calls must be made there).
 */
public final class InitController {
    /**
     * The script checks that this function exists, so a page that does not define it is left
     * unaffected.
     */
    private static final String CALLBACK_NAME = "mapJSCallback";

    public final WebView webView;
    /** Null where the page gets no SMS retrieval (e.g. WebViewHelper's pages). */
    public final SmsRetrieverManager smsRetrieverManager;
    /**
     * Concurrent queue: respond may add from any thread while the main thread drains it.
     */
    public final ConcurrentLinkedQueue<String> pendingScripts = new ConcurrentLinkedQueue<String>();

    public InitController(WebView webView, SmsRetrieverManager smsRetrieverManager) {
        this.webView = webView;
        this.smsRetrieverManager = smsRetrieverManager;
    }

    @JavascriptInterface
    public void getSmsRetrieverSupportInfo(String request) {
        // JavascriptInterface methods run on a WebView background thread, not the main thread; the
        // work goes to TaskDispatcher.
        TaskDispatcher.execute(new AppHashTask(this, request));
    }

    @JavascriptInterface
    public void registerSmsRetriever(String request) {
        TaskDispatcher.execute(new JsonResponseTask(this, request));
    }

    /** Answers request with result through the page's callback. */
    public static void respond(InitController controller, String request, String result) {
        // JSONObject.quote makes both strings JS string literals, so quotes or line breaks in them
        // cannot break the script; e.g. {"a":1} becomes "{\"a\":1}".
        String script = "javascript:if (typeof " + CALLBACK_NAME + " === 'function') {" + CALLBACK_NAME + "("
                + JSONObject.quote(request) + "," + JSONObject.quote(result) + ");}";
        controller.pendingScripts.add(script);
        // Each answer posts its own runnable; because runDeferred drains the whole queue, a later
        // runnable may find it empty, which does no harm.
        new Handler(Looper.getMainLooper()).post(new DeferredRunnable(controller));
    }

    /** Runs the queued answers on the WebView; called on the main thread. */
    public static void runDeferred(InitController controller) {
        String script;
        // Draining to empty runs the answers in the order they were queued.
        while ((script = controller.pendingScripts.poll()) != null) {
            // The script's return value is not needed, so no result callback is given.
            controller.webView.evaluateJavascript(script, null);
        }
    }

    /** The request was not valid JSON: answered with the input error and an empty request. */
    public static void handleInvalidRequest(InitController controller) {
        respond(controller, "{}", JavaScriptBridgeErrorConstants.INPUT_ERROR.toString());
    }

    public static void onInvalidJson(InitController controller) {
        handleInvalidRequest(controller);
    }

    /** The bridge has no SMS retriever manager: answered with the general error. */
    public static void handleMissingSmsRetriever(InitController controller, String request) {
        respond(controller, request, JavaScriptBridgeErrorConstants.GENERAL_ERROR.toString());
    }

    /**
     * Whatever the request, this always answers with the general error.
     */
    public static void onJsonReady(InitController controller, String request) {
        handleMissingSmsRetriever(controller, request);
    }

    public static void onSmsRegistrationResult(InitController controller, String request, String response) {
        respond(controller, request, response);
    }
}
