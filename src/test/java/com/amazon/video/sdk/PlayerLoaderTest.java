/*
 * Holds helpers shared with DownloadStatesTest. addDecoder registers a codec with Robolectric's
 * codec list, and newConfig builds the SDK config. load drives PlayerLoader's asynchronous start
 * to completion by pumping the main looper. The first test loads, makes a player and loads again.
 * The second removes decoders and checks which one the renderer scheme reports missing.
 */
package com.amazon.video.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Looper;

import com.amazon.avod.media.playback.support.AvailabilityCode;
import com.amazon.avod.media.standin.ShadowMediaDrm;
import com.amazon.avod.playback.renderer.mediacodec.MediaCodecMediaDrmRendererScheme;
import com.amazon.identity.auth.device.api.DeviceDataStore;
import com.amazon.video.sdk.player.ApplicationIdentity;
import com.amazon.video.sdk.player.ContentState;
import com.amazon.video.sdk.player.NoOpPlaybackEnvelopeValidator;
import com.amazon.video.sdk.player.Player;
import com.amazon.video.sdk.player.PlayerConfigData;

import java.util.Collections;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodecList;

/**
 * The app's way to the video player: PlayerLoader initialises the media system on its first call
 * and hands back a PlayerSdk, which makes players; a second call with the same config gets the same SDK.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = ShadowMediaDrm.class)
public class PlayerLoaderTest {

    @Test
    public void theLoaderHandsBackAnSdkThatMakesPlayers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The device: AAC and AVC decoders (MediaCodec) and a DRM module (the MediaDrm stand-in), what the
        // MediaCodec/MediaDrm renderer scheme checks for.
        addDecoder("c2.android.aac.decoder", MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 48000, 2));
        addDecoder("c2.android.avc.decoder", MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 1920, 1080));
        PlayerSdkConfigData config = newConfig(app);

        PlayerSdk sdk = load(config);
        Player player = sdk.getPlayerFeature(new PlayerConfigData(app));

        // A newly made player has no content loaded yet.
        assertEquals(ContentState.Unloaded, player.getContentState());
        // The SDK keeps the player it made and finds it again by its id.
        assertSame(player, sdk.getPlayerById(player.getPlayerId()));
        // A second load with the same config returns the SDK already built.
        assertSame(sdk, load(config));
    }

    @Test
    public void theMediaCodecSchemeNeedsTheDevicesAudioAndVideoDecoders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        addDecoder("c2.android.aac.decoder", MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 48000, 2));
        addDecoder("c2.android.avc.decoder", MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 1920, 1080));
        load(newConfig(app));

        assertEquals(AvailabilityCode.AVAILABLE, new MediaCodecMediaDrmRendererScheme().isAvailable(app).getAvailabilityCode());
        // Clearing the list and adding back only AAC leaves AVC as the missing decoder.
        ShadowMediaCodecList.reset();
        addDecoder("c2.android.aac.decoder", MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 48000, 2));
        assertEquals(AvailabilityCode.VIDEO_AVC_CODEC_UNSUPPORTED,
                new MediaCodecMediaDrmRendererScheme().isAvailable(app).getAvailabilityCode());
        // With no decoders at all, the audio code is the one reported, so audio's absence wins
        // when both are missing.
        ShadowMediaCodecList.reset();
        assertEquals(AvailabilityCode.AUDIO_CODEC_UNSUPPORTED,
                new MediaCodecMediaDrmRendererScheme().isAvailable(app).getAvailabilityCode());
    }

    /**
     * Registers a decoder called name whose capabilities come from format; DownloadStatesTest uses
     * it too.
     */
    public static void addDecoder(String name, MediaFormat format) {
        MediaCodecInfoBuilder.CodecCapabilitiesBuilder capabilities =
                MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format);
        // Only video decoders get a colour format; audio ones are built from the media format
        // alone.
        if (format.getString(MediaFormat.KEY_MIME).startsWith("video/")) {
            capabilities.setColorFormats(new int[] {MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible});
        }
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName(name)
                .setCapabilities(capabilities.build()).build());
    }

    /** Built as PrimeVideoPlayer builds it: the device type is the one the app registers with. */
    static PlayerSdkConfigData newConfig(Application app) throws Exception {
        // The header function ignores its input and always answers with a single Authorization
        // header.
        return new PlayerSdkConfigData(app,
                headers -> Collections.singletonMap("Authorization", "Bearer token"),
                "route", "device-1",
                new ApplicationIdentity("test", InstallationSource.AMAZON_APP_STORE, 1, 1, null),
                new NoOpPlaybackEnvelopeValidator(),
                DeviceDataStore.getInstance(app).getValue(DeviceDataStore.DEVICE_TYPE));
    }

    /** The loader posts part of its start to the main thread, so the main looper runs while it waits. */
    static PlayerSdk load(PlayerSdkConfigData config) throws Exception {
        CompletableFuture<PlayerSdk> result = new CompletableFuture<>();
        // Runnable::run makes the callback run on whichever thread completes the SDK future; it
        // settles a CompletableFuture that the loop below polls.
        PlayerLoader.INSTANCE.getSdk(config, false).addListener(new ObservableFutureCallback<PlayerSdk>() {
            @Override
            public void onSuccess(PlayerSdk sdk) {
                result.complete(sdk);
            }

            @Override
            public void onFailure(Throwable t, FailureErrorCode errorCode) {
                result.completeExceptionally(t);
            }
        }, Runnable::run);
        // Waits up to 60 seconds, idling the main looper every 20 ms so the start-up work posted
        // there can run.
        long deadline = System.currentTimeMillis() + 60_000;
        while (!result.isDone() && System.currentTimeMillis() < deadline) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // If the deadline passed with no result, this get times out after one more second; a
        // failure from onFailure is rethrown wrapped in ExecutionException.
        return result.get(1, TimeUnit.SECONDS);
    }
}
