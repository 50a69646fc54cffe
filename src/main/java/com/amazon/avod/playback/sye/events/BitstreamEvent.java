/*
 * Describes one metrics report for a download URL as an immutable MediaEvent of type Bitstream: an
 * Asset naming the media types and consumption id, plus an Update holding server, bitrate,
 * roundtrip, byte, packet and frame counts, resolutions and an optional quality score.
 * Factory.fromMetrics builds these from a Metrics snapshot whose counters it treats as running
 * totals. It keeps its own totals between calls, so each event carries only the increase since the
 * previous call on the same Factory. Nested value classes reject null for required fields through
 * Preconditions, which throws NullPointerException, while optional fields are stored as given.
 */
package com.amazon.avod.playback.sye.events;

import com.amazon.avod.media.VideoResolution;
import com.amazon.avod.media.events.model.MediaEvent;
import com.amazon.avod.playback.sye.Avqm;
import com.amazon.avod.playback.sye.domain.SyeDomainHolder;
import com.amazon.sye.Metrics;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

/**
 * Event related to Sye metrics information for a URL at a PoP
 * serving the current active consumption session.
 */
public class BitstreamEvent implements MediaEvent {

  /**
   * Information for assets in a download
   */
  public static class Asset {
    /**
     * Type of asset
     */
    public enum Type {
      Video, Audio, TimedText, DRMLicense
    }

    /**
     * Stored as passed, not copied; the factory supplies a fixed-size list from Arrays.asList.
     */
    private final List<Type> mTypes;
    private final String mConsumptionId;

    public Asset(List<Type> types, final String consumptionId){
      Preconditions.checkNotNull(types, "types");
      mTypes = types;

      Preconditions.checkNotNull(consumptionId, "consumptionId");
      mConsumptionId = consumptionId;
    }

    public String getConsumptionId() {
      return mConsumptionId;
    }

    public List<Type> getTypes() {
      return mTypes;
    }
  }

  /**
   * Information for a particular download's individual URL
   */
  public static class Update {

    /**
     * Information describing the server that delivered content
     */
    public static class Server {

      private final String mHostname;
      private final String mIpv4;
      private final String mIpv6;

      public Server(String hostname, String ipv4, String ipv6) {
        Preconditions.checkNotNull(hostname, "hostname");
        mHostname = hostname;

        Preconditions.checkNotNull(ipv4, "ipv4");
        mIpv4 = ipv4;

        // IPv6 is optional and may be null; the factory always passes null here.
        mIpv6 = ipv6;
      }

      public String getHostname() {
        return mHostname;
      }

      public String getIpv4() {
        return mIpv4;
      }

      public String getIpv6() {
        return mIpv6;
      }
    }

    /**
     * Metrics for bytes downloaded/received for a particular asset
     */
    public static class Bytes {

      /**
       * Never null once constructed; from the factory this is the byte increase of one fromMetrics
       * call, not a running total.
       */
      private final Long mReceived;

      public Bytes(Long received) {
        Preconditions.checkNotNull(received, "received");
        mReceived = received;
      }

      public Long getReceived() {
        return mReceived;
      }
    }

    /**
     * Metrics for packets downloaded/received/lost/retransmitted for a particular asset
     */
    public static class Packets {

      private final Integer mReceived;
      private final Integer mLost;
      private final Integer mRetransmitted;

      /**
       * All three counts are required; from the factory each is a per-call increase clamped to
       * zero or more.
       */
      public Packets(Integer received, Integer lost, Integer retransmitted) {
        Preconditions.checkNotNull(received, "received");
        mReceived = received;

        Preconditions.checkNotNull(lost, "lost");
        mLost = lost;

        Preconditions.checkNotNull(retransmitted, "retransmitted");
        mRetransmitted = retransmitted;
      }

      public Integer getLost() {
        return mLost;
      }

      public Integer getReceived() {
        return mReceived;
      }

      public Integer getRetransmitted() {
        return mRetransmitted;
      }
    }

    /**
     * Metrics for video frames downloaded/received for a particular asset
     */
    public static class Frames {

      private final Integer mReceived;
      private final Integer mDamagedVideo;
      private final Integer mDamagedAudio;
      private final Integer mDecrypted;
      private final Integer mDivergentVideoTime;
      private final Integer mDivergentAudioTime;

      /**
       * Every count must be non-null; fromMetrics always passes 0 for damagedAudio and decrypted,
       * and fills divergentAudioTime from the audio dropout milliseconds of the metrics.
       */
      public Frames(Integer received, Integer damagedVideo, Integer damagedAudio,
                    Integer decrypted, Integer divergentVideoTime, Integer divergentAudioTime) {

        Preconditions.checkNotNull(received, "received");
        mReceived = received;

        Preconditions.checkNotNull(damagedVideo, "damagedVideo");
        mDamagedVideo = damagedVideo;

        Preconditions.checkNotNull(damagedAudio, "damagedAudio");
        mDamagedAudio = damagedAudio;

        Preconditions.checkNotNull(decrypted, "decrypted");
        mDecrypted = decrypted;

        Preconditions.checkNotNull(divergentVideoTime, "divergentVideoTime");
        mDivergentVideoTime = divergentVideoTime;

        Preconditions.checkNotNull(divergentAudioTime, "divergentAudioTime");
        mDivergentAudioTime = divergentAudioTime;
      }

      public Integer getDamagedAudio() {
        return mDamagedAudio;
      }

      public Integer getDamagedVideo() {
        return mDamagedVideo;
      }

      public Integer getDecrypted() {
        return mDecrypted;
      }

      public Integer getDivergentAudioTime() {
        return mDivergentAudioTime;
      }

      public Integer getDivergentVideoTime() {
        return mDivergentVideoTime;
      }

      public Integer getReceived() {
        return mReceived;
      }
    }

    /**
     * Resolution, defined by width and height
     */
    public static class Resolution {

      private final int mWidth;
      private final int mHeight;

      public Resolution(int width, int height){
        mWidth = width;
        mHeight = height;
      }

      /**
       * The getters box the primitive dimensions, so they never return null, though a Resolution
       * itself may be absent from an Update.
       */
      public Integer getHeight() {
        return mHeight;
      }

      public Integer getWidth() {
        return mWidth;
      }
    }

    private final String mUrl;
    private final Server mServer;
    private final Integer mBitrate;
    private final Integer mRoundtrip;
    private final Bytes mBytes;
    private final Packets mPackets;
    private final Frames mFrames;
    private final Integer mDuration;
    private final Resolution mResolution;
    private final Integer mBitrateCap;
    private final Resolution mResolutionCap;
    private final String mPitcherGroupId;
    private final Double mQualityScore;
    private final String mScoreModel;
    private final Integer mScoreVersion;
    private final String mPointOfPresence;

    /**
     * url, server, bitrate, roundtrip, bytes, packets and frames are required; duration is a
     * primitive boxed on assignment, so getDuration never returns null; resolution, the caps,
     * pitcher group id, score fields and point of presence may be null.
     */
    public Update(String url, Server server, Integer bitrate, Integer roundtrip, Bytes bytes,
                  Packets packets, Frames frames, int duration, Resolution resolution,
                  Integer bitrateCap, Resolution resolutionCap, String pitcherGroupId,
                  Double qualityScore, String scoreModel, Integer scoreVersion,
                  final String pointOfPresence) {

      Preconditions.checkNotNull(url, "url");
      mUrl = url;

      Preconditions.checkNotNull(server, "server");
      mServer = server;

      Preconditions.checkNotNull(bitrate, "bitrate");
      mBitrate = bitrate;

      Preconditions.checkNotNull(roundtrip, "roundtrip");
      mRoundtrip = roundtrip;

      Preconditions.checkNotNull(bytes, "bytes");
      mBytes = bytes;

      Preconditions.checkNotNull(packets, "packets");
      mPackets = packets;

      Preconditions.checkNotNull(frames, "frames");
      mFrames = frames;

      mDuration = duration;
      mResolution = resolution;

      mBitrateCap = bitrateCap;
      mResolutionCap = resolutionCap;
      mPitcherGroupId = pitcherGroupId;

      mQualityScore = qualityScore;
      mScoreModel = scoreModel;
      mScoreVersion = scoreVersion;

      mPointOfPresence = pointOfPresence;
    }

    public Integer getBitrate() {
      return mBitrate;
    }

    public Integer getBitrateCap() {
      return mBitrateCap;
    }

    public Bytes getBytes() {
      return mBytes;
    }

    public Integer getDuration() {
      return mDuration;
    }

    public Frames getFrames() {
      return mFrames;
    }

    public Packets getPackets() {
      return mPackets;
    }

    public String getPitcherGroupId() {
      return mPitcherGroupId;
    }

    public String getPointOfPresence() {
      return mPointOfPresence;
    }

    public Double getQualityScore() {
      return mQualityScore;
    }

    public Resolution getResolution() {
      return mResolution;
    }

    public Resolution getResolutionCap() {
      return mResolutionCap;
    }

    public Integer getRoundtrip() {
      return mRoundtrip;
    }

    public String getScoreModel() {
      return mScoreModel;
    }

    public Integer getScoreVersion() {
      return mScoreVersion;
    }

    public Server getServer() {
      return mServer;
    }

    public String getUrl() {
      return mUrl;
    }
  }

  private final Asset mAsset;
  private final Update mUpdate;

  /**
   * Construction an event representing a BitstreamUpdate.
   *
   * @param asset The assets being described.
   * @param update The update payload.
   */
  public BitstreamEvent(Asset asset, Update update) {
    Preconditions.checkNotNull(asset, "asset");
    mAsset = asset;

    Preconditions.checkNotNull(update, "update");
    mUpdate = update;
  }

  /**
   * Gets assets being described in this event.
   */
  public  Asset getAsset() {
    return mAsset;
  }

  /**
   * Gets the update/metrics being described in this event.
   */
  public Update getUpdate() {
    return mUpdate;
  }

  @Override
  public MediaEvent.MediaEventType getMediaEventType() {
    return MediaEventType.Bitstream;
  }

  public static class Factory {

    /**
     * Running totals of counters already reported, starting at zero; each call subtracts them from
     * the snapshot and then adds the reported increases back, so each total ends up as the highest
     * value seen for its counter. The fields are plain and unsynchronized.
     */
    private long mBytesReceived = 0;
    private int mPktReceived = 0;
    private int mPktLost = 0;
    private int mPktRetransmitted = 0;
    private int mFramesReceived = 0;
    private int mDamagedVideo = 0;
    private int mDivergentVideoTime = 0;
    private int mDivergentAudioTime = 0;

    /**
     * Builds one event from a Metrics snapshot, including a host lookup; throws IOException when
     * the domain URL is malformed or its host cannot be resolved. Bitrate, duration and bitrate
     * cap pass through unchanged, and resolutions are converted only when non-null.
     */
    public BitstreamEvent fromMetrics(
        final Metrics metrics,
        final SyeDomainHolder domainHolder,
        final int  bitrate,
        int duration,
        VideoResolution resolution,
        Integer  bitrateCap,
        VideoResolution resolutionCap,
        Avqm playbackQualityScore,
        final String pointOfPresence)
      throws IOException {

      // A negative roundtrip is reported as 0.
      final int roundtripMs = Math.max(
        metrics.getRoundtripMillis(),
        0);

      // Increase since the last call, clamped at zero: with a stored total of 1000 and a snapshot
      // of 1500, 500 is reported and the total becomes 1500; a later snapshot of 200 reports 0 and
      // leaves the total at 1500, so nothing more is reported until the counter passes 1500.
      final long bytesReceived = Math.max(
        metrics.getBytesReceived() - mBytesReceived,
        0);

      // Received, lost and retransmitted packets and received video frames follow the same rule,
      // with the difference cast to int before clamping.
      final int pktReceived = Math.max(
        (int)(
          metrics.getPacketsReceived() - mPktReceived),
        0);

      final int pktLost = Math.max(
        (int)(
          metrics.getPacketsLost() - mPktLost),
        0);

      final int pktRetransmitted = Math.max(
        (int)(
          metrics.getPacketsRetransmitReceived() - mPktRetransmitted),
        0);

      final int framesReceived = Math.max(
        (int)(
          metrics.getVideoFramesReceived() - mFramesReceived),
        0);

      // Damaged video frames, video divergence and audio dropout milliseconds follow the same
      // clamp-to-zero rule without a cast.
      final int damagedVideo = Math.max(
        metrics.getVideoFramesDamaged() - mDamagedVideo,
        0);

      final int divergentVideoTime = Math.max(
        metrics.getVideoDivergenceMillis() - mDivergentVideoTime,
        0);

      final int divergentAudioTime = Math.max(
        metrics.getAudioDropoutMillis() - mDivergentAudioTime,
        0);

      // Totals advance only after every increase is computed, so each subtraction uses the totals
      // left by the previous call; they advance before the URL is parsed and resolved, so if that
      // step throws, this call's increases are absorbed into the totals and no later call reports
      // them.
      mBytesReceived += bytesReceived;
      mPktReceived += pktReceived;
      mPktLost += pktLost;
      mPktRetransmitted += pktRetransmitted;
      mFramesReceived += framesReceived;
      mDamagedVideo += damagedVideo;
      mDivergentVideoTime += divergentVideoTime;
      mDivergentAudioTime += divergentAudioTime;

      // Every event from the factory is labelled as covering audio and video together.
      List<Asset.Type> types = Arrays.asList(
        Asset.Type.Audio,
        Asset.Type.Video
      );

      Asset asset = new Asset(types, domainHolder.getConsumptionId());

      // The URL host is resolved with InetAddress.getByName, which may block on a DNS lookup; the
      // resulting address text fills the ipv4 slot whether the resolved address is IPv4 or IPv6.
      URL url = new URL(domainHolder.getDomainUrl());

      InetAddress inetAddress = InetAddress.getByName(url.getHost());

      Update.Server server = new Update.Server(
        url.getHost(),
        inetAddress.getHostAddress(),
        null
      );

      Update.Bytes bytes = new Update.Bytes(
        bytesReceived
      );

      Update.Packets packets = new Update.Packets(
        pktReceived,
        pktLost,
        pktRetransmitted
      );

      Update.Frames frames = new Update.Frames(
        framesReceived,
        damagedVideo,
        0,
        0,
        divergentVideoTime,
        divergentAudioTime
      );

      // A missing resolution or cap stays null in the Update rather than becoming a zero-sized
      // Resolution.
      Update.Resolution bUpdateResolution = null;
      if (resolution != null){
        bUpdateResolution = new Update.Resolution(
          resolution.getWidth(),
          resolution.getHeight());
        }

      Update.Resolution bUpdateResolutionCap = null;
      if (resolutionCap != null) {
        bUpdateResolutionCap = new Update.Resolution(
          resolutionCap.getWidth(),
          resolutionCap.getHeight());
      }

      final String pitcherGroupId = metrics.getPitcherGroup();

      // Without a quality score, score and model are null, but the version defaults to 0.
      final Double qualityScore = playbackQualityScore != null ? playbackQualityScore.getQualityScore() : null;
      final String scoreModel = playbackQualityScore != null ? playbackQualityScore.getScoreModel() : null;
      final Integer scoreVersion = playbackQualityScore != null ? playbackQualityScore.getScoreVersion() : 0;

      // The Update records the domain URL string as given, not the parsed URL.
      Update update = new Update(
        domainHolder.getDomainUrl(),
        server,
        bitrate,
        roundtripMs,
        bytes,
        packets,
        frames,
        duration,
        bUpdateResolution,
        bitrateCap,
        bUpdateResolutionCap,
        pitcherGroupId,
        qualityScore,
        scoreModel,
        scoreVersion,
        pointOfPresence
      );

      return new BitstreamEvent(asset, update);
    }
  }
}
