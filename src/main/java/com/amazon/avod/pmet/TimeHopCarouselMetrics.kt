package com.amazon.avod.pmet

import com.amazon.avod.metrics.pmet.MetricParameter

/**
 * All metrics concerning time hop carousel.
 */
class TimeHopCarouselMetrics {

    /**
     * Counter metrics for time hop carousel
     */
    enum class TimeHopCarouselCounterMetrics : MetricParameter {
        /**
         * Whenever init load for time hop carousel display spec is success
         */
        INIT_LOAD_SUCCESS,
        
        /**
         * Whenever a key play moment item is clicked by user
         */
        KEY_PLAY_MOMENT_ITEM_CLICKED,

        /**
         * Whenever a game clock moment item is clicked by user        
         */
        GAME_CLOCK_MOMENT_ITEM_CLICKED,

        /**
         * Whenever a jump to live item is clicked by user
         */
        JUMP_TO_LIVE_ITEM_CLICKED,

        /**
         * Whenever image load for time hop carousel display spec fails
         */
        IMAGE_LOAD_FAILURE;

        /**
         * Returns the constant name, so each click or load counter is reported exactly as spelled,
         * for example "JUMP_TO_LIVE_ITEM_CLICKED". Renaming a constant starts a new metric series
         * under the new name.
         */
        override fun toReportableString(): String {
            return name
        }
    }
}
