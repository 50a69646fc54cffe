package com.amazon.avod.media.playback;

import com.google.common.collect.ImmutableMap;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The source of video playback initialization.
 */
public enum PlaybackLaunchSource {

    DEFAULT("default"),
    IN_PLAYBACK_CAROUSEL("in_playback_carousel"),
    SYE_UDP_BLOCKED("sye_udp_blocked"),
    SYE_FALLBACK_MIDSTREAM("sye_fallback_midstream"),
    SYE_PLAYBACK_ERROR("sye_playback_error"),
    ENTITLEMENT_OR_BENEFIT_TIER_CHANGE("entitlement_or_benefit_tier_change"),
    NEXT_UP_CARD("next_up_card"),
    NEXT_UP_CAROUSEL("next_up_carousel"),
    NEXT_UP_BUTTON("next_up_button"),
    WATCH_FROM_BEGINNING("watch_from_beginning");

    /**
     * Built once from values(), so every enum value string must be unique or
     * ImmutableMap.Builder.build throws at class initialization.
     */
    private static final ImmutableMap<String, PlaybackLaunchSource> LOOKUP;

    static {
        final ImmutableMap.Builder<String, PlaybackLaunchSource> launchSourceBuilder = ImmutableMap.builder();

        for (final PlaybackLaunchSource playbackSource : values()) {
            launchSourceBuilder.put(playbackSource.getValue(), playbackSource);
        }

        LOOKUP = launchSourceBuilder.build();
    }

    private final String mValue;

    PlaybackLaunchSource(final String value) {
        mValue = value;
    }

    /**
     * Finds the PlaybackLaunchSource corresponding to the given value.
     * @param value The value string
     *
     * @return The PlaybackLaunchSource value corresponding to value, or null if not found.
     */
    @Nullable
    public static PlaybackLaunchSource fromString(@Nonnull final String value) {
        // Lookup is exact and case-sensitive on the lowercase value strings, not on the constant
        // names; unknown values yield null.
        return LOOKUP.get(value);
    }

    /**
     * Get the value of this playback source.
     * @return The string corresponding to this source.
     */
    @Nonnull
    public String getValue() {
        return mValue;
    }

    public boolean isNextUp() {
        return this.equals(NEXT_UP_CARD) || this.equals(NEXT_UP_CAROUSEL) || this.equals(NEXT_UP_BUTTON);
    }

    public boolean isSyeFallback() {
        return this.equals(SYE_FALLBACK_MIDSTREAM) || this.equals(SYE_UDP_BLOCKED) || this.equals(SYE_PLAYBACK_ERROR);
    }
}
