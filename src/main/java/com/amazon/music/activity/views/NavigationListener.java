package com.amazon.music.activity.views;

/**
 * Views can implement this interface to listen for content-change events.
 */
public interface NavigationListener {

    /**
     * Callback for Views that need to handle the case where they were forced
     * away from their proper content.
     */
    void onNavigationAwayRequired();

    /**
     * Callback for adjusting navigation when the user presses back from *just* content views.
     */
    default void onNavigateUpFromContent() {
        // By-default, simply treat this as a navigation-away.
        onNavigationAwayRequired();
    }
}
