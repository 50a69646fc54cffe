/*
 * Receives mitigation recommendations from the Sonar client SDK and turns switch-CDN
 * recommendations into SonarSwitchCDNMitigationEvent posts on the content event bus. Whether the
 * adapter is active is decided once in the constructor, from the SDK-enabled and
 * player-mitigations-enabled flags, and it registers itself as a listener only in that case. After
 * that the SDK calls onMitigation, and terminate undoes the registration, also only when the
 * adapter is active.
 */
package com.amazon.avod.media.playback.sonar;

import com.amazon.avod.content.event.SonarSwitchCDNMitigationEvent;
import com.amazon.avod.media.MediaSystem;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.framework.event.SingleThreadedEventDispatcher;
import com.amazon.avod.sonarclientsdk.SonarMitigation;
import com.amazon.avod.sonarclientsdk.config.SonarConfigInterface;
import com.amazon.video.sdk.sonar.SonarClientSDK;
import com.amazon.video.sdk.sonar.SonarMitigationListener;
import com.google.common.base.Preconditions;

/**
 * This SonarMitigationAdapter is in charge of:
 * <ol>
 * <li>Converting a recommended mitigation request to be one that MediaServices understands, and</li>
 * <li>Delivering the mitigation request to MediaServices through the content event bus
 * </ol>
 */
public class SonarMitigationAdapter implements SonarMitigationListener {

    /**
     * Fixed at construction, so a disabled adapter never registers, ignores every mitigation and
     * skips unregistering in terminate.
     */
    private final boolean isEnabled;

    private SingleThreadedEventDispatcher mContentEventBus;
    private SonarClientSDK mSonarClientSDK;
    private SonarConfigInterface mSonarConfigInterface;

    /**
     * Takes the SDK and config from the MediaSystem singleton.
     */
    public SonarMitigationAdapter(final SingleThreadedEventDispatcher contentEventBus) {
        this(contentEventBus, MediaSystem.getInstance().getSonarClientSDK(), MediaSystem.getInstance().getSonarConfigInterface());
    }

    public SonarMitigationAdapter(final SingleThreadedEventDispatcher contentEventBus, final SonarClientSDK sonarClientSDK,
            final SonarConfigInterface sonarConfigInterface) {
        Preconditions.checkNotNull(contentEventBus, "contentEventBus");
        this.mContentEventBus = contentEventBus;

        Preconditions.checkNotNull(sonarClientSDK, "sonarClientSDK");
        this.mSonarClientSDK = sonarClientSDK;

        Preconditions.checkNotNull(sonarConfigInterface, "sonarConfigInterface");
        this.mSonarConfigInterface = sonarConfigInterface;

        // Both flags must be true; if either is false, the adapter is inert for its whole
        // lifetime.
        isEnabled = mSonarConfigInterface.isSonarSdkEnabled() && mSonarConfigInterface.isSonarPlayerMitigationsEnabled();

        if (isEnabled) {
            this.mSonarClientSDK.registerMitigationListener(this);
        }
    }

    @Override
    public void onMitigation(final SonarMitigation sonarMitigation) {
        if (!isEnabled) {
            return;
        }

        // Only SwitchCDN is acted on, and every other mitigation type falls through and is
        // dropped.
        switch (sonarMitigation.getType()) {
            case SwitchCDN:
                handleSwitchCDNMitigation(sonarMitigation.getDetails());
                break;
            default:
                break;
        }
    }

    /**
     * Undoes the registration made in the constructor, so the SDK stops delivering mitigations to
     * this instance.
     */
    public void terminate() {
        if (!isEnabled) {
            return;
        }

        if (mSonarClientSDK != null) {
            mSonarClientSDK.unregisterMitigationListener(this);
        }
    }

    private void handleSwitchCDNMitigation(final String details) {
        // The switch-CDN flag is queried on every mitigation rather than cached with isEnabled, so
        // this path can be off even while the adapter is registered.
        if (isEnabled && mSonarConfigInterface != null && mSonarConfigInterface.isSonarSwitchCDNMitigationEnabled()) {
            // The event carries the wall-clock receipt time in milliseconds, wrapped as a
            // TimeSpan, and passes the SDK's details string through unchanged.
            long timestamp = System.currentTimeMillis();
            final SonarSwitchCDNMitigationEvent sonarSwitchCDNMitigationEvent =
                    new SonarSwitchCDNMitigationEvent(TimeSpan.fromMilliseconds(timestamp), details);
            mContentEventBus.postEvent(sonarSwitchCDNMitigationEvent);
        }

    }

}
