/*
 * Supplies transition-timecode request parameters: each create() call returns a new
 * TransitionTimecodesParams, which holds no fields.
 */
package com.amazon.avod.media.service.prsv2.vod

import com.amazon.avod.content.ContentException
import com.amazon.avod.prs.ResourceParams
import com.amazon.avod.prs.ResourceParamsCreator

class TransitionTimecodesParamsCreator : ResourceParamsCreator {
    @Throws(ContentException::class)
    override fun create(): TransitionTimecodesParams {
        return TransitionTimecodesParams()
    }

    class TransitionTimecodesParams : ResourceParams
}
