package com.amazon.avod.drm.widevine;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

/**
 * An immutable value class which represents a widevine license response received from the
 * licensing server.
 *
 * Error behavior: throws NullPointerException
 *
 * Threading: immutable / threadsafe
 */
public final class WidevineLicenseResponse {
    /**
     * Marks that no HDCP enforcement resolution was set on the builder; it is the default until a
     * setter overrides it.
     */
    public static final int UNSPECIFIED_RESOLUTION = -1;

    private final ImmutableList<String> mContentKeys;
    private final String mWidevineLicense;
    private final String mHdcpVersion;
    private final int mHdcpEnforcementResolutionPixels;
    private final String mHdcpTestKeyId;
    /**
     * The session id array is stored and returned as given, so a caller changing it also changes
     * this response.
     */
    private final byte[] mSessionId;

    private WidevineLicenseResponse(final String msl,
                                    final ImmutableList<String> contentKeys,
                                    final String hdcpVersion,
                                    final int hdcpEnforcementResolutionPixels,
                                    final String hdcpTestKeyId,
                                    final byte[] sessionId) {
        mWidevineLicense = msl;
        mContentKeys = contentKeys;
        mHdcpVersion = hdcpVersion;
        mHdcpEnforcementResolutionPixels = hdcpEnforcementResolutionPixels;
        mHdcpTestKeyId = hdcpTestKeyId;
        mSessionId = sessionId;
    }

    /**
     * Create a builder which can be used to construct a license response.
     */
    public static Builder newBuilder(final String widevineLicense,
                                         final ImmutableList<String> contentKeys,
                                         final byte[] sessionId) {
        return new Builder(widevineLicense, contentKeys, sessionId);
    }

    /**
     * @return A String that represents the encrypted Widevine license from the
     * Widevine JSON response.
     */
    public String getWidevineLicense() {
        return mWidevineLicense;
    }

    /**
     * @return A list of keys that the content is encrypted with.
     * Returns an ImmutableList wrapper but not a deep clone.
     */
    public ImmutableList<String> getContentKeys() {
        return mContentKeys;
    }

    /**
     * @return A String that represents the hdcp version requested by the
     * Widevine JSON response.
     */
    public String getHdcpVersion() {
        return mHdcpVersion;
    }

    /**
     * @return An int that represents the maximum resolution in pixels for
     * HDCP enforcement indicated by the hdcpEnforcementResolution field of the
     * hdcpConfiguration object in the Widevine JSON response.
     */
    public int getHdcpEnforcementResolutionPixels() {
        return mHdcpEnforcementResolutionPixels;
    }

    /**
     * @return A String that represents the hdcp key id indicated by the Widevine
     * JSON response.
     */
    public String getHdcpTestKeyId() {
        return mHdcpTestKeyId;
    }

    /**
     * @return A byte array that represents the session id.
     */
    public byte[] getSessionId() {
        return mSessionId;
    }

    /**
     * Returns only the license string, so logging this object writes out the full license.
     */
    @Override
    public String toString() {
        return mWidevineLicense;
    }

    public static final class Builder {
        private final String mWidevineLicense;
        private final ImmutableList<String> mContentKeys;
        /**
         * HDCP version and test key id stay null unless their setters are called.
         */
        private String mHdcpVersion = null;
        private int mHdcpEnforcementResolutionPixels = UNSPECIFIED_RESOLUTION;
        private String mHdcpTestKeyId = null;
        private final byte[] mSessionId;

        private Builder(final String widevineLicense,
                        final ImmutableList<String> contentKeys,
                        final byte[] sessionId) {
            mWidevineLicense = Preconditions.checkNotNull(widevineLicense, "widevineLicense");
            mContentKeys = Preconditions.checkNotNull(contentKeys, "contentKeys");
            // The session id is not null-checked, unlike the license and content keys, so it may
            // be null.
            mSessionId = sessionId;
        }

        /**
         * Construct a WidevineLicenseResponse instance using the parameters passed to this
         * builder.
         */
        public WidevineLicenseResponse build() {
            return new WidevineLicenseResponse(mWidevineLicense, mContentKeys, mHdcpVersion,
                    mHdcpEnforcementResolutionPixels, mHdcpTestKeyId, mSessionId);
        }

        /**
         * @param hdcpEnforcementResolutionPixels An int that represents the maximum resolution in pixels for
         * HDCP enforcement indicated by the hdcpEnforcementResolution field of the
         * hdcpConfiguration object in the Widevine JSON response.
         */
        public Builder setHdcpEnforcementResolutionPixels(final int hdcpEnforcementResolutionPixels) {
            mHdcpEnforcementResolutionPixels = hdcpEnforcementResolutionPixels;
            return this;
        }

        /**
         * @param hdcpTestKeyId A String that represents the hdcp key id indicated by the Widevine
         * JSON response.
         */
        public Builder setHdcpTestKeyId(final String hdcpTestKeyId) {
            mHdcpTestKeyId = hdcpTestKeyId;
            return this;
        }

        /**
         * @param hdcpVersion A String that represents the hdcp version requested by the
         * Widevine JSON response.  Must be non-null.
         */
        public Builder setHdcpVersion(final String hdcpVersion) {
            // A null version fails at once here; to leave the version unset, skip this call.
            mHdcpVersion = Preconditions.checkNotNull(hdcpVersion, "hdcpVersion");
            return this;
        }
    }
}
