/*
 * Builds the request parameters for audit ping resource calls: create() fills an AuditPingParams
 * through its Builder with a device made of the category from ParamsCreatorUtils and the fixed
 * platform "Android". AuditPingParams and its nested Device are immutable holders whose
 * Jackson-annotated getters give the JSON keys "device", "category" and "platform".
 */
package com.amazon.avod.media.service.prsv2;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.prs.ResourceParams;
import com.amazon.avod.prs.ResourceParamsCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * Resource Params Creator for the audit ping resource calls.
 *
 * @see AuditPingParams for the serialization
 */
public class AuditPingsParamsCreator implements ResourceParamsCreator {
    @Nonnull
    @Override
    public AuditPingParams create() throws ContentException {
        // A fresh builder per call, so each create() returns a new, independent params object.
        final AuditPingParams.Builder auditPingParamsBuilder = new AuditPingParams.Builder();
        auditPingParamsBuilder.device(ParamsCreatorUtils.getDeviceCategory(), "Android");
        return auditPingParamsBuilder.build();
    }

    /**
     * Serialized form of the audit ping request; its only property is the device.
     */
    public static class AuditPingParams implements ResourceParams {
        private final Device mDevice;

        @JsonProperty("device")
        @Nonnull
        public Device getDevice() {
            return mDevice;
        }

        /**
         * Category and platform are both required; a null for either fails at construction with a
         * NullPointerException.
         */
        public static class Device {
            public Device(@Nonnull final String category, @Nonnull final String platform) {
                Preconditions.checkNotNull(category, "category");
                mCategory = category;

                Preconditions.checkNotNull(platform, "platform");
                mPlatform = platform;
            }

            private final String mCategory;

            @JsonProperty("category")
            @Nonnull
            public String getCategory() {
                return mCategory;
            }

            private final String mPlatform;

            @JsonProperty("platform")
            @Nonnull
            public String getPlatform() {
                return mPlatform;
            }
        }

        /**
         * Private, so instances come only from Builder.build(), and the device must already be
         * set.
         */
        private AuditPingParams(
                @Nonnull final Device device
        ) {
            Preconditions.checkNotNull(device, "device");
            mDevice = device;
        }

        public static class Builder {
            private Device mDevice;

            @Nonnull
            public AuditPingParams build() {
                // If device() was never called, mDevice is still null here and the constructor's
                // check throws a NullPointerException.
                return new AuditPingParams(
                        this.mDevice
                );
            }

            /**
             * Calling this again replaces the earlier device, so the last call before build()
             * wins.
             */
            public Builder device(@Nonnull final String category, @Nonnull final String platform) {
                this.mDevice = new Device(category, platform);
                return this;
            }
        }
    }
}
