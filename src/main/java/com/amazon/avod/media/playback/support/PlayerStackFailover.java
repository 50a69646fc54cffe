package com.amazon.avod.media.playback.support;

import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * This class encapsulates the failover scenarios (if any) during the negotiation between player and renderer stacks.
 *
 */
public class PlayerStackFailover {

    /**
     * The constructor requires both fields to be non-null, so the getters never return null.
     */
    private final PlayerStackFailoverType mFailoverType;
    @Nonnull
    private final RendererSchemeType mFailoverScheme;

    public PlayerStackFailover(@Nonnull final PlayerStackFailoverType failoverType,
            @Nonnull final RendererSchemeType failoverScheme) {
        mFailoverType = Preconditions.checkNotNull(failoverType, "failoverType");
        mFailoverScheme = Preconditions.checkNotNull(failoverScheme, "failoverScheme");
    }

    /**
     * Returns the selected Failover Scheme.
     */
    @Nonnull
    public RendererSchemeType getFailoverScheme() {
        return mFailoverScheme;
    }

    /**
     * Returns the type of PlayerStack Failover
     */
    @Nonnull
    public PlayerStackFailoverType getFailoverType() {
        return mFailoverType;
    }

    /**
     * Used for logging only. It shows the failover type and the scheme.
     */
    @Override
    public String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add("failoverType", mFailoverType)
                .add("failoverScheme", mFailoverScheme);

        return toStringHelper.toString();
    }

}
