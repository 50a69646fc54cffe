package com.amazon.avod.content.smoothstream

import com.amazon.avod.content.ContentSessionContext

/**
 * Looks at each downloaded fragment and reports the content's frame rate (see [FpsReporter]).
 */
interface FpsReporterInterface {
    /**
     * Called with each downloaded fragment together with the URI it came from.
     */
    fun processFragment(context: ContentSessionContext, fragmentUri: SmoothStreamingURI, fragment: Fragment)
}
