/*
 * Returns the current access token, read from the application's authentication object on each
 * call, with no caching or refresh here.
 */
package com.amazon.music.app.providers

import com.amazon.music.MusicApplication

class IdentityProvider(private val musicApplication: MusicApplication) : AppProvider() {

    companion object {
        val TAG: String = IdentityProvider::class.java.simpleName
    }

    fun getAccessToken(): String {
        return musicApplication.authentication.accessToken
    }
}
