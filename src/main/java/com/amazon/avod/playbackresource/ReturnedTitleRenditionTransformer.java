package com.amazon.avod.playbackresource;

import com.amazon.atvplaybackresource.ResponseTitleRendition;
import com.amazon.atvplaybackresource.TimeShift;
import com.amazon.atvplaybackresource.TimeShiftChild;
import com.amazon.avod.content.urlvending.AuditPing;
import com.amazon.avod.content.urlvending.ReturnedTitleRendition;
import com.amazon.avod.content.urlvending.TimeShiftPolicy;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.base.Predicates;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Turns the title rendition of a playback resources response (the wire type) into the player's
 * {@link ReturnedTitleRendition}: the title and content ids, the audit pings and the time shift policy.
 */
public class ReturnedTitleRenditionTransformer {
    /**
     * @return the rendition's player form; an absent rendition gives one with no ids, pings or policy.
     */
    @Nonnull
    public ReturnedTitleRendition transform(@Nonnull final Optional<ResponseTitleRendition> titleRenditionOptional) {
        if (!titleRenditionOptional.isPresent()) {
            // All four are null here, while a present rendition without pings gets an empty list.
            return new ReturnedTitleRendition(null, null, null, null);
        }
        final ResponseTitleRendition rendition = titleRenditionOptional.get();
        final ImmutableList<AuditPing> auditPings = rendition.auditPings.isPresent()
                ? FluentIterable.from(rendition.auditPings.get())
                        .transform(new WireTypeToAuditPing())
                        .filter(Predicates.notNull())
                        .toList()
                : ImmutableList.<AuditPing>of();
        return new ReturnedTitleRendition(rendition.titleId.orNull(), rendition.contentId.orNull(), auditPings,
                toTimeShiftPolicy(rendition.timeShift.orNull()));
    }

    /**
     * A control the rendition does not restrict stays enabled; the player controls are enabled while any of
     * them is.
     */
    @Nullable
    private static TimeShiftPolicy toTimeShiftPolicy(@Nullable final TimeShift timeShift) {
        if (timeShift == null) {
            return null;
        }
        final boolean pauseEnabled = isEnabled(timeShift.pause);
        final boolean backwardEnabled = isEnabled(timeShift.backward);
        final boolean forwardEnabled = isEnabled(timeShift.forward);
        // Enabled overall when any control is. With pause disabled and backward and forward not
        // vended, the policy is enabled.
        return new TimeShiftPolicy(pauseEnabled || backwardEnabled || forwardEnabled, pauseEnabled,
                backwardEnabled, forwardEnabled);
    }

    private static boolean isEnabled(@Nonnull final Optional<TimeShiftChild> control) {
        // An absent control and a control without an enabled flag both count as enabled; only an
        // explicit false disables.
        return !control.isPresent() || control.get().enabled.or(true);
    }

    /**
     * Turns a wire audit ping into the player's; a ping without a url is dropped (null).
     */
    public static class WireTypeToAuditPing implements Function<com.amazon.atvplaybackresource.AuditPing, AuditPing> {
        @Nullable
        @Override
        public AuditPing apply(@Nullable final com.amazon.atvplaybackresource.AuditPing wireAuditPing) {
            if (wireAuditPing == null || !wireAuditPing.url.isPresent()) {
                return null;
            }
            // The reporting agency is optional and passes on as null when missing.
            return new AuditPing(wireAuditPing.url.get(), wireAuditPing.adReportingAgency.orNull());
        }
    }
}
