/*
 * Answers whether a decoder exists for an audio or video MIME type, optionally narrowed by a
 * format read from a Parcel. supportCodecA and supportCodecV parse the Parcel into VOAFormat or
 * VOVFormat, log it, and hand both to the matching supportsFormat overload. Each overload rejects
 * the wrong media kind, looks up decoder info through voMediaCodecUtil, and builds a default
 * format from the MIME type when parsing gave null. The only state is the log tag, and
 * DecoderQueryException from the lookup propagates to the caller.
 */
package com.telvinex.OSMPUtils;

import android.os.Parcel;

public class VOCodecCheckerMC {
    private static final String TAG = "@@@VOCodecCheckerMC";

    public VOCodecCheckerMC() {
        if (voLog.enablePrintLog()) {
            voLog.i(TAG, "Construct!");
        }
    }

    public boolean supportCodecA(String mime, Object codec) throws voMediaCodecUtil.DecoderQueryException {
        voLog.i(TAG, "supportCodecA!" + mime);
        // The cast throws ClassCastException if codec is not a Parcel; a null format from parse is
        // allowed and handled downstream.
        VOAFormat format = VOAFormat.parse((Parcel) codec);
        if (format != null) {
            voLog.i(TAG, "VOAFormat:" + format.codec + format.channelCount);
        }
        // The branch just returns supportsFormat's result.
        if (supportsFormat(mime, format)) {
            return true;
        }
        return false;
    }

    public boolean supportCodecV(String mime, Object codec) throws voMediaCodecUtil.DecoderQueryException {
        voLog.i(TAG, "supportCodecV!" + mime);
        VOVFormat format = VOVFormat.parse((Parcel) codec);
        if (format != null) {
            voLog.i(TAG, "VOVFormat:" + format.codec + format.frameRate);
        }
        if (supportsFormat(mime, format)) {
            return true;
        }
        return false;
    }

    private boolean supportsFormat(String mime, VOAFormat codec) throws voMediaCodecUtil.DecoderQueryException {
        boolean result;
        if (!voMimeTypes.isAudio(mime)) {
            return false;
        }
        // The unknown audio type is accepted before any decoder lookup, so it returns true even
        // when no decoder exists.
        if (mime.equals("audio/x-unknown")) {
            return true;
        }
        // The rewritten name is used for the lookup, the default codec and the log line alike.
        if (mime.equals("audio/mp4a")) {
            mime = "audio/mp4a-latm";
        }
        voMediaCodecInfo decoderInfo = voMediaCodecUtil.getDecoderInfo(mime, false);
        if (decoderInfo == null) {
            voLog.i(TAG, "could not find valid codec info, return false.");
            return false;
        }
        if (codec == null) {
            voLog.i(TAG, "new a format by mimeType to check codec.");
            codec = new VOAFormat(voMimeTypes.getDefaultCodecFromMimeType(mime), 0, 0);
        }
        if (codec != null) {
            // A zero sample rate or channel count skips that check; for example, rate 44100 with
            // channel count 0 tests only the rate, while rate 0 and count 0 pass whenever a
            // decoder was found.
            if (codec.sampleRate == 0 || decoderInfo.isAudioSampleRateSupportedV21(codec.sampleRate)) {
                result = true;
                if (codec.channelCount != 0 && !decoderInfo.isAudioChannelCountSupportedV21(codec.channelCount)) {
                    result = false;
                }
            } else {
                result = false;
            }
            voLog.i(TAG, "check " + mime + " with " + codec.codec + " " + codec.sampleRate + " " + codec.channelCount + ", get result " + result);
            return result;
        }
        return false;
    }

    private boolean supportsFormat(String mime, VOVFormat codec) throws voMediaCodecUtil.DecoderQueryException {
        boolean result;
        if (!voMimeTypes.isVideo(mime)) {
            return false;
        }
        // Accepted before the decoder lookup, like the audio case; video has no MIME rewrite.
        if (mime.equals("video/x-unknown")) {
            return true;
        }
        voMediaCodecInfo decoderInfo = voMediaCodecUtil.getDecoderInfo(mime, false);
        if (decoderInfo == null) {
            voLog.i(TAG, "could not find valid codec info, return false.");
            return false;
        }
        if (codec == null) {
            voLog.i(TAG, "new a format by mimeType to check codec.");
            codec = new VOVFormat(voMimeTypes.getDefaultCodecFromMimeType(mime), 0, 0, 0.0d);
        }
        if (codec != null) {
            // The codec string must be supported first; size and frame rate are checked only when
            // width and height are both positive, so width 1920 with height 0 returns the codec
            // result alone.
            boolean result2 = decoderInfo.isCodecSupported(codec.codec);
            if (result2 && codec.width > 0 && codec.height > 0) {
                result = decoderInfo.isVideoSizeAndRateSupportedV21(codec.width, codec.height, codec.frameRate);
            } else {
                result = result2;
            }
            voLog.i(TAG, "check " + mime + " with " + codec.codec + ", get result " + result);
            return result;
        }
        return false;
    }
}
