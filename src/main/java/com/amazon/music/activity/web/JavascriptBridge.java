package com.amazon.music.activity.web;

import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.util.HashMap;

import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * JavaScriptBridge setups communication between a WebView and JavaScript
 *
 * Example usage:
 *
 * <pre>
 *      JavaScriptBridge bridge = new JavaScriptBridge("JavaScriptInterface");
 *      bridge.attach(mWebView, new JavaScriptBridge.OnMessageReceivedListener() {
 *          public void onMessageReceived(Message message) {
 *              if (message.type == Type.Request) {
 *                  // We received a request from the JavaScript side via the JavaScript bridge
 *                  // send a response back.
 *                  JSONObject options = new JSONObject("{"firstName":"Joe","lastName":"Schmoe"}");
 *                  bridge.respond(message, "response", options);
 *              }
 *          }
 *      }
 * </pre>
 */
public final class JavascriptBridge {
    private static final Logger logger = LoggerFactory.getLogger("JavascriptBridge");

    private static final String TAG = JavascriptBridge.class.getSimpleName();

    /**
     * {{arguments}} is replaced with the escaped message JSON. The call runs only if the page has
     * defined window.androidHostBridge.
     */
    private static final String JS_SEND_MESSAGE_TEMPLATE = "javascript:if(window.androidHostBridge){window.androidHostBridge.onMessageFromHost(\"{{arguments}}\")}";


    /**
     * Created on the constructing thread and bound to its looper. Construct the bridge on the main
     * thread so posted callbacks run there.
     */
    private final Handler mHandler = new Handler();

    /**
     * Maps a request id to the listener waiting for its response. Each entry is removed on first
     * response, and all entries are cleared on detach.
     */
    private final HashMap<String, OnMessageReceivedListener> mResponseListeners;

    private final String mJsInterfaceName;

    private WebView mWebView;

    private OnMessageReceivedListener mListener;

    /**
     * Interface definition for a callback to be invoked when a message is received from the
     * JavaScript side.
     */
    public interface OnMessageReceivedListener {
        /**
         * Called when a message is received from JavaScript
         * @param msg The message that was received
         */
        void onMessageReceived(final Message msg);
    }

    /**
     * Method called from JavaScript
     */
    @SuppressWarnings("unused")
    public class Injectable {
        @SuppressWarnings("unused")
        @JavascriptInterface
        /**
         * Handles json and sends it was a message to the listener of JavaScriptBridge. This method runs on a background thread that is different from the main thread.
         * @param json A JSON string representing a Message.
         */
        public void sendMessage(final String json) {
            final Message msg = Message.fromJsonString(json);
            if (msg == null) {
                logger.debug(TAG, "Message failed to parse");
                return;
            }
            /*
             * On most Android WebViews, JavascriptInterface methods are automatically run on a separate thread.
             * We want to simplify our callbacks so they are all run on the main thread, so we will use
             * a message queue to enqueue the call on our thread.
             */
            mHandler.post(new Runnable() {
                public void run() {
                    // The attachment state is checked again on the handler thread, because the
                    // bridge may have been detached after the post.
                    if (mWebView == null || !isAllowlistedWebviewUrl(mWebView.getUrl())) {
                        return;
                    }
                    // Note: This will run on the main thread
                    handleMessage(msg);
                }
            });
        }

        private void handleMessage(final Message msg) {
            try {
                switch (msg.getType()) {
                    case Response:
                        // If this a response to a message we sent, then call the response listener
                        OnMessageReceivedListener listener = mResponseListeners.remove(msg.getId());
                        if (listener != null) {
                            listener.onMessageReceived(msg);
                        }
                        break;
                    case Broadcast:
                    case Request:
                    default:
                        break;
                }
                // The general listener receives every message type, including responses already
                // handed to a response listener.
                if (mListener != null) {
                    mListener.onMessageReceived(msg);
                }
            } catch (Throwable t) {
                logger.error(TAG, "JavaScriptBridge: Unexpected exception handling message from JS", t);
            }
        }
    }

    /**
     * Constructs a JavaScriptBridge using a JavaScript interface name
     * @param jsInterfaceName The JavaScript interface name
     */
    public JavascriptBridge(final String jsInterfaceName) {
        mJsInterfaceName = jsInterfaceName;
        mResponseListeners = new HashMap<String, OnMessageReceivedListener>();
    }

    /**
     * Attaches a JavaScriptBridge to a WebView to facilitate Host <-> Javascript Communication.
     * @param webView The WebView to attach to.
     * @param listener The listener for messages received from Javascript.
     */
    public void attach(final WebView webView, final OnMessageReceivedListener listener) throws IllegalArgumentException, IllegalStateException {
        if (webView == null) {
            throw new IllegalArgumentException("webView must be non-null");
        }
        // Only one WebView per bridge. To reattach, call detach first.
        if (mWebView != null) {
            throw new IllegalStateException("This instance is already attached to a WebView");
        }
        mListener = listener;
        mWebView = webView;

        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);

        // Removes any interface already registered under the same name, so that only this
        // Injectable is exposed.
        safeRemoveJavascriptInterface(mWebView, mJsInterfaceName);
        mWebView.addJavascriptInterface(new Injectable(), mJsInterfaceName);
    }

    /**
     * Detaches a JavaScriptBridge from a WebView
     * @param webView The WebView to detach from
     */
    public void detach(final WebView webView) {
        // Compares references, so detaching while not attached throws unless the argument is also
        // null. The JavaScript interface itself stays registered on the WebView.
        if (webView != mWebView) {
            throw new IllegalArgumentException("attempting to detach a different WebView than the one that is attached");
        }
        mResponseListeners.clear();
        mListener = null;
        mWebView = null;
    }

    /**
     * Attaches an OnMessageReceivedListener to the JavaScriptBridge
     * @param listener The listener
     */
    public void attachListener(final OnMessageReceivedListener listener) {
        mListener = listener;
    }

    /**
     * Detaches an OnMessageReceivedListener from the JavaScriptBridge
     * @param listener The listener
     */
    public void detachListener(final OnMessageReceivedListener listener) {
        if (mListener == listener) {
            mListener = null;
        }
    }

    /**
     * Broadcast a message to the JavaScript layer.
     * @param name A name for the broadcast (typically the topic name e.g. onAppDidFinishLaunching)
     */
    public void broadcast(final String name) {
        broadcast(name, null);
    }

    /**
     * Broadcast a message to the JavaScript layer with options e.g. broadcast("onPlayPause", "{ state : "play" }")
     * @param name A name for the broadcast (typically the topic name e.g. onAppDidFinishLaunching)
     * @param options JSONObject containing the options e.g. { "state": "play" }"
     */
    public void broadcast(final String name, final JSONObject options) {
        final Message msg = Message.createBroadcast(name, options);
        sendMessage(msg);
    }

    /**
     * Request a message from the JavaScript layer.
     * @param name A name for the broadcast (typically the topic name e.g. onAppDidFinishLaunching)
     */
    public void request(final String name) {
        final Message msg = Message.createRequest(name);
        sendMessage(msg);
    }

    /**
     * Request a message from the JavaScript layer.
     * @param name A name for the broadcast (typically the topic name e.g. onAppDidFinishLaunching)
     * @param listener The listener for messages received from Javascript.
     */
    public void request(final String name, final OnMessageReceivedListener listener) {
        request(name, null, listener);
    }

    /**
     * Request a message from the JavaScript layer.
     * @param name A name for the broadcast (typically the topic name e.g. onAppDidFinishLaunching)
     * @param options JSONObject containing the options
     */
    public void request(final String name, final JSONObject options) {
        request(name, options, null);
    }

    /**
     * Request a message from the JavaScript layer.
     * @param name A name for the broadcast (typically the topic name e.g. onAppDidFinishLaunching)
     * @param options JSONObject containing the options
     * @param listener The listener for messages received from Javascript.
     */
    public void request(final String name, final JSONObject options, final OnMessageReceivedListener listener) {
        // The listener is registered before sending, so a response that arrives quickly can still
        // find it.
        final Message msg = Message.createRequest(name, options);
        if (listener != null) {
            mResponseListeners.put(msg.getId(), listener);
        }
        sendMessage(msg);
    }

    /**
     * Respond to a Message
     * @param requestMsg The request message to respond to
     * @param name A name for the broadcast (typically the topic name e.g. onAppDidFinishLaunching)
     */
    public void respond(final Message requestMsg, final String name) {
        respond(requestMsg, name, null);
    }

    /**
     * Respond to a Message with some options
     * @param requestMsg The request message to respond to
     * @param name A name for the broadcast (typically the topic name e.g. onAppDidFinishLaunching)
     * @param options JSONObject containing the options
     */
    public void respond(final Message requestMsg, final String name, final JSONObject options) {
        final Message msg = Message.createResponse(requestMsg.getId(), name, options);
        sendMessage(msg);
    }

    private void sendMessage(final Message msg) {
        if (mWebView != null && isAllowlistedWebviewUrl(mWebView.getUrl())) {
            // Backslashes are escaped first so the JSON stays intact inside the JavaScript string literal
            String escapedJson = msg.toString().replace("\\", "\\\\").replace("\"", "\\\"");
            final String js = JS_SEND_MESSAGE_TEMPLATE.replace("{{arguments}}", escapedJson);
            mWebView.loadUrl(js);
        }
    }

    private static boolean isAllowlistedWebviewUrl(final String url) {
        return false;
    }

    /**
     * Removal failures are only logged and never stop attach.
     */
    private static void safeRemoveJavascriptInterface(final WebView webView, final String interfaceName) {
        try {
            webView.removeJavascriptInterface(interfaceName);
        } catch (Exception e) {
            logger.debug(TAG, "Unable to removeJavascriptInterface", e);
        }
    }
}
