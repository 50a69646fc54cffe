package MelviVo.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "BufferMediaMethod", generator = "Immutables")
public final class ImmutableBufferMediaMethod extends BufferMediaMethod {
  private final Queue queue;
  private final Boolean forced;
  private final String mediaId;
  private final String audioUri;
  private final String audioStreamFormat;
  private final String videoUri;
  private final String videoStreamFormat;
  private final Long startOffsetMs;
  private final boolean deferPlayback;
  private final PlaybackResourceElement playbackResource;

  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "BufferMediaMethod", generator = "Immutables")
  public final class InitShim {
    private byte forcedBuildStage = STAGE_UNINITIALIZED;
    private Boolean forced;

    private InitShim() {}

    public Boolean forced() {
      if (forcedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (forcedBuildStage == STAGE_UNINITIALIZED) {
        forcedBuildStage = STAGE_INITIALIZING;
        this.forced =
            Objects.requireNonNull(ImmutableBufferMediaMethod.super.forced(), "forced");
        forcedBuildStage = STAGE_INITIALIZED;
      }
      return this.forced;
    }

    public void forced(Boolean forced) {
      this.forced = forced;
      forcedBuildStage = STAGE_INITIALIZED;
    }

    private byte deferPlaybackBuildStage = STAGE_UNINITIALIZED;
    private boolean deferPlayback;

    public boolean deferPlayback() {
      if (deferPlaybackBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (deferPlaybackBuildStage == STAGE_UNINITIALIZED) {
        deferPlaybackBuildStage = STAGE_INITIALIZING;
        this.deferPlayback = ImmutableBufferMediaMethod.super.deferPlayback();
        deferPlaybackBuildStage = STAGE_INITIALIZED;
      }
      return this.deferPlayback;
    }

    public void deferPlayback(boolean deferPlayback) {
      this.deferPlayback = deferPlayback;
      deferPlaybackBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (forcedBuildStage == STAGE_INITIALIZING) attributes.add("forced");
      if (deferPlaybackBuildStage == STAGE_INITIALIZING) attributes.add("deferPlayback");
      return "Cannot build BufferMediaMethod, attribute initializers form cycle " + attributes;
    }
  }

  @JsonProperty(required = true, value = "queue")
  @Override
  public Queue queue() {
    return queue;
  }

  @JsonProperty("forced")
  @Override
  public Boolean forced() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.forced()
        : this.forced;
  }

  @JsonProperty(required = true, value = "mediaId")
  @Override
  public String mediaId() {
    return mediaId;
  }

  @JsonProperty("audioUri")
  @Override
  public String audioUri() {
    return audioUri;
  }

  @JsonProperty("audioStreamFormat")
  @Override
  public String audioStreamFormat() {
    return audioStreamFormat;
  }

  @JsonProperty("videoUri")
  @Override
  public String videoUri() {
    return videoUri;
  }

  @JsonProperty("videoStreamFormat")
  @Override
  public String videoStreamFormat() {
    return videoStreamFormat;
  }

  @JsonProperty("startOffsetMs")
  @Override
  public Long startOffsetMs() {
    return startOffsetMs;
  }

  /**
   * @return The value of the {@code deferPlayback} attribute
   */
  @JsonProperty("deferPlayback")
  @Override
  public boolean deferPlayback() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.deferPlayback()
        : this.deferPlayback;
  }

  @JsonProperty("playbackResource")
  @Override
  public PlaybackResourceElement playbackResource() {
    return playbackResource;
  }

  /**
   * Copies this instance with a new value for {@code queue}.
   * Returns this instance if the same reference is given.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBufferMediaMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    return new ImmutableBufferMediaMethod(
        Objects.requireNonNull(value, "queue"),
        this.forced,
        this.mediaId,
        this.audioUri,
        this.audioStreamFormat,
        this.videoUri,
        this.videoStreamFormat,
        this.startOffsetMs,
        this.deferPlayback,
        this.playbackResource);
  }

  /**
   * Copies this instance with a new value for {@code forced}.
   * Returns this instance if the value is unchanged.
   * @param value a new value
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBufferMediaMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableBufferMediaMethod(
        this.queue,
        newValue,
        this.mediaId,
        this.audioUri,
        this.audioStreamFormat,
        this.videoUri,
        this.videoStreamFormat,
        this.startOffsetMs,
        this.deferPlayback,
        this.playbackResource);
  }

  /**
   * Copies this instance with a new value for {@code mediaId}.
   * Returns this instance if the value is unchanged.
   * @param value A new value for mediaId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBufferMediaMethod withMediaId(String value) {
    String newValue = Objects.requireNonNull(value, "mediaId");
    if (this.mediaId.equals(newValue)) return this;
    return new ImmutableBufferMediaMethod(
        this.queue,
        this.forced,
        newValue,
        this.audioUri,
        this.audioStreamFormat,
        this.videoUri,
        this.videoStreamFormat,
        this.startOffsetMs,
        this.deferPlayback,
        this.playbackResource);
  }

  /**
   * Copies this instance with a new value for {@code audioUri}.
   * Returns this instance if the value is unchanged.
   * @param value A new value for audioUri
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBufferMediaMethod withAudioUri(String value) {
    if (Objects.equals(this.audioUri, value)) return this;
    return new ImmutableBufferMediaMethod(
        this.queue,
        this.forced,
        this.mediaId,
        value,
        this.audioStreamFormat,
        this.videoUri,
        this.videoStreamFormat,
        this.startOffsetMs,
        this.deferPlayback,
        this.playbackResource);
  }

  /**
   * Copies this instance with a new value for {@code audioStreamFormat}.
   * Returns this instance if the value is unchanged.
   * @param value A new value for audioStreamFormat
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBufferMediaMethod withAudioStreamFormat(String value) {
    if (Objects.equals(this.audioStreamFormat, value)) return this;
    return new ImmutableBufferMediaMethod(
        this.queue,
        this.forced,
        this.mediaId,
        this.audioUri,
        value,
        this.videoUri,
        this.videoStreamFormat,
        this.startOffsetMs,
        this.deferPlayback,
        this.playbackResource);
  }

  /**
   * Copies this instance with a new value for {@code videoUri}.
   * Returns this instance if the value is unchanged.
   * @param value A new value for videoUri
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBufferMediaMethod withVideoUri(String value) {
    if (Objects.equals(this.videoUri, value)) return this;
    return new ImmutableBufferMediaMethod(
        this.queue,
        this.forced,
        this.mediaId,
        this.audioUri,
        this.audioStreamFormat,
        value,
        this.videoStreamFormat,
        this.startOffsetMs,
        this.deferPlayback,
        this.playbackResource);
  }

  /**
   * Copies this instance with a new value for {@code videoStreamFormat}.
   * Returns this instance if the value is unchanged.
   * @param value A new value for videoStreamFormat
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBufferMediaMethod withVideoStreamFormat(String value) {
    if (Objects.equals(this.videoStreamFormat, value)) return this;
    return new ImmutableBufferMediaMethod(
        this.queue,
        this.forced,
        this.mediaId,
        this.audioUri,
        this.audioStreamFormat,
        this.videoUri,
        value,
        this.startOffsetMs,
        this.deferPlayback,
        this.playbackResource);
  }

  /**
   * Copies this instance with a new value for {@code startOffsetMs}.
   * Returns this instance if the value is unchanged.
   * @param value A new value for startOffsetMs
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBufferMediaMethod withStartOffsetMs(Long value) {
    if (Objects.equals(this.startOffsetMs, value)) return this;
    return new ImmutableBufferMediaMethod(
        this.queue,
        this.forced,
        this.mediaId,
        this.audioUri,
        this.audioStreamFormat,
        this.videoUri,
        this.videoStreamFormat,
        value,
        this.deferPlayback,
        this.playbackResource);
  }

  /**
   * Copies this instance with a new value for {@code deferPlayback}.
   * Returns this instance if the value is unchanged.
   * @param value A new value for deferPlayback
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBufferMediaMethod withDeferPlayback(boolean value) {
    if (this.deferPlayback == value) return this;
    return new ImmutableBufferMediaMethod(
        this.queue,
        this.forced,
        this.mediaId,
        this.audioUri,
        this.audioStreamFormat,
        this.videoUri,
        this.videoStreamFormat,
        this.startOffsetMs,
        value,
        this.playbackResource);
  }

  /**
   * Copies this instance with a new value for {@code playbackResource}.
   * Returns this instance if the same reference is given.
   * @param value A new value for playbackResource
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBufferMediaMethod withPlaybackResource(PlaybackResourceElement value) {
    if (this.playbackResource == value) return this;
    return new ImmutableBufferMediaMethod(
        this.queue,
        this.forced,
        this.mediaId,
        this.audioUri,
        this.audioStreamFormat,
        this.videoUri,
        this.videoStreamFormat,
        this.startOffsetMs,
        this.deferPlayback,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBufferMediaMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBufferMediaMethod
        && equalsByValue((ImmutableBufferMediaMethod) another);
  }

  private boolean equalsByValue(ImmutableBufferMediaMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && mediaId.equals(another.mediaId)
        && Objects.equals(audioUri, another.audioUri)
        && Objects.equals(audioStreamFormat, another.audioStreamFormat)
        && Objects.equals(videoUri, another.videoUri)
        && Objects.equals(videoStreamFormat, another.videoStreamFormat)
        && Objects.equals(startOffsetMs, another.startOffsetMs)
        && deferPlayback == another.deferPlayback
        && Objects.equals(playbackResource, another.playbackResource);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code mediaId}, {@code audioUri}, {@code audioStreamFormat}, {@code videoUri}, {@code videoStreamFormat}, {@code startOffsetMs}, {@code deferPlayback}, {@code playbackResource}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + mediaId.hashCode();
    h += (h << 5) + Objects.hashCode(audioUri);
    h += (h << 5) + Objects.hashCode(audioStreamFormat);
    h += (h << 5) + Objects.hashCode(videoUri);
    h += (h << 5) + Objects.hashCode(videoStreamFormat);
    h += (h << 5) + Objects.hashCode(startOffsetMs);
    h += (h << 5) + Boolean.hashCode(deferPlayback);
    h += (h << 5) + Objects.hashCode(playbackResource);
    return h;
  }

  /**
   * Prints the immutable value {@code BufferMediaMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BufferMediaMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", mediaId=" + mediaId
        + ", audioUri=" + audioUri
        + ", audioStreamFormat=" + audioStreamFormat
        + ", videoUri=" + videoUri
        + ", videoStreamFormat=" + videoStreamFormat
        + ", startOffsetMs=" + startOffsetMs
        + ", deferPlayback=" + deferPlayback
        + ", playbackResource=" + playbackResource
        + "}";
  }

  /**
   * Creates an immutable {@code BufferMediaMethod} value from its JSON binding form.
   * Only attributes present in the JSON are set on the builder.
   * @return An immutable instance of BufferMediaMethod
   * @deprecated Used by the Jackson binding only
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableBufferMediaMethod fromJson(Json json) {
    ImmutableBufferMediaMethod.Builder builder = ImmutableBufferMediaMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._mediaId != null) {
      builder.mediaId(json._mediaId);
    }
    if (json._audioUri != null) {
      builder.audioUri(json._audioUri);
    }
    if (json._audioStreamFormat != null) {
      builder.audioStreamFormat(json._audioStreamFormat);
    }
    if (json._videoUri != null) {
      builder.videoUri(json._videoUri);
    }
    if (json._videoStreamFormat != null) {
      builder.videoStreamFormat(json._videoStreamFormat);
    }
    if (json._startOffsetMs != null) {
      builder.startOffsetMs(json._startOffsetMs);
    }
    if (json.deferPlaybackIsSet) {
      builder.deferPlayback(json._deferPlayback);
    }
    if (json._playbackResource != null) {
      builder.playbackResource(json._playbackResource);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link BufferMediaMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BufferMediaMethod instance
   */
  public static ImmutableBufferMediaMethod copyOf(BufferMediaMethod instance) {
    if (instance instanceof ImmutableBufferMediaMethod) {
      return (ImmutableBufferMediaMethod) instance;
    }
    return ImmutableBufferMediaMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBufferMediaMethod ImmutableBufferMediaMethod}.
   * <pre>
   * ImmutableBufferMediaMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link BufferMediaMethod#queue() queue}
   *    .forced(Boolean) // optional {@link BufferMediaMethod#forced() forced}
   *    .mediaId(String) // required {@link BufferMediaMethod#mediaId() mediaId}
   *    .audioUri(String | null) // nullable {@link BufferMediaMethod#audioUri() audioUri}
   *    .audioStreamFormat(String | null) // nullable {@link BufferMediaMethod#audioStreamFormat() audioStreamFormat}
   *    .videoUri(String | null) // nullable {@link BufferMediaMethod#videoUri() videoUri}
   *    .videoStreamFormat(String | null) // nullable {@link BufferMediaMethod#videoStreamFormat() videoStreamFormat}
   *    .startOffsetMs(Long | null) // nullable {@link BufferMediaMethod#startOffsetMs() startOffsetMs}
   *    .deferPlayback(boolean) // optional {@link BufferMediaMethod#deferPlayback() deferPlayback}
   *    .playbackResource(MelviVo.v1_0.PlaybackResourceElement | null) // nullable {@link BufferMediaMethod#playbackResource() playbackResource}
   *    .build();
   * </pre>
   * @return A new ImmutableBufferMediaMethod builder
   */
  public static ImmutableBufferMediaMethod.Builder builder() {
    return new ImmutableBufferMediaMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBufferMediaMethod ImmutableBufferMediaMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "BufferMediaMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_MEDIA_ID = 0x2L;
    private static final long OPT_BIT_DEFER_PLAYBACK = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private Queue queue;
    private Boolean forced;
    private String mediaId;
    private String audioUri;
    private String audioStreamFormat;
    private String videoUri;
    private String videoStreamFormat;
    private Long startOffsetMs;
    private boolean deferPlayback;
    private PlaybackResourceElement playbackResource;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code BufferMediaMethod} instance.
     * Regular and repeated attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BufferMediaMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Method} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof BufferMediaMethod) {
        BufferMediaMethod instance = (BufferMediaMethod) object;
        String videoStreamFormatValue = instance.videoStreamFormat();
        if (videoStreamFormatValue != null) {
          videoStreamFormat(videoStreamFormatValue);
        }
        PlaybackResourceElement playbackResourceValue = instance.playbackResource();
        if (playbackResourceValue != null) {
          playbackResource(playbackResourceValue);
        }
        String videoUriValue = instance.videoUri();
        if (videoUriValue != null) {
          videoUri(videoUriValue);
        }
        forced(instance.forced());
        mediaId(instance.mediaId());
        String audioUriValue = instance.audioUri();
        if (audioUriValue != null) {
          audioUri(audioUriValue);
        }
        String audioStreamFormatValue = instance.audioStreamFormat();
        if (audioStreamFormatValue != null) {
          audioStreamFormat(audioStreamFormatValue);
        }
        queue(instance.queue());
        deferPlayback(instance.deferPlayback());
        Long startOffsetMsValue = instance.startOffsetMs();
        if (startOffsetMsValue != null) {
          startOffsetMs(startOffsetMsValue);
        }
        // forced and queue are already copied, so the Method branch skips them
        bits |= 0x3L;
      }
      if (object instanceof Method) {
        Method instance = (Method) object;
        if ((bits & 0x1L) == 0) {
          forced(instance.forced());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          queue(instance.queue());
          bits |= 0x2L;
        }
      }
    }

    /**
     * Initializes the value for the {@link BufferMediaMethod#queue() queue} attribute.
     * @param queue The value for queue 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "queue")
    public final Builder queue(Queue queue) {
      this.queue = Objects.requireNonNull(queue, "queue");
      initBits &= ~INIT_BIT_QUEUE;
      return this;
    }

    /**
     * Initializes the value for the {@link BufferMediaMethod#forced() forced} attribute.
     * @param forced The value for forced
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link BufferMediaMethod#mediaId() mediaId} attribute.
     * @param mediaId The value for mediaId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "mediaId")
    public final Builder mediaId(String mediaId) {
      this.mediaId = Objects.requireNonNull(mediaId, "mediaId");
      initBits &= ~INIT_BIT_MEDIA_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link BufferMediaMethod#audioUri() audioUri} attribute.
     * @param audioUri The value for audioUri (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("audioUri")
    public final Builder audioUri(String audioUri) {
      this.audioUri = audioUri;
      return this;
    }

    /**
     * Initializes the value for the {@link BufferMediaMethod#audioStreamFormat() audioStreamFormat} attribute.
     * @param audioStreamFormat The value for audioStreamFormat (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("audioStreamFormat")
    public final Builder audioStreamFormat(String audioStreamFormat) {
      this.audioStreamFormat = audioStreamFormat;
      return this;
    }

    /**
     * Initializes the value for the {@link BufferMediaMethod#videoUri() videoUri} attribute.
     * @param videoUri The value for videoUri (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("videoUri")
    public final Builder videoUri(String videoUri) {
      this.videoUri = videoUri;
      return this;
    }

    /**
     * Initializes the value for the {@link BufferMediaMethod#videoStreamFormat() videoStreamFormat} attribute.
     * @param videoStreamFormat The value for videoStreamFormat (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("videoStreamFormat")
    public final Builder videoStreamFormat(String videoStreamFormat) {
      this.videoStreamFormat = videoStreamFormat;
      return this;
    }

    /**
     * Initializes the value for the {@link BufferMediaMethod#startOffsetMs() startOffsetMs} attribute.
     * @param startOffsetMs The value for startOffsetMs (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("startOffsetMs")
    public final Builder startOffsetMs(Long startOffsetMs) {
      this.startOffsetMs = startOffsetMs;
      return this;
    }

    /**
     * Initializes the value for the {@link BufferMediaMethod#deferPlayback() deferPlayback} attribute.
     * @param deferPlayback The value for deferPlayback 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("deferPlayback")
    public final Builder deferPlayback(boolean deferPlayback) {
      this.deferPlayback = deferPlayback;
      optBits |= OPT_BIT_DEFER_PLAYBACK;
      return this;
    }

    /**
     * Initializes the value for the {@link BufferMediaMethod#playbackResource() playbackResource} attribute.
     * @param playbackResource The value for playbackResource (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("playbackResource")
    public final Builder playbackResource(PlaybackResourceElement playbackResource) {
      this.playbackResource = playbackResource;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBufferMediaMethod ImmutableBufferMediaMethod}.
     * @return An immutable instance of BufferMediaMethod
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableBufferMediaMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBufferMediaMethod(this);
    }

    private boolean deferPlaybackIsSet() {
      return (optBits & OPT_BIT_DEFER_PLAYBACK) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_MEDIA_ID) != 0) attributes.add("mediaId");
      return "Cannot build BufferMediaMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * JSON Binding support for deserializing immutable initialized by {@link ImmutableBufferMediaMethod#fromJson(Json)} static factory.
   */
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "BufferMediaMethod", generator = "Immutables")
  public static final class Json extends BufferMediaMethod {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;
    @JsonIgnore String _mediaId;
    @JsonIgnore String _audioUri;
    @JsonIgnore String _audioStreamFormat;
    @JsonIgnore String _videoUri;
    @JsonIgnore String _videoStreamFormat;
    @JsonIgnore Long _startOffsetMs;
    @JsonIgnore boolean deferPlaybackIsSet;
    @JsonIgnore boolean _deferPlayback;
    @JsonIgnore PlaybackResourceElement _playbackResource;

    @Override public Queue queue() { throw new UnsupportedOperationException(); }
    @Override public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override public String mediaId() { throw new UnsupportedOperationException(); }
    @Override public String audioUri() { throw new UnsupportedOperationException(); }
    @Override public String audioStreamFormat() { throw new UnsupportedOperationException(); }
    @Override public String videoUri() { throw new UnsupportedOperationException(); }
    @Override public String videoStreamFormat() { throw new UnsupportedOperationException(); }
    @Override public Long startOffsetMs() { throw new UnsupportedOperationException(); }
    @Override public boolean deferPlayback() { throw new UnsupportedOperationException(); }
    @Override public PlaybackResourceElement playbackResource() { throw new UnsupportedOperationException(); }

    @JsonProperty(required = true, value = "queue") public void setQueue(Queue queue) {
      this._queue = queue;
    }

    @JsonProperty("forced") public void setForced(Boolean forced) {
      this._forced = forced;
    }

    @JsonProperty(required = true, value = "mediaId") public void setMediaId(String mediaId) {
      this._mediaId = mediaId;
    }

    @JsonProperty("audioUri") public void setAudioUri(String audioUri) {
      this._audioUri = audioUri;
    }

    @JsonProperty("audioStreamFormat") public void setAudioStreamFormat(String audioStreamFormat) {
      this._audioStreamFormat = audioStreamFormat;
    }

    @JsonProperty("videoUri") public void setVideoUri(String videoUri) {
      this._videoUri = videoUri;
    }

    @JsonProperty("videoStreamFormat") public void setVideoStreamFormat(String videoStreamFormat) {
      this._videoStreamFormat = videoStreamFormat;
    }

    @JsonProperty("startOffsetMs") public void setStartOffsetMs(Long startOffsetMs) {
      this._startOffsetMs = startOffsetMs;
    }

    @JsonProperty("deferPlayback") public void setDeferPlayback(boolean deferPlayback) {
      this._deferPlayback = deferPlayback;
      this.deferPlaybackIsSet = true;
    }

    @JsonProperty("playbackResource") public void setPlaybackResource(PlaybackResourceElement playbackResource) {
      this._playbackResource = playbackResource;
    }

  }

  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;

  private ImmutableBufferMediaMethod(Builder builder) {
    this.queue = builder.queue;
    this.mediaId = builder.mediaId;
    this.audioUri = builder.audioUri;
    this.audioStreamFormat = builder.audioStreamFormat;
    this.videoUri = builder.videoUri;
    this.videoStreamFormat = builder.videoStreamFormat;
    this.startOffsetMs = builder.startOffsetMs;
    this.playbackResource = builder.playbackResource;
    if (builder.forced != null) {
      initShim.forced(builder.forced);
    }
    if (builder.deferPlaybackIsSet()) {
      initShim.deferPlayback(builder.deferPlayback);
    }
    this.forced = initShim.forced();
    this.deferPlayback = initShim.deferPlayback();
    this.initShim = null;
  }

  private ImmutableBufferMediaMethod(
      Queue queue,
      Boolean forced,
      String mediaId,
      String audioUri,
      String audioStreamFormat,
      String videoUri,
      String videoStreamFormat,
      Long startOffsetMs,
      boolean deferPlayback,
      PlaybackResourceElement playbackResource) {
    this.queue = queue;
    this.forced = forced;
    this.mediaId = mediaId;
    this.audioUri = audioUri;
    this.audioStreamFormat = audioStreamFormat;
    this.videoUri = videoUri;
    this.videoStreamFormat = videoStreamFormat;
    this.startOffsetMs = startOffsetMs;
    this.deferPlayback = deferPlayback;
    this.playbackResource = playbackResource;
    this.initShim = null;
  }
}
