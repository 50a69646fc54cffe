package Podcast.Web.MelviVo;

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

@Generated(from = "RestoreMediaMethod", generator = "Immutables")
public final class ImmutableRestoreMediaMethod extends RestoreMediaMethod {
  private final Queue queue;
  private final Boolean forced;
  private final String mediaId;
  private final String audioUri;
  private final String audioStreamFormat;
  private final String videoUri;
  private final String videoStreamFormat;
  private final Long progressInMilliSeconds;

  private ImmutableRestoreMediaMethod(Builder builder) {
    this.queue = builder.queue;
    this.mediaId = builder.mediaId;
    this.audioUri = builder.audioUri;
    this.audioStreamFormat = builder.audioStreamFormat;
    this.videoUri = builder.videoUri;
    this.videoStreamFormat = builder.videoStreamFormat;
    this.progressInMilliSeconds = builder.progressInMilliSeconds;
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = super.forced();
      Objects.requireNonNull(this.forced, "forced");
    }
  }

  private ImmutableRestoreMediaMethod(
      Queue queue,
      Boolean forced,
      String mediaId,
      String audioUri,
      String audioStreamFormat,
      String videoUri,
      String videoStreamFormat,
      Long progressInMilliSeconds) {
    this.queue = queue;
    this.forced = forced;
    this.mediaId = mediaId;
    this.audioUri = audioUri;
    this.audioStreamFormat = audioStreamFormat;
    this.videoUri = videoUri;
    this.videoStreamFormat = videoStreamFormat;
    this.progressInMilliSeconds = progressInMilliSeconds;
  }

  /**
   * @return The value of the {@code queue} attribute
   */
  @JsonProperty(required = true, value = "queue")
  @Override
  public Queue queue() {
    return queue;
  }

  /**
   * @return The value of the {@code forced} attribute
   */
  @JsonProperty(value = "forced")
  @Override
  public Boolean forced() {
    return forced;
  }

  /**
   * @return The value of the {@code mediaId} attribute
   */
  @JsonProperty(required = true, value = "mediaId")
  @Override
  public String mediaId() {
    return mediaId;
  }

  /**
   * @return The value of the {@code audioUri} attribute
   */
  @JsonProperty(value = "audioUri")
  @Override
  public String audioUri() {
    return audioUri;
  }

  /**
   * @return The value of the {@code audioStreamFormat} attribute
   */
  @JsonProperty(value = "audioStreamFormat")
  @Override
  public String audioStreamFormat() {
    return audioStreamFormat;
  }

  /**
   * @return The value of the {@code videoUri} attribute
   */
  @JsonProperty(value = "videoUri")
  @Override
  public String videoUri() {
    return videoUri;
  }

  /**
   * @return The value of the {@code videoStreamFormat} attribute
   */
  @JsonProperty(value = "videoStreamFormat")
  @Override
  public String videoStreamFormat() {
    return videoStreamFormat;
  }

  /**
   * @return The value of the {@code progressInMilliSeconds} attribute
   */
  @JsonProperty(value = "progressInMilliSeconds")
  @Override
  public Long progressInMilliSeconds() {
    return progressInMilliSeconds;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RestoreMediaMethod#queue() queue} attribute.
   * A shallow reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRestoreMediaMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableRestoreMediaMethod(
        newValue,
        this.forced,
        this.mediaId,
        this.audioUri,
        this.audioStreamFormat,
        this.videoUri,
        this.videoStreamFormat,
        this.progressInMilliSeconds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RestoreMediaMethod#forced() forced} attribute.
   * A value equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRestoreMediaMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableRestoreMediaMethod(
        this.queue,
        newValue,
        this.mediaId,
        this.audioUri,
        this.audioStreamFormat,
        this.videoUri,
        this.videoStreamFormat,
        this.progressInMilliSeconds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RestoreMediaMethod#mediaId() mediaId} attribute.
   * A value equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for mediaId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRestoreMediaMethod withMediaId(String value) {
    String newValue = Objects.requireNonNull(value, "mediaId");
    if (this.mediaId.equals(newValue)) return this;
    return new ImmutableRestoreMediaMethod(
        this.queue,
        this.forced,
        newValue,
        this.audioUri,
        this.audioStreamFormat,
        this.videoUri,
        this.videoStreamFormat,
        this.progressInMilliSeconds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RestoreMediaMethod#audioUri() audioUri} attribute.
   * A value strict equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for audioUri (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRestoreMediaMethod withAudioUri(String value) {
    if (Objects.equals(this.audioUri, value)) return this;
    return new ImmutableRestoreMediaMethod(
        this.queue,
        this.forced,
        this.mediaId,
        value,
        this.audioStreamFormat,
        this.videoUri,
        this.videoStreamFormat,
        this.progressInMilliSeconds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RestoreMediaMethod#audioStreamFormat() audioStreamFormat} attribute.
   * A value strict equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for audioStreamFormat (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRestoreMediaMethod withAudioStreamFormat(String value) {
    if (Objects.equals(this.audioStreamFormat, value)) return this;
    return new ImmutableRestoreMediaMethod(
        this.queue,
        this.forced,
        this.mediaId,
        this.audioUri,
        value,
        this.videoUri,
        this.videoStreamFormat,
        this.progressInMilliSeconds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RestoreMediaMethod#videoUri() videoUri} attribute.
   * A value strict equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for videoUri (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRestoreMediaMethod withVideoUri(String value) {
    if (Objects.equals(this.videoUri, value)) return this;
    return new ImmutableRestoreMediaMethod(
        this.queue,
        this.forced,
        this.mediaId,
        this.audioUri,
        this.audioStreamFormat,
        value,
        this.videoStreamFormat,
        this.progressInMilliSeconds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RestoreMediaMethod#videoStreamFormat() videoStreamFormat} attribute.
   * A value strict equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for videoStreamFormat (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRestoreMediaMethod withVideoStreamFormat(String value) {
    if (Objects.equals(this.videoStreamFormat, value)) return this;
    return new ImmutableRestoreMediaMethod(
        this.queue,
        this.forced,
        this.mediaId,
        this.audioUri,
        this.audioStreamFormat,
        this.videoUri,
        value,
        this.progressInMilliSeconds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RestoreMediaMethod#progressInMilliSeconds() progressInMilliSeconds} attribute.
   * A value strict equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for progressInMilliSeconds (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRestoreMediaMethod withProgressInMilliSeconds(Long value) {
    if (Objects.equals(this.progressInMilliSeconds, value)) return this;
    return new ImmutableRestoreMediaMethod(
        this.queue,
        this.forced,
        this.mediaId,
        this.audioUri,
        this.audioStreamFormat,
        this.videoUri,
        this.videoStreamFormat,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRestoreMediaMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRestoreMediaMethod
        && equalsByValue((ImmutableRestoreMediaMethod) another);
  }

  private boolean equalsByValue(ImmutableRestoreMediaMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && mediaId.equals(another.mediaId)
        && Objects.equals(audioUri, another.audioUri)
        && Objects.equals(audioStreamFormat, another.audioStreamFormat)
        && Objects.equals(videoUri, another.videoUri)
        && Objects.equals(videoStreamFormat, another.videoStreamFormat)
        && Objects.equals(progressInMilliSeconds, another.progressInMilliSeconds);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code mediaId}, {@code audioUri}, {@code audioStreamFormat}, {@code videoUri}, {@code videoStreamFormat}, {@code progressInMilliSeconds}.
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
    h += (h << 5) + Objects.hashCode(progressInMilliSeconds);
    return h;
  }

  /**
   * Prints the immutable value {@code RestoreMediaMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "RestoreMediaMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", mediaId=" + mediaId
        + ", audioUri=" + audioUri
        + ", audioStreamFormat=" + audioStreamFormat
        + ", videoUri=" + videoUri
        + ", videoStreamFormat=" + videoStreamFormat
        + ", progressInMilliSeconds=" + progressInMilliSeconds
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link RestoreMediaMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RestoreMediaMethod instance
   */
  public static ImmutableRestoreMediaMethod copyOf(RestoreMediaMethod instance) {
    if (instance instanceof ImmutableRestoreMediaMethod) {
      return (ImmutableRestoreMediaMethod) instance;
    }
    return ImmutableRestoreMediaMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRestoreMediaMethod ImmutableRestoreMediaMethod}.
   * <pre>
   * ImmutableRestoreMediaMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link RestoreMediaMethod#queue() queue}
   *    .forced(Boolean) // optional {@link RestoreMediaMethod#forced() forced}
   *    .mediaId(String) // required {@link RestoreMediaMethod#mediaId() mediaId}
   *    .audioUri(String | null) // nullable {@link RestoreMediaMethod#audioUri() audioUri}
   *    .audioStreamFormat(String | null) // nullable {@link RestoreMediaMethod#audioStreamFormat() audioStreamFormat}
   *    .videoUri(String | null) // nullable {@link RestoreMediaMethod#videoUri() videoUri}
   *    .videoStreamFormat(String | null) // nullable {@link RestoreMediaMethod#videoStreamFormat() videoStreamFormat}
   *    .progressInMilliSeconds(Long | null) // nullable {@link RestoreMediaMethod#progressInMilliSeconds() progressInMilliSeconds}
   *    .build();
   * </pre>
   * @return A new ImmutableRestoreMediaMethod builder
   */
  public static ImmutableRestoreMediaMethod.Builder builder() {
    return new ImmutableRestoreMediaMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRestoreMediaMethod ImmutableRestoreMediaMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "RestoreMediaMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_MEDIA_ID = 0x2L;
    private long initBits = 0x3L;

    private Queue queue;
    private Boolean forced;
    private String mediaId;
    private String audioUri;
    private String audioStreamFormat;
    private String videoUri;
    private String videoStreamFormat;
    private Long progressInMilliSeconds;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CoreInterface.v1_0.Method} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Podcast.Web.MelviVo.RestoreMediaMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RestoreMediaMethod instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof RestoreMediaMethod) {
        RestoreMediaMethod instance = (RestoreMediaMethod) object;
        String videoStreamFormatValue = instance.videoStreamFormat();
        if (videoStreamFormatValue != null) {
          videoStreamFormat(videoStreamFormatValue);
        }
        String videoUriValue = instance.videoUri();
        if (videoUriValue != null) {
          videoUri(videoUriValue);
        }
        forced(instance.forced());
        Long progressInMilliSecondsValue = instance.progressInMilliSeconds();
        if (progressInMilliSecondsValue != null) {
          progressInMilliSeconds(progressInMilliSecondsValue);
        }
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
        }
      }
    }

    /**
     * Initializes the value for the {@link RestoreMediaMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link RestoreMediaMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link RestoreMediaMethod#mediaId() mediaId} attribute.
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
     * Initializes the value for the {@link RestoreMediaMethod#audioUri() audioUri} attribute.
     * @param audioUri The value for audioUri (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "audioUri")
    public final Builder audioUri(String audioUri) {
      this.audioUri = audioUri;
      return this;
    }

    /**
     * Initializes the value for the {@link RestoreMediaMethod#audioStreamFormat() audioStreamFormat} attribute.
     * @param audioStreamFormat The value for audioStreamFormat (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "audioStreamFormat")
    public final Builder audioStreamFormat(String audioStreamFormat) {
      this.audioStreamFormat = audioStreamFormat;
      return this;
    }

    /**
     * Initializes the value for the {@link RestoreMediaMethod#videoUri() videoUri} attribute.
     * @param videoUri The value for videoUri (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "videoUri")
    public final Builder videoUri(String videoUri) {
      this.videoUri = videoUri;
      return this;
    }

    /**
     * Initializes the value for the {@link RestoreMediaMethod#videoStreamFormat() videoStreamFormat} attribute.
     * @param videoStreamFormat The value for videoStreamFormat (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "videoStreamFormat")
    public final Builder videoStreamFormat(String videoStreamFormat) {
      this.videoStreamFormat = videoStreamFormat;
      return this;
    }

    /**
     * Initializes the value for the {@link RestoreMediaMethod#progressInMilliSeconds() progressInMilliSeconds} attribute.
     * @param progressInMilliSeconds The value for progressInMilliSeconds (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "progressInMilliSeconds")
    public final Builder progressInMilliSeconds(Long progressInMilliSeconds) {
      this.progressInMilliSeconds = progressInMilliSeconds;
      return this;
    }

    /**
     * Builds a new {@link ImmutableRestoreMediaMethod ImmutableRestoreMediaMethod}.
     * @return An immutable instance of RestoreMediaMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableRestoreMediaMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRestoreMediaMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_MEDIA_ID) != 0) attributes.add("mediaId");
      return "Cannot build RestoreMediaMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Mutable JSON-binding structure for {@link RestoreMediaMethod}, filled by Jackson and
   * converted by {@link #fromJson(Json)}.
   */
  @Generated(from = "RestoreMediaMethod", generator = "Immutables")
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  public static final class Json extends RestoreMediaMethod {
    @JsonIgnore
    Queue _queue;
    @JsonIgnore
    Boolean _forced;
    @JsonIgnore
    String _mediaId;
    @JsonIgnore
    String _audioUri;
    @JsonIgnore
    String _audioStreamFormat;
    @JsonIgnore
    String _videoUri;
    @JsonIgnore
    String _videoStreamFormat;
    @JsonIgnore
    Long _progressInMilliSeconds;
    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }
    @JsonProperty(value = "forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }
    @JsonProperty(required = true, value = "mediaId")
    public void setMediaId(String mediaId) {
      this._mediaId = mediaId;
    }
    @JsonProperty(value = "audioUri")
    public void setAudioUri(String audioUri) {
      this._audioUri = audioUri;
    }
    @JsonProperty(value = "audioStreamFormat")
    public void setAudioStreamFormat(String audioStreamFormat) {
      this._audioStreamFormat = audioStreamFormat;
    }
    @JsonProperty(value = "videoUri")
    public void setVideoUri(String videoUri) {
      this._videoUri = videoUri;
    }
    @JsonProperty(value = "videoStreamFormat")
    public void setVideoStreamFormat(String videoStreamFormat) {
      this._videoStreamFormat = videoStreamFormat;
    }
    @JsonProperty(value = "progressInMilliSeconds")
    public void setProgressInMilliSeconds(Long progressInMilliSeconds) {
      this._progressInMilliSeconds = progressInMilliSeconds;
    }
    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public String mediaId() { throw new UnsupportedOperationException(); }
    @Override
    public String audioUri() { throw new UnsupportedOperationException(); }
    @Override
    public String audioStreamFormat() { throw new UnsupportedOperationException(); }
    @Override
    public String videoUri() { throw new UnsupportedOperationException(); }
    @Override
    public String videoStreamFormat() { throw new UnsupportedOperationException(); }
    @Override
    public Long progressInMilliSeconds() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableRestoreMediaMethod fromJson(Json json) {
    ImmutableRestoreMediaMethod.Builder builder = ImmutableRestoreMediaMethod.builder();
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
    if (json._progressInMilliSeconds != null) {
      builder.progressInMilliSeconds(json._progressInMilliSeconds);
    }
    return builder.build();
  }
}
