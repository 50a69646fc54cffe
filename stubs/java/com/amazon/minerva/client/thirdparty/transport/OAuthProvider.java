// Stand-in: com.amazon.minerva.client.thirdparty.transport.OAuthProvider of the Minerva metrics client library (com.amazon.minerva), which the sign-in library only detects and calls; not in the tree, it sends nothing (events go to the log).
package com.amazon.minerva.client.thirdparty.transport;

/**
 * Supplies the access token the metrics client sends with its uploads.
 */
public interface OAuthProvider {
    String getAccessToken() throws Exception;
}
