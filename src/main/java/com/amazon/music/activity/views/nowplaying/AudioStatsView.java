package com.amazon.music.activity.views.nowplaying;

import TortaVel.v1_0.HDResourcesElement;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.amazon.digitalmusicplayback.AudioAttributes;
import com.amazon.digitalmusicplayback.DeviceCapability;
import com.amazon.digitalmusicplayback.PlayerAudioQuality;
import com.amazon.music.MusicApplication;
import com.amazon.music.activity.views.TextView;
import com.amazon.music.media.playback.AudioQuality;
import com.amazon.music.media.playback.Playback;
import com.amazon.music.tv.R;

/**
 * Shows three lines of audio statistics: the quality now streaming, the best quality the track
 * offers, and what the output device can play. bindAudioStats fills the device line and then the
 * two stream lines. Each part returns early when its input is null, audio stats are off on the
 * playback transport, or the playback has no HD resource strings. Labels come from those HD
 * resources. Bit depth and sample rate are capped at the playback maximums, and when spatial audio
 * is enabled a spatial format name replaces the numeric text.
 */
public final class AudioStatsView extends LinearLayout {

    private static final String BIT = "bit";
    private static final String KHZ = "kHz";

    private TextView currentQuality;
    private TextView trackQuality;
    private TextView deviceCapability;

    /**
     * Taken from the application in init, so the application context must be a MusicApplication or
     * the cast fails.
     */
    private Playback playback;
    private AudioQuality audioQuality;

    public AudioStatsView(final Context context) {
        super(context);
        init();
    }

    public AudioStatsView(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public AudioStatsView(final Context context, final AttributeSet attributeSet, final int defaultStyle) {
        super(context, attributeSet, defaultStyle);
        init();
    }

    public AudioStatsView(final Context context, final AttributeSet attributeSet, final int defaultStyle, final int defaultStyleResource) {
        super(context, attributeSet, defaultStyle, defaultStyleResource);
        init();
    }

    /**
     * The caller has already made sure hdResourcesElement is non-null. LOW, MEDIUM, HIGH and
     * UNKNOWN show the SD description; every other quality counts as HD or spatial. For example,
     * 24-bit at 96000 Hz with maximums of 24 and 192000 gives "label: 24-bit / 96 kHz".
     */
    private void bindCurrentQuality(HDResourcesElement hdResourcesElement, AudioAttributes audioAttributes) {
        String currentQualityString;
        PlayerAudioQuality allowedQuality = audioAttributes.getAudioQuality();
        //
        // If the streaming quality is SD or unknown, use the SD description text.
        //
        if (PlayerAudioQuality.MEDIUM == allowedQuality ||
                PlayerAudioQuality.LOW == allowedQuality ||
                PlayerAudioQuality.HIGH == allowedQuality ||
                PlayerAudioQuality.UNKNOWN == allowedQuality) {
            currentQualityString =
                    hdResourcesElement.currentQualityLabel() + ": " + hdResourcesElement.sdQualityDescription();
        } else {
            int bitDepth = audioAttributes.getBitDepth();
            int sampleRate = audioAttributes.getSampleRate();

            // Limit bit depth and sample rate to the playback maximums
            bitDepth = bitDepth > playback.getMaxBitDepth() ? playback.getMaxBitDepth() : bitDepth;
            // A 352800 Hz stream with a 192000 maximum shows as 192 kHz.
            sampleRate = sampleRate > playback.getMaxSampleRate() ? playback.getMaxSampleRate() : sampleRate;
            //
            // HD or spatial stream
            //
            String spatialAudioCodecString = null;
            // A spatial quality only becomes a codec name when the setting is on. With it off, an
            // Atmos stream falls through to the bit depth and sample rate text.
            if (audioQuality.isSpatialAudioEnabled()) {
                spatialAudioCodecString = spatialQuality(allowedQuality);
            }

            if (spatialAudioCodecString != null) {
                currentQualityString =
                        hdResourcesElement.currentQualityLabel() + ": " +
                                spatialAudioCodecString;
            } else {
                currentQualityString =
                        hdResourcesElement.currentQualityLabel() + ": " +
                                bitDepth + "-bit" + " / " +
                                formatSampleRate(sampleRate) + " kHz";
            }
        }

        currentQuality.setText(currentQualityString);
    }

    /**
     * Unlike bindTrackQuality, these early returns leave the previous text in place instead of
     * hiding the line.
     */
    private void bindDeviceCapability(DeviceCapability deviceCapability) {
        if (deviceCapability == null) {
            return;
        }

        if (!playback.getTransport().isAudioStatsEnabled()) {
            return;
        }

        HDResourcesElement hdResourcesElement = playback.getHdResources();
        if (hdResourcesElement == null) {
            return;
        }

        String deviceCapabilityString;

        int bitDepth = deviceCapability.getMaximumBitDepth();
        int sampleRate = deviceCapability.getMaximumSampleRate();

        // Limit bit depth and sample rate to the playback maximums
        bitDepth = bitDepth > playback.getMaxBitDepth() ? playback.getMaxBitDepth() : bitDepth;
        sampleRate = sampleRate > playback.getMaxSampleRate() ? playback.getMaxSampleRate() : sampleRate;

        // Starts empty so the isEmpty checks can tell whether any spatial format was found; a
        // device that supports both shows both names on two lines.
        String spatialAudioCodecString = "";
        if (audioQuality.isSpatialAudioEnabled()) {
            if (deviceCapability.getSupportsAtmos()) {
                spatialAudioCodecString = "Dolby Atmos";
            }

            if (deviceCapability.getSupportsMPEGH()) {
                if (spatialAudioCodecString.isEmpty()) {
                    spatialAudioCodecString = "360 Reality Audio";
                } else {
                    spatialAudioCodecString = spatialAudioCodecString + ", \n360 Reality Audio";
                }
            }
        }

        if (!spatialAudioCodecString.isEmpty()) {
            deviceCapabilityString = hdResourcesElement.deviceCapabilityLabel() + ": " +
                    spatialAudioCodecString;
        } else {
            deviceCapabilityString = hdResourcesElement.deviceCapabilityLabel()
                    + ": " + bitDepth + "-bit / " +
                    formatSampleRate(sampleRate) + " kHz";
        }

        this.deviceCapability.setText(deviceCapabilityString);
    }

    /**
     * When the attributes are null, stats are disabled or the resources are missing, neither
     * stream line is touched. The track line is bound before the current line.
     */
    private void bindStats(AudioAttributes audioAttributes) {
        if (audioAttributes == null) {
            return;
        }

        if (!playback.getTransport().isAudioStatsEnabled()) {
            return;
        }

        HDResourcesElement hdResourcesElement = playback.getHdResources();
        if (hdResourcesElement == null) {
            return;
        }

        bindTrackQuality(audioAttributes.getBestAvailableAudioQuality());
        bindCurrentQuality(hdResourcesElement, audioAttributes);
    }

    /**
     * Hides the line when stats are off or the track quality is null. Otherwise it makes the line
     * visible again, so a later bind can bring back a hidden line.
     */
    private void bindTrackQuality(PlayerAudioQuality trackQualityEnum) {
        if (!playback.getTransport().isAudioStatsEnabled() || trackQualityEnum == null) {
            trackQuality.setVisibility(View.GONE);
            return;
        }

        // Not null-checked here; the only caller, bindStats, has already returned when this was
        // null.
        HDResourcesElement hdResourcesElement = playback.getHdResources();

        String mediaQualityString;

        String spatialAudioCodecString = null;
        if (audioQuality.isSpatialAudioEnabled()) {
            spatialAudioCodecString = spatialQuality(trackQualityEnum);
        }

        if (spatialAudioCodecString != null) {
            mediaQualityString = spatialAudioCodecString;
        } else {
            // Fixed text for each HD and UHD value. Values not listed, such as UNKNOWN or spatial
            // qualities while spatial audio is off, leave an empty description after the label.
            switch (trackQualityEnum) {
                case HD192:
                    mediaQualityString = "16-bit / 192 kHz";
                    break;
                case HD96:
                    mediaQualityString = "16-bit / 96 kHz";
                    break;
                case HD48:
                    mediaQualityString = "16-bit / 48 kHz";
                    break;
                case HD44:
                    mediaQualityString = "16-bit / 44.1 kHz";
                    break;

                case UHD192:
                    mediaQualityString = "24-bit / 192 kHz";
                    break;
                case UHD96:
                    mediaQualityString = "24-bit / 96 kHz";
                    break;
                case UHD48:
                    mediaQualityString = "24-bit / 48 kHz";
                    break;
                case UHD44:
                    mediaQualityString = "24-bit / 44.1 kHz";
                    break;
                case HIGH:
                case MEDIUM:
                case LOW:
                    mediaQualityString = hdResourcesElement.sdQualityDescription();
                    break;

                default:
                    mediaQualityString = "";
                    break;
            }
        }
        mediaQualityString = hdResourcesElement.mediaQualityLabel() + ": " + mediaQualityString;

        trackQuality.setVisibility(View.VISIBLE);
        trackQuality.setText(mediaQualityString);
    }

    /**
     * Whole kilohertz values print as integers and others as a float: 48000 gives "48" and 44100
     * gives "44.1".
     */
    private String formatSampleRate(int sampleRate) {
        if ((sampleRate % 1000) == 0) {
            return Integer.toString(sampleRate / 1000);
        } else {
            return Float.toString((float) sampleRate / 1000.0f);
        }
    }

    private void init() {
        inflate(getContext(), R.layout.audio_stats_view, this);
        currentQuality = findViewById(R.id.audio_stats_current_quality);
        trackQuality = findViewById(R.id.audio_stats_track_quality);
        deviceCapability = findViewById(R.id.audio_stats_device_capability);
        playback = ((MusicApplication) getContext().getApplicationContext()).getPlayback();
        audioQuality = new AudioQuality(getContext());
    }

    /**
     * Returns null for every quality not listed, and callers then fall back to the numeric or SD
     * text.
     */
    private String spatialQuality(PlayerAudioQuality quality) {
        switch (quality) {
            case THREED_S360RA_L0:
            case THREED_S360RA_L1:
            case THREED_S360RA_L2:
            case THREED_S360RA_L3:
            case THREED_S360DIRECT_L0:
            case THREED_S360DIRECT_L1:
            case THREED_S360DIRECT_L2:
            case THREED_S360DIRECT_L3:
                return "360 Reality Audio";
            case THREED_DATMOS_LOW:
            case THREED_DATMOS_MED:
            case THREED_DATMOS_HIGH:
            case THREED_DDPLUSJOC_LOW:
            case THREED_DDPLUSJOC_MID:
            case THREED_DDPLUSJOC_HIGH:
                return "Dolby Atmos";
        }
        return null;
    }

    /**
     * Device line first, then the track and current lines. Each part checks its own input, so a
     * null for one argument still lets the other bind.
     */
    public void bindAudioStats(AudioAttributes audioAttributes, DeviceCapability deviceCapabilities) {
        bindDeviceCapability(deviceCapabilities);
        bindStats(audioAttributes);
    }

    public void bindAudioStatsVisibility(boolean visible) {
        if(visible) {
            this.setVisibility(View.VISIBLE);
        }
        else{
            this.setVisibility(View.GONE);
        }
    }

}
