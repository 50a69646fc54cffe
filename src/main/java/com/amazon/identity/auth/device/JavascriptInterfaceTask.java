package com.amazon.identity.auth.device;

/**
 * Runs the bridge's callback handler, calling prepare before execute.
 */
public final class JavascriptInterfaceTask implements Runnable {
    public final ConfirmFrameBridge bridge;

    public JavascriptInterfaceTask(ConfirmFrameBridge confirmFrameBridge) {
        this.bridge = confirmFrameBridge;
    }

    @Override
    public final void run() {
        LogTags.tag("MAPJavascriptInterface");
        this.bridge.callbackHandler.prepare();
        this.bridge.callbackHandler.execute();
    }
}
