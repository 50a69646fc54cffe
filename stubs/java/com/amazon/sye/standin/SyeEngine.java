package com.amazon.sye.standin;

import com.amazon.sye.AudioCodec;
import com.amazon.sye.AudioCodecProfile;
import com.amazon.sye.AudioSample;
import com.amazon.sye.PlayerCallback;
import com.amazon.sye.PlayerState;
import com.amazon.sye.VectorSharedPtrSyeCoreAudioTrack;
import com.amazon.sye.VectorSharedPtrSyeCoreVideoTrack;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in: the native Sye live-stream engine (libsyendk) behind com.amazon.sye.syendk_WrapperJNI.
 * The library is not in the tree and no package serves it. This plain engine hands out handles for
 * the objects the proxies create, keeps a player's state and tracks, and delivers the player's
 * callbacks from Player_Poll, as the native player does on its poll thread. A stream it opens
 * carries one stereo AAC audio track and a 720p and a 1080p video track, and hands the player one
 * audio sample of that track (a fixed placeholder payload, as the first sample of a stream: it
 * starts at a discontinuity); no media is fetched and no video sample is made.
 * ShadowSyendkWrapperJNI binds the native declarations to it under Robolectric.
 */
public final class SyeEngine {
  private static final AtomicLong nextHandle = new AtomicLong(1);
  private static final Map<Long, Object> objects = new ConcurrentHashMap<>();

  /** Time to the next poll that the engine asks for, in microseconds. */
  static final long POLL_INTERVAL_MICROS = 10_000;

  static final class AudioTrackInfo {
    final String language;
    final String description;
    final AudioCodec codec;
    final AudioCodecProfile profile;
    final int channels;
    final int samplerate;

    AudioTrackInfo(String language, String description, AudioCodec codec, AudioCodecProfile profile,
        int channels, int samplerate) {
      this.language = language;
      this.description = description;
      this.codec = codec;
      this.profile = profile;
      this.channels = channels;
      this.samplerate = samplerate;
    }
  }

  /** An audio sample: its codec, format, duration in samples, payload and local time. */
  static final class AudioSampleInfo {
    final AudioCodec codec;
    final int samplerate;
    final int channels;
    final long duration;
    final byte[] data;
    final boolean discontinuity;
    final long localTimeMicros;

    AudioSampleInfo(AudioCodec codec, int samplerate, int channels, long duration, byte[] data,
        boolean discontinuity, long localTimeMicros) {
      this.codec = codec;
      this.samplerate = samplerate;
      this.channels = channels;
      this.duration = duration;
      this.data = data;
      this.discontinuity = discontinuity;
      this.localTimeMicros = localTimeMicros;
    }
  }

  /** Samples per AAC frame. */
  private static final int AAC_FRAME_SAMPLES = 1024;

  /** The payload of the audio sample a stream hands out. */
  private static final byte[] AUDIO_PAYLOAD = {0x21, 0x10, 0x04, 0x60, (byte) 0x8c, 0x1c};

  static final class VideoTrackInfo {
    final int width;
    final int height;
    final int bitrate;

    VideoTrackInfo(int width, int height, int bitrate) {
      this.width = width;
      this.height = height;
      this.bitrate = bitrate;
    }
  }

  static final class PlayerInstance {
    final PlayerCallback callback;
    final ArrayDeque<Runnable> pending = new ArrayDeque<>();
    PlayerState state = PlayerState.kStopped;
    String url;
    long audioTracks;
    long videoTracks;

    PlayerInstance(PlayerCallback callback) {
      this.callback = callback;
    }
  }

  private SyeEngine() {}

  /** Registers a native object and returns its handle (never 0). */
  static long register(Object object) {
    long handle = nextHandle.getAndIncrement();
    objects.put(handle, object);
    return handle;
  }

  @SuppressWarnings("unchecked")
  static <T> T get(long handle) {
    return (T) objects.get(handle);
  }

  static void delete(long handle) {
    objects.remove(handle);
  }

  static long newPlayer(PlayerCallback callback) {
    return register(new PlayerInstance(callback));
  }

  /** Opens the stream: the player loads, announces its tracks and plays. */
  static void play(long playerHandle, String url) {
    PlayerInstance player = get(playerHandle);
    if (player == null) {
      return;
    }
    synchronized (player) {
      player.url = url;
      List<Long> audio = new ArrayList<>();
      audio.add(register(new AudioTrackInfo("en", "English", AudioCodec.kAAC, AudioCodecProfile.kAAC_LC, 2, 48000)));
      List<Long> video = new ArrayList<>();
      video.add(register(new VideoTrackInfo(1280, 720, 3_000_000)));
      video.add(register(new VideoTrackInfo(1920, 1080, 6_000_000)));
      player.audioTracks = register(audio);
      player.videoTracks = register(video);
      changeState(player, PlayerState.kLoading);
      long audioHandle = player.audioTracks;
      long videoHandle = player.videoTracks;
      player.pending.add(() -> player.callback.OnAvailableAudioTracks(new VectorSharedPtrSyeCoreAudioTrack(audioHandle)));
      player.pending.add(() -> player.callback.OnAvailableVideoTracks(new VectorSharedPtrSyeCoreVideoTrack(videoHandle)));
      long sampleHandle = register(new AudioSampleInfo(AudioCodec.kAAC, 48000, 2, AAC_FRAME_SAMPLES,
          AUDIO_PAYLOAD.clone(), true, 0));
      player.pending.add(() -> player.callback.OnAudioSample(new AudioSample(sampleHandle)));
      changeState(player, PlayerState.kPlaying);
    }
  }

  static void stop(long playerHandle) {
    PlayerInstance player = get(playerHandle);
    if (player == null) {
      return;
    }
    synchronized (player) {
      changeState(player, PlayerState.kStopped);
      player.pending.add(player.callback::OnStopInternal);
    }
  }

  /** Queues a state change; the callback sees it on the next poll. */
  private static void changeState(PlayerInstance player, PlayerState to) {
    PlayerState from = player.state;
    if (from == to) {
      return;
    }
    player.state = to;
    player.pending.add(() -> player.callback.OnStateChange(from, to));
  }

  static PlayerState state(long playerHandle) {
    PlayerInstance player = get(playerHandle);
    if (player == null) {
      return PlayerState.kStopped;
    }
    synchronized (player) {
      return player.state;
    }
  }

  /** Delivers the queued callbacks in order and returns the time to the next poll. */
  static long poll(long playerHandle) {
    PlayerInstance player = get(playerHandle);
    if (player == null) {
      return POLL_INTERVAL_MICROS;
    }
    while (true) {
      Runnable next;
      synchronized (player) {
        next = player.pending.poll();
      }
      if (next == null) {
        return POLL_INTERVAL_MICROS;
      }
      next.run();
    }
  }

  static long tracksOf(long playerHandle, boolean audio) {
    PlayerInstance player = get(playerHandle);
    if (player == null) {
      return register(new ArrayList<Long>());
    }
    synchronized (player) {
      long handle = audio ? player.audioTracks : player.videoTracks;
      return handle != 0 ? handle : register(new ArrayList<Long>());
    }
  }

  static int vectorSize(long vectorHandle) {
    List<Long> list = get(vectorHandle);
    return list == null ? 0 : list.size();
  }

  static long vectorGet(long vectorHandle, int index) {
    List<Long> list = get(vectorHandle);
    if (list == null || index < 0 || index >= list.size()) {
      throw new IndexOutOfBoundsException("vector index out of range: " + index);
    }
    return list.get(index);
  }
}
