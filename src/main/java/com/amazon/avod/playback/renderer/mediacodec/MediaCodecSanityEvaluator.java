/*
 * Decides whether a MediaCodec decoder for one MIME type can be used by running checks in a fixed
 * order. The checks are: presence, HE-AAC v2 profile for AAC, video size and frame rate, creation
 * by codec name, and an encode-decode test on real frames. Each failure logs, reports a
 * MediaCodecAvailabilityCode through PlaybackPmetMetricReporter and returns false. All checks
 * after presence also need auto scheme resolution plus their own config flag, so with auto
 * resolution off only presence is tested. The encode-decode test runs once on a single-thread
 * executor with a timeout, and its pass is stored in shared prefs per MIME type so later calls
 * skip it.
 */
package com.amazon.avod.playback.renderer.mediacodec;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.util.Range;

import com.amazon.avod.media.VideoResolution;
import com.amazon.avod.media.framework.MediaSystemSharedPrefs;
import com.amazon.avod.media.playback.MediaCodecEnumerator;
import com.amazon.avod.media.playback.MediaDefaultConfiguration;
import com.amazon.avod.media.playback.support.MediaCodecAvailabilityCode;
import com.amazon.avod.media.playback.support.RendererSchemeResolverConfig;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.playback.PlaybackException;
import com.amazon.avod.pmet.PlaybackPmetMetricReporter;
import com.amazon.avod.threading.ScheduledExecutorBuilder;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;

/**
 * Runs sanity checks on the MediaCodec decoders available on the device.
 */
public class MediaCodecSanityEvaluator {
    
    /**
     * Lower frame-rate bound used by both the advertised size-and-rate check and the
     * achievable-frame-rate check.
     */
    private static final Double MIN_FPS = 23.97;
    
    
    /**
     * requiresSecureDecoder adds ".secure" to the codec name used for instantiation. hdRequired
     * chooses the HD_1080P or SD band for the size check and is passed to the encode-decode task.
     * Returns true only when every enabled check passes.
     */
    public static boolean evaluateDecoderSanity(final String mimeType,
                                                final boolean requiresSecureDecoder,
                                                final boolean hdRequired,
                                                final Context context) {
        Preconditions.checkNotNull(mimeType, "mimeType");
        Preconditions.checkNotNull(context, "context");

        // Runs a series of checks on the decoder for this mime type. Returns TRUE if the MediaCodec renderer can be used,
        // FALSE otherwise.
        final PlaybackPmetMetricReporter reporter = PlaybackPmetMetricReporter.getInstance();

        // Started before any check so each log line reports the time spent up to that outcome.
        final Stopwatch watch = Stopwatch.createStarted();

        // Is this codec present at all?
        final Pair<String, MediaCodecInfo> codecInfoPair =
                MediaCodecEnumerator.getInstance().getSupportedCodec(ImmutableList.of(mimeType));
        // A null pair means the enumerator found no codec for this MIME type, so the codec is
        // reported as CODEC_UNSUPPORTED.
        if (codecInfoPair == null) {
            PlayerDLog.warnf("MediaCodecSanityEvaluator FAIL %s decoder not supported by MediaCodec, evaluation took: %s ms",
                    mimeType, watch.elapsed(TimeUnit.MILLISECONDS));
            reporter.reportMediaCodecAvailability(mimeType, MediaCodecAvailabilityCode.CODEC_UNSUPPORTED);
            return  false;
        }

        final RendererSchemeResolverConfig schemeResolverConfig = RendererSchemeResolverConfig.getInstance();
        final boolean autoSchemeResolutionEnabled = schemeResolverConfig.isAutoSchemeResolutionEnabled();

        // The pair's first element is the type name passed to getCapabilitiesForType, and the
        // second is the codec info used for capabilities and the codec name.
        final MediaCodecInfo mediaCodecInfo = codecInfoPair.getSecond();

        // Is this AAC codec capable of using the HE versions?
        if (mimeType.equals("audio/mp4a-latm") && autoSchemeResolutionEnabled && MediaDefaultConfiguration.getInstance().isHEAACV2EvaluationEnabled()) {
            // If HE-AACv2 is unavailable, the MediaCodec decoder is reported as not usable.
            try {
                final String typeName = codecInfoPair.getFirst();
                final MediaCodecInfo.CodecCapabilities codecCapabilities = mediaCodecInfo.getCapabilitiesForType(typeName);
                boolean heAacV2ProfileEnabled = false;

                // Stops at the first profile at or above AACObjectHE_PS; a codec listing only
                // lower AAC profiles leaves the flag false and fails below.
                for (MediaCodecInfo.CodecProfileLevel codecProfileLevel : codecCapabilities.profileLevels) {
                    if (codecProfileLevel.profile >= MediaCodecInfo.CodecProfileLevel.AACObjectHE_PS) {
                        // AACObjectHE_PS or any higher profile counts as HE-AAC v2 support
                        heAacV2ProfileEnabled = true;
                        PlayerDLog.logf("MediaCodecSanityEvaluator HE-AAC v2 profile is supported: AACObjectHE_PS or higher found");
                        break;
                    }
                }

                if (!heAacV2ProfileEnabled) {
                    PlayerDLog.warnf("MediaCodecSanityEvaluator FAIL %s HE-AAC v2 profile not supported by MediaCodec, evaluation took: %s ms",
                            mimeType, watch.elapsed(TimeUnit.MILLISECONDS));
                    reporter.reportMediaCodecAvailability(mimeType, MediaCodecAvailabilityCode.HE_AAC_V2_UNSUPPORTED);
                    return false;
                }
            } catch (final Exception e) {
                PlayerDLog.warnf("MediaCodecSanityEvaluator FAIL %s HE-AAC v2 profile not supported by MediaCodec, encountered exception: %s",
                        mimeType, e);
                reporter.reportMediaCodecAvailability(mimeType, MediaCodecAvailabilityCode.HE_AAC_V2_EVALUATION_ERROR, e);
                return false;
            }
        }

        // Does the device's decoder claim the ability to, at minimum, decode video of the size we care about at the framerates we require?
        if (autoSchemeResolutionEnabled && schemeResolverConfig.isMediaCodecVideoCapabilitiesEvaluationEnabled()) {
            try {
                final String typeName = codecInfoPair.getFirst();
                final MediaCodecInfo.CodecCapabilities codecCapabilities = mediaCodecInfo.getCapabilitiesForType(typeName);
                final MediaCodecInfo.VideoCapabilities videoCapabilities = codecCapabilities.getVideoCapabilities();
                // Audio codecs have no video capabilities, so for AAC this block is skipped and
                // the codec goes on to the later checks.
                if (videoCapabilities != null) {
                    // Example: hdRequired true tests the HD_1080P band's minimum width and height,
                    // while false tests the SD band's minimum size.
                    final VideoResolution.ResolutionBand targetResolutionBand =
                            hdRequired ? VideoResolution.ResolutionBand.HD_1080P : VideoResolution.ResolutionBand.SD;

                    final int minWidth = targetResolutionBand.getMinWidth();
                    final int minHeight = targetResolutionBand.getMinHeight();
                    final Double minFps = MIN_FPS;

                    final boolean isAvailable =
                            videoCapabilities.areSizeAndRateSupported(minWidth, minHeight, minFps);

                    if (!isAvailable) {
                        PlayerDLog.warnf("MediaCodecSanityEvaluator FAIL size and rate not supported: mimeType=%s, minWidth=%s, minHeight=%s, minFps=%s, evaluation took %s ms",
                                mimeType, minWidth, minHeight, minFps, watch.elapsed(TimeUnit.MILLISECONDS));
                        reporter.reportMediaCodecAvailability(mimeType, MediaCodecAvailabilityCode.SIZE_AND_RATE_UNSUPPORTED);
                        return false;
                    }

                    final Range<Double> achievableFrameRates =
                            videoCapabilities.getAchievableFrameRatesFor(minWidth, minHeight);

                    // A null range means no achievable rate is known, and the check is skipped.
                    // Otherwise the lower bound decides: a range of 15 to 60 fails because 15 is
                    // below 23.97, even though 60 would be enough.
                    if (achievableFrameRates != null && achievableFrameRates.getLower() < minFps) {
                        PlayerDLog.warnf("MediaCodecSanityEvaluator FAIL insufficient achievable frame rate %s: mimeType=%s, minWidth=%s, minHeight=%s, minFps=%s, evaluation took %s ms",
                                achievableFrameRates, mimeType, minWidth, minHeight, minFps, watch.elapsed(TimeUnit.MILLISECONDS));
                        reporter.reportMediaCodecAvailability(mimeType, MediaCodecAvailabilityCode.INSUFFICIENT_FRAMERATE);
                        return false;
                    }
                }
            } catch (final Exception e) {
                PlayerDLog.warnf("MediaCodecSanityEvaluator video capabilities evaluation FAIL, encountered %s", e);
                reporter.reportMediaCodecAvailability(mimeType, MediaCodecAvailabilityCode.VIDEO_CAPABILITY_EVALUATION_ERROR, e);
                return false;
            }
        }

        // Can we set up a MediaCodec renderer at all - and if so, are we able to do encode-decode on the device using actual content?
        String codecName = mediaCodecInfo.getName();
        // For a secure decoder the name becomes, for example, the codec name plus ".secure", so
        // creation below tests the secure variant.
        if (requiresSecureDecoder) {
            codecName = codecName + ".secure";
        }

        boolean mediaCodecRendererRequired;
        ScheduledThreadPoolExecutor sanityExecutor = null;
        try {
            if (autoSchemeResolutionEnabled && schemeResolverConfig.isMediaCodecBasicSanityEvaluationEnabled()) {
                // Creating the codec by name throws if no codec with that name is available
                final MediaCodec mediaCodec = MediaCodec.createByCodecName(codecName);
                mediaCodec.release();
                PlayerDLog.logf("Instantiated codec %s for mimeType=%s, requiresSecureDecoder=%s, evaluation took %s ms",
                        codecName, mimeType, requiresSecureDecoder, watch.elapsed(TimeUnit.MILLISECONDS));
            }

            final MediaSystemSharedPrefs sharedPrefs = MediaSystemSharedPrefs.getInstance();
            // One prefs key per MIME type; the stored "PASS" value makes later calls skip the
            // costly encode-decode test for that type.
            final String PREF_SANITY_EVALUATION_PASSED_KEY = "EncodeDecodeEvaluation:" + mimeType;
            if (EncodeDecodeSanityEvaluator.isMimeTypeSupported(mimeType) &&
                    autoSchemeResolutionEnabled && schemeResolverConfig.isEncodeDecodeSanityEvaluationEnabled() &&
                    !"PASS".equals(sharedPrefs.readFromPrefs(PREF_SANITY_EVALUATION_PASSED_KEY))) {
                sanityExecutor =
                        ScheduledExecutorBuilder.newBuilderFor(MediaCodecSanityEvaluator.class)
                                .withProfilerTraceLevel(Profiler.TraceLevel.VERBOSE)
                                .withFixedThreadPoolSize(1)
                                .build();

                // Running the test on its own thread lets the wait be bounded. get throws
                // TimeoutException past the configured limit, or ExecutionException when the test
                // throws, and both reach the catch below.
                final Future<Void> task = sanityExecutor.submit(new EncodeDecodeSanityTask(mimeType, hdRequired));
                task.get(MediaDefaultConfiguration.getInstance().getSanityEvaluationTimeoutMillis(), TimeUnit.MILLISECONDS);
                // Written only after get returns normally, so a timeout or failure leaves the key
                // unset and the test runs again next time.
                sharedPrefs.writeToPrefs(PREF_SANITY_EVALUATION_PASSED_KEY, "PASS");
            }

            PlayerDLog.logf("MediaCodecSanityEvaluator PASS codec=%s, mimeType=%s, evaluation took %s ms",
                    codecName, mimeType, watch.elapsed(TimeUnit.MILLISECONDS));
            reporter.reportMediaCodecAvailability(mimeType, MediaCodecAvailabilityCode.AVAILABLE);
            mediaCodecRendererRequired = true;
        } catch (final Exception e) {
            PlayerDLog.warnf("MediaCodecSanityEvaluator FAIL codec=%s, mimeType=%s, error=%s, evaluation took %s ms",
                    codecName, mimeType, e, watch.elapsed(TimeUnit.MILLISECONDS));
            // Creation, timeout and encode-decode failures all report SANITY_EVALUATION_ERROR with
            // the exception attached.
            reporter.reportMediaCodecAvailability(mimeType, MediaCodecAvailabilityCode.SANITY_EVALUATION_ERROR, e);
            mediaCodecRendererRequired = false;
        } finally {
            // The executor exists only when the encode-decode test ran; shutdown stops new tasks
            // but does not interrupt a task still running after a timeout.
            if (sanityExecutor != null) {
                sanityExecutor.shutdown();
            }
        }

        return mediaCodecRendererRequired;
    }

    /*
     * Runs {@link EncodeDecodeSanityEvaluator#testEncodeDecodeVideoFromBufferToBuffer} as a task for an executor.
     */
    public static class EncodeDecodeSanityTask implements Callable<Void> {
        private final String mMimeType;

        private final boolean mRequiresHdSupport;

        /**
         * Private, so only the evaluator itself creates tasks, always with the MIME type and HD
         * flag of the current evaluation.
         */
        private EncodeDecodeSanityTask(final String mimeType, final boolean requiresHdSupport) {
            mMimeType = mimeType;
            mRequiresHdSupport = requiresHdSupport;
        }

        @Override
        public Void call() throws PlaybackException {
            final EncodeDecodeSanityEvaluator evaluator = new EncodeDecodeSanityEvaluator();
            evaluator.testEncodeDecodeVideoFromBufferToBuffer(mMimeType, mRequiresHdSupport);

            return null;
        }
    }
}
