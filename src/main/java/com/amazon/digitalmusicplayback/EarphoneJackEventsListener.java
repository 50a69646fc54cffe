package com.amazon.digitalmusicplayback;

/**
 * Callbacks from EarphoneJackController after setEventsListener.
 */
public abstract class EarphoneJackEventsListener {
    /**
     * Called when the headphones database is updated. Use EarphoneJackController.searchHeadphones to search for new headphones
     */
    public abstract void earphoneJackHeadphonesDatabaseUpdated();

    /**
     * Called when the earphone jack status changes.
     */
    public abstract void earphoneJackStatusChanged(EarphoneJackStatus newStatus);
}
