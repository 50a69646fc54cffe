/*
 * Immutable holder for the optional inputs of a purchase request, with all fields final. Callers
 * fill the public fields of the nested Builder and pass it to the constructor, which wraps each
 * reference field in a Guava Optional so that a field left null becomes absent. Equality and
 * hashing cover all eleven fields, so two requests built from builders with the same values
 * compare equal and hash alike.
 */
package com.amazon.atv.purchase;

import com.amazon.atv.purchase.activity.TestAuthorizationScope;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableMap;

import java.util.Arrays;

public class PurchaseRequest {

    /**
     * Mutable holder with no validation, so every field may stay null. The constructor reads these
     * fields once and keeps no reference to the builder itself.
     */
    public static class Builder {

        public String purchaseChannel;

        public TestAuthorizationScope testAuthorizationScope;

        public String clientIP;

        public String ubid;

        public String authSupportedModel;

        public String firmware;

        /**
         * Primitive, so it defaults to false when unset. It is the one value copied as-is rather
         * than wrapped in an Optional.
         */
        public boolean multiFactorAuthSupportedInApp;

        /**
         * An empty map stays present as an empty map, which differs from leaving this null
         * (absent).
         */
        public ImmutableMap<OrderReferenceKey, String> orderReferences;

        public String associateTag;

        public String testAuthorization;

        public String clientAppVersion;
    }

    public final com.google.common.base.Optional<String> purchaseChannel;

    public final com.google.common.base.Optional<TestAuthorizationScope> testAuthorizationScope;

    public final com.google.common.base.Optional<String> clientIP;


    public final com.google.common.base.Optional<String> ubid;

    public final com.google.common.base.Optional<String> authSupportedModel;

    public final com.google.common.base.Optional<ImmutableMap<OrderReferenceKey, String>> orderReferences;


    public final com.google.common.base.Optional<String> firmware;

    /**
     * This field has no absent state, so false and never-set cannot be told apart.
     */
    public final boolean multiFactorAuthSupportedInApp;

    public final com.google.common.base.Optional<String> associateTag;

    public final com.google.common.base.Optional<String> testAuthorization;

    public final com.google.common.base.Optional<String> clientAppVersion;

    /**
     * Later changes to the builder do not change this object. For example, a builder with only
     * ubid set yields ubid present, every other Optional absent, and multiFactorAuthSupportedInApp
     * false.
     */
    public PurchaseRequest(final Builder builder) {
        this.purchaseChannel = com.google.common.base.Optional.fromNullable(builder.purchaseChannel);
        this.testAuthorizationScope = com.google.common.base.Optional.fromNullable(builder.testAuthorizationScope);
        this.clientIP = com.google.common.base.Optional.fromNullable(builder.clientIP);
        this.ubid = com.google.common.base.Optional.fromNullable(builder.ubid);
        this.firmware = com.google.common.base.Optional.fromNullable(builder.firmware);
        this.multiFactorAuthSupportedInApp = builder.multiFactorAuthSupportedInApp;
        this.orderReferences = com.google.common.base.Optional.fromNullable(builder.orderReferences);
        this.authSupportedModel = com.google.common.base.Optional.fromNullable(builder.authSupportedModel);
        this.associateTag = com.google.common.base.Optional.fromNullable(builder.associateTag);
        this.testAuthorization = com.google.common.base.Optional.fromNullable(builder.testAuthorization);
        this.clientAppVersion = com.google.common.base.Optional.fromNullable(builder.clientAppVersion);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof PurchaseRequest)) {
            return false;
        }
        PurchaseRequest other = (PurchaseRequest) obj;
        // Optional equality compares contents, so absent equals absent and present values are
        // compared with their own equals. The boolean is autoboxed for Objects.equal.
        return Objects.equal(purchaseChannel, other.purchaseChannel)
                && Objects.equal(testAuthorizationScope, other.testAuthorizationScope)
                && Objects.equal(clientIP, other.clientIP)
                && Objects.equal(ubid, other.ubid)
                && Objects.equal(authSupportedModel, other.authSupportedModel)
                && Objects.equal(orderReferences, other.orderReferences)
                && Objects.equal(firmware, other.firmware)
                && Objects.equal(multiFactorAuthSupportedInApp, other.multiFactorAuthSupportedInApp)
                && Objects.equal(associateTag, other.associateTag)
                && Objects.equal(testAuthorization, other.testAuthorization)
                && Objects.equal(clientAppVersion, other.clientAppVersion);
    }

    @Override
    public int hashCode() {
        // Hashes the same eleven values that equals compares, so equal requests get equal hashes.
        // The boolean enters the array autoboxed.
        return Arrays.hashCode(new Object[]{
                purchaseChannel,
                testAuthorizationScope,
                clientIP,
                ubid,
                authSupportedModel,
                orderReferences,
                firmware,
                multiFactorAuthSupportedInApp,
                associateTag,
                testAuthorization,
                clientAppVersion
        });
    }

}
