package VelriDor.v1_0;

/**
 * Enum used AdEventSequence in VideoMediaStateClientInformation
 * For Preroll -> BREAK_STARTED, AD_LOADED, AD_STARTED, AD_TERMINATED, AD_SKIP_CLICKED, BREAK_ENDED
 * For Midroll -> BREAK_STARTED, AD_LOADED, AD_STARTED, AD_TERMINATED, AD_SKIP_CLICKED, BREAK_ENDED
 * For Premature Ending of Midroll ->  AD_LOADED, AD_STARTED, AD_SKIP_CLICKED, BREAK_ENDED
 * **/

public enum PodcastAdEventsEnum {
    /**
     * Constant order follows the preroll and midroll sequence listed above, so reordering shifts
     * any ordinal-based value such as adEventSequence.
     */
    BREAK_STARTED, AD_LOADED, AD_STARTED, AD_TERMINATED, AD_SKIP_CLICKED, BREAK_ENDED
}
