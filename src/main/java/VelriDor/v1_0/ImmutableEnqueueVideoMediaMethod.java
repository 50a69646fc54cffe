package VelriDor.v1_0;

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

@Generated(from = "EnqueueVideoMediaMethod", generator = "Immutables")
public final class ImmutableEnqueueVideoMediaMethod extends EnqueueVideoMediaMethod {
  private final Queue queue;
  private final Boolean forced;
  private final String mediaId;
  private final String videoUri;
  private final Integer minimumBandwidthInKbps;
  private final String videoStreamFormat;

  private ImmutableEnqueueVideoMediaMethod(Builder builder) {
    this.queue = builder.queue;
    this.mediaId = builder.mediaId;
    this.videoUri = builder.videoUri;
    this.videoStreamFormat = builder.videoStreamFormat;
    if (builder.forced != null) {
      initShim.forced(builder.forced);
    }
    if (builder.minimumBandwidthInKbps != null) {
      initShim.minimumBandwidthInKbps(builder.minimumBandwidthInKbps);
    }
    this.forced = initShim.forced();
    this.minimumBandwidthInKbps = initShim.minimumBandwidthInKbps();
    this.initShim = null;
  }

  private ImmutableEnqueueVideoMediaMethod(Queue queue,
      Boolean forced,
      String mediaId,
      String videoUri,
      Integer minimumBandwidthInKbps,
      String videoStreamFormat) {
    this.queue = queue;
    this.forced = forced;
    this.mediaId = mediaId;
    this.videoUri = videoUri;
    this.minimumBandwidthInKbps = minimumBandwidthInKbps;
    this.videoStreamFormat = videoStreamFormat;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  // Resolves default attribute values during construction and detects initializer cycles.
  @Generated(from = "EnqueueVideoMediaMethod", generator = "Immutables")
  public final class InitShim {
    private byte forcedBuildStage = STAGE_UNINITIALIZED;
    private Boolean forced;

    public Boolean forced() {
      if (forcedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (forcedBuildStage == STAGE_UNINITIALIZED) {
        forcedBuildStage = STAGE_INITIALIZING;
        this.forced = Objects.requireNonNull(ImmutableEnqueueVideoMediaMethod.super.forced(), "forced");
        forcedBuildStage = STAGE_INITIALIZED;
      }
      return this.forced;
    }

    public void forced(Boolean forced) {
      this.forced = forced;
      forcedBuildStage = STAGE_INITIALIZED;
    }
    private byte minimumBandwidthInKbpsBuildStage = STAGE_UNINITIALIZED;
    private Integer minimumBandwidthInKbps;

    public Integer minimumBandwidthInKbps() {
      if (minimumBandwidthInKbpsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (minimumBandwidthInKbpsBuildStage == STAGE_UNINITIALIZED) {
        minimumBandwidthInKbpsBuildStage = STAGE_INITIALIZING;
        this.minimumBandwidthInKbps = Objects.requireNonNull(ImmutableEnqueueVideoMediaMethod.super.minimumBandwidthInKbps(), "minimumBandwidthInKbps");
        minimumBandwidthInKbpsBuildStage = STAGE_INITIALIZED;
      }
      return this.minimumBandwidthInKbps;
    }

    public void minimumBandwidthInKbps(Integer minimumBandwidthInKbps) {
      this.minimumBandwidthInKbps = minimumBandwidthInKbps;
      minimumBandwidthInKbpsBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (forcedBuildStage == STAGE_INITIALIZING) attributes.add("forced");
      if (minimumBandwidthInKbpsBuildStage == STAGE_INITIALIZING) attributes.add("minimumBandwidthInKbps");
      return "Cannot build EnqueueVideoMediaMethod, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * @return the value of the {@code queue} attribute
   */
  @JsonProperty(required = true, value = "queue")
  public Queue queue() {
    return queue;
  }

  /**
   * @return the value of the {@code forced} attribute
   */
  @JsonProperty("forced")
  public Boolean forced() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.forced()
        : this.forced;
  }

  /**
   * @return the value of the {@code mediaId} attribute
   */
  @JsonProperty(required = true, value = "mediaId")
  public String mediaId() {
    return mediaId;
  }

  /**
   * @return the value of the {@code videoUri} attribute
   */
  @JsonProperty(required = true, value = "videoUri")
  public String videoUri() {
    return videoUri;
  }

  /**
   * @return the value of the {@code minimumBandwidthInKbps} attribute
   */
  @JsonProperty("minimumBandwidthInKbps")
  public Integer minimumBandwidthInKbps() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.minimumBandwidthInKbps()
        : this.minimumBandwidthInKbps;
  }

  /**
   * @return the value of the {@code videoStreamFormat} attribute
   */
  @JsonProperty("videoStreamFormat")
  public String videoStreamFormat() {
    return videoStreamFormat;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EnqueueVideoMediaMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEnqueueVideoMediaMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableEnqueueVideoMediaMethod(newValue, this.forced, this.mediaId, this.videoUri, this.minimumBandwidthInKbps, this.videoStreamFormat);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EnqueueVideoMediaMethod#forced() forced} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEnqueueVideoMediaMethod withForced(Boolean value) {
    if (this.forced.equals(value)) return this;
    Boolean newValue = Objects.requireNonNull(value, "forced");
    return new ImmutableEnqueueVideoMediaMethod(this.queue, newValue, this.mediaId, this.videoUri, this.minimumBandwidthInKbps, this.videoStreamFormat);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EnqueueVideoMediaMethod#mediaId() mediaId} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for mediaId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEnqueueVideoMediaMethod withMediaId(String value) {
    if (this.mediaId.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "mediaId");
    return new ImmutableEnqueueVideoMediaMethod(this.queue, this.forced, newValue, this.videoUri, this.minimumBandwidthInKbps, this.videoStreamFormat);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EnqueueVideoMediaMethod#videoUri() videoUri} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for videoUri
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEnqueueVideoMediaMethod withVideoUri(String value) {
    if (this.videoUri.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "videoUri");
    return new ImmutableEnqueueVideoMediaMethod(this.queue, this.forced, this.mediaId, newValue, this.minimumBandwidthInKbps, this.videoStreamFormat);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EnqueueVideoMediaMethod#minimumBandwidthInKbps() minimumBandwidthInKbps} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for minimumBandwidthInKbps
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEnqueueVideoMediaMethod withMinimumBandwidthInKbps(Integer value) {
    if (this.minimumBandwidthInKbps.equals(value)) return this;
    Integer newValue = Objects.requireNonNull(value, "minimumBandwidthInKbps");
    return new ImmutableEnqueueVideoMediaMethod(this.queue, this.forced, this.mediaId, this.videoUri, newValue, this.videoStreamFormat);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EnqueueVideoMediaMethod#videoStreamFormat() videoStreamFormat} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for videoStreamFormat (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEnqueueVideoMediaMethod withVideoStreamFormat(String value) {
    if (Objects.equals(this.videoStreamFormat, value)) return this;
    return new ImmutableEnqueueVideoMediaMethod(this.queue, this.forced, this.mediaId, this.videoUri, this.minimumBandwidthInKbps, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableEnqueueVideoMediaMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableEnqueueVideoMediaMethod
        && equalsByValue((ImmutableEnqueueVideoMediaMethod) another);
  }

  private boolean equalsByValue(ImmutableEnqueueVideoMediaMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && mediaId.equals(another.mediaId)
        && videoUri.equals(another.videoUri)
        && minimumBandwidthInKbps.equals(another.minimumBandwidthInKbps)
        && Objects.equals(videoStreamFormat, another.videoStreamFormat);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code mediaId}, {@code videoUri}, {@code minimumBandwidthInKbps}, {@code videoStreamFormat}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + mediaId.hashCode();
    h += (h << 5) + videoUri.hashCode();
    h += (h << 5) + minimumBandwidthInKbps.hashCode();
    h += (h << 5) + Objects.hashCode(videoStreamFormat);
    return h;
  }

  /**
   * Prints the immutable value {@code EnqueueVideoMediaMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "EnqueueVideoMediaMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", mediaId=" + mediaId
        + ", videoUri=" + videoUri
        + ", minimumBandwidthInKbps=" + minimumBandwidthInKbps
        + ", videoStreamFormat=" + videoStreamFormat
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link EnqueueVideoMediaMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable EnqueueVideoMediaMethod instance
   */
  public static ImmutableEnqueueVideoMediaMethod copyOf(EnqueueVideoMediaMethod instance) {
    if (instance instanceof ImmutableEnqueueVideoMediaMethod) {
      return (ImmutableEnqueueVideoMediaMethod) instance;
    }
    return ImmutableEnqueueVideoMediaMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableEnqueueVideoMediaMethod ImmutableEnqueueVideoMediaMethod}.
   * <pre>
   * ImmutableEnqueueVideoMediaMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link EnqueueVideoMediaMethod#queue() queue}
   *    .forced(Boolean) // optional {@link EnqueueVideoMediaMethod#forced() forced}
   *    .mediaId(String) // required {@link EnqueueVideoMediaMethod#mediaId() mediaId}
   *    .videoUri(String) // required {@link EnqueueVideoMediaMethod#videoUri() videoUri}
   *    .minimumBandwidthInKbps(Integer) // optional {@link EnqueueVideoMediaMethod#minimumBandwidthInKbps() minimumBandwidthInKbps}
   *    .videoStreamFormat(String | null) // nullable {@link EnqueueVideoMediaMethod#videoStreamFormat() videoStreamFormat}
   *    .build();
   * </pre>
   * @return A new ImmutableEnqueueVideoMediaMethod builder
   */
  public static ImmutableEnqueueVideoMediaMethod.Builder builder() {
    return new ImmutableEnqueueVideoMediaMethod.Builder();
  }

  @Generated(from = "EnqueueVideoMediaMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_MEDIA_ID = 0x2L;
    private static final long INIT_BIT_VIDEO_URI = 0x4L;
    private long initBits = 0x7L;

    private Queue queue;
    private Boolean forced;
    private String mediaId;
    private String videoUri;
    private Integer minimumBandwidthInKbps;
    private String videoStreamFormat;

    private Builder() {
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

    /**
     * Fill a builder with attribute values from the provided {@code EnqueueVideoMediaMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(EnqueueVideoMediaMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    // bits marks attributes already copied, so the Method branch does not copy them again.
    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof EnqueueVideoMediaMethod) {
        EnqueueVideoMediaMethod instance = (EnqueueVideoMediaMethod) object;
        String videoStreamFormatValue = instance.videoStreamFormat();
        if (videoStreamFormatValue != null) {
          videoStreamFormat(videoStreamFormatValue);
        }
        videoUri(instance.videoUri());
        mediaId(instance.mediaId());
        minimumBandwidthInKbps(instance.minimumBandwidthInKbps());
        forced(instance.forced());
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
     * Initializes the value for the {@link EnqueueVideoMediaMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link EnqueueVideoMediaMethod#forced() forced} attribute.
     * @param forced The value for forced
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link EnqueueVideoMediaMethod#mediaId() mediaId} attribute.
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
     * Initializes the value for the {@link EnqueueVideoMediaMethod#videoUri() videoUri} attribute.
     * @param videoUri The value for videoUri
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "videoUri")
    public final Builder videoUri(String videoUri) {
      this.videoUri = Objects.requireNonNull(videoUri, "videoUri");
      initBits &= ~INIT_BIT_VIDEO_URI;
      return this;
    }

    /**
     * Initializes the value for the {@link EnqueueVideoMediaMethod#minimumBandwidthInKbps() minimumBandwidthInKbps} attribute.
     * @param minimumBandwidthInKbps The value for minimumBandwidthInKbps
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("minimumBandwidthInKbps")
    public final Builder minimumBandwidthInKbps(Integer minimumBandwidthInKbps) {
      this.minimumBandwidthInKbps = Objects.requireNonNull(minimumBandwidthInKbps, "minimumBandwidthInKbps");
      return this;
    }

    /**
     * Initializes the value for the {@link EnqueueVideoMediaMethod#videoStreamFormat() videoStreamFormat} attribute.
     * @param videoStreamFormat The value for videoStreamFormat (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("videoStreamFormat")
    public final Builder videoStreamFormat(String videoStreamFormat) {
      this.videoStreamFormat = videoStreamFormat;
      return this;
    }

    /**
     * Builds a new {@link ImmutableEnqueueVideoMediaMethod ImmutableEnqueueVideoMediaMethod}.
     * @return An immutable instance of EnqueueVideoMediaMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableEnqueueVideoMediaMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableEnqueueVideoMediaMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_MEDIA_ID) != 0) attributes.add("mediaId");
      if ((initBits & INIT_BIT_VIDEO_URI) != 0) attributes.add("videoUri");
      return "Cannot build EnqueueVideoMediaMethod, some of required attributes are not set " + attributes;
    }
  }

  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "EnqueueVideoMediaMethod", generator = "Immutables")
  @Deprecated
  public static final class Json extends EnqueueVideoMediaMethod {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;
    @JsonIgnore String _mediaId;
    @JsonIgnore String _videoUri;
    @JsonIgnore Integer _minimumBandwidthInKbps;
    @JsonIgnore String _videoStreamFormat;

    @Override public Queue queue() {
      throw new UnsupportedOperationException();
    }
    @Override public Boolean forced() {
      throw new UnsupportedOperationException();
    }
    @Override public String mediaId() {
      throw new UnsupportedOperationException();
    }
    @Override public String videoUri() {
      throw new UnsupportedOperationException();
    }
    @Override public Integer minimumBandwidthInKbps() {
      throw new UnsupportedOperationException();
    }
    @Override public String videoStreamFormat() {
      throw new UnsupportedOperationException();
    }

    @JsonProperty(required = true, value = "queue") 
    public void setQueue(Queue queue) {
      this._queue = queue;
    }

    @JsonProperty("forced") 
    public void setForced(Boolean forced) {
      this._forced = forced;
    }

    @JsonProperty(required = true, value = "mediaId") 
    public void setMediaId(String mediaId) {
      this._mediaId = mediaId;
    }

    @JsonProperty(required = true, value = "videoUri") 
    public void setVideoUri(String videoUri) {
      this._videoUri = videoUri;
    }

    @JsonProperty("minimumBandwidthInKbps") 
    public void setMinimumBandwidthInKbps(Integer minimumBandwidthInKbps) {
      this._minimumBandwidthInKbps = minimumBandwidthInKbps;
    }

    @JsonProperty("videoStreamFormat") 
    public void setVideoStreamFormat(String videoStreamFormat) {
      this._videoStreamFormat = videoStreamFormat;
    }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableEnqueueVideoMediaMethod fromJson(Json json) {
    ImmutableEnqueueVideoMediaMethod.Builder builder = ImmutableEnqueueVideoMediaMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._mediaId != null) {
      builder.mediaId(json._mediaId);
    }
    if (json._videoUri != null) {
      builder.videoUri(json._videoUri);
    }
    if (json._minimumBandwidthInKbps != null) {
      builder.minimumBandwidthInKbps(json._minimumBandwidthInKbps);
    }
    if (json._videoStreamFormat != null) {
      builder.videoStreamFormat(json._videoStreamFormat);
    }
    return builder.build();
  }
}
