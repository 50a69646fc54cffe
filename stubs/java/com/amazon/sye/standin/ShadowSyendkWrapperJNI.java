/*
 * Forwards each bound native call to SyeEngine by its long handle, ignoring the Java proxy
 * argument passed beside it, so a handle alone identifies the object. Creating a system, config,
 * callback or query only registers an empty placeholder object; a player is the one object created
 * with state, and it keeps its callback. Track, vector and sample getters look up the info object
 * registered under the handle and read its fields. Each of the three play calls forwards only the
 * player and URL to the same SyeEngine.play, so the offset and UTC time given are not used. Track
 * lists are filled only after a play, and the player's callbacks fire only from Player_Poll.
 */
package com.amazon.sye.standin;

import com.amazon.sye.AudioSample;
import com.amazon.sye.AudioTrack;
import com.amazon.sye.Player;
import com.amazon.sye.PlayerCallback;
import com.amazon.sye.PlayerConfig;
import com.amazon.sye.PlayerQuery;
import com.amazon.sye.SyeDomain;
import com.amazon.sye.SyeSystem;
import com.amazon.sye.VectorSharedPtrSyeCoreAudioTrack;
import com.amazon.sye.VectorSharedPtrSyeCoreVideoTrack;
import com.amazon.sye.VideoTrack;
import com.amazon.sye.syendk_WrapperJNI;
import java.nio.ByteBuffer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in: binds the native methods of syendk_WrapperJNI to the stand-in engine SyeEngine. No
 * System.loadLibrary loads the Sye library in the tree, so on the JVM the natives have no body; the
 * host that runs the app, Robolectric, instruments a class that a shadow names and turns each of
 * its native methods into a call to the shadow's method of that signature (or a no-op that returns
 * 0/null/false when the shadow has none). Register it with @Config(shadows =
 * ShadowSyendkWrapperJNI.class). The methods here are the player's path: creating the system,
 * config, callback and player, opening a stream, polling, the track lists and tracks, the audio
 * samples, stopping.
 */
@Implements(value = syendk_WrapperJNI.class, isInAndroidSdk = false)
public class ShadowSyendkWrapperJNI {

  @Implementation
  protected static long new_SyeSystem__SWIG_0() {
    return SyeEngine.register(new Object());
  }

  @Implementation
  protected static long new_SyeSystem__SWIG_1(long domain, SyeDomain domain_, String service) {
    return SyeEngine.register(new Object());
  }

  @Implementation
  protected static long new_PlayerConfig() {
    return SyeEngine.register(new Object());
  }

  @Implementation
  protected static long new_PlayerCallback() {
    return SyeEngine.register(new Object());
  }

  @Implementation
  protected static long new_PlayerQuery() {
    return SyeEngine.register(new Object());
  }

  @Implementation
  protected static long new_Player(long system, SyeSystem system_, long config, PlayerConfig config_,
      long callback, PlayerCallback callback_, long query, PlayerQuery query_) {
    return SyeEngine.newPlayer(callback_);
  }

  @Implementation
  protected static void delete_Player(long player) {
    SyeEngine.delete(player);
  }

  @Implementation
  protected static void Player_PlayFromLive(long player, Player player_, String url) {
    SyeEngine.play(player, url);
  }

  @Implementation
  protected static void Player_PlayWithOffset(long player, Player player_, String url, long offset) {
    SyeEngine.play(player, url);
  }

  @Implementation
  protected static void Player_PlayFromUtcTime(long player, Player player_, String url, long utcTime) {
    SyeEngine.play(player, url);
  }

  @Implementation
  protected static void Player_Stop(long player, Player player_) {
    SyeEngine.stop(player);
  }

  @Implementation
  protected static long Player_Poll(long player, Player player_) {
    return SyeEngine.poll(player);
  }

  @Implementation
  protected static int Player_GetPlayerState(long player, Player player_) {
    return SyeEngine.state(player).swigValue();
  }

  @Implementation
  protected static long Player_GetAvailableAudioTracks(long player, Player player_) {
    return SyeEngine.tracksOf(player, true);
  }

  @Implementation
  protected static long Player_GetAvailableVideoTracks(long player, Player player_) {
    return SyeEngine.tracksOf(player, false);
  }

  @Implementation
  protected static int VectorSharedPtrSyeCoreAudioTrack_doSize(long vector, VectorSharedPtrSyeCoreAudioTrack vector_) {
    return SyeEngine.vectorSize(vector);
  }

  @Implementation
  protected static boolean VectorSharedPtrSyeCoreAudioTrack_isEmpty(long vector, VectorSharedPtrSyeCoreAudioTrack vector_) {
    return SyeEngine.vectorSize(vector) == 0;
  }

  @Implementation
  protected static long VectorSharedPtrSyeCoreAudioTrack_doGet(long vector, VectorSharedPtrSyeCoreAudioTrack vector_, int index) {
    return SyeEngine.vectorGet(vector, index);
  }

  @Implementation
  protected static int VectorSharedPtrSyeCoreVideoTrack_doSize(long vector, VectorSharedPtrSyeCoreVideoTrack vector_) {
    return SyeEngine.vectorSize(vector);
  }

  @Implementation
  protected static boolean VectorSharedPtrSyeCoreVideoTrack_isEmpty(long vector, VectorSharedPtrSyeCoreVideoTrack vector_) {
    return SyeEngine.vectorSize(vector) == 0;
  }

  @Implementation
  protected static long VectorSharedPtrSyeCoreVideoTrack_doGet(long vector, VectorSharedPtrSyeCoreVideoTrack vector_, int index) {
    return SyeEngine.vectorGet(vector, index);
  }

  private static SyeEngine.AudioTrackInfo audio(long track) {
    return SyeEngine.get(track);
  }

  private static SyeEngine.VideoTrackInfo video(long track) {
    return SyeEngine.get(track);
  }

  @Implementation
  protected static int AudioTrack_GetAudioCodec(long track, AudioTrack track_) {
    return audio(track).codec.swigValue();
  }

  @Implementation
  protected static int AudioTrack_GetAudioCodecProfile(long track, AudioTrack track_) {
    return audio(track).profile.swigValue();
  }

  @Implementation
  protected static String AudioTrack_GetLanguage(long track, AudioTrack track_) {
    return audio(track).language;
  }

  @Implementation
  protected static String AudioTrack_GetLanguageDescription(long track, AudioTrack track_) {
    return audio(track).description;
  }

  @Implementation
  protected static int AudioTrack_GetNumChannels(long track, AudioTrack track_) {
    return audio(track).channels;
  }

  @Implementation
  protected static int AudioTrack_GetSamplerate(long track, AudioTrack track_) {
    return audio(track).samplerate;
  }

  @Implementation
  protected static int VideoTrack_GetWidth(long track, VideoTrack track_) {
    return video(track).width;
  }

  @Implementation
  protected static int VideoTrack_GetHeight(long track, VideoTrack track_) {
    return video(track).height;
  }

  @Implementation
  protected static int VideoTrack_GetBitrate(long track, VideoTrack track_) {
    return video(track).bitrate;
  }

  private static SyeEngine.AudioSampleInfo sample(long sample) {
    return SyeEngine.get(sample);
  }

  @Implementation
  protected static int AudioSample_codec_get(long sample, AudioSample sample_) {
    return sample(sample).codec.swigValue();
  }

  @Implementation
  protected static int AudioSample_samplerate_get(long sample, AudioSample sample_) {
    return sample(sample).samplerate;
  }

  @Implementation
  protected static int AudioSample_numChannels_get(long sample, AudioSample sample_) {
    return sample(sample).channels;
  }

  @Implementation
  protected static long AudioSample_duration_get(long sample, AudioSample sample_) {
    return sample(sample).duration;
  }

  @Implementation
  protected static boolean AudioSample_discontinuity_get(long sample, AudioSample sample_) {
    return sample(sample).discontinuity;
  }

  @Implementation
  protected static long AudioSample_localTimeMicros_get(long sample, AudioSample sample_) {
    return sample(sample).localTimeMicros;
  }

  @Implementation
  protected static long AudioSample_getDataLength(long sample, AudioSample sample_) {
    return sample(sample).data.length;
  }

  @Implementation
  protected static void AudioSample_copyToByteArray(long sample, AudioSample sample_, byte[] target) {
    byte[] data = sample(sample).data;
    System.arraycopy(data, 0, target, 0, data.length);
  }

  @Implementation
  protected static void AudioSample_copyToByteBuffer(long sample, AudioSample sample_, ByteBuffer target,
      long position, long length) {
    byte[] data = sample(sample).data;
    for (int i = 0; i < length; i++) {
      target.put((int) position + i, data[i]);
    }
  }

  @Implementation
  protected static void delete_AudioSample(long sample) {
    SyeEngine.delete(sample);
  }
}
