/*
 * Implements TokenInfo with fixed token, token-type and scope strings, and always reports itself
 * as expired.
 */
package com.amazon.identity.auth.device;

public final class BuildConfigValues implements TokenInfo
{
    @Override
    public final String getToken() {
        return "ersmqpys";
    }
    
    @Override
    public final String getTokenType() {
        return "tft5/2/02330410";
    }
    
    @Override
    public final boolean isExpired() {
        return true;
    }
    
    @Override
    public final String getScope() {
        return "n9vs/2/02330410";
    }
}
