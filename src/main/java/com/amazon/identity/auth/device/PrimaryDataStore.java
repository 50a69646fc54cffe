package com.amazon.identity.auth.device;

/**
 * The metric context the library's own events are recorded under when the caller names none: the
 * library's metrics program and its source. Counters travel only with the secondary context
 * (BuildConfigValues).
 */
public final class PrimaryDataStore implements TokenInfo
{
    @Override
    public final String getToken() {
        // Fixed program and source names; no request or account enters them.
        return "MAPAndroidLib";
    }
    
    @Override
    public final String getTokenType() {
        return "MAPAndroidLibSource";
    }
    
    @Override
    public final boolean isExpired() {
        // Never expires, so this context is used as it is every time.
        return false;
    }
    
    @Override
    public final String getScope() {
        return "MAPAndroidLibSource";
    }
}
