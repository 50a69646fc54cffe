package com.amazon.identity.auth.device;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.amazon.identity.auth.device.api.MAPAccountManager;
import com.amazon.identity.auth.device.api.MAPActorManager;
import com.amazon.identity.auth.device.callback.RemoteCallbackWrapper;

/**
 * This is a bridge that handles callback from JavaScript.
 */
public final class ProfilePickerJavaScriptBridge extends JavaScriptBridgeBase
{
	/**
	 * Holds the nested authenticationResult bundle when present, else the whole profile bundle.
	 * Results are written into it, so it is shared with the caller and not copied.
	 */
	public final Bundle authBundle;
	public Activity activity;
	public final RemoteCallbackWrapper callbackWrapper;
	public MAPActorManager actorManager;
	public MAPAccountManager accountManager;
	public Runnable onComplete;
	public final String actorMapping;
	/**
	 * Decides whether the mapping result is wrapped into authBundle or returned alone.
	 */
	public final boolean hasAuthResult;

	/**
	 * Create a new ProfilePickerJavaScriptBridge for the specified WebView.
	 *
	 * @param view the WebView to create a bridge for
	 */
	public ProfilePickerJavaScriptBridge(final WebView view,
										 final Bundle profileBundle,
										 final Activity activity,
										 final RemoteCallbackWrapper callbackWrapper,
										 final Runnable onComplete) {
		super(view, "ProfilePickerJavaScriptBridge");
		// Uses the application context so the managers do not keep the WebView's activity alive.
		final Context context = view.getContext().getApplicationContext();
		actorManager = new MAPActorManager(context);
		accountManager = new MAPAccountManager(context);
		// May be null when the bundle carries no actor_mapping entry.
		actorMapping = profileBundle.getString("actor_mapping");
		this.activity = activity;
		this.callbackWrapper = callbackWrapper;
		this.onComplete = onComplete;
		final Bundle authResultBundle = profileBundle.getBundle("authenticationResult");
		if (authResultBundle != null) {
			hasAuthResult = true;
			this.authBundle = authResultBundle;
		} else {
			hasAuthResult = false;
			this.authBundle = profileBundle;
		}
	}

	public static WebView getWebView(final ProfilePickerJavaScriptBridge bridge) {
		return bridge.mWebView;
	}

	public static WebView peekWebView(final ProfilePickerJavaScriptBridge bridge) {
		return bridge.mWebView;
	}

	/**
	 * Clears the WebView reference so the bridge no longer holds it; getWebView then returns null.
	 */
	public static void clearWebView(final ProfilePickerJavaScriptBridge bridge) {
		bridge.mWebView = null;
	}

	/**
	 * Called by the WebView to get information about the current actor.
	 *
	 * @param encodedData the encoded data passed from JavaScript
	 */
	@JavascriptInterface
	public void getCurrentActorInformation(final String encodedData) {
		// Every JavaScript entry point decodes its payload through invokeWithEncoding before the
		// call object runs.
		invokeWithEncoding("AndroidJavaScriptBridge", "getCurrentActorInformation", encodedData, new ProfilePickerBridgeCall(this));
	}

	/**
	 * Called by the WebView when the profile picker failed to load.
	 *
	 * @param encodedData the encoded data passed from JavaScript
	 */
	@JavascriptInterface
	public void profilePickerDidFailToLoad(final String encodedData) {
		invokeWithEncoding("AndroidJavaScriptBridge", "profilePickerDidFailToLoad", encodedData, new ProfilePickerFailureCall(this));
	}

	/**
	 * Called by the WebView when the actor is selected.
	 * @param encodedData the encoded data passed from JavaScript
	 */
	@JavascriptInterface
	public void profileSelected(final String encodedData) {
		invokeWithEncoding("AndroidJavaScriptBridge", "profileSelected", encodedData, new ProfileSelectedBridgeCall(this));
	}

	/**
	 * Maps the actor onto the account directed id in authBundle, or onto the manager's current
	 * account when that id is empty. result_code 1 counts as success and anything else goes to the
	 * failure poster. Results are dispatched through TaskDispatcher.
	 */
	public final void applyActorMapping(final String acctId, final String actorId) {
		final MAPActorManager actorManager = this.actorManager;
		final String directedId = authBundle.getString("com.amazon.dcp.sso.property.account.acctId");
		final String accountId = TextUtils.isEmpty(directedId) ? accountManager.getAccount() : directedId;
		final Bundle resultBundle = actorManager.setActorMapping(accountId, acctId, actorId);
		if (resultBundle.getInt("result_code") == 1) {
			LogTags.tag("ProfilePickerJavaScriptBridge");
			if (hasAuthResult) {
				// Puts the mapping result inside the auth result bundle, so the caller gets both
				// in one bundle.
				authBundle.putBundle("profilePickerResult", resultBundle);
				TaskDispatcher.dispatch(new ResultDispatchRunnable(this, authBundle));
			} else {
				TaskDispatcher.dispatch(new ResultDispatchRunnable(this, resultBundle));
			}
		} else {
			Log.e(LogTags.tag("ProfilePickerJavaScriptBridge"), "Set actor for mapping failed: " + resultBundle.getString("error_message"));
			TaskDispatcher.dispatch(new ProfilePickerResultPoster(this, resultBundle));
		}
	}
}
