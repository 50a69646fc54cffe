/*
 * Registers one fake decoder with Robolectric's codec list and checks that asking
 * PlatformCapabilityUtils for AudioCodec.ATMO returns exactly that decoder, so the lookup matches
 * decoders by the MIMETYPE_AUDIO_EAC3_JOC type they declare.
 */
package com.amazon.avod.media.framework.platform.multiplayer;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.media.MediaFormat;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodecList;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlatformCapabilityUtilsTest {
    @Test
    public void atmosDecodersAreFoundByTheirEac3JocType() {
        // The decoder declares only the EAC3-JOC audio format, at a 48000 Hz sample rate with 6
        // channels, and its name is what the last assertion compares against.
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder()
                .setName("decoder.eac3joc")
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_EAC3_JOC, 48000, 6))
                        .build())
                .build());

        final List<CodecProperty> atmosDecoders = PlatformCapabilityUtils.INSTANCE.getAudioCodecs(AudioCodec.ATMO);

        assertEquals(1, atmosDecoders.size());
        assertEquals("decoder.eac3joc", atmosDecoders.get(0).getCodecName());
    }
}
