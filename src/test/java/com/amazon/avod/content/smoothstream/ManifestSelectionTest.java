/*
 * Builds manifests, streams and quality levels as dynamic-proxy fakes and checks selection rules
 * on them. DashManifestUtil is checked on index lookups by bitrate, and QualityLevelClamper on
 * bitrate and resolution bounds. StreamSelector and the preferred-or-lower audio selector are
 * checked on audio stream choice. The fake helper backs every fake type, answering each method by
 * name from a map.
 */
package com.amazon.avod.content.smoothstream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import amazon.android.config.ConfigRegistry;

import android.app.Application;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.PlayableContent;
import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.content.dash.quality.audioselection.AudioStreamAndQualityPair;
import com.amazon.avod.content.dash.quality.audioselection.PreferredOrLowerAudioFormatAndPreferredTrackIdBasedStreamAndQualitySelector;
import com.amazon.avod.content.smoothstream.manifest.AudioQualityLevel;
import com.amazon.avod.content.smoothstream.manifest.Manifest;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.content.smoothstream.manifest.StreamType;
import com.amazon.avod.content.smoothstream.manifest.VideoQualityLevel;
import com.amazon.avod.content.smoothstream.quality.QualityLevelClamper;
import com.amazon.avod.content.smoothstream.storage.FileBackedContentStore;
import com.amazon.avod.media.AudioFormat;
import com.amazon.avod.media.MediaQuality;
import com.amazon.avod.media.events.AloysiusReportingExtensions;
import com.amazon.avod.media.framework.network.NetworkHistoryManager;
import com.amazon.avod.media.framework.platform.FileSystem;
import com.amazon.avod.media.playback.ContentType;
import com.amazon.avod.media.playback.internal.config.MediaQualityConfig;
import com.amazon.avod.media.playback.support.DeviceCapabilityDetector;
import com.amazon.avod.smoothstream.DashManifestUtil;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Range;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * The manifest model's selection rules: which quality level a bitrate target or a bitrate/resolution
 * bound picks (DashManifestUtil, QualityLevelClamper), and which audio stream and quality a content
 * session starts with (StreamSelector).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ManifestSelectionTest {

    /**
     * ConfigRegistry needs the application context before the playback and quality configs are
     * read.
     */
    @Before
    public void setUp() {
        ConfigRegistry.SingletonHolder.sInstance.mAppContext = RuntimeEnvironment.getApplication();
    }

    @Test
    public void bitrateTargetsPickLevelsInManifestOrder() {
        // Manifest order, not sorted: the index rules answer positions in this array.
        final QualityLevel[] levels = {video(600_000, 0, 0), video(300_000, 0, 0), video(900_000, 0, 0)};
        // Target 450,000 is 150,000 from both 600,000 (index 0) and 300,000 (index 1), so the tie
        // goes to the earlier index.
        assertEquals("equally close: the first", 0, DashManifestUtil.findClosestQualityIndex(levels, 450_000));
        // Target 0 is closest to 300,000, which sits at index 1.
        assertEquals(1, DashManifestUtil.findClosestQualityIndex(levels, 0));
        // 600,000 at index 0 is the smallest bitrate at or above 500,000.
        assertEquals("smallest at or above", 0, DashManifestUtil.getQualityLevelIndexGreaterThanEqual(levels, 500_000));
        // No level reaches 1,000,000, so the answer is the index of 900,000.
        assertEquals("none above: the highest", 2, DashManifestUtil.getQualityLevelIndexGreaterThanEqual(levels, 1_000_000));
        // 600,000 at index 0 is the largest bitrate at or below 700,000.
        assertEquals("largest at or below", 0, DashManifestUtil.getQualityLevelIndexLessThanEqual(levels, 700_000));
        // No level is at or below 100,000, so the answer is the index of 300,000.
        assertEquals("none below: the lowest", 1, DashManifestUtil.getQualityLevelIndexLessThanEqual(levels, 100_000));
    }

    @Test
    public void theClamperKeepsLevelsWithinTheBitrateAndResolutionBounds() {
        final VideoQualityLevel sd = video(800_000, 720, 480);
        final VideoQualityLevel hd = video(3_000_000, 1280, 720);
        final VideoQualityLevel fullHd = video(6_000_000, 1920, 1080);
        final VideoQualityLevel uhd = video(15_000_000, 3840, 2160);
        final StreamIndex videoStream = stream(StreamType.VIDEO, "AVC1", null, null, sd, hd, fullHd, uhd);
        // Bounds: bitrate 1M to 8M, width up to 1920, height up to 1080. SD fails on bitrate
        // (800,000) and UHD fails on all three, so HD and full HD remain playable.
        final QualityLevelClamper clamper = new QualityLevelClamper(manifest(videoStream, ImmutableList.<StreamIndex>of()),
                Range.closed(1_000_000, 8_000_000), Range.closed(0, 1920), Range.closed(0, 1080));

        assertSame(fullHd, clamper.getHighestPlayableQuality());
        assertSame(hd, clamper.getLowestPlayableQuality());
        assertSame("above a bound: the highest playable", fullHd, clamper.clampQualityLevel(uhd));
        assertSame("below a bound: the lowest playable", hd, clamper.clampQualityLevel(sd));
        assertSame(hd, clamper.clampQualityLevel(hd));
        // A portrait level is measured by its smaller and larger side.
        assertEquals(true, clamper.isValidQualityLevel(video(3_000_000, 1080, 1920)));
        // 1440x2560 is rejected because its smaller side 1440 exceeds the 1080 bound.
        assertEquals(false, clamper.isValidQualityLevel(video(3_000_000, 1440, 2560)));
    }

    @Test
    public void audioSelectionFollowsTheDeviceTheFormatAndThePreferredTrack() throws Exception {
        // The stereo stream has two levels, so the selector has a choice of 96,000 or 224,000.
        final StreamIndex stereo = stream(StreamType.AUDIO, "AACL", AudioFormat.STEREO, "en_main",
                audio(96_000), audio(224_000));
        final StreamIndex surroundDescribed = stream(StreamType.AUDIO, "EC-3", AudioFormat.AC_3_5_1, "en_desc", audio(192_000));
        final StreamIndex surroundMain = stream(StreamType.AUDIO, "EC-3", AudioFormat.AC_3_5_1, "en_main", audio(192_000));
        final Manifest manifest = manifest(null, ImmutableList.of(stereo, surroundDescribed, surroundMain));
        // The device fake names AACL and EC-3 as supported codecs and reports no Atmos support;
        // the file system fake answers every call with a default.
        final StreamSelector selector = new StreamSelector(
                new FileBackedContentStore(RuntimeEnvironment.getApplication(), fake(FileSystem.class, ImmutableMap.of()),
                        Executors.newSingleThreadExecutor()),
                SmoothStreamingPlaybackConfig.INSTANCE,
                fake(DeviceCapabilityDetector.class, ImmutableMap.<String, Object>of(
                        "getSupportedAudioCodecs", ImmutableList.of("AACL", "EC-3"),
                        "isDolbyDigitalPlusWithAtmosSupported", false)),
                MediaQualityConfig.INSTANCE, AloysiusReportingExtensions.getInstance(), false, false);

        // Atmos asked of a device without it: the Dolby Digital Plus streams, the preferred track's first.
        StreamSelections selections = select(selector, manifest, AudioFormat.AC_3_7_1, "en");
        // The select helper passes en_main as the preferred track id, so the main surround stream
        // leads.
        assertSame(surroundMain, selections.getAudioStream());
        assertEquals(Arrays.asList(surroundMain, surroundDescribed), streamsOf(selections.getAudioStreamAndQualityPairs()));
        // Stereo asked: the surround streams are above the format; the stereo stream at its highest quality.
        selections = select(selector, manifest, AudioFormat.STEREO, "en");
        assertSame(stereo, selections.getAudioStream());
        // The highest of the stereo stream's two levels is chosen.
        assertEquals(224_000, selections.getStartAudioQualityLevel().getBitrate());
        // Only streams above the format asked: the session cannot start.
        try {
            // The manifest holds only an EC-3 5.1 stream while stereo is asked for.
            select(selector, manifest(null, ImmutableList.of(surroundMain)), AudioFormat.STEREO, "en");
            fail("a stream above the format was selected");
        } catch (final ContentException expected) {
            assertEquals(ContentException.ContentError.UNKNOWN_AUDIO_TRACK, expected.getErrorCode());
        }
    }

    @Test
    public void withNoStreamOfThePreferredFourCCOnlyStreamsAtOrBelowItsFormatAreSelected() {
        // The stream-level format is left null, so the selector under test reads each format from
        // the AudioQualityLevel instead.
        final StreamIndex atmos = stream(StreamType.AUDIO, "ATMO", null, null, audio(640_000, AudioFormat.AC_3_7_1));
        final StreamIndex stereo = stream(StreamType.AUDIO, "AACL", null, null, audio(128_000, AudioFormat.STEREO));

        // No stream has fourCC EC-3, so the allowed formats come from the EC-3 fourCC; the 7.1
        // ATMO stream is above it and drops out.
        final List<AudioStreamAndQualityPair> pairs = new PreferredOrLowerAudioFormatAndPreferredTrackIdBasedStreamAndQualitySelector(
                1000, "EC-3", ImmutableList.<String>of()).select(ImmutableList.of(atmos, stereo));

        assertEquals(Collections.singletonList(stereo), streamsOf(pairs));
    }

    /**
     * Runs StreamSelector.selectStreams for a streaming session with the given format and
     * language. It uses en_main as the preferred track id, a default-answering network history
     * fake, audio-format-based start bitrate mode and the highest media quality.
     */
    private static StreamSelections select(final StreamSelector selector, final Manifest manifest,
            final AudioFormat format, final String language) throws ContentException {
        return selector.selectStreams(true, manifest, ContentSessionType.STREAMING, format, language,
                ImmutableList.<String>of(), ImmutableList.of("en_main"), null,
                fake(NetworkHistoryManager.class, ImmutableMap.of()), null,
                StartAudioBitrateSelectionMode.AUDIO_FORMAT_BASED, null, null,
                new PlayableContent("title", false, false), MediaQuality.HIGHEST, ContentType.Feature);
    }

    /**
     * Keeps the pairs' order, so the asserts also check the ranking.
     */
    private static List<StreamIndex> streamsOf(final List<AudioStreamAndQualityPair> pairs) {
        final List<StreamIndex> streams = new ArrayList<>();
        for (final AudioStreamAndQualityPair pair : pairs) {
            streams.add(pair.getAudioStream());
        }
        return streams;
    }

    /** A manifest holding a video stream and audio streams (one language); its supported audio streams,
     * with or without a fallback language, are those whose codec the device names. */
    private static Manifest manifest(final StreamIndex video, final List<StreamIndex> audio) {
        // Treats the last call argument as the device's codec list and returns, in manifest order,
        // the audio streams whose fourCC is in it.
        final Answer supported = args -> {
            final List<StreamIndex> streams = new ArrayList<>();
            for (final StreamIndex stream : audio) {
                if (((List<?>) args[args.length - 1]).contains(stream.getFourCC())) {
                    streams.add(stream);
                }
            }
            return streams;
        };
        // ImmutableMap rejects null values, so a missing video stream is stored as an empty
        // Object[], which the fake answers as null.
        return fake(Manifest.class, ImmutableMap.<String, Object>of(
                "getVideoStream", video == null ? new Object[0] : new Object[] {video},
                "getStreams", audio,
                "getSupportedAudioStreams", supported,
                "getSupportedAudioStreamsWithFallback", supported));
    }

    /**
     * Builds a stream fake that answers its type, fourCC, optional format and track id, and its
     * quality levels. It works on a copy sorted by ascending bitrate; both sorted-level getters
     * return that array whatever chunk index is asked for.
     */
    private static StreamIndex stream(final StreamType type, final String fourCC, final AudioFormat format,
            final String trackId, final QualityLevel... levels) {
        final QualityLevel[] sorted = levels.clone();
        Arrays.sort(sorted, (a, b) -> Integer.compare(a.getBitrate(), b.getBitrate()));
        final Map<String, Object> answers = new java.util.HashMap<>();
        answers.put("getType", type);
        answers.put("isVideo", type == StreamType.VIDEO);
        answers.put("isAudio", type == StreamType.AUDIO);
        answers.put("getFourCC", fourCC);
        // A null format or track id becomes an empty Object[], which the fake answers as null.
        answers.put("getAudioFormat", format == null ? new Object[0] : new Object[] {format});
        answers.put("getAudioTrackId", trackId == null ? new Object[0] : new Object[] {trackId});
        // The sorted array is itself an Object[], so it is wrapped once more; otherwise the fake
        // would return only its first level.
        answers.put("getSortedQualityLevels", new Object[] {sorted});
        answers.put("getAllSortedQualityLevels", new Object[] {sorted});
        return fake(StreamIndex.class, answers);
    }

    /**
     * A video level fake that answers only its bitrate and maximum width and height.
     */
    private static VideoQualityLevel video(final int bitrate, final int width, final int height) {
        return fake(VideoQualityLevel.class, ImmutableMap.<String, Object>of(
                "getBitrate", bitrate, "getMaxWidth", width, "getMaxHeight", height));
    }

    /**
     * With no format entry, getAudioFormat on this level answers null.
     */
    private static AudioQualityLevel audio(final int bitrate) {
        return fake(AudioQualityLevel.class, ImmutableMap.<String, Object>of("getBitrate", bitrate));
    }

    private static AudioQualityLevel audio(final int bitrate, final AudioFormat format) {
        return fake(AudioQualityLevel.class, ImmutableMap.<String, Object>of("getBitrate", bitrate, "getAudioFormat", format));
    }

    /**
     * Computes a reply from the call's arguments instead of a fixed value.
     */
    private interface Answer {
        Object answer(Object[] args);
    }

    /**
     * An object of the interface answering each named method with the value (or the single value of an
     * Object[], which may be null, or the Answer's result); other methods answer null, false or 0.
     */
    @SuppressWarnings("unchecked")
    private static <T> T fake(final Class<T> type, final Map<String, Object> answers) {
        // Every method call on the proxy goes through this handler, and answers are looked up by
        // method name alone, so overloads share one answer.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            final String name = method.getName();
            if (name.equals("toString")) {
                // Gives readable assert messages. For example, an EC-3 stream fake prints
                // StreamIndexEC-3null, since streams have no bitrate entry.
                return type.getSimpleName() + answers.get("getFourCC") + answers.get("getBitrate");
            } else if (name.equals("hashCode")) {
                // Identity hashing and equality let the fakes sit in lists and pass assertSame and
                // list equality checks.
                return System.identityHashCode(proxy);
            } else if (name.equals("equals")) {
                return proxy == args[0];
            }
            Object answer = answers.get(name);
            if (answer instanceof Answer) {
                return ((Answer) answer).answer(args);
            } else if (answer instanceof Object[]) {
                final Object[] single = (Object[]) answer;
                return single.length == 0 ? null : single[0];
            } else if (answer != null) {
                return answer;
            }
            // Returning null for a primitive return type from a proxy throws a
            // NullPointerException, so unanswered primitives get false or zero.
            final Class<?> returned = method.getReturnType();
            if (returned == boolean.class) {
                return false;
            } else if (returned == int.class) {
                return 0;
            } else if (returned == long.class) {
                return 0L;
            } else if (returned == float.class) {
                return 0f;
            } else if (returned == double.class) {
                return 0d;
            } else if (List.class.isAssignableFrom(returned)) {
                return Collections.emptyList();
            }
            return null;
        });
    }
}
