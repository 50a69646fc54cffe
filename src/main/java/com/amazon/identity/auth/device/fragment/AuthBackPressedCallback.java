/*
 * Handles back presses for the auth fragment's WebView. Once the controller reports the account as
 * added, a press does nothing. Otherwise it clears callbackSent and either steps back through
 * WebView history or, with no history left, ends the flow. That ending is a user cancellation when
 * a web client exists, and completeRegistration when there is none. A previous page that the SMS
 * receiver marks for skipping is jumped over by stepping back two entries.
 */
package com.amazon.identity.auth.device.fragment;

import android.os.Build;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;

import androidx.activity.OnBackPressedCallback;

import com.amazon.identity.auth.device.LogTags;

public final class AuthBackPressedCallback extends OnBackPressedCallback {
    public final AuthFragment authFragment;

    public AuthBackPressedCallback(AuthFragment authFragment) {
        // Passing true registers the callback as enabled, so it intercepts back presses from the
        // start.
        super(true);
        this.authFragment = authFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        LogTags.tag("AuthFragment");
        "user".equalsIgnoreCase(Build.TYPE);
        AuthFragment fragment = this.authFragment;
        P2AWebViewClient p2AWebViewClient = fragment.webClient;
        if (p2AWebViewClient != null) {
            P2AWebViewController p2AWebViewController = p2AWebViewClient.controller;
            Boolean.toString(p2AWebViewController.accountAdded);
            LogTags.tag("P2AWebViewController");
            // Back presses are ignored once the account has been added
            if (p2AWebViewController.accountAdded) {
                return;
            }
        }
        fragment.callbackSent.set(false);
        // With no page to return to, a back press leaves the flow instead of navigating.
        if (!fragment.webView.canGoBack()) {
            AuthFragment owner = this.authFragment;
            P2AWebViewClient client = owner.webClient;
            if (client != null) {
                P2AWebViewController controller = client.controller;
                P2AExitCategory p2AExitCategory = P2AExitCategory.USER_CANCELLED;
                controller.finishTransition(p2AExitCategory);
                AuthFragment.notifyCancelled(owner);
                return;
            }
            AuthFragment.completeRegistration(owner);
            return;
        }
        WebBackForwardList copyBackForwardList = fragment.webView.copyBackForwardList();
        // A missing or empty history copy falls back to a plain one-step goBack.
        if (copyBackForwardList == null || copyBackForwardList.getSize() <= 0) {
            fragment.webView.goBack();
        } else {
            // canGoBack was true, so the current index is at least 1 and this reads the entry just
            // before the current page.
            WebHistoryItem itemAtIndex = copyBackForwardList.getItemAtIndex(copyBackForwardList.getCurrentIndex() - 1);
            if (itemAtIndex == null) {
                fragment.webView.goBack();
                return;
            }
            String url = itemAtIndex.getUrl();
            AuthFragment owner = this.authFragment;
            // When the previous page must be skipped, step back two entries instead of one
            if (owner.smsReceiver.shouldSkipPage(owner.appContext, url)) {
                // Example: with history [A, B, C] at C and B marked to skip, -2 lands on A; with
                // only [B, C], the jump is impossible, so the error is logged and recorded and
                // registration is completed.
                if (owner.webView.canGoBackOrForward(-2)) {
                    owner.webView.goBackOrForward(-2);
                    return;
                }
                LogTags.logAndRecordMetric(owner.authLogger, "AuthFragment", "Cannot go to the page before previous page. Something is wrong.", "SkipAutoPhoneVerificationPageError");
                AuthFragment.completeRegistration(owner);
                return;
            }
            owner.webView.goBack();
        }
    }
}
