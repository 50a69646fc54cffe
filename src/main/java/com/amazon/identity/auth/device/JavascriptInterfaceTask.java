package com.amazon.identity.auth.device;

/**
 * Tells the bridge's callback handler that the page reported done (its onDone).
 */
public final class JavascriptInterfaceTask implements Runnable {
    public final ConfirmFrameBridge bridge;

    public JavascriptInterfaceTask(ConfirmFrameBridge confirmFrameBridge) {
        this.bridge = confirmFrameBridge;
    }

    @Override
    public final void run() {
        LogTags.tag("MAPJavascriptInterface");
        this.bridge.callbackHandler.onDone();
    }
}
