/*
 * Reads an audit pings response, whose JSON has a nested "result" object holding an "auditPings"
 * list and an optional "error", and flattens both into Optionals. transformToAuditPingsResponse
 * then converts the parsed pings to the client AuditPing type in two steps. First each AuditPingV2
 * is copied into a wire-type AuditPing, then the wire list is run through
 * ReturnedTitleRenditionTransformer.WireTypeToAuditPing.
 */
package com.amazon.avod.playbackresourcev2;

import android.annotation.SuppressLint;

import com.amazon.avod.content.urlvending.AuditPing;
import com.amazon.avod.playbackresource.ReturnedTitleRenditionTransformer;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicates;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;

public class AuditPingsResponseV2 {
    /**
     * Exists only so Jackson can unwrap the "result" object; the outer constructor reads its list
     * directly through the private field.
     */
    public static class AuditPingsResult {
        private final ImmutableList<AuditPingV2> mAuditPings;

        @JsonCreator
        public AuditPingsResult(@JsonProperty("auditPings") ImmutableList<AuditPingV2> auditPings) {
            mAuditPings = auditPings;
        }
    }

    private final Optional<ImmutableList<AuditPingV2>> mAuditPings;
    private final Optional<Prsv2Error> mError;

    @JsonCreator
    public AuditPingsResponseV2(@JsonProperty("result") AuditPingsResult result, @JsonProperty("error") Prsv2Error error) {
        // A missing result and a result without an auditPings list both leave mAuditPings absent,
        // so callers cannot tell the two cases apart.
        if (result != null) {
            mAuditPings = Optional.fromNullable(result.mAuditPings);
        } else {
            mAuditPings = Optional.absent();
        }
        mError = Optional.fromNullable(error);
    }

    @SuppressLint("VisibleForTests")
    public static ImmutableList<AuditPing> transformToAuditPingsResponse(final AuditPingsResponseV2 auditPingsV2Response) {
        Preconditions.checkNotNull(auditPingsV2Response, "auditPingsV2Response");

        // First we will change it to the wire type
        final ImmutableList<AuditPingV2> auditPingsV2 = auditPingsV2Response.getAuditPings().orNull();
        // No list means no pings: an empty list is returned rather than null, and any error
        // carried by the response is not consulted here.
        if (auditPingsV2 == null) {
            return ImmutableList.of();
        }
        final ImmutableList.Builder<com.amazon.atvplaybackresource.AuditPing> wireAuditPingsBuilder = new ImmutableList.Builder<>();
        for (final AuditPingV2 auditPingV2 : auditPingsV2) {
            final com.amazon.atvplaybackresource.AuditPing.Builder wireAuditPingBuilder = new com.amazon.atvplaybackresource.AuditPing.Builder();
            // Absent Optionals are set as null on the wire builder.
            wireAuditPingBuilder.url = auditPingV2.getUrl().orNull();
            wireAuditPingBuilder.adReportingAgency = auditPingV2.getAdReportingAgency().orNull();
            wireAuditPingsBuilder.add(new com.amazon.atvplaybackresource.AuditPing(wireAuditPingBuilder));
        }
        // Any ping the transformer maps to null is removed by the notNull filter, so the result
        // can be shorter than the input; three pings where one transforms to null give a list of
        // two.
        final ImmutableList<com.amazon.atvplaybackresource.AuditPing> immutableWireTypesList = wireAuditPingsBuilder.build();

        // Transform it to the client type
        return FluentIterable.from(immutableWireTypesList)
                .transform(new ReturnedTitleRenditionTransformer.WireTypeToAuditPing())
                .filter(Predicates.notNull())
                .toList();
    }

    public Optional<ImmutableList<AuditPingV2>> getAuditPings() {
        return mAuditPings;
    }

    public Optional<Prsv2Error> getError() {
        return mError;
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper((Object)this);
        toStringHelper.add("auditPings", mAuditPings);
        toStringHelper.add("error", mError);
        return toStringHelper.toString();
    }
}
