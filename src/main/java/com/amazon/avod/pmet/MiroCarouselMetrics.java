/*
 * Groups the timer and counter metric names for the Miro Carousel. Each enum reports its constant
 * name unchanged as the parameter string.
 */
package com.amazon.avod.pmet;

import com.amazon.avod.metrics.pmet.MetricParameter;

public class MiroCarouselMetrics {

    /** Profiler timer metrics for the Miro Carousel. */
    public enum MiroCarouselTimerMetrics implements MetricParameter {
        INIT_CALL_LATENCY,
        REFRESH_LATENCY;

        /**
         * The value comes from name(), so renaming a constant changes the metric that gets
         * emitted.
         */
        @Override
        public String toReportableString() {
            return this.name();
        }
    }

    /** Profiler counter metrics for the Miro Carousel. */
    public enum MiroCarouselCounterMetrics implements MetricParameter {
        INIT_LOAD_SUCCESS,
        INIT_LOAD_FAILURE,
        INIT_CALL_SUCCESS,
        INIT_CALL_FAILURE,
        INIT_CALL_NULL_RESPONSE,
        REFRESH_SUCCESS,
        REFRESH_FAILURE,
        REFRESH_NULL_RESPONSE,
        TITLE_CLICKED,
        SWITCH_REQUEST,
        SWITCH_FAILURE,
        PLUGIN_AVAILABLE,
        PEEK_SUCCESS,
        IMAGE_LOAD_FAILURE,
        RESOURCE_FAILURE;

        /**
         * Like the timer enum, this reports the constant's name, so renaming a counter changes
         * what is emitted.
         */
        @Override
        public String toReportableString() {
            return this.name();
        }
    }
}
