package com.amazon.avod.content.urlvending;

import com.amazon.avod.content.ContentException;

/**
 *  Provides a result set to determine if content url switching should occur
 */
public interface ContentUrlSwitchingPolicy
{
    /**
     * shouldSwitchContentUrlOnFailure determines if content url switching should occur
     * @param statusCode the status code that indicated failure
     * @param exception the exception that may warrant the switch
     * @return whether a switch should occur
     */
    boolean shouldSwitchContentUrlOnFailure(int statusCode, ContentException exception);

    /**
     * onSwitchContentUrl perform any needs for when a switch occurs
     */
    void onSwitchContentUrl();
}
