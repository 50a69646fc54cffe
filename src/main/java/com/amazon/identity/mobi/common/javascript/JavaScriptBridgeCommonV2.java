package com.amazon.identity.mobi.common.javascript;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.amazon.identity.mobi.common.javascript.type.JavaScriptBridgeErrorDetails;
import com.amazon.identity.mobi.common.utils.MetricsEmitter;
import com.amazon.identity.mobi.common.utils.StringUtils;
import com.amazon.identity.mobi.common.utils.ThreadUtils;
import com.amazon.identity.mobi.common.utils.UrlCommonUtils;

import java.net.URL;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class that contains the logic for the v2 JavaScriptBridge.
 * Responsible for sending the iframe protection token to a given webview,
 * and authorizing protected calls.
 * Should be used in conjunction with {@link JavaScriptBridgeCommon}.
 */
@TargetApi(Build.VERSION_CODES.KITKAT)
public class JavaScriptBridgeCommonV2 {
	public final static String ERROR_DETAILS = "errorDetails";
	protected static final String TOKEN_KEY = "token";
	protected static final String CALLBACK_ID = "callingId";
	protected static final String ORIGINAL_FUNCTION_KEY = "originalFunction";
	protected static final String ORIGINAL_NAMESPACE_KEY = "originalNamespace";

	protected final String mTag;
	protected WebView mWebView;
	protected static final String DEFAULT_CALLBACK_NAME = "mapJSCallbackV2";
	protected static final String INJECT_TOKEN_CALLBACK_NAME = "injectTokenCallbackV2";
	private final MetricsEmitter mMetricsEmitter;
	private final ValueCallback<String> mJSValueCallback;
	private final Map<String, String> mTokenMap;
	private final JavaScriptBridgeCommon.FunctionEvaluator mFunctionEvaluator;
	// A base64 encoded empty json object
	private static final String BASE64_ENCODED_EMPTY_JSON = StringUtils.jsonEncodeToBase64URL(new JSONObject());

	/**
	 * @param webView The webview whose content will be loaded. This should
	 * only contain Amazon authored content.
	 * @param tag The tag to be used with the logger.
	 * @param metricsEmitter The {@link MetricsEmitter} to use for metrics.
	 * @param functionEvaluator The {@link JavaScriptBridgeCommon.FunctionEvaluator} to use for return type evaluation.
	 * @param tokenMap A map from callingId to token, used to mark a request as authenticated.
	 */
	public JavaScriptBridgeCommonV2(final WebView webView,
									final String tag,
									final MetricsEmitter metricsEmitter,
									final JavaScriptBridgeCommon.FunctionEvaluator functionEvaluator,
									final Map<String, String> tokenMap) {
		mWebView = webView;
		mTag = tag;
		mMetricsEmitter = metricsEmitter;
		mFunctionEvaluator = functionEvaluator;
		mTokenMap = tokenMap;
		// Script results are ignored. The page replies through bridge calls instead.
		mJSValueCallback = new ValueCallback<String>() {
			@Override
			public void onReceiveValue(final String value) {
			}
		};
	}

	private void invokeCallbackWithError(final String functionName,
										 final String base64EncodedJSONString,
										 final String error,
										 final String message) {
		// Functions that return a boolean get a plain "false" result instead of error JSON, so
		// their page callback sees the same type as on success.
		if (mFunctionEvaluator.shouldFunctionReturnBoolean(functionName)) {
			loadCallbackFunction(DEFAULT_CALLBACK_NAME, base64EncodedJSONString, String.valueOf(false));
		} else {
			loadCallbackFunctionWithErrorMessage(DEFAULT_CALLBACK_NAME, base64EncodedJSONString, error, message);
		}
	}

	public final boolean containsIFrameProtectionToken(final JSONObject params,
													   final String base64EncodedJSONString,
													   final String namespace,
													   final String functionName) {
		try {
			// A missing token yields null and starts the injection handshake. A missing callingId
			// throws JSONException, which is reported below as INPUT_ERROR.
			final String token = params.optString(TOKEN_KEY, null);
			final String callbackId = params.getString(CALLBACK_ID);
			if (token == null) {
				// No token in the call yet: inject one for this callingId and reject the current call.
				injectToken(callbackId, namespace, functionName, base64EncodedJSONString);
				return false;
			}
			// Removing before comparing makes each token single-use. A replay, or a wrong guess,
			// leaves nothing under that callingId.
			final String injectedToken = mTokenMap.remove(callbackId);
			if (injectedToken == null || !injectedToken.equals(token)) {
				mMetricsEmitter.incrementCounterAndRecord(namespace + ":" + functionName + ":InvalidAuthToken");
				invokeCallbackWithError(functionName, base64EncodedJSONString, JavaScriptBridgeErrorConstants.GENERAL_ERROR.toString(), "Unauthorized to call");
				return false;
			} else {
				mMetricsEmitter.incrementCounterAndRecord(namespace + ":" + functionName + ":SuccessfulAuth");
				return true;
			}
		} catch (final JSONException e) {
			invokeCallbackWithError(functionName, base64EncodedJSONString, JavaScriptBridgeErrorConstants.INPUT_ERROR.toString(), "Unauthorized to call");
			return false;
		} catch (final Exception e) {
			invokeCallbackWithError(functionName, base64EncodedJSONString, JavaScriptBridgeErrorConstants.GENERAL_ERROR.toString(), "Unauthorized to call");
			return false;
		}
	}

	/**
	 * Used to add the token to the javascript context. The token is set as
	 * the data stored on a hidden div in the document. This token
	 * is then stored in javascript, and passed up to native code for
	 * verification later. This method assumes inputs are validated earlier in the call stack.
	 *
	 * @param callbackId used to identify the call later when the Java code calls back
	 * to Javascript with a result.
	 * @param namespace used for the metrics
	 * @param functionName used for the metrics
	 * @param base64EncodedJsonString the encoded json that came from the original function call. This is used to complete the callback with error
	 */
	public final void injectToken(final String callbackId, final String namespace, final String functionName, final String base64EncodedJsonString) {
		try {
			/* We should only allow one invocation per callbackId. So if we have already injected a token with that callbackId,
			we should not allow injecting another. */
			if (mTokenMap.containsKey(callbackId)) {
				mMetricsEmitter.incrementCounterAndRecord(namespace + ":" + functionName + ":TokenAlreadyInjected");
				invokeCallbackWithError(functionName, base64EncodedJsonString, JavaScriptBridgeErrorConstants.GENERAL_ERROR.toString(), "Unauthorized to call");
				return;
			} else if (mTokenMap.size() >= 15) {
				mMetricsEmitter.incrementCounterAndRecord(namespace + ":" + functionName + ":TooManyTokens");
				invokeCallbackWithError(functionName, base64EncodedJsonString, JavaScriptBridgeErrorConstants.GENERAL_ERROR.toString(), "Unauthorized to call");
				return;
			}
			String token = UUID.randomUUID().toString();
			mWebView.evaluateJavascript(
					"javascript: " +
							"var newDiv = document.createElement(\"div\");" +
							"newDiv.innerText = \"" + token + "\";" +
							"newDiv.setAttribute(\"id\",\"" + callbackId + "\");" +
							"newDiv.style.display=\"none\";" +
							"document.body.appendChild(newDiv);",
					mJSValueCallback);

			// Stored only after the script is queued, so a token exists in the map only once it
			// has been sent to the page.
			mTokenMap.put(callbackId, token);

			// Runs on the main looper, like the rest of this class's WebView work. If the token
			// was already consumed, the removal does nothing.
			new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
				@Override
				public void run() {
					mTokenMap.remove(callbackId);
				}
			}, 10000); // The token should expire after 10 seconds.
			// Tells the page which call to retry, e.g.
			// {"callingId":"cb1","originalFunction":"f","originalNamespace":"ns"},
			// base64url-encoded by loadCallbackFunction.
			final JSONObject resultJson = new JSONObject();
			resultJson.put(CALLBACK_ID, callbackId);
			resultJson.put(ORIGINAL_FUNCTION_KEY, functionName);
			resultJson.put(ORIGINAL_NAMESPACE_KEY, namespace);
			loadCallbackFunction(INJECT_TOKEN_CALLBACK_NAME, base64EncodedJsonString, resultJson.toString());
		} catch (final Exception e) {
			mMetricsEmitter.incrementCounterAndRecord(namespace + ":" + functionName + ":InjectTokenException");
			invokeCallbackWithError(functionName, base64EncodedJsonString, JavaScriptBridgeErrorConstants.GENERAL_ERROR.toString(), "Unauthorized to call");
		}
	}

	/**
	 * Flow: domain check, decode, callingId check, token check, then the call. Each result or
	 * error is answered through mapJSCallbackV2, except a failed domain check.
	 */
	public void invokeWithEncoding(final String namespace, final String functionName, final String encodedParamStr, final AsyncJavaScriptCall call) {
		// All operations run on the main thread since they use the WebView.
		ThreadUtils.runOnMainThread(new Runnable() {
			@Override
			public void run() {
				try {
					// A page outside the allowed domains gets no callback at all.
					if (!isAmazonDomain(namespace, functionName)) {
						return;
					}
					if (encodedParamStr != null) {
						final JSONObject params = StringUtils.decodeBase64URLToJSON(encodedParamStr);
						// The callback echoes this re-encoding of the decoded object, not the raw
						// input string.
						final String encodedJson = StringUtils.jsonEncodeToBase64URL(params);
						// Need to wait with this validation until here, because until we decode, the callingId is opaque
						if (!params.getString(CALLBACK_ID).matches("\\w+\\d+")) {
							invokeCallbackWithError(functionName, encodedJson, JavaScriptBridgeErrorConstants.INPUT_ERROR.toString(), "Invalid callbackId");
							return;
						}
						if (containsIFrameProtectionToken(params, encodedJson, namespace, functionName)) {
							call.run(params, new Promise() {
								@Override
								public void setResult(final String result) {
									// Within the Promise, we return the base64 encoded result. For example, if
									// loadCallbackFunction = "cb", and the method returns true, the javascript executed will
									// be: cb(encodedParams, base64EncodedTrue).
									loadCallbackFunction(DEFAULT_CALLBACK_NAME, encodedJson, result);
								}

								@Override
								public void setResultWithError(final String errorJsonString, final String errorMessage) {
									loadCallbackFunctionWithErrorMessage(DEFAULT_CALLBACK_NAME, encodedJson, errorJsonString, errorMessage);
								}
							}, mWebView.getUrl());
						}
					} else {
						mMetricsEmitter.incrementCounterAndRecord(namespace + ":" + functionName + ":NullInput");
						// A null params argument is formatted into the script as the text null.
						invokeCallbackWithError(functionName, null, JavaScriptBridgeErrorConstants.INPUT_ERROR.toString(), "JSON input was null");
					}
				} catch (final JSONException e) {
					// After a parse failure the original params are unknown, so an encoded empty
					// object is echoed.
					invokeCallbackWithError(functionName, BASE64_ENCODED_EMPTY_JSON, JavaScriptBridgeErrorConstants.INPUT_ERROR.toString(), "JSONException while parsing input");
				} catch (final Exception e) {
					invokeCallbackWithError(functionName, BASE64_ENCODED_EMPTY_JSON, JavaScriptBridgeErrorConstants.GENERAL_ERROR.toString(), "Exception thrown while executing function");
				}
			}
		});
	}

	/**
	 * Returns false when the current URL is absent or cannot be parsed. The metric key then
	 * records nothing.
	 */
	public boolean isAmazonDomain(final String namespace, final String functionName) {
		// Only pages on an Amazon owned domain may make native calls.
		final URL currentUrl = UrlCommonUtils.createUrl(mWebView.getUrl());
		if (currentUrl != null) {
			final String hostString = currentUrl.getHost();
			final String pathString = currentUrl.getPath();
			mMetricsEmitter.incrementCounterAndRecord(namespace + ":" + functionName + ":" + hostString + ":" + pathString);
			return UrlCommonUtils.isAmazonOwnedDomain(currentUrl.toString());
		}
		return false;
	}

	public void loadCallbackFunction(final String callbackFunctionName, final String
			base64EncodedParams, final String result) {
		// The typeof guard makes a page without the function ignore the call. Base64url-encoding
		// the result keeps quotes in it from breaking the single-quoted argument.
		final String callbackJavascript = String.format("javascript:"
				+ "if (typeof %1$s !== 'undefined' && typeof %1$s === 'function')" + "{%1$s('%2$s','%3$s');}", callbackFunctionName, base64EncodedParams, StringUtils.encodeToBase64URL(result));

		// WebView calls must run on the main thread. Promise results may arrive from other
		// threads.
		ThreadUtils.runOnMainThread(new Runnable() {
			@Override
			public void run() {
				mWebView.evaluateJavascript(callbackJavascript, mJSValueCallback);
			}
		});
	}

    /**
     * errorJsonString must parse as a JSON object. Otherwise the callback receives GENERAL_ERROR
     * with no errorDetails.
     */
    public void loadCallbackFunctionWithErrorMessage(final String callbackFunctionName, final String
            base64EncodedParams, String errorJsonString, final String errorMessage) {
		try {
			final JSONObject errorJson = new JSONObject(errorJsonString);
			JSONObject errorDetailsJSON = new JSONObject();
			try {
				final JavaScriptBridgeErrorDetails errorDetails = JavaScriptBridgeErrorDetails.builder().mapErrorMessage(errorMessage).build();
				errorDetailsJSON = new JSONObject(errorDetails.toString());
			} catch (final JSONException e) {
				// This shouldn't really happen, but just in case, include this.
				Log.e(mTag, "Error assembling errorDetails Json, this shouldn't happen");
			}
			// An empty details object is still attached if building the details failed.
			errorJson.put(ERROR_DETAILS, errorDetailsJSON);
			errorJsonString = errorJson.toString();
			loadCallbackFunction(callbackFunctionName, base64EncodedParams, errorJsonString);
		} catch (final Exception e) {
			loadCallbackFunction(callbackFunctionName, base64EncodedParams, JavaScriptBridgeErrorConstants.GENERAL_ERROR.toString());
		}
	}
}
