package com.amazon.identity.auth.device;

public final class ViewCleanupTask implements Runnable
{
    public final WebViewHolder owner;
    
    public ViewCleanupTask(final WebViewHolder owner) {
        this.owner = owner;
    }
    
    /**
     * Child views are removed before destroy, and the holder's reference is cleared last.
     */
    public final void run() {
        WebViewHolder.getWebView(this.owner).removeAllViews();
        WebViewHolder.getBridgeWebView(this.owner).destroy();
        WebViewHolder.clearWebView(this.owner);
    }
}
