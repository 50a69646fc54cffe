package com.amazon.avod.media.playback.support;

import com.amazon.avod.media.framework.MediaSystemSharedPrefs;
import com.amazon.avod.media.framework.config.profiles.ThirdPartyConfigurationProfile;
import com.amazon.avod.media.framework.config.profiles.ThirdPartyProfileName;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.Set;

/**
 * A controller for ordered priority of renderer schemes and their availability status during Playback.
 */
public class RendererSchemeController {

    private final Object mMutex = new Object();

    private ImmutableList<RendererScheme> mOrderedRendererSchemes;
    private MediaSystemSharedPrefs mMediaSystemSharedPrefs;
    private AutoEvalCanaryPolicy mCanaryPolicy;
    private PlayerStackFailoverPolicy mPlayerStackFailoverPolicy;
    private boolean mIsAutoSchemeResolutionEnabled;
    private boolean mIsErrorBasedPlayerFailoverEnabledForMultiPlayer;

    private final Set<RendererSchemeType> mHardwareAcceleratedRendererSchemes = new HashSet<>();
    private final Set<RendererSchemeType> mSoftwareDrmRendererSchemes = new HashSet<>();
    private final Set<RendererSchemeType> mBlockedRendererSchemes = new HashSet<>();

    /**
     * Does nothing when auto scheme resolution is disabled. Otherwise the first scheme in priority
     * order that is not blocked and has a supported profile is applied; when none qualifies, the
     * current profile is left unchanged.
     */
    private void checkAndApplyProfileOverride() {
        if (!mIsAutoSchemeResolutionEnabled) {
            return;
        }
        // Walks the list in priority order so the highest-priority qualifying scheme wins.
        for (final RendererScheme rendererScheme : mOrderedRendererSchemes) {
            final ThirdPartyProfileName thirdPartyProfileName = rendererScheme.getAvailabilityStatus().getSupportedProfile();
            final boolean isConfigurationProfile =
                    !mBlockedRendererSchemes.contains(rendererScheme.getSchemeType()) && thirdPartyProfileName != null;
            if (isConfigurationProfile) {
                PlayerDLog.logf("Applying automatically resolved profile %s from %s renderer scheme,",
                        thirdPartyProfileName,
                        rendererScheme.getSchemeType());
                // Overriding with the highest priority unblocked scheme's supported profile.
                ThirdPartyConfigurationProfile.getInstance().overrideDeviceProfile(thirdPartyProfileName);
                return;
            }
        }
    }

    /**
     * Returns the first unblocked scheme ranked below failedScheme, or null when none is ranked
     * below it. Must be called after initialize().
     */
    private RendererSchemeType getRendererSchemeForPlayerStackFailover(
            final RendererSchemeType failedScheme) {
        Preconditions.checkState(mOrderedRendererSchemes != null,
                "Cannot call getRendererSchemeForPlayerStackFailover() until initialize() completes.");
        Preconditions.checkNotNull(failedScheme, "failedScheme");

        // If failedScheme is not in the list, index stays 0, so the search starts at position 1
        // and can return a scheme of lower priority than the first one even though nothing
        // matched.
        int index = 0;
        for (int i = 0; i < mOrderedRendererSchemes.size(); i++) {
            if (mOrderedRendererSchemes.get(i).getSchemeType() == failedScheme) {
                index = i;
                break;
            }
        }

        // Return the next available lower priority renderer scheme, if available, else return null
        index++;
        while (index < mOrderedRendererSchemes.size()) {
            final RendererSchemeType schemeType = mOrderedRendererSchemes.get(index).getSchemeType();
            if (!mBlockedRendererSchemes.contains(schemeType)) {
                return schemeType;
            }
            index++;
        }
        return null;
    }

    private boolean hasAutoEvalCanaryPhaseElapsed() {
        // Any stored value other than "PASS" or "FAIL", null included, means the canary phase is
        // still running.
        final String canaryResult = mMediaSystemSharedPrefs.readFromPrefs("AutoEvalCanaryEvaluation");
        return "PASS".equals(canaryResult) || "FAIL".equals(canaryResult);
    }

    private boolean isPlaybackEvaluationSupportedContentType(final VideoSpecification videoSpecification) {
        // The content type is only checked when error based player failover for multi player is disabled.
        return mIsErrorBasedPlayerFailoverEnabledForMultiPlayer || videoSpecification == null || videoSpecification.isRendererFallbackSupported();
    }

    private boolean notifyAutoEvalCanaryPlaybackEventInternal(final MediaException failureCause, final VideoSpecification videoSpec) {
        final boolean shouldHandle = shouldHandleCanaryEvent(failureCause, videoSpec);
        if (!shouldHandle) {
            return false;
        }

        // The event is recorded before the policy decides, so the current event counts toward its
        // own decision.
        mCanaryPolicy.recordEvent(failureCause);
        if (mCanaryPolicy.shouldExecuteAction(failureCause)) {
            // A null failureCause comes only from the success path, so a null cause means the
            // canary passed and any exception means it failed.
            boolean canaryResult = failureCause == null;
            PlayerDLog.warnf("AutoEvalCanary: %s, event: %s, policy: %s",
                    canaryResult ? "PASS" : "FAIL", failureCause, mCanaryPolicy.getPolicyNote());
            setAutoEvalCanaryResult(canaryResult);
            return true;
        }

        return false;
    }

    private void setAutoEvalCanaryResult(final boolean result) {
        mMediaSystemSharedPrefs.writeToPrefs("AutoEvalCanaryEvaluation", result ?
                "PASS" : "FAIL");
    }

    private boolean shouldHandleCanaryEvent(final MediaException failureCause,
                                            final VideoSpecification videoSpec) {
        // Handling stops once a PASS or FAIL result is stored, so the canary result is written at
        // most once per stored prefs state; only prefs cleared elsewhere allow a new evaluation.
        return (mIsAutoSchemeResolutionEnabled && isPlaybackEvaluationSupportedContentType(videoSpec)
                && isHardwareAcceleratedSchemeAvailable(false) && areMultipleRendererSchemesResolved()
                && mCanaryPolicy.shouldHandle(failureCause) && !hasAutoEvalCanaryPhaseElapsed());
    }

    private boolean shouldHandleFatalAsPerFailoverPolicy(
            final MediaException fatal, final VideoSpecification videoSpec) {
        // Unlike the canary check, this does not require auto scheme resolution to be enabled, and
        // it never looks at whether the canary phase has finished.
        return isPlaybackEvaluationSupportedContentType(videoSpec) && isHardwareAcceleratedSchemeAvailable(false)
                && areMultipleRendererSchemesResolved() && mPlayerStackFailoverPolicy.shouldHandle(fatal);
    }

    /**
     * @return True if more than one renderer scheme was resolved.
     */
    public boolean areMultipleRendererSchemesResolved() {
        Preconditions.checkState(mOrderedRendererSchemes != null,
                "Cannot call areMultipleRendererSchemesResolved() until initialize() completes.");

        return mOrderedRendererSchemes.size() > 1;
    }

    /**
     * Changes the blocked status of the given renderer scheme type.
     *
     * @param failureCause {@link MediaException} that caused {@link PlayerStackFailover switch action}.
     * @param rendererSchemeType Renderer scheme type to change status of.
     * @param blockRendererScheme Whether to block the given renderer scheme.
     * @return true if the status was changed and the given renderer scheme is MEDIACODEC_MEDIADRM or OMXIL
     */
    public boolean changeRendererSchemeStatus(final MediaException failureCause,
                                              final RendererSchemeType rendererSchemeType,
                                              final boolean blockRendererScheme) {
        // Holds the mutex so the blocked set, prefs and profile override are updated together.
        synchronized (mMutex) {
            Preconditions.checkState(mOrderedRendererSchemes != null,
                    "Cannot call changeRendererSchemeStatus() until initialize() completes.");
            Preconditions.checkNotNull(rendererSchemeType, "rendererSchemeType");

            //We do not block the VISUAL_ON renderer scheme.
            if (!areMultipleRendererSchemesResolved() || rendererSchemeType == RendererSchemeType.VISUAL_ON) {
                return false;
            }

            //Already blocked or unblocked.
            if (blockRendererScheme == mBlockedRendererSchemes.contains(rendererSchemeType)) {
                return false;
            }

            // This names the new status written to prefs, not the previous one: blocking stores
            // "FAIL" and unblocking stores "PASS", which is the value initialize() reads back to
            // rebuild the blocked set.
            final String prevRendererSchemeStatus = blockRendererScheme ? "FAIL" : "PASS";

            PlayerDLog.warnf("Renderer scheme status changed %s -> %s, trigger: %s", rendererSchemeType, prevRendererSchemeStatus,
                    failureCause == null ? "USER_TOGGLE" : failureCause);
            // Update preference.
            mMediaSystemSharedPrefs.writeToPrefs(rendererSchemeType.name(), prevRendererSchemeStatus);

            // Change the blocked status.
            if (blockRendererScheme) {
                mBlockedRendererSchemes.add(rendererSchemeType);
            } else {
                mBlockedRendererSchemes.remove(rendererSchemeType);
            }
            // Re-run after every block or unblock so the device profile follows whichever
            // unblocked scheme now has the highest priority.
            checkAndApplyProfileOverride();

            // The status change still takes effect for other scheme types; only the return value
            // is limited to these two types.
            return rendererSchemeType == RendererSchemeType.MEDIACODEC_MEDIADRM || rendererSchemeType == RendererSchemeType.OMXIL;
        }
    }

    /**
     * @return The schemes that are marked unavailable.
     */
    public Set<RendererSchemeType> getBlockedRendererSchemes() {
        Preconditions.checkState(mOrderedRendererSchemes != null,
                "Cannot call getBlockedRendererSchemes() until initialize() completes.");

        // Returns the live mutable set, so callers can observe later block and unblock changes.
        return mBlockedRendererSchemes;
    }

    /**
     * @return The hardware accelerated schemes
     */
    public Set<RendererSchemeType> getHardwareAcceleratedRendererSchemes() {
        Preconditions.checkState(mOrderedRendererSchemes != null,
                "Cannot call getOrderedRendererSchemes() until initialize() completes.");

        return mHardwareAcceleratedRendererSchemes;
    }

    /**
     * @return The full list of ordered renderer schemes.
     */
    public ImmutableList<RendererScheme> getOrderedRendererSchemes() {
        Preconditions.checkState(mOrderedRendererSchemes != null,
                "Cannot call getOrderedRendererSchemes() until initialize() completes.");

        return mOrderedRendererSchemes;
    }

    /**
     * Returns the renderer scheme that matches the given renderer scheme type and DRM scheme.
     *
     * @param rendererSchemeType A requested renderer scheme (MediaCodec, OMXIL, etc.)
     * @param drmScheme A requested DRM scheme
     * @return Renderer scheme clients are using.
     */
    public RendererScheme getRendererScheme(final RendererSchemeType rendererSchemeType,
                                            final DrmScheme drmScheme) {
        synchronized (mMutex) {
            Preconditions.checkState(mOrderedRendererSchemes != null,
                    "Cannot get getRendererScheme() until initialize() completes.");

            // If there is only 1 scheme, always use that
            if (mOrderedRendererSchemes.size() == 1) {
                return mOrderedRendererSchemes.get(0);
            }

            // If just looking for the best available, return the first unblocked one
            if (rendererSchemeType == null) {
                for (RendererScheme rendererScheme : mOrderedRendererSchemes) {
                    if (!mBlockedRendererSchemes.contains(rendererScheme.getSchemeType())) {
                        return rendererScheme;
                    }
                }
            }

            // If rendererSchemeType+drmScheme combination is found, return it
            for (final RendererScheme rendererScheme : mOrderedRendererSchemes) {
                if (rendererScheme.getSchemeType() == rendererSchemeType) {
                    //Check if renderer scheme + drm scheme combination is required.
                    if (drmScheme == null ||
                            rendererScheme.getDrmFramework().getSupportedDrmSchemes().contains(drmScheme)) {
                        return rendererScheme;
                    }
                }
            }

            // If drmScheme is found, return the combination
            if (drmScheme != null) {
                for (RendererScheme rendererScheme : mOrderedRendererSchemes) {
                    if (rendererScheme.getDrmFramework().getSupportedDrmSchemes().contains(drmScheme)) {
                        return rendererScheme;
                    }
                }
            }

            PlayerDLog.warnf("No renderer scheme match found for rendererScheme: %s drmScheme: %s, using %s",
                    rendererSchemeType, drmScheme, mOrderedRendererSchemes.get(0).getSchemeType());
            // The first scheme is the final default, so this method never returns null once
            // initialized.
            return mOrderedRendererSchemes.get(0);
        }
    }

    /**
     * @return The renderer schemes without hardware DRM
     */
    public Set<RendererSchemeType> getSoftwareDrmRendererSchemes() {
        Preconditions.checkState(mOrderedRendererSchemes != null,
                "Cannot call getSoftwareRendererSchemes() until initialize() completes.");

        return mSoftwareDrmRendererSchemes;
    }

    /**
     * Initializes this controller with a list of renderer schemes,
     * user/device specific preferences and renderer scheme evaluation algorithm parameters.
     * May only be called once.
     *
     * @param rendererSchemeList list of renderer schemes.
     * @param mediaSystemSharedPrefs A preferences delegate to store sticky failure data for renderer schemes.
     * @param autoEvalParams renderer scheme evaluation parameter config.
     * @param canaryPolicy Canary policy algorithm allowing to evaluate device for unknown failures
     * @param rendererFailoverPolicy Failover Policy to evaluate facing fatals
     */
    public void initialize(final ImmutableList<RendererScheme> rendererSchemeList,
                           final MediaSystemSharedPrefs mediaSystemSharedPrefs,
                           final RendererSchemeResolverConfig autoEvalParams,
                           final AutoEvalCanaryPolicy canaryPolicy,
                           final PlayerStackFailoverPolicy rendererFailoverPolicy) {
        synchronized (mMutex) {
            Preconditions.checkState(mOrderedRendererSchemes == null, "Initialize() should only be called once.");

            Preconditions.checkNotNull(rendererSchemeList, "rendererSchemeList");
            mOrderedRendererSchemes = rendererSchemeList;
            // The list is assigned before the size check, so an empty list still marks this
            // controller as initialized; a second initialize() call then fails on the first check
            // rather than retrying.
            Preconditions.checkState(rendererSchemeList.size() >= 1, "rendererSchemeList must contain one or more schemes");

            Preconditions.checkNotNull(mediaSystemSharedPrefs, "mediaSystemSharedPrefs");
            mMediaSystemSharedPrefs = mediaSystemSharedPrefs;

            Preconditions.checkNotNull(autoEvalParams, "rendererSchemeResolverConfig");
            mIsAutoSchemeResolutionEnabled = autoEvalParams.isAutoSchemeResolutionEnabled();

            Preconditions.checkNotNull(canaryPolicy, "autoEvalCanaryPolicy");
            mCanaryPolicy = canaryPolicy;

            Preconditions.checkNotNull(rendererFailoverPolicy, "rendererFailoverPolicy");
            mPlayerStackFailoverPolicy = rendererFailoverPolicy;

            mIsErrorBasedPlayerFailoverEnabledForMultiPlayer = autoEvalParams.isErrorBasedPlayerFailoverEnabledForMultiPlayer();

            // Blocked status is restored from the sticky "FAIL" prefs written by
            // changeRendererSchemeStatus(). Hardware acceleration and software DRM come from the
            // scheme type alone.
            for (final RendererScheme rendererScheme : mOrderedRendererSchemes) {
                final RendererSchemeType rendererSchemeType = rendererScheme.getSchemeType();
                if (rendererSchemeType.isHardwareAccelerated()) {
                    mHardwareAcceleratedRendererSchemes.add(rendererSchemeType);
                }

                final String rendererSchemeStatus = mMediaSystemSharedPrefs.readFromPrefs(rendererSchemeType.name());
                if ("FAIL".equals(rendererSchemeStatus)) {
                    PlayerDLog.warnf("%s renderer scheme is blocked", rendererSchemeType);
                    mBlockedRendererSchemes.add(rendererSchemeType);
                }

                if (!rendererSchemeType.isHardwareDrm()) {
                    mSoftwareDrmRendererSchemes.add(rendererSchemeType);
                }
            }
            // Applies the profile from the blocked set restored above.
            checkAndApplyProfileOverride();
        }
    }

    /**
     * @return whether automatic renderer scheme resolution is enabled.
     */
    public boolean isAutoSchemeResolutionEnabled() {
        Preconditions.checkState(mOrderedRendererSchemes != null,
                "Cannot call isAutoSchemeResolutionEnabled() until initialize() completes.");

        return mIsAutoSchemeResolutionEnabled;
    }

    /**
     * @param includeBlockedSchemes if blocked schemes are considered as available.
     * @return True if a hardware accelerated scheme exists that is available
     */
    public boolean isHardwareAcceleratedSchemeAvailable(final boolean includeBlockedSchemes) {
        // This method has no initialization check; before initialize() the hardware set is empty,
        // so it returns false.
        synchronized (mMutex) {
            // If any hardware accelerated scheme is available, return true.
            for (final RendererSchemeType rendererSchemeType : mHardwareAcceleratedRendererSchemes) {
                // Passing true ignores blocking, so the result then only says whether any hardware
                // accelerated scheme was resolved at all.
                if (includeBlockedSchemes || !mBlockedRendererSchemes.contains(rendererSchemeType)) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * Notifies the post-init renderer scheme evaluation policy about playback failure event.
     * The call is blocking, however policy implementation should avoid heavy computations.
     *
     * @param failureCause {@link MediaException} that caused failure event.
     * @param videoSpecification object which represents video property
     * @return true if the canary evaluation result has been recorded.
     */
    public boolean notifyAutoEvalCanaryPlaybackFailureEvent(final MediaException failureCause, final VideoSpecification videoSpecification) {
        // A null cause is reserved for the success path, so the failure path rejects it.
        Preconditions.checkNotNull(failureCause, "failureCause");
        return notifyAutoEvalCanaryPlaybackEventInternal(failureCause, videoSpecification);
    }

    /**
     * Notifies the post-init renderer scheme evaluation policy about playback success event.
     * The call is blocking, however policy implementation should avoid heavy computations.
     *
     * @return true if the canary evaluation result has been recorded.
     */
    public boolean notifyAutoEvalCanaryPlaybackSuccessEvent() {
        return notifyAutoEvalCanaryPlaybackEventInternal(null, null);
    }

    /**
     * Notifies the renderer scheme failover policy about playback fatal event.
     *
     * @param fatal Fatal MediaException causing the player stack failure.
     * @param failedScheme Renderer Scheme type on which fatal was encountered.
     * @param videoSpecification object which represents video property
     * @return Failover to a lower priority renderer scheme for the next retry, or null if none applies.
     */
    public PlayerStackFailover notifyPlayerStackFailoverPolicy(
        final MediaException fatal,
        final RendererSchemeType failedScheme,
        final VideoSpecification videoSpecification) {
        Preconditions.checkNotNull(fatal, "fatal");
        Preconditions.checkNotNull(failedScheme, "failedScheme");

        final boolean shouldHandle = shouldHandleFatalAsPerFailoverPolicy(fatal, videoSpecification);
        if (!shouldHandle) {
            return null;
        }

        // The target scheme is resolved before the fatal is recorded, so fatals with no
        // lower-priority scheme to switch to never reach the policy's count.
        final RendererSchemeType rendererSchemeToSwitchTo = getRendererSchemeForPlayerStackFailover(failedScheme);
        if (rendererSchemeToSwitchTo == null) {
            return null;
        }

        mPlayerStackFailoverPolicy.recordFatal(fatal);
        // Once the policy decides to act, the failover is PERMANENT; until then each fatal yields
        // a TEMPORARY switch to the same target.
        if (mPlayerStackFailoverPolicy.shouldExecuteFailover()) {
            return new PlayerStackFailover(PlayerStackFailoverType.PERMANENT, rendererSchemeToSwitchTo);
        } else {
            return new PlayerStackFailover(PlayerStackFailoverType.TEMPORARY, rendererSchemeToSwitchTo);
        }
    }
}
