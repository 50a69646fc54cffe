/*
 * Registers two HEVC decoders in Robolectric's codec list, one advertising the Main profile and
 * one Main 10, both at the same level, and checks that MediaCodecEnumerator picks a decoder by the
 * profile in a manifest's codec string. When the string names no readable profile, the first
 * registered decoder is chosen. The codec list is reset after each test so the added decoders do
 * not pile up.
 */
package com.amazon.avod.media.playback;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.media.MediaCodecInfo;
import android.media.MediaCodecInfo.CodecProfileLevel;
import android.media.MediaFormat;

import com.amazon.avod.media.playback.util.CodecString;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodecList;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaCodecEnumeratorTest {
    private static final String HEVC = MediaFormat.MIMETYPE_VIDEO_HEVC;

    /**
     * Adds a decoder with one profile and level pair, a 1080p HEVC format and flexible YUV420
     * output, so the two decoders differ only in their profile.
     */
    private static void addHevcDecoder(final String name, final int profile, final int level) {
        final CodecProfileLevel profileLevel = new CodecProfileLevel();
        profileLevel.profile = profile;
        profileLevel.level = level;
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder()
                .setName(name)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(MediaFormat.createVideoFormat(HEVC, 1920, 1080))
                        .setProfileLevels(new CodecProfileLevel[] {profileLevel})
                        .setColorFormats(new int[] {MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible})
                        .build())
                .build());
    }

    @After
    public void resetCodecs() {
        // The shadow codec list is static, so without this reset the decoders added here would
        // remain for later tests.
        ShadowMediaCodecList.reset();
    }

    @Test
    public void decoderIsChosenByTheProfileOfTheManifestsCodecString() {
        addHevcDecoder("decoder.main", CodecProfileLevel.HEVCProfileMain, CodecProfileLevel.HEVCMainTierLevel51);
        addHevcDecoder("decoder.main10", CodecProfileLevel.HEVCProfileMain10, CodecProfileLevel.HEVCMainTierLevel51);
        // The fallback depends on the order of adding: decoder.main was added first.
        final MediaCodecEnumerator enumerator = MediaCodecEnumerator.getInstance();

        // hvc1 profile 2 (Main 10) at main tier level 5.1
        final MediaCodecInfo main10 = enumerator.getDecoderInfosByCodecString(HEVC, new CodecString("hvc1.2.4.L153.B0"));
        assertEquals("decoder.main10", main10.getName());
        // hev1 with profile 1, Main, selects the Main decoder, even though the Main 10 decoder is
        // also registered.
        assertEquals("decoder.main", enumerator.getDecoderInfosByCodecString(HEVC, new CodecString("hev1.1.6.L93.B0")).getName());
        // a codec string that names no profile the enumerator can read falls back to the first decoder
        assertEquals("decoder.main", enumerator.getDecoderInfosByCodecString(HEVC, new CodecString("hvc1")).getName());
    }
}
