/*
 * Shows a web page inside this view and links it to the page's scripts through a JavascriptBridge,
 * turning page messages and load errors into method dispatches for the owner. bind stores the
 * template and posts a WebViewLoadRunnable to the foreground handler; when the template asks for
 * cookies, it first sets them for the template's URL on the background handler. The runnable
 * configures the WebView, installs CustomWebViewClient, attaches a new bridge whose listener feeds
 * handleMessage, loads the URL and broadcasts the template's default event. The template, WebView
 * and bridge fields are shared by these steps, and success, cancel and errors all detach the
 * bridge before dispatching.
 */
package com.amazon.music.activity.views.webview;

import CoreInterface.v1_0.Method;

import Remote.WebViewTemplateInterface.v1_0.JavascriptBridgeMessageBusEvent;
import Remote.WebViewTemplateInterface.v1_0.WebViewWithJavascriptBridgeWithMessageBusTemplate;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.amazon.identity.auth.device.api.MAPAccountManager;
import com.amazon.identity.auth.device.api.TokenManagement;
import com.amazon.music.Authentication;
import com.amazon.music.BackgroundImageCallback;
import com.amazon.music.MethodsDispatcher;
import com.amazon.music.activity.views.BaseView;
import com.amazon.music.activity.web.JavascriptBridge;
import com.amazon.music.activity.web.Message;
import com.amazon.music.app.Handlers;
import com.amazon.music.tv.R;

import java.util.HashMap;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * WebViewTemplate implementation.
 */

public final class WebViewWithJavascriptBridgeWithMessageBus extends BaseView<WebViewWithJavascriptBridgeWithMessageBusTemplate> {

    private final Logger logger = LoggerFactory.getLogger("WebViewWithJavascriptBridge");

    /**
     * Upper bound for the wait on the cookie Future in getCookies; when it runs out, get throws,
     * getCookies returns null and no cookies are set.
     */
    private static final long MAP_FUTURE_TIMEOUT_SECONDS = 90;

    /**
     * Key under which broadcastOptionsWithOAuthToken adds the access token to an event's options
     * before they are sent as JSON.
     */
    private static final String OAUTH_TOKEN = "oauthToken";

    private WebView webView;

    private ProgressBar progressBar;

    /**
     * Replaced by a new instance on each WebViewLoadRunnable run and null until the first run,
     * which is why detachJavascriptBridge checks it.
     */
    private JavascriptBridge mJavascriptBridge;

    /**
     * Set in bind and read by handleMessage, createJavascriptBridge and the error paths, so bind
     * has to run before any of them.
     */
    private WebViewWithJavascriptBridgeWithMessageBusTemplate template;

    /**
     * Receives each message that the bridge has already posted to its own Handler, and passes it
     * to handleMessage.
     */
    private JavascriptBridge.OnMessageReceivedListener mOnMessageReceivedListener = new JavascriptBridge.OnMessageReceivedListener() {
        @Override
        public void onMessageReceived(Message message) {
            handleMessage(message);
        }
    };

    public WebViewWithJavascriptBridgeWithMessageBus(final String ownerId, final Context context, final MethodsDispatcher methodsDispatcher) {
        super(ownerId, context, methodsDispatcher);
        // init inflates the layout and looks up the WebView and progress bar, so both exist before
        // bind posts the load runnable.
        init();
    }

    @Override
    public void bind (final WebViewWithJavascriptBridgeWithMessageBusTemplate template) {

        this.template = template;

        // Fetching cookies blocks for up to MAP_FUTURE_TIMEOUT_SECONDS, so it runs on the
        // background handler, and the load is posted only after the cookies are in the
        // CookieManager, before loadUrl runs.
        if (template.includeCookies()) {

            Handlers.INSTANCE.getBackground().post(new Runnable() {
                @Override
                public void run() {
                    setAmazonCookies(template.url());
                    Handlers.INSTANCE.getForeground().post(new WebViewLoadRunnable(template));
                }
            });

        } else {
            // Without cookies the load is still posted rather than run here, so the WebView is set
            // up only from the foreground handler.
            Handlers.INSTANCE.getForeground().post(new WebViewLoadRunnable(template));
        }
    }

    @Override
    public void handleTemplateMethod(String s, Method method) {

    }

    @Override
    public void setBackgroundImageCallback(BackgroundImageCallback backgroundImageCallback) {

    }

    /**
     * A name equal to the template's success or cancel name detaches the bridge first, which
     * clears its listener so no later message reaches this method, and then dispatches onSuccess
     * or onCancel to the owner. Any other named message rebroadcasts the default event, and a
     * message without a name is ignored. Example: with successMessage() returning "done", a
     * message named "done" dispatches onSuccess once.
     */
    private void handleMessage(Message message) {
        String messageName = message.getName();
        if (messageName != null) {
            if (messageName.equals(template.successMessage())) {
                detachJavascriptBridge();
                getMethodsDispatcher().dispatch(getOwnerId(), template.onSuccess());
            } else if (messageName.equals(template.cancelMessage())) {
                detachJavascriptBridge();
                getMethodsDispatcher().dispatch(getOwnerId(), template.onCancel());
            } else {
                broadcast(template.broadcastOnDefaultInfo());
            }
        }
    }

    /**
     * Settings and the bridge's JavaScript interface are set before loadUrl, so the interface is
     * injected into the page that this call loads.
     */
    public class WebViewLoadRunnable implements Runnable {
        private final WebViewWithJavascriptBridgeWithMessageBusTemplate template;

        public WebViewLoadRunnable(WebViewWithJavascriptBridgeWithMessageBusTemplate template) {
            this.template = template;
        }

        @Override
        public void run() {
            // The progress bar gives way to the WebView as soon as loading starts.
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            // 100 means 100% zoom, used together with the overview mode and wide viewport settings
            // below.
            webView.setInitialScale(100);
            webView.setBackgroundColor(Color.TRANSPARENT);

            webView.setWebViewClient(new CustomWebViewClient(getContext().getApplicationContext(), template));

            WebSettings settings = webView.getSettings();

            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(true);

            settings.setJavaScriptEnabled(true);

            settings.setDomStorageEnabled(true);

            // A fresh bridge each run, named by template.interfaceName(); attach throws
            // IllegalStateException on a bridge that is already attached, which a new instance
            // avoids.
            mJavascriptBridge = createJavascriptBridge();

            if (mJavascriptBridge != null) {
                mJavascriptBridge.attach(webView, mOnMessageReceivedListener);
            }

            webView.loadUrl(template.url());

            // The default event is sent right after loading starts and again by handleMessage for
            // every message that is neither success nor cancel.
            broadcast(template.broadcastOnDefaultInfo());

            // Focus goes to the WebView so key events, including the back key that
            // CustomWebViewClient handles, reach it.
            webView.requestFocus();
        }
    }

    /**
     * Holds the template passed at bind; it installs back-key handling after each page finishes
     * and turns load errors into an onError dispatch.
     */
    public final class CustomWebViewClient extends WebViewClient {
        private final Context context;
        private final WebViewWithJavascriptBridgeWithMessageBusTemplate template;

        public CustomWebViewClient(final Context context, final WebViewWithJavascriptBridgeWithMessageBusTemplate template) {
            this.context = context;
            this.template = template;
        }

        @Override
        public void onPageStarted(final WebView webView, final String url, final Bitmap favicon) {
            // Do nothing
        }

        @Override
        public void onPageFinished(final WebView webView, final String url) {
            // The key listener is installed only when the template defines a back-press event;
            // each finished page sets it again, replacing the previous listener.
            if (template.broadcastOnBackPressed() != null) {
                WebViewWithJavascriptBridgeWithMessageBus.this.webView.setOnKeyListener(
                        new View.OnKeyListener() {
                            @Override
                            public boolean onKey(View v, int keyCode, KeyEvent event) {
                                boolean result = false;
                                // Only ACTION_DOWN is handled, and the matching ACTION_UP returns
                                // false. Back first walks the WebView's history and broadcasts
                                // broadcastOnBackPressed only when there is none left, and both
                                // paths consume the key. Example: after going from page A to page
                                // B, the first back shows A and the second sends the broadcast.
                                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                                    WebView webView = (WebView) v;
                                    switch (keyCode) {
                                        case KeyEvent.KEYCODE_BACK:
                                            if (webView.canGoBack()) {
                                                webView.goBack();
                                            } else {
                                                broadcast(template.broadcastOnBackPressed());
                                            }
                                            result = true;
                                            break;
                                        default:
                                            break;
                                    }
                                }
                                return result;
                            }
                        }
                );
            }
        }

        /**
         * Newer-API callback. Every resource error lands here, including failed subresources as
         * well as the main page; only a main-page error detaches the bridge and dispatches onError.
         */
        @Override
        public void onReceivedError(final WebView view, final WebResourceRequest request, final WebResourceError error) {
            String errorMessage = String.format("Error occurred. ErrorCode: %s, error description: %s, failing url %s",
                    error.getErrorCode(),
                    error.getDescription(),
                    request.getUrl());

            logger.error(errorMessage);

            if (!request.isForMainFrame()) {
                return;
            }

            detachJavascriptBridge();

            getMethodsDispatcher().dispatch(getOwnerId(), template.onError());
        }

        /**
         * Older-API callback that reports errors for the main page; unlike the newer overload it
         * has no frame check and always detaches the bridge and dispatches onError.
         */
        @Override
        public void onReceivedError(final WebView view, final int errorCode, final String description, final String failingUrl) {
            String errorMessage = "Error occurred. ErrorCode: " + errorCode + ", error description: " + description + ", failing url " + failingUrl;

            logger.error(errorMessage);

            detachJavascriptBridge();

            getMethodsDispatcher().dispatch(getOwnerId(), template.onError());
        }
    }

    /**
     * Reads template.interfaceName(), so it relies on bind having set the template.
     */
    private JavascriptBridge createJavascriptBridge() {
        return new JavascriptBridge(template.interfaceName());
    }

    /**
     * Passes the same WebView that attach received, as JavascriptBridge.detach requires.
     */
    private void detachJavascriptBridge() {
        if (mJavascriptBridge != null) {
            mJavascriptBridge.detach(webView);
        }
    }

    /**
     * Blocks the calling thread on the token manager's Future, so it is called only from the
     * background handler by setAmazonCookies. It reads the account, requests cookies for the URL's
     * host and returns the string array from the result Bundle; any exception, including the
     * timeout, is logged and gives null.
     */
    private String[] getCookies(final String url) {
        String[] cookies = null;
        try {
            final MAPAccountManager mapAccountManager = new MAPAccountManager(getContext());
            final TokenManagement tokenManagement = new TokenManagement(getContext());
            final String path = url;
            final String amazonAccount = mapAccountManager.getAccount();
            // Cookies are requested per host, taken from the template URL rather than the full
            // path.
            final String domain = Uri.parse(path).getHost();
            final Bundle optionsBundle = new Bundle();
            optionsBundle.putBoolean("com.amazon.identity.auth.device.api.cookiekeys.options.forcerefresh", true);
            final Future<android.os.Bundle> cookiesFuture = tokenManagement.getCookies(amazonAccount, domain, optionsBundle, null);
            // The null callback above means the result is read only through this Future, waiting
            // at most MAP_FUTURE_TIMEOUT_SECONDS.
            final Bundle cookiesBundle = cookiesFuture.get(MAP_FUTURE_TIMEOUT_SECONDS, TimeUnit.SECONDS);
            cookies = cookiesBundle.getStringArray("com.amazon.identity.auth.device.api.cookiekeys.all");
        } catch (Exception e) {
            logger.info("at-main cookies could not be retrieved with error: ", e);
        }

        return cookies;
    }

    /**
     * Chooses among three send paths: with no options it sends the bare name; when options need a
     * token they go through the asynchronous token path; otherwise they are sent as JSON right
     * away. An exception in the synchronous part detaches the bridge and dispatches onError, while
     * the posted token task handles its own failure.
     */
    private void broadcast(final JavascriptBridgeMessageBusEvent javascriptBridgeMessageBusEvent) {
        try {
            if (javascriptBridgeMessageBusEvent.options() == null) {
                mJavascriptBridge.broadcast(javascriptBridgeMessageBusEvent.name());
            } else if (javascriptBridgeMessageBusEvent.isOauthTokenNeededForOptions()) {
                broadcastOptionsWithOAuthToken(javascriptBridgeMessageBusEvent.options(), javascriptBridgeMessageBusEvent.name());
            } else {
                broadcastOptions(javascriptBridgeMessageBusEvent.options(), javascriptBridgeMessageBusEvent.name());
            }
        } catch (Exception e) {
            logger.error("could not broadcast: ", e);

            detachJavascriptBridge();

            getMethodsDispatcher().dispatch(getOwnerId(), template.onError());
        }
    }

    /**
     * The token is read on the background handler, and the send is posted back to the foreground
     * so the bridge and WebView are used from there. A null or empty token detaches the bridge and
     * dispatches onError, and nothing is sent.
     */
    private void broadcastOptionsWithOAuthToken(final HashMap<String, String> options, final String name) {
        Handlers.INSTANCE.getBackground().post(new Runnable() {
            @Override
            public void run() {
                String aToken = new Authentication(getContext()).getAccessToken();

                if (aToken == null || aToken.isEmpty()) {
                    logger.error("access token is empty");
                    detachJavascriptBridge();
                    getMethodsDispatcher().dispatch(getOwnerId(), template.onError());
                    return;
                } else {
                    options.put(OAUTH_TOKEN, aToken);
                }

                Handlers.INSTANCE.getForeground().post(new Runnable() {
                    @Override
                    public void run() {
                        broadcastOptions(options, name);
                    }
                });
            }
        });
    }

    /**
     * Each map entry becomes a string property of the JSON object, including oauthToken when it
     * comes from the token path.
     */
    private void broadcastOptions(final HashMap<String, String> options, final String name) {
        JSONObject jsonObj = new JSONObject(options);
        mJavascriptBridge.broadcast(name, jsonObj);
    }

    /**
     * Passing this view as the root attaches the inflated layout to it, so the findViewById calls
     * below find the child views.
     */
    private void init() {
        inflate(getContext(), R.layout.web_view_template_view, this);

        webView = findViewById(R.id.web_view);
        progressBar = findViewById(R.id.web_view_template_progress_bar);
    }

    /**
     * Does nothing when getCookies returns null. Each cookie string is set against the full given
     * URL, and flush persists them before the load is posted to the foreground.
     */
    private void setAmazonCookies(String givenUrl) {
        String[] cookies = getCookies(givenUrl);

        if (cookies != null) {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            for (String cookie: cookies) {
                cookieManager.setCookie(givenUrl, cookie);
            }

            cookieManager.flush();
        }
    }
}
