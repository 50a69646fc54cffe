package com.amazon.avod.content.config

/**
 * Selects the upper bound, if any, applied to a quality score.
 */
enum class QualityScoreCappingStrategy {
    //Do not cap the quality score.
    NO_QUALITY_SCORE,

    //Cap the quality score at the maximum quality score.
    MAX_QUALITY_SCORE,

    //Cap the quality score at the ideal quality score.
    IDEAL_QUALITY_SCORE,
}
