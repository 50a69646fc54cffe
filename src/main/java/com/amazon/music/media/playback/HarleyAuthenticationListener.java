/*
 * Supplies credentials to the playback library: getToken fetches the current access token from
 * Authentication on every call, and getSigningKeyForPlayer always returns null.
 */
package com.amazon.music.media.playback;

import com.amazon.digitalmusicplayback.AuthenticationListener;
import com.amazon.music.Authentication;

final class HarleyAuthenticationListener extends AuthenticationListener {
    private final Authentication authentication;

    public HarleyAuthenticationListener(Authentication authentication) {
        this.authentication = authentication;
    }

    @Override
    public String getSigningKeyForPlayer() {
        return null;
    }

    @Override
    public String getToken() {
        return this.authentication.getAccessToken();
    }
}
