/*
 * Immutable description of one teletext subtitle page: its language, an optional page number, and
 * whether it is for hearing-impaired viewers and dynamic. Instances are copied field by field from
 * the generated SubtitlePageData.
 */
package com.valvovik.sye.syeClient.closedCaptions.teletext

import com.valvovik.sye.syeClient.generated.SubtitlePageData

data class SyeTeletextSubtitlePage(
    val language: String,
    val pageNumber: Int?,
    val isHearingImpairment: Boolean,
    val isDynamic : Boolean
) {

    /**
     * Maps the generated hearingImpairment and dynamic fields onto the is-prefixed properties.
     */
    constructor(subtitlePage: SubtitlePageData) : this(
        language = subtitlePage.language,
        pageNumber = subtitlePage.pageNumber,
        isHearingImpairment = subtitlePage.hearingImpairment,
        isDynamic = subtitlePage.dynamic
    )

    override fun toString(): String {
        return "SyeTeletextSubtitlePage(" +
                "language=$language, " +
                "pageNumber=$pageNumber, " +
                "isHearingImpairment=$isHearingImpairment, " +
                "isDynamic=$isDynamic" +
                ")"
    }
}
