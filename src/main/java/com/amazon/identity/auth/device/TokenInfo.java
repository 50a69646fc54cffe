/*
 * Read-only view of a token: its value, type, scope and whether it has expired.
 */
package com.amazon.identity.auth.device;

public interface TokenInfo
{
    String getScope();
    
    String getToken();
    
    boolean isExpired();
    
    String getTokenType();
}
