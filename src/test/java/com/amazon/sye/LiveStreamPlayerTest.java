package com.amazon.sye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.MediaFormat;
import android.os.Looper;
import com.amazon.sye.player.ISyePlayer;
import com.amazon.sye.player.SyePlayerConfig;
import com.amazon.sye.player.playerListeners.OnAvailableAudioTracks;
import com.amazon.sye.player.playerListeners.OnAvailableVideoTracks;
import com.amazon.sye.player.playerListeners.OnStateChange;
import com.amazon.sye.player.playerListeners.OnTeardown;
import com.amazon.sye.standin.ShadowSyendkWrapperJNI;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowMediaCodec;

/**
 * The live-stream player as the program builds it (SyeContext, SyeFactory, SyePlayerImpl) over the
 * engine stand-in. The player polls the engine on its own thread and hands the callbacks to its
 * callback thread, so the test waits for each one on a latch before it checks what arrived. The
 * host's AAC decoder passes its input through, so the stream's audio sample reaches the AudioTrack
 * as it came.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = ShadowSyendkWrapperJNI.class)
public class LiveStreamPlayerTest {
  /**
   * Each latch waits at most this many seconds before its assertion fails.
   */
  private static final long WAIT_SECONDS = 10;

  @Test
  public void openStreamReportsTracksAndStatesPlaysAudioThenStops() throws Exception {
    ShadowMediaCodec.addDecoder(MediaFormat.MIMETYPE_AUDIO_AAC,
        new ShadowMediaCodec.CodecConfig(1024, 1024, (in, out) -> out.put(in)));
    // Copy-on-write lists, because the callbacks write from player threads while the test thread
    // reads.
    List<Integer> audioWrites = new CopyOnWriteArrayList<>();
    CountDownLatch audioWritten = new CountDownLatch(1);
    // Registered before the player exists, so no write can be missed.
    ShadowAudioTrack.addAudioDataListener((track, data, format) -> {
      audioWrites.add(data.length);
      audioWritten.countDown();
    });
    Application app = RuntimeEnvironment.getApplication();
    ISyePlayer player = new SyeFactory(new SyeContext("device-1", app, false))
        .createPlayer(new SyeSystem(), new SyePlayerConfig(new PlayerConfig(), Collections.emptyMap()), app);

    List<String> states = new CopyOnWriteArrayList<>();
    CountDownLatch playing = new CountDownLatch(1);
    CountDownLatch stopped = new CountDownLatch(1);
    CountDownLatch audio = new CountDownLatch(1);
    CountDownLatch video = new CountDownLatch(1);
    CountDownLatch tornDown = new CountDownLatch(1);
    List<String> audioTracks = new CopyOnWriteArrayList<>();
    List<Integer> videoTrackCounts = new CopyOnWriteArrayList<>();

    player.getOnStateChangeDelegate().plusAssign((OnStateChange) (from, to) -> {
      states.add(from + ">" + to);
      if (to == PlayerState.kPlaying) {
        playing.countDown();
      } else if (to == PlayerState.kStopped) {
        stopped.countDown();
      }
    });
    player.getOnAvailableAudioTracksDelegate().plusAssign((OnAvailableAudioTracks) tracks -> {
      for (AudioTrack track : tracks) {
        audioTracks.add(track.GetLanguage() + " " + track.GetAudioCodec() + " " + track.GetNumChannels());
      }
      audio.countDown();
    });
    player.getOnAvailableVideoTracksDelegate().plusAssign((OnAvailableVideoTracks) tracks -> {
      videoTrackCounts.add(tracks.size());
      video.countDown();
    });
    player.getOnTeardownDelegate().plusAssign((OnTeardown) tornDown::countDown);

    player.playFromLive("https://live.invalid/channel/1");
    // Each callback has its own latch, so the order of these awaits does not matter.
    assertTrue("audio tracks", audio.await(WAIT_SECONDS, TimeUnit.SECONDS));
    assertTrue("video tracks", video.await(WAIT_SECONDS, TimeUnit.SECONDS));
    assertTrue("playing", playing.await(WAIT_SECONDS, TimeUnit.SECONDS));
    // One English AAC track with 2 channels, and one callback carrying 2 video tracks.
    assertEquals(List.of("en kAAC 2"), audioTracks);
    assertEquals(List.of(2), videoTrackCounts);

    // The first audio sample has made the sink post the decoder and track set-up to the main thread.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue("audio written", audioWritten.await(WAIT_SECONDS, TimeUnit.SECONDS));
    // A single write of 6 bytes: the stream's audio sample passed through the decoder whole.
    assertEquals(List.of(6), audioWrites);

    player.stop();
    assertTrue("stopped", stopped.await(WAIT_SECONDS, TimeUnit.SECONDS));
    // Exactly these three transitions, in this order. Any extra or repeated transition fails the
    // test.
    assertEquals(List.of("kStopped>kLoading", "kLoading>kPlaying", "kPlaying>kStopped"), states);

    // Teardown comes after stop and has its own callback to wait for.
    player.teardown();
    assertTrue("torn down", tornDown.await(WAIT_SECONDS, TimeUnit.SECONDS));
    // Runs the audio release that stopping posted to the main thread.
    shadowOf(Looper.getMainLooper()).idle();
  }
}
