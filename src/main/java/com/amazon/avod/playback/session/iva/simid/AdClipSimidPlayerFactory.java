/*
 * Declares how AdClipSimidPlayer instances are made, so callers can supply their own construction.
 * standardDefault builds each player with the five-argument constructor, which uses the shared
 * IvaEventReporter instance.
 */
package com.amazon.avod.playback.session.iva.simid;

import com.amazon.avod.ads.api.AdInfo;
import com.amazon.avod.media.ads.internal.AdErrorReporter;
import com.amazon.avod.playback.session.iva.simid.message.CreativeInitParams;

import javax.annotation.Nonnull;

/**
 * Factory Interface for creating an AdClipSimidPlayer. AdClipSimidPlayer constructor requires a parameter called
 * IvaEventReporter to report metrics for IVA. Standard default factory will create an AdClipSimidPlayers with a
 * default IvaEventReporter.
 */
public interface AdClipSimidPlayerFactory
{
    /**
     * startTime and duration are forwarded to the constructor as its seconds arguments.
     */
    AdClipSimidPlayer createSimidPlayer(@Nonnull final CreativeInitParams initParams, @Nonnull final AdInfo adInfo,
                                        @Nonnull final AdErrorReporter errorReporter, @Nonnull final Double startTime,
                                        @Nonnull final Double duration);

    static AdClipSimidPlayerFactory standardDefault() {
        return new AdClipSimidPlayerFactory()
        {
            @Override
            public AdClipSimidPlayer createSimidPlayer(@Nonnull final CreativeInitParams initParams,
                                                       @Nonnull final AdInfo adInfo,
                                                       @Nonnull final AdErrorReporter errorReporter,
                                                       @Nonnull final Double startTime,
                                                       @Nonnull final Double duration)
            {
                // The boxed Double arguments are unboxed here, so a null start time or duration
                // throws NullPointerException.
                return new AdClipSimidPlayer(initParams, adInfo, errorReporter,
                                             startTime, duration);
            }
        };
    }
}
