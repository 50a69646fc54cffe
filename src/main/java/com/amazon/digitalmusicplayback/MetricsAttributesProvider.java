package com.amazon.digitalmusicplayback;

/**
 * Provides the attributes needed to log MTS metrics for a request.
 */
public abstract class MetricsAttributesProvider {
    /**
     * @return the music request identity context token
     */
    public abstract String getMusicRequestIdentityContextToken();
}
