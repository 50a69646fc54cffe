/*
 * Supplies trickplay request parameters: each create() call returns a new, field-less
 * TrickplayUrlsParams.
 */
package com.amazon.avod.media.service.prsv2.vod

import com.amazon.avod.content.ContentException
import com.amazon.avod.prs.ResourceParams
import com.amazon.avod.prs.ResourceParamsCreator

class TrickplayUrlsParamsCreator : ResourceParamsCreator {
    @Throws(ContentException::class)
    override fun create(): TrickplayUrlsParams = TrickplayUrlsParams()

    class TrickplayUrlsParams : ResourceParams
}
