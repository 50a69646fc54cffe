/*
 * Immutable pair of the AppHashTask that produced it and its JSON result.
 */
package com.amazon.identity.auth.device;

import org.json.JSONObject;

public final class JsonPayload
{
    public final AppHashTask source;
    public final JSONObject json;
    
    public JsonPayload(final AppHashTask source, final JSONObject json) {
        this.source = source;
        this.json = json;
    }
}
