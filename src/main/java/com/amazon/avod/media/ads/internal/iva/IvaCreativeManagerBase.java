package com.amazon.avod.media.ads.internal.iva;

import com.amazon.avod.ads.parser.vast.IvaVastExtension;
import com.amazon.avod.ads.parser.vast.iva.v4.IvaInteractiveCreativeFramework;
import com.google.common.base.Optional;

import javax.annotation.Nonnull;

/**
 * Base Interface for managing ivaCreatives across multiple ad breaks
 */
public interface IvaCreativeManagerBase {
    /**
     * Preloads the creative into the specific engine's creative manager.
     *
     * This method should be called as early as possible to optimize for latency.
     *
     * @param adId - the creative ID.
     * @param ivaVastExtension - the IVA vast extension.
     * @param startTimeMs - the start time for the IVA.
     * @param durationMs - the duration for the IVA.
     * @return True when the IVA creative resource is preloaded. Return false if work is deferred in the async world.
     *
     */
    boolean preloadCreative(@Nonnull final String adId,
                            @Nonnull final IvaVastExtension ivaVastExtension,
                            final long startTimeMs,
                            final long durationMs);

    /**
     * Notifies the creative manager that a creative has started playing.
     *
     * @param adId - the creative ID.
     * @return true if creative has successfully played.
     */
    boolean startCreative(@Nonnull final String adId);

    /**
     * Notifies the creative manager that a creative has stopped playing.
     *
     * @param adId - the creative ID.
     * @param immediately - true to stop playing creative immediately, false to stop on creative's terms.
     * @return true if creative has successfully ended.
     */
    boolean endCreative(@Nonnull final String adId, boolean immediately);

    /**
     * Set the creative timing information
     *
     * @param adId - the creative ID
     * @param creativeStartTimeInMilliseconds - the start time for the IVA.
     * @param creativeDurationInMilliseconds - the duration for the IVA.
     */
    void setCreativeStartTimeAndDuration(@Nonnull final String adId,
                                        final long creativeStartTimeInMilliseconds,
                                        final long creativeDurationInMilliseconds);

    /**
     * Get the target creativeFramework.
     *
     * @param adId - the creative ID
     * @return target creative reference
     */
    IvaInteractiveCreativeFramework getCreativeFrameWork(@Nonnull final String adId);

    /**
     * Forces the creative manager to clean up resources.
     */
    void unloadCreative(@Nonnull final String adId);

    /**
     * Get the calculated current IVA start time for creative manager, optional.absent if the creative manager doesn't
     * support getCurrentIvaStartTimeInMilliseconds api.
     */
    Optional<Long> getCurrentIvaStartTimeInMilliseconds();

    /**
     * Get the current IVA end time, return Optional.absent if the creative manager doesn't
     * support getCurrentIvaEndTimeInMilliseconds api.
     */
    Optional<Long> getCurrentIvaEndTimeInMilliseconds();

    /**
     * Updates the ad break media time during playback.
     *
     * @param mediaTimeMs - for which playback is at.
     */
    default void postMediaTimeUpdate(final long mediaTimeMs) {}
}
