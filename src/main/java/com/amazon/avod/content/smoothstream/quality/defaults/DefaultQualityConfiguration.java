/*
 * Declares how a starting quality level is found for a stream, with separate audio and video
 * lookups driven by the session context.
 */
package com.amazon.avod.content.smoothstream.quality.defaults;

import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.smoothstream.manifest.AudioQualityLevel;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.content.smoothstream.manifest.VideoQualityLevel;

public interface DefaultQualityConfiguration {
    QualityLevel getDefaultQualityLevel(final ContentSessionContext context, final StreamIndex streamIndex);
    AudioQualityLevel getAudioQuality(final ContentSessionContext context, final StreamIndex streamIndex);
    /**
     * Unlike the audio lookup, video selection gets no stream index, so an implementation has only
     * the context to work from.
     */
    VideoQualityLevel getVideoQuality(final ContentSessionContext context);
}
