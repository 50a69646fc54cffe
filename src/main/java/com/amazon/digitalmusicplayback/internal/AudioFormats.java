/*
 * Collects the format helpers shared by the Android driver code. It holds a priority-ordered list
 * of every format the driver can offer, built once when the class loads, plus checks and
 * conversions for AudioFormat values. Formats are compared field by field rather than by object
 * identity. Sample formats and channel layouts are mapped to Android AudioTrack encodings and
 * channel masks. Loading the class queries AudioTrack for the device's native output rate, so the
 * first entry of the list depends on the device.
 */
package com.amazon.digitalmusicplayback.internal;

import android.media.AudioManager;
import android.media.AudioTrack;

import com.amazon.digitalmusicplayback.AudioFormat;
import com.amazon.digitalmusicplayback.AudioSampleFormat;

import java.util.ArrayList;
import java.util.List;

/** Various code for implementing {@link com.amazon.digitalmusicplayback.AudioFormat}. */
final class AudioFormats {

    /**
     * Returned by toAndroidEncoding for COMPRESSED_EAC3_JOC; the four MPEG-H constants below are
     * returned in the same way for their sample formats.
     */
    public static final int ENCODING_E_AC3_JOC = 18;

    public static final int ENCODING_IEC61937 = 13;

    public static final int ENCODING_MPEGH_BL_L3 = 23;

    public static final int ENCODING_MPEGH_BL_L4 = 24;

    public static final int ENCODING_MPEGH_LC_L3 = 25;

    public static final int ENCODING_MPEGH_LC_L4 = 26;

    // Values from ffmpeg/libavutil/channel_layout.h
    private static final int FFMPEG_AV_CH_LAYOUT_MONO = 4;

    // All formats our driver supports, in order of priority.
    public static final ArrayList<AudioFormat> kAllFormats = new ArrayList<>();

    // Basic DDP pass-through format.
    public static final AudioFormat kBasicDDP;

    // PCM format at the device's native output sample rate.
    public static final AudioFormat kNativeFormat;

    public AudioFormats() {}

    /**
     * Compares the four fields that describe a format; listContains relies on this rather than on
     * the objects' own equals.
     */
    public static boolean equals(AudioFormat lhs, AudioFormat rhs) {
        return lhs.getSampleRate() == rhs.getSampleRate() &&
                lhs.getChannelLayout() == rhs.getChannelLayout() &&
                lhs.getSampleFormat() == rhs.getSampleFormat() &&
                lhs.getChannelCount() == rhs.getChannelCount();
    }

    public static boolean isMPEGH(AudioSampleFormat sampleFormat) {
        switch (sampleFormat) {
            case COMPRESSED_MPEGH_BL3:
            case COMPRESSED_MPEGH_BL4:
            case COMPRESSED_MPEGH_LC3:
            case COMPRESSED_MPEGH_LC4:
                return true;
            default:
                return false;
        }
    }

    /**
     * @return true for the pcm samplesFormats.
     */
    public static boolean isPCM(AudioSampleFormat sampleFormat) {
        // Any sample format this switch does not name counts as PCM; only the six listed
        // compressed formats return false.
        switch (sampleFormat) {
            case COMPRESSED_MPEGH_BL3:
            case COMPRESSED_MPEGH_BL4:
            case COMPRESSED_MPEGH_LC3:
            case COMPRESSED_MPEGH_LC4:
            case COMPRESSED_EAC3:
            case COMPRESSED_EAC3_JOC:
                return false;
        }
        return true;
    }

    /**
     * Compressed formats are always accepted, while PCM needs a positive rate and either a channel
     * count or a layout. For example, 44100 Hz with count 0 and layout 3 is valid, but a rate of 0
     * is not.
     */
    public static boolean isValid(AudioFormat audioFormat) {
        if (!isPCM(audioFormat.getSampleFormat())) {
            return true;
        }
        return audioFormat.getSampleRate() > 0 && (audioFormat.getChannelCount() > 0 || audioFormat.getChannelLayout() > 0);
    }

    public static boolean listContains(List<AudioFormat> list, AudioFormat item) {
        for (AudioFormat listItem : list) {
            if (AudioFormats.equals(listItem, item)) {
                return true;
            }
        }
        return false;
    }

    public static int toAndroidChannelMask(long channelLayout) {
        // Apart from the mono value, the layout is shifted left by two to form the mask, with the
        // cast to int applied before the shift. For example, layout 3 becomes 12 and layout 63
        // becomes 252.
        if (channelLayout == FFMPEG_AV_CH_LAYOUT_MONO) {
            // Mono maps straight to Android's mono mask.
            return android.media.AudioFormat.CHANNEL_OUT_MONO;
        }
        // Otherwise shift the layout bits into the positions of Android's channel-out mask.
        return (int) channelLayout << 2;
    }

    public static int toAndroidEncoding(AudioSampleFormat sampleFormat) {
        // Sample formats not handled here fall through to ENCODING_INVALID rather than throwing.
        switch (sampleFormat) {
            case SAMPLEFORMATS16:
                return android.media.AudioFormat.ENCODING_PCM_16BIT;
            case SAMPLEFORMATFLOAT:
                return android.media.AudioFormat.ENCODING_PCM_FLOAT;
            case COMPRESSED_MPEGH_BL3:
                return AudioFormats.ENCODING_MPEGH_BL_L3;
            case COMPRESSED_MPEGH_BL4:
                return AudioFormats.ENCODING_MPEGH_BL_L4;
            case COMPRESSED_MPEGH_LC3:
                return AudioFormats.ENCODING_MPEGH_LC_L3;
            case COMPRESSED_MPEGH_LC4:
                return AudioFormats.ENCODING_MPEGH_LC_L4;
            case COMPRESSED_EAC3:
                return android.media.AudioFormat.ENCODING_E_AC3;
            case COMPRESSED_EAC3_JOC:
                return  AudioFormats.ENCODING_E_AC3_JOC;
            default:
                return android.media.AudioFormat.ENCODING_INVALID;
        }
    }

    public static String toShortString(int sampleRate, int encoding, int channelCount) {
        // Integer division truncates the rate, so 44100 Hz prints as 44kHz, e.g.
        // AndroidFormat{44kHz,enc=2,2ch} for 16-bit stereo.
        return "AndroidFormat{" + sampleRate / 1000 + "kHz,enc=" + encoding + "," + channelCount + "ch}";
    }

    public static String toShortString(AudioTrack audioTrack) {
        return toShortString(
                audioTrack.getSampleRate(), audioTrack.getAudioFormat(), audioTrack.getChannelCount()
        );
    }

    public static String toShortString(android.media.AudioFormat audioFormat) {
        return toShortString(
                audioFormat.getSampleRate(), audioFormat.getEncoding(), audioFormat.getChannelCount()
        );
    }

    static {
        // Stereo PCM, 16-bit first, then float.
        int basicSampleRates[] = {44100, 48000, 96000, 192000};
        // Eight stereo PCM entries come first: the four rates at 16-bit, then the same rates as
        // float, each with layout 3 and channel count 2.
        for (int sampleRate : basicSampleRates) {
            kAllFormats.add(new AudioFormat(sampleRate, 3L,
                    AudioSampleFormat.SAMPLEFORMATS16, 2));
        }
        for (int sampleRate : basicSampleRates) {
            kAllFormats.add(new AudioFormat(sampleRate, 3L,
                    AudioSampleFormat.SAMPLEFORMATFLOAT, 2));
        }

        // Compressed formats for pass-through. The basic DDP format is kept
        // separately and is not added to the list.
        int ddSampleRate = 48000;
        long ddChannelLayout = 63L;
        // kBasicDDP is built but not added to kAllFormats, so the JOC and MPEG-H entries below are
        // the only compressed formats in the list, all at 48000 Hz with layout 63 and 6 channels.
        kBasicDDP = new AudioFormat(
                ddSampleRate,
                ddChannelLayout,
                AudioSampleFormat.COMPRESSED_EAC3,
                6);
        kAllFormats.add(new AudioFormat(
                ddSampleRate,
                ddChannelLayout,
                AudioSampleFormat.COMPRESSED_EAC3_JOC,
                6));
        kAllFormats.add(new AudioFormat(
                ddSampleRate,
                ddChannelLayout,
                AudioSampleFormat.COMPRESSED_MPEGH_BL3,
                6));
        kAllFormats.add(new AudioFormat(
                ddSampleRate,
                ddChannelLayout,
                AudioSampleFormat.COMPRESSED_MPEGH_BL4,
                6));
        kAllFormats.add(new AudioFormat(
                ddSampleRate,
                ddChannelLayout,
                AudioSampleFormat.COMPRESSED_MPEGH_LC3,
                6));
        kAllFormats.add(new AudioFormat(
                ddSampleRate,
                ddChannelLayout,
                AudioSampleFormat.COMPRESSED_MPEGH_LC4,
                6));

        // The native rate is read while the class loads, so the value stays fixed for as long as
        // the class is loaded.
        kNativeFormat = new AudioFormat(
                AudioTrack.getNativeOutputSampleRate(AudioManager.STREAM_MUSIC),
                3L,
                AudioSampleFormat.SAMPLEFORMATS16,
                2);
        // Put the native rate at the top of the list
        if (!listContains(kAllFormats, kNativeFormat)) {
            // Prepended only when no entry matches on all four fields. A native rate of 48000 Hz
            // matches the 16-bit stereo entry and leaves 13 entries, while 32000 Hz would be
            // inserted first, giving 14.
            kAllFormats.add(0, kNativeFormat);
        }

        for (AudioFormat listItem : kAllFormats) {

        }
    }
}
