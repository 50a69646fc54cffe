/*
 * Base class for a token job held by a TokenJobQueue. Subclasses implement execute, and the queue,
 * request handle and callback are fixed at construction.
 */
package com.amazon.identity.auth.device;

import com.amazon.identity.auth.device.api.Callback;

public abstract class TokenJob
{
    public final Callback callback;
    public final TokenJobQueue host;
    public final ComponentHandle request;
    
    public TokenJob(final TokenJobQueue host, final ComponentHandle request, final Callback callback) {
        this.host = host;
        this.callback = callback;
        this.request = request;
    }
    
    public void finish() {
        // request must be non-null here, because its name is read to build the message.
        StringFormatter.format("Finish executing task ", this.request.getName(), ".");
        LogTags.tag("TokenJobQueue");
    }
    
    public abstract void execute();
}
