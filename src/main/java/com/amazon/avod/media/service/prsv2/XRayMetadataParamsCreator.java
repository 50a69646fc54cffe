/*
 * Carries X-Ray request fields into a Jackson-serializable params object. The creator stores the
 * device class, token, playback mode and an optional client capabilities token, and each create
 * call returns a new XRayMetadataParams built from those same values. Annotations on the params
 * getters set the JSON field names. The preferred locale is not stored but computed from the JVM
 * default locale whenever it is read.
 */
package com.amazon.avod.media.service.prsv2;

import com.amazon.avod.prs.ResourceParams;
import com.amazon.avod.prs.ResourceParamsCreator;
import com.amazon.avod.util.IETFUtils;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Preconditions;

import java.util.Locale;

public class XRayMetadataParamsCreator implements ResourceParamsCreator {

    private final String mXRayDeviceClass;
    private final String mXrayToken;
    private final String mXrayPlaybackMode;
    private final String mXrayClientCapabilitiesToken;

    public XRayMetadataParamsCreator(final String xRayDeviceClass, final String xRayToken, final String xRayPlaybackMode,
                                     final String xrayClientCapabilitiesToken) {
        Preconditions.checkNotNull(xRayDeviceClass, "xRayDeviceClass");
        mXRayDeviceClass = xRayDeviceClass;

        Preconditions.checkNotNull(xRayToken, "xRayToken");
        mXrayToken = xRayToken;

        Preconditions.checkNotNull(xRayPlaybackMode, "xRayPlaybackMode");
        mXrayPlaybackMode = xRayPlaybackMode;

        // The capabilities token alone is not null-checked, so it may be null; the other three
        // values are required.
        mXrayClientCapabilitiesToken = xrayClientCapabilitiesToken;

    }

    @Override
    public XRayMetadataParams create() {
        // Every call produces a fresh params object holding identical values, so one creator can
        // be reused across requests.
        return new XRayMetadataParams(mXRayDeviceClass, mXrayToken, mXrayPlaybackMode, mXrayClientCapabilitiesToken);
    }

    public static class XRayMetadataParams implements ResourceParams {
        private final String mXRayDeviceClass;
        private final String mXrayToken;
        private final String mXrayPlaybackMode;
        private final String mXrayClientCapabilitiesToken;

        public XRayMetadataParams(final String xRayDeviceClass, final String xrayToken, final String xrayPlaybackMode,
                                  final String xrayClientCapabilitiesToken) {
            Preconditions.checkNotNull(xRayDeviceClass, "xRayDeviceClass");
            mXRayDeviceClass = xRayDeviceClass;

            Preconditions.checkNotNull(xrayToken, "xRayToken");
            mXrayToken = xrayToken;

            Preconditions.checkNotNull(xrayPlaybackMode, "xRayPlaybackMode");
            mXrayPlaybackMode = xrayPlaybackMode;

            // The capabilities token may stay null here too; serialization then omits it rather
            // than writing a null field.
            mXrayClientCapabilitiesToken = xrayClientCapabilitiesToken;
        }

        /**
         * Because the locale is read on each call, changing the default locale between create and
         * serialization changes the value that is sent.
         */
        @JsonProperty("preferredLocale")
        public String getPreferredLocale() {
            return IETFUtils.toAmazonLocaleString(Locale.getDefault());
        }

        @JsonProperty("xrayDeviceClass")
        public String getXRayDeviceClass() {
            return mXRayDeviceClass;
        }

        /**
         * NON_NULL drops exploreClientCapabilitiesToken from the JSON entirely when no
         * capabilities token was supplied.
         */
        @JsonInclude(JsonInclude.Include.NON_NULL)
        @JsonProperty("exploreClientCapabilitiesToken")
        public String getXrayClientCapability() {
            return mXrayClientCapabilitiesToken;
        }

        @JsonProperty("xrayPlaybackMode")
        public String getXrayPlaybackMode() {
            return mXrayPlaybackMode;
        }

        @JsonProperty("xrayToken")
        public String getXrayToken() {
            return mXrayToken;
        }
    }

}
