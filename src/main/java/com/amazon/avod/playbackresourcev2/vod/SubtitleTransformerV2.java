package com.amazon.avod.playbackresourcev2.vod;

import com.amazon.avod.core.Subtitle;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicates;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;

/**
 * Converts PlaybackResources APIv2 wire representations of Subtitles into Core domain objects.
 */
public class SubtitleTransformerV2 {

    /**
     * Converts from the PlaybackResources APIv2 serialized format to a list of core domain objects.
     * @param wireTypeSubs the list of subtitles in the serialized format.
     * @param isForcedNarrative whether the subtitles are forced narratives.
     * @return a list of subtitles, guaranteed to be in the same order in which they arrived.
     */
    public ImmutableList<Subtitle> transform(final ImmutableList<SubtitleUrlLanguageOptionV2> wireTypeSubs,
                                      final boolean isForcedNarrative) {
        // An empty input returns the shared empty list without building a FluentIterable chain.
        if (wireTypeSubs.isEmpty()) {
            return ImmutableList.of();
        }

        // Items the function rejects come back as null and are dropped by the filter, so the
        // result may be shorter than the input but keeps its relative order.
        return FluentIterable.from (wireTypeSubs)
                .transform(new WireTypeToSubtitleV2(isForcedNarrative))
                .filter(Predicates.notNull())
                .toList();
    }

    /**
     * A function converting an APIv2 service interface representation of a subtitle into a Core domain object.
     */
    public static class WireTypeToSubtitleV2 implements Function<SubtitleUrlLanguageOptionV2, Subtitle> {

        /**
         * Applied to every subtitle this function converts, so one transform call yields
         * all-forced or all-non-forced subtitles.
         */
        private final boolean mIsForcedNarratives;

        public WireTypeToSubtitleV2(final boolean isForcedNarratives) {
            this.mIsForcedNarratives = isForcedNarratives;
        }

        @Override
        public Subtitle apply(final SubtitleUrlLanguageOptionV2 item) {
            // Guava's ImmutableList never holds nulls, so a null here means the caller passed some
            // other source.
            Preconditions.checkNotNull(item, "item from ImmutableList should not be null");

            // Track group id is the one field not checked, so it may be null in the resulting
            // Subtitle.
            if (     item.getDisplayName() == null
                  || item.getLanguageCode() == null
                  || item.getUrl() == null
                  || item.getType() == null
                  || item.getSubtype() == null
                  || item.getFormat() == null ) {
                PlayerDLog.warnf("Unusable SubtitleUrlLanguageOption: %s", item.toString());
                // Returning null rather than throwing lets one malformed entry be skipped without
                // losing the rest of the list.
                return null;
            }

            return new Subtitle(
                    item.getDisplayName(),
                    item.getLanguageCode(),
                    item.getUrl(),
                    item.getType(),
                    item.getSubtype(),
                    item.getFormat(),
                    item.getTrackGroupId(),
                    mIsForcedNarratives);
        }
    }

}
