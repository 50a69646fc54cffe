/*
 * Sends the general default-quality lookup to the audio or video method based on the stream's
 * type, and leaves both methods to subclasses.
 */
package com.amazon.avod.content.smoothstream.quality.defaults;

import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;

public abstract class DefaultQualityConfigurationBase implements DefaultQualityConfiguration {
    @Override
    public QualityLevel getDefaultQualityLevel(final ContentSessionContext context, final StreamIndex streamIndex) {
        if(streamIndex.isAudio()) {
            return getAudioQuality(context, streamIndex);
        }
        else if(streamIndex.isVideo()) {
            return getVideoQuality(context);
        }
        // A stream that is neither audio nor video gets null, so callers must handle a missing
        // default.
        return null;
    }
}
