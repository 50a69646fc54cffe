/*
 * Abstract base for requests for title-action data. Its constructor reads values from a
 * GetTitleActionsDataRequest.Builder into immutable public fields. Three values are required:
 * identifiers, deviceId and deviceTypeId. The other thirteen are wrapped in Optional so that a
 * missing value is explicit. equals and hashCode cover all sixteen fields in the same order. The
 * nested Parser is given a function from ParserConstants for the concrete request type.
 */
package com.amazon.avtitleactionaggregationservice.model;

public abstract class TitleActionsDataRequest {
    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
        if (obj == this) { return true; }
        // Accepts any TitleActionsDataRequest, so at this level two different subclasses with
        // identical fields compare equal.
        if (!(obj instanceof TitleActionsDataRequest)) { return false; }
        final TitleActionsDataRequest other = (TitleActionsDataRequest)obj;
        // Compares the Optional wrappers for optional fields, so absent matches only absent. The
        // required fields are compared directly.
        return com.google.common.base.Objects.equal(homeTerritory, other.homeTerritory) && com.google.common.base.Objects.equal(sessionId, other.sessionId) && com.google.common.base.Objects.equal(weblabOverrides, other.weblabOverrides) && com.google.common.base.Objects.equal(identifiers, other.identifiers) && com.google.common.base.Objects.equal(preferredLocaleList, other.preferredLocaleList) && com.google.common.base.Objects.equal(features, other.features) && com.google.common.base.Objects.equal(enabledDebugModes, other.enabledDebugModes) && com.google.common.base.Objects.equal(deviceId, other.deviceId) && com.google.common.base.Objects.equal(currentTerritory, other.currentTerritory) && com.google.common.base.Objects.equal(customerAccessToken, other.customerAccessToken) && com.google.common.base.Objects.equal(marketplaceId, other.marketplaceId) && com.google.common.base.Objects.equal(identityContext, other.identityContext) && com.google.common.base.Objects.equal(deviceTypeId, other.deviceTypeId) && com.google.common.base.Objects.equal(geoToken, other.geoToken) && com.google.common.base.Objects.equal(ipAddress, other.ipAddress) && com.google.common.base.Objects.equal(customerId, other.customerId);
    }

    @java.lang.Override
    public int hashCode() {
        // Uses the same sixteen fields as equals so that equal requests hash alike.
        return java.util.Arrays.hashCode(new java.lang.Object[] {homeTerritory, sessionId, weblabOverrides, identifiers, preferredLocaleList, features, enabledDebugModes, deviceId, currentTerritory, customerAccessToken, marketplaceId, identityContext, deviceTypeId, geoToken, ipAddress, customerId});
    }

    /**
     * Throws NullPointerException with the field name if a required value is null. Every other
     * null becomes Optional.absent, so no field of the built object is ever null.
     */
    public TitleActionsDataRequest(final GetTitleActionsDataRequest.Builder builder) {
        homeTerritory = com.google.common.base.Optional.fromNullable(builder.homeTerritory);
        sessionId = com.google.common.base.Optional.fromNullable(builder.sessionId);
        weblabOverrides = com.google.common.base.Optional.fromNullable(builder.weblabOverrides);
        // Only null is rejected here; an empty identifiers list passes.
        identifiers = com.google.common.base.Preconditions.checkNotNull(builder.identifiers, "Unexpected null field: identifiers");
        preferredLocaleList = com.google.common.base.Optional.fromNullable(builder.preferredLocaleList);
        features = com.google.common.base.Optional.fromNullable(builder.features);
        enabledDebugModes = com.google.common.base.Optional.fromNullable(builder.enabledDebugModes);
        // A null deviceId fails with the message "Unexpected null field: deviceId".
        deviceId = com.google.common.base.Preconditions.checkNotNull(builder.deviceId, "Unexpected null field: deviceId");
        currentTerritory = com.google.common.base.Optional.fromNullable(builder.currentTerritory);
        customerAccessToken = com.google.common.base.Optional.fromNullable(builder.customerAccessToken);
        marketplaceId = com.google.common.base.Optional.fromNullable(builder.marketplaceId);
        identityContext = com.google.common.base.Optional.fromNullable(builder.identityContext);
        // The last required value. Because the checks run in field order, a builder missing both
        // identifiers and deviceTypeId reports identifiers first.
        deviceTypeId = com.google.common.base.Preconditions.checkNotNull(builder.deviceTypeId, "Unexpected null field: deviceTypeId");
        geoToken = com.google.common.base.Optional.fromNullable(builder.geoToken);
        ipAddress = com.google.common.base.Optional.fromNullable(builder.ipAddress);
        customerId = com.google.common.base.Optional.fromNullable(builder.customerId);
    }

    /**
     * Mutable holder whose public fields may be null. Which of them may stay null is decided by
     * the constructor above.
     */
    public static abstract class Builder {
        public String homeTerritory;
        public String sessionId;
        public com.google.common.collect.ImmutableMap<java.lang.String, java.lang.String> weblabOverrides;
        /**
         * Must be non-null by construction time; it may be empty.
         */
        public com.google.common.collect.ImmutableList<java.lang.String> identifiers;
        public com.google.common.collect.ImmutableList<java.lang.String> preferredLocaleList;
        public com.amazon.avtitleactionaggregationservice.model.Features features;
        public com.google.common.collect.ImmutableList<com.amazon.avtitleactionaggregationservice.model.DebugMode> enabledDebugModes;
        public String deviceId;
        public String currentTerritory;
        public String customerAccessToken;
        public String marketplaceId;
        public String identityContext;
        public String deviceTypeId;
        public String geoToken;
        public String ipAddress;
        public String customerId;
    }

    public static class Parser extends com.amazon.avod.util.json.PolymorphicJsonParser<com.amazon.avtitleactionaggregationservice.model.TitleActionsDataRequest> {
        public Parser(final com.fasterxml.jackson.databind.ObjectMapper mapper) {
            // Concrete request types are chosen through the ParserConstants function handed to the
            // polymorphic base.
            super(mapper, com.amazon.avtitleactionaggregationservice.model.ParserConstants.TITLEACTIONSDATAREQUEST_TYPE_PARSER_MAP_FUNCTION);
        }


    }
    /**
     * Absent when the builder value was null; this applies to every Optional field below.
     */
    public final com.google.common.base.Optional<java.lang.String> homeTerritory;

    public final com.google.common.base.Optional<java.lang.String> sessionId;

    public final com.google.common.base.Optional<com.google.common.collect.ImmutableMap<java.lang.String, java.lang.String>> weblabOverrides;

    /**
     * Never null; it holds exactly the list set on the builder.
     */
    public final com.google.common.collect.ImmutableList<java.lang.String> identifiers;

    public final com.google.common.base.Optional<com.google.common.collect.ImmutableList<java.lang.String>> preferredLocaleList;

    public final com.google.common.base.Optional<com.amazon.avtitleactionaggregationservice.model.Features> features;

    public final com.google.common.base.Optional<com.google.common.collect.ImmutableList<com.amazon.avtitleactionaggregationservice.model.DebugMode>> enabledDebugModes;

    /**
     * Required; never null after construction.
     */
    public final java.lang.String deviceId;

    public final com.google.common.base.Optional<java.lang.String> currentTerritory;

    public final com.google.common.base.Optional<java.lang.String> customerAccessToken;

    public final com.google.common.base.Optional<java.lang.String> marketplaceId;

    public final com.google.common.base.Optional<java.lang.String> identityContext;

    /**
     * Required; never null after construction.
     */
    public final java.lang.String deviceTypeId;

    public final com.google.common.base.Optional<java.lang.String> geoToken;

    public final com.google.common.base.Optional<java.lang.String> ipAddress;

    public final com.google.common.base.Optional<java.lang.String> customerId;
}
