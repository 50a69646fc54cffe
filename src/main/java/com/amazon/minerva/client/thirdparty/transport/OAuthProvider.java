package com.amazon.minerva.client.thirdparty.transport;

/**
 * Supplies the access token the metrics client sends with its uploads.
 */
public interface OAuthProvider {
    String getAccessToken() throws Exception;
}
