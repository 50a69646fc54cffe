/*
 * Shows a web page for a WebViewTemplate and reports the outcome by dispatching the template's
 * methods. The constructor inflates the layout and finds the WebView and the progress bar. bind
 * configures the WebView on the foreground handler and loads the template's url.
 * PathWebViewClient, created for each bind with that template, watches navigations and load
 * errors.
 */
package com.amazon.music.activity.views.webview;

import CoreInterface.v1_0.Method;

import Remote.WebViewTemplateInterface.v1_0.WebViewTemplate;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.amazon.music.BackgroundImageCallback;
import com.amazon.music.MethodsDispatcher;
import com.amazon.music.activity.views.BaseView;
import com.amazon.music.app.Handlers;
import com.amazon.music.tv.R;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * WebViewTemplate implementation: loads the template's url and ends with onSuccess or onCancel
 * when the page navigates to the success or cancel path, or with onError when a load fails.
 */
public final class WebView extends BaseView<WebViewTemplate> {

    private final Logger logger = LoggerFactory.getLogger("WebView");

    private android.webkit.WebView webView;

    private ProgressBar progressBar;

    public WebView(final String ownerId, final Context context, final MethodsDispatcher methodsDispatcher) {
        super(ownerId, context, methodsDispatcher);
        init();
    }

    @Override
    public void bind(final WebViewTemplate template) {
        // The setup is posted to the foreground handler, so it runs on that handler's thread after
        // bind returns rather than on the caller's.
        Handlers.INSTANCE.getForeground().post(new Runnable() {
            @Override
            public void run() {
                progressBar.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                webView.setInitialScale(100);
                webView.setBackgroundColor(Color.TRANSPARENT);
                // A new client per bind captures that template, so paths and methods come from the
                // latest bound template.
                webView.setWebViewClient(new PathWebViewClient(template));

                WebSettings settings = webView.getSettings();
                settings.setLoadWithOverviewMode(true);
                settings.setUseWideViewPort(true);
                settings.setJavaScriptEnabled(true);
                settings.setDomStorageEnabled(true);

                webView.loadUrl(template.url());
                // Focus moves to the WebView so key input reaches the page.
                webView.requestFocus();
            }
        });
    }

    @Override
    public void handleTemplateMethod(String s, Method method) {

    }

    @Override
    public void setBackgroundImageCallback(BackgroundImageCallback backgroundImageCallback) {

    }

    /**
     * Watches each page that starts loading: reaching the success or cancel path stops the load and
     * dispatches that outcome's methods.
     */
    final class PathWebViewClient extends WebViewClient {
        private final WebViewTemplate template;

        PathWebViewClient(final WebViewTemplate template) {
            this.template = template;
        }

        @Override
        public void onPageStarted(final android.webkit.WebView view, final String url, final Bitmap favicon) {
            // Only the path is compared, so host and query are ignored: a URL whose path is /done
            // matches a successPath of /done on any host and with any query.
            final String path = Uri.parse(url).getPath();
            // Opaque URLs such as about:blank have no path and are ignored.
            if (path == null) {
                return;
            }
            // A null successPath or cancelPath never matches, since equals(null) is false.
            if (path.equals(template.successPath())) {
                // Loading stops before the dispatch, so the outcome page itself does not finish
                // loading.
                view.stopLoading();
                getMethodsDispatcher().dispatch(getOwnerId(), template.onSuccess());
            } else if (path.equals(template.cancelPath())) {
                view.stopLoading();
                getMethodsDispatcher().dispatch(getOwnerId(), template.onCancel());
            }
        }

        @Override
        public void onReceivedError(final android.webkit.WebView view, final WebResourceRequest request, final WebResourceError error) {
            logger.error("Error occurred. ErrorCode: {}, error description: {}, failing url {}",
                    error.getErrorCode(), error.getDescription(), request.getUrl());
            // Failures of sub-resources such as images or scripts are only logged; only a
            // main-frame failure ends the flow with onError.
            if (!request.isForMainFrame()) {
                return;
            }
            getMethodsDispatcher().dispatch(getOwnerId(), template.onError());
        }

        /**
         * This older callback carries no frame information, so every error it reports dispatches
         * onError.
         */
        @Override
        public void onReceivedError(final android.webkit.WebView view, final int errorCode, final String description, final String failingUrl) {
            logger.error("Error occurred. ErrorCode: {}, error description: {}, failing url {}",
                    errorCode, description, failingUrl);
            getMethodsDispatcher().dispatch(getOwnerId(), template.onError());
        }
    }

    /**
     * Called from the constructor, so webView and progressBar are set before any bind.
     */
    private void init() {
        inflate(getContext(), R.layout.web_view_template_view, this);

        webView = findViewById(R.id.web_view);
        progressBar = findViewById(R.id.web_view_template_progress_bar);
    }
}
