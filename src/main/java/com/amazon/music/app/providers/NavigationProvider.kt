/*
 * Passes a deeplink string unchanged to the application's start method, without parsing or
 * checking it.
 */
package com.amazon.music.app.providers

import com.amazon.music.MusicApplication

class NavigationProvider(private val musicApplication: MusicApplication) : AppProvider() {

    companion object {
        val TAG: String = NavigationProvider::class.java.simpleName
    }

    fun navigateToDeeplink(deeplink: String) {
        musicApplication.start(deeplink)
    }
}
