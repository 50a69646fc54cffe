package com.amazon.sye;

import static org.junit.Assert.assertEquals;

import com.amazon.sye.standin.ShadowSyendkWrapperJNI;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import player.ViewResolutionQuery;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, shadows = ShadowSyendkWrapperJNI.class)
public class LiveStreamPlayerTest {

  @Test
  public void openStreamReportsTracksAndStatesThenStops() {
    List<String> events = new ArrayList<>();
    PlayerCallback callback = new PlayerCallback() {
      @Override public void OnStateChange(PlayerState from, PlayerState to) {
        events.add(from + ">" + to);
      }

      @Override public void OnAvailableAudioTracks(VectorSharedPtrSyeCoreAudioTrack tracks) {
        AudioTrack track = (AudioTrack) tracks.get(0);
        events.add("audio " + tracks.size() + " " + track.GetLanguage() + " " + track.GetAudioCodec() + " " + track.GetNumChannels());
      }

      @Override public void OnAvailableVideoTracks(VectorSharedPtrSyeCoreVideoTrack tracks) {
        events.add("video " + tracks.size());
      }

      @Override public void OnStopInternal() {
        events.add("stopped");
      }
    };
    Player player = new Player(new SyeSystem(), new PlayerConfig(), callback, new ViewResolutionQuery() {});

    syendk_WrapperJNI.Player_PlayFromLive(player.swigCPtr, player, "https://live.invalid/channel/1");
    syendk_WrapperJNI.Player_Poll(player.swigCPtr, player);
    assertEquals(PlayerState.kPlaying, PlayerState.swigToEnum(syendk_WrapperJNI.Player_GetPlayerState(player.swigCPtr, player)));

    syendk_WrapperJNI.Player_Stop(player.swigCPtr, player);
    syendk_WrapperJNI.Player_Poll(player.swigCPtr, player);

    assertEquals(List.of("kStopped>kLoading", "audio 1 en kAAC 2", "video 2", "kLoading>kPlaying", "kPlaying>kStopped", "stopped"), events);
  }
}
