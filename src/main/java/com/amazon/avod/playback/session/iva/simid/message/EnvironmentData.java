package com.amazon.avod.playback.session.iva.simid.message;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Preconditions;

/**
 * Interactive Video Ads (IVA) Simid ad environment and interaction data.
 */
@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class EnvironmentData {
    /**
     * The id of the application that's making the Simid start ad call.
     */
    @JsonProperty(value="appId")
    private String mAppId;
    /**
     * The creative's in-stage dimensions.
     */
    @JsonProperty(value="creativeDimensions")
    private Dimensions mCreativeDimensions;

    /**
     * The device ID.
     */
    @JsonProperty(value="deviceId")
    private String mDeviceId;

    /**
     * Tells whether the creative is set to be fullscreen at the start.
     */
    @JsonProperty(value="fullscreen")
    private final boolean mFullscreen;
    /**
     * Tells whether the creative is able to enter fullscreen mode.
     */
    @JsonProperty(value="fullscreenAllowed")
    private final boolean mFullscreenAllowed;
    /**
     * Tells whether the creative can set the stream's resume point instead
     * of having the player advancing the creative's stream by wall clock time.
     */
    @JsonProperty(value="variableDurationAllowed")
    private final boolean mVariableDurationAllowed;

    /**
     * Tells who handles skipping the creative.
     */
    @JsonProperty(value="skippableState")
    private final SKIPPABLE_STATE mSkippableState;

    /**
     * The value of the skipoffset from the VAST response. Null if not present.
     */
    @JsonProperty(value="skipoffset")
    private final String mSkipoffset;

    /**
     * The Simid protocol version that the player and SDK will communicate in.
     */
    @JsonProperty(value="version")
    private final String mVersion;

    /**
     * The url of the site on which the ad is playing.
     */
    @JsonProperty(value="siteUrl")
    private final String mSiteUrl;

    /**
     * The value of the useragent String.
     */
    @JsonProperty(value="useragent")
    private String mUseragent;

    /**
     * Tells whether the media player is muted.
     */
    @JsonProperty(value="muted")
    private final boolean mMuted;

    /**
     * The player's current volume.
     */
    @JsonProperty(value="volume")
    private final float mVolume;

    /**
     * The player's Navigation Support capability, which determines how creative-dictated navigations are handled.
     */
    @JsonProperty(value="navigationSupport")
    private final NAVIGATION_SUPPORT mNavigationSupport;

    /**
     * Tells whether the close button is controlled by the player or the ad itself.
     */
    @JsonProperty(value="closeButtonSupport")
    private final CLOSE_BUTTON_SUPPORT mCloseButtonSupport;

    /**
     * Interactive video does not support non-linear ads, therefore that duration is set to 0.
     */
    @JsonProperty(value="nonlinearDuration")
    private final float mNonlinearDuration;

    //////// Default values ////////
    private static final String PRIME_VIDEO_SITE_URL = "https://www.primevideo.com/";
    /**
     * Sent as the protocol version field; the player and creative must agree on it, so changing it
     * changes which message format the creative expects.
     */
    private static final String SIMID_VERSION = "1.0";
    //Non-linear creatives are not supported, hence we set this value to 0.
    private static final float UNSUPPORTED_NON_LINEAR_DURATION = 0.0f;
    //Full volume.
    private static final float VOLUME = 100.0f;

    /**
     * The dimensions of the video display area, that is the size of the player on the page.
     */
    @JsonProperty(value="videoDimensions")
    private Dimensions mVideoDimensions;

    /**
     * Enum constant names are serialized as-is into the JSON, so they must match the protocol's
     * camel-case values exactly; renaming a constant changes the wire value.
     */
    public enum CLOSE_BUTTON_SUPPORT {
        adHandles,
        playerHandles;
    }

    public enum NAVIGATION_SUPPORT {
        adHandles,
        playerHandles,
        notSupported;
    }

    public enum SKIPPABLE_STATE {
        playerHandles,
        adHandles,
        notSkippable;
    }

    /**
     * No-arg form fills every required field with empty Dimensions and empty strings, so none of
     * the constructor's null checks can fail here.
     */
    public EnvironmentData() {
        this(new Dimensions(), new Dimensions(), "", "");
    }

    public String getAppId() {
        return mAppId;
    }

    public Dimensions getCreativeDimensions() {
        return mCreativeDimensions;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public String getUseragent() {
        return mUseragent;
    }

    public Dimensions getVideoDimensions() {
        return mVideoDimensions;
    }

    /**
     * Unlike the useragent setter, this rejects null, keeping the field non-null after
     * construction.
     */
    public void setAppId(final String appId) {
        this.mAppId = Preconditions.checkNotNull(appId, "appId");
    }

    public void setCreativeDimensions(final Dimensions creativeDimensions) {
        this.mCreativeDimensions = Preconditions.checkNotNull(creativeDimensions, "creativeDimensions");
    }

    public void setDeviceId(final String deviceId) {
        this.mDeviceId = Preconditions.checkNotNull(deviceId, "deviceId");
    }

    /**
     * Null is accepted here and is the constructor default; with NON_NULL inclusion a null
     * useragent is left out of the JSON.
     */
    public void setUseragent(final String useragent) {
        this.mUseragent = useragent;
    }

    /**
     * Only dimensions, app id and device id vary; every other field is fixed here and final, so
     * each instance reports the same fullscreen, skip, volume and navigation settings.
     */
    public EnvironmentData(final Dimensions videoDimensions, final Dimensions creativeDimensions,
                           final String appId, final String deviceId) {
        this.mVideoDimensions = Preconditions.checkNotNull(videoDimensions, "videoDimensions");
        this.mCreativeDimensions = Preconditions.checkNotNull(creativeDimensions, "creativeDimensions");
        mFullscreen = true;
        mFullscreenAllowed = false;
        mVariableDurationAllowed = false;
        mSkippableState = SKIPPABLE_STATE.notSkippable;
        // Null skipoffset is dropped from the JSON by the NON_NULL rule, matching the
        // not-skippable state set just above.
        mSkipoffset = null;
        mVersion = SIMID_VERSION;
        mSiteUrl = PRIME_VIDEO_SITE_URL;
        this.mAppId = Preconditions.checkNotNull(appId, "appId");
        // Left null so the field is omitted from the JSON until setUseragent gives it a value.
        mUseragent = null;
        this.mDeviceId = Preconditions.checkNotNull(deviceId, "deviceId");
        mMuted = false;
        // Volume is on a 0 to 100 scale here, so 100 means full volume, while muted stays false.
        mVolume = VOLUME;
        mNavigationSupport = NAVIGATION_SUPPORT.playerHandles;
        mCloseButtonSupport = CLOSE_BUTTON_SUPPORT.playerHandles;
        mNonlinearDuration = UNSUPPORTED_NON_LINEAR_DURATION;
    }
}
