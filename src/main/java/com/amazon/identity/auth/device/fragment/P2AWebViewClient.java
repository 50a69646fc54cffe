/*
 * Drives the WebView for the post-auth flow, reporting page progress to the AuthFragment and
 * turning load failures into exits. Page start clears the fragment's finished flag and shows the
 * progress bar at zero. Page finish syncs cookies and sets progress to 100. Any received error,
 * and SSL errors that checkSslErrorUrl accepts, end the flow with NETWORK_ERROR. Navigation goes
 * first to the controller's handleUrl; otherwise URLs on allowed hosts load through the
 * controller, and all others open in an external app.
 */
package com.amazon.identity.auth.device.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.amazon.identity.auth.device.CallbackRegistry2;
import com.amazon.identity.auth.device.CookieHelper;
import com.amazon.identity.auth.device.GenericUtils;
import com.amazon.identity.auth.device.JavascriptInterfaceRemover;
import com.amazon.identity.auth.device.LogTags;
import com.amazon.identity.auth.device.MainExecutor;
import com.amazon.identity.auth.device.TaskDispatcher;
import com.amazon.identity.auth.device.UriUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashSet;

public final class P2AWebViewClient extends WebViewClient {
    public final P2AWebViewController controller;
    public final HashSet allowedHosts;
    /**
     * Set to false in the only constructor, so host checks depend on allowedHosts alone.
     */
    public final boolean allowAll;

    public P2AWebViewClient(P2AWebViewController p2AWebViewController, HashSet allowedHosts) {
        this.controller = p2AWebViewController;
        this.allowedHosts = allowedHosts;
        this.allowAll = false;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        CookieHelper.syncCookies(webView.getContext());
        CallbackRegistry2 registry = this.controller.callbackRegistry;
        AuthFragment authFragment = registry.authFragment;
        authFragment.updateProgress(100);
        registry.authFragment.onPageLoadFinished();
        super.onPageFinished(webView, url);
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        AuthFragment authFragment = this.controller.callbackRegistry.authFragment;
        authFragment.finished = false;
        // The progress bar is looked up and reset only while the fragment has it marked visible.
        if (authFragment.progressBarVisible) {
            ProgressBar progressBar = (ProgressBar) authFragment.rootView.findViewById(authFragment.progressBarId);
            progressBar.setProgress(0);
            progressBar.setVisibility(View.VISIBLE);
        }
        super.onPageStarted(webView, url, bitmap);
    }

    @Override
    public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        P2AWebViewController p2AWebViewController = this.controller;
        String message = "onReceivedError: " + errorCode + " " + description;
        Log.w(LogTags.tag("P2AWebViewController"), message);
        p2AWebViewController.finishTransition(P2AExitCategory.NETWORK_ERROR);
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // Only when checkSslErrorUrl returns true is the load cancelled and the flow ended;
        // otherwise this method leaves the handler untouched.
        if (GenericUtils.checkSslErrorUrl(webView, sslErrorHandler, sslError)) {
            P2AWebViewController p2AWebViewController = this.controller;
            Log.w(LogTags.tag("P2AWebViewController"), "onReceivedSslError");
            sslErrorHandler.cancel();
            p2AWebViewController.finishTransition(P2AExitCategory.NETWORK_ERROR);
        }
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        // WebView calls this off the UI thread, so the work on webView for a non-https request is
        // posted to the main looper; the request itself still proceeds through super.
        if (!"https".equals(Uri.parse(url).getScheme())) {
            JavascriptInterfaceRemover remover = new JavascriptInterfaceRemover(webView);
            MainExecutor mainExecutor = TaskDispatcher.mainExecutor;
            new Handler(Looper.getMainLooper()).post(remover);
        }
        return super.shouldInterceptRequest(webView, url);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // A true result means the controller consumed the URL, and the WebView must not load it.
        if (this.controller.handleUrl(webView, url)) {
            return true;
        }
        try {
            // URLs outside the allowed hosts are handed to an external app
            if (!UriUtils.isAllowedUrl(new URL(url), this.allowedHosts, this.allowAll)) {
                LogTags.tag("MAPGenericWebViewClient");
                "user".equalsIgnoreCase(Build.TYPE);
                webView.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                return true;
            }
        } catch (MalformedURLException e) {
            LogTags.tag("MAPGenericWebViewClient");
            "user".equalsIgnoreCase(Build.TYPE);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            String message = "Cannot open external URL: " + e.getClass().getSimpleName();
            Log.e(LogTags.tag("MAPGenericWebViewClient"), message);
            return true;
        }
        // Only allowed, well-formed URLs the controller did not handle reach this point.
        this.controller.loadUrl(url);
        return false;
    }
}
