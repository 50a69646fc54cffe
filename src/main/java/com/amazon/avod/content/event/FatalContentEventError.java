/*
 * Represents a fatal content error that carries a consumption ID and an effective session type.
 * Whether it may be retried depends on that effective type, not on the session type given to the
 * base class. The short constructor passes null for the URL, fragment URI and headers and
 * delegates to the full one.
 */
package com.amazon.avod.content.event;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.PlayableContent;
import com.amazon.avod.content.smoothstream.SmoothStreamingURI;
import com.amazon.avod.content.urlvending.ContentUrl;
import com.google.common.base.Preconditions;

import java.util.List;
import java.util.Map;

/**
 * This class represents a fatal content event error.
 */
public class FatalContentEventError extends ContentEventErrorBase {

    /**
     * May be null; it is stored without a check.
     */
    private final String mConsumptionId;
    /**
     * Required; it is the only input to isRetriable.
     */
    private final ContentSessionType mEffectiveSessionType;

    public FatalContentEventError(final PlayableContent content,
                                  final ContentSessionType sessionType,
                                  final ContentException contentException,
                                  final String consumptionId,
                                  final ContentSessionType effectiveSessionType) {
        // With null headers, the base class leaves getGenericMessage null for errors built this
        // way.
        this(content, sessionType, contentException, null, null, null, consumptionId, effectiveSessionType);
    }

    @Override
    public boolean isRetriable() {
        // Retriable exactly when the effective session type counts as a cache session, whatever
        // sessionType was passed to the base class.
        return ContentSessionType.isCacheSession(mEffectiveSessionType);
    }

    public String getConsumptionId() {
        return mConsumptionId;
    }

    public FatalContentEventError(final PlayableContent content,
                                  final ContentSessionType sessionType,
                                  final ContentException contentException,
                                  final ContentUrl currentUrl,
                                  final SmoothStreamingURI smoothStreamingUri,
                                  final Map<String, List<String>> unformattedHeaders,
                                  final String consumptionId,
                                  final ContentSessionType effectiveSessionType) {
        super(content, sessionType, contentException, currentUrl, smoothStreamingUri, unformattedHeaders);
        mConsumptionId = consumptionId;
        // Checked after super runs, so the base class checks on the content exception come first.
        mEffectiveSessionType = Preconditions.checkNotNull(effectiveSessionType, "effectiveSessionType");
    }

}
