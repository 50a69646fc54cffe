/*
 * A Runnable that tears down the profile picker's WebView: it removes its child views, destroys
 * it, then clears the owner's reference.
 */
package com.amazon.identity.auth.device;

public final class ViewCleanupTask implements Runnable
{
    public final ProfilePickerJavaScriptBridge owner;
    
    public ViewCleanupTask(final ProfilePickerJavaScriptBridge owner) {
        this.owner = owner;
    }
    
    public final void run() {
        ProfilePickerJavaScriptBridge.getWebView(this.owner).removeAllViews();
        ProfilePickerJavaScriptBridge.peekWebView(this.owner).destroy();
        // The reference is cleared last so the two lookups above still find the view.
        ProfilePickerJavaScriptBridge.clearWebView(this.owner);
    }
}
