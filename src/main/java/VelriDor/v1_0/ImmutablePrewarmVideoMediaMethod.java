package VelriDor.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * An abstraction of a prewarm method that allows playing a video directly with the supplied media Id.
 *
 * @see PrewarmVideoMediaMethod
 */
@Generated(from = "PrewarmVideoMediaMethod", generator = "Immutables")
public final class ImmutablePrewarmVideoMediaMethod extends PrewarmVideoMediaMethod {
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();
  private final Queue queue;
  private final Boolean forced;
  private final String mediaId;
  private final String videoUri;
  private final String licenseUrl;
  private final Long startOffsetMs;
  private final Map<String, String> licenseHeaders;

  private ImmutablePrewarmVideoMediaMethod(Builder builder) {
    this.queue = builder.queue;
    this.mediaId = builder.mediaId;
    this.videoUri = builder.videoUri;
    this.licenseUrl = builder.licenseUrl;
    this.startOffsetMs = builder.startOffsetMs;
    if (builder.forced != null) {
      initShim.forced(builder.forced);
    }
    if (builder.licenseHeadersIsSet()) {
      initShim.licenseHeaders(createUnmodifiableMap(false, false, builder.licenseHeaders));
    }
    this.forced = initShim.forced();
    this.licenseHeaders = initShim.licenseHeaders();
    this.initShim = null;
  }

  private ImmutablePrewarmVideoMediaMethod(
      Queue queue,
      Boolean forced,
      String mediaId,
      String videoUri,
      String licenseUrl,
      Long startOffsetMs,
      Map<String, String> licenseHeaders) {
    this.queue = queue;
    this.forced = forced;
    this.mediaId = mediaId;
    this.videoUri = videoUri;
    this.licenseUrl = licenseUrl;
    this.startOffsetMs = startOffsetMs;
    this.licenseHeaders = licenseHeaders;
    this.initShim = null;
  }

  @Generated(from = "PrewarmVideoMediaMethod", generator = "Immutables")
  public final class InitShim {
    private byte forcedBuildStage = STAGE_UNINITIALIZED;
    private Boolean forced;

    private InitShim() {
    }

    public Boolean forced() {
      if (forcedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (forcedBuildStage == STAGE_UNINITIALIZED) {
        forcedBuildStage = STAGE_INITIALIZING;
        Boolean forcedInitialValue = ImmutablePrewarmVideoMediaMethod.super.forced();
        this.forced = Objects.requireNonNull(forcedInitialValue, "forced");
        forcedBuildStage = STAGE_INITIALIZED;
      }
      return this.forced;
    }

    public void forced(Boolean forced) {
      this.forced = forced;
      forcedBuildStage = STAGE_INITIALIZED;
    }

    private byte licenseHeadersBuildStage = STAGE_UNINITIALIZED;
    private Map<String, String> licenseHeaders;

    public Map<String, String> licenseHeaders() {
      if (licenseHeadersBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (licenseHeadersBuildStage == STAGE_UNINITIALIZED) {
        licenseHeadersBuildStage = STAGE_INITIALIZING;
        this.licenseHeaders = createUnmodifiableMap(true, false, ImmutablePrewarmVideoMediaMethod.super.licenseHeaders());
        licenseHeadersBuildStage = STAGE_INITIALIZED;
      }
      return this.licenseHeaders;
    }

    public void licenseHeaders(Map<String, String> licenseHeaders) {
      this.licenseHeaders = licenseHeaders;
      licenseHeadersBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (forcedBuildStage == STAGE_INITIALIZING) attributes.add("forced");
      if (licenseHeadersBuildStage == STAGE_INITIALIZING) attributes.add("licenseHeaders");
      return "Cannot build PrewarmVideoMediaMethod, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * The queue that should hold this Method.
   * @return The queue that should hold this Method.
   */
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

  /**
   * id of the video to be prewarmed to play next.
   * @return id of the video to be prewarmed to play next.
   */
  @JsonProperty(required = true, value = "mediaId")
  @Override
  public String mediaId() {
    return mediaId;
  }

  /**
   * uri of the video to be prewarmed to play next.
   * @return uri of the video to be prewarmed to play next.
   */
  @JsonProperty(required = true, value = "videoUri")
  @Override
  public String videoUri() {
    return videoUri;
  }

  /**
   * url where to obtain a drm license
   * @return url where to obtain a drm license
   */
  @JsonProperty("licenseUrl")
  @Override
  public String licenseUrl() {
    return licenseUrl;
  }

  /**
   * Offset in milliseconds of which the video to be played.
   * @return Offset in milliseconds of which the video to be played.
   */
  @JsonProperty("startOffsetMs")
  @Override
  public Long startOffsetMs() {
    return startOffsetMs;
  }

  /**
   * headers to be added to the drm license request
   * @return headers to be added to the drm license request
   */
  @JsonProperty("licenseHeaders")
  @Override
  public Map<String, String> licenseHeaders() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.licenseHeaders()
        : this.licenseHeaders;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Method#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePrewarmVideoMediaMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutablePrewarmVideoMediaMethod(
        this.queue,
        newValue,
        this.mediaId,
        this.videoUri,
        this.licenseUrl,
        this.startOffsetMs,
        this.licenseHeaders);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PrewarmVideoMediaMethod#mediaId() mediaId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for mediaId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePrewarmVideoMediaMethod withMediaId(String value) {
    if (this.mediaId.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "mediaId");
    return new ImmutablePrewarmVideoMediaMethod(
        this.queue,
        this.forced,
        newValue,
        this.videoUri,
        this.licenseUrl,
        this.startOffsetMs,
        this.licenseHeaders);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PrewarmVideoMediaMethod#videoUri() videoUri} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for videoUri
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePrewarmVideoMediaMethod withVideoUri(String value) {
    if (this.videoUri.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "videoUri");
    return new ImmutablePrewarmVideoMediaMethod(
        this.queue,
        this.forced,
        this.mediaId,
        newValue,
        this.licenseUrl,
        this.startOffsetMs,
        this.licenseHeaders);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PrewarmVideoMediaMethod#licenseUrl() licenseUrl} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for licenseUrl
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePrewarmVideoMediaMethod withLicenseUrl(String value) {
    if (Objects.equals(this.licenseUrl, value)) return this;
    return new ImmutablePrewarmVideoMediaMethod(
        this.queue,
        this.forced,
        this.mediaId,
        this.videoUri,
        value,
        this.startOffsetMs,
        this.licenseHeaders);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PrewarmVideoMediaMethod#startOffsetMs() startOffsetMs} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for startOffsetMs
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePrewarmVideoMediaMethod withStartOffsetMs(Long value) {
    if (Objects.equals(this.startOffsetMs, value)) return this;
    return new ImmutablePrewarmVideoMediaMethod(
        this.queue,
        this.forced,
        this.mediaId,
        this.videoUri,
        this.licenseUrl,
        value,
        this.licenseHeaders);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link PrewarmVideoMediaMethod#licenseHeaders() licenseHeaders} map.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param entries The entries to be added to the licenseHeaders map
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePrewarmVideoMediaMethod withLicenseHeaders(Map<String, ? extends String> entries) {
    if (this.licenseHeaders == entries) return this;
    Map<String, String> newValue = createUnmodifiableMap(true, false, entries);
    return new ImmutablePrewarmVideoMediaMethod(
        this.queue,
        this.forced,
        this.mediaId,
        this.videoUri,
        this.licenseUrl,
        this.startOffsetMs,
        newValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Method#queue() queue} attribute.
   * A shallow reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePrewarmVideoMediaMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutablePrewarmVideoMediaMethod(
        newValue,
        this.forced,
        this.mediaId,
        this.videoUri,
        this.licenseUrl,
        this.startOffsetMs,
        this.licenseHeaders);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePrewarmVideoMediaMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePrewarmVideoMediaMethod
        && equalsByValue((ImmutablePrewarmVideoMediaMethod) another);
  }

  private boolean equalsByValue(ImmutablePrewarmVideoMediaMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && mediaId.equals(another.mediaId)
        && videoUri.equals(another.videoUri)
        && Objects.equals(licenseUrl, another.licenseUrl)
        && Objects.equals(startOffsetMs, another.startOffsetMs)
        && licenseHeaders.equals(another.licenseHeaders);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code mediaId}, {@code videoUri}, {@code licenseUrl}, {@code startOffsetMs}, {@code licenseHeaders}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + mediaId.hashCode();
    h += (h << 5) + videoUri.hashCode();
    h += (h << 5) + Objects.hashCode(licenseUrl);
    h += (h << 5) + Objects.hashCode(startOffsetMs);
    h += (h << 5) + licenseHeaders.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PrewarmVideoMediaMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("PrewarmVideoMediaMethod{");
    builder.append("queue=").append(queue);
    builder.append(", ").append("forced=").append(forced);
    builder.append(", ").append("mediaId=").append(mediaId);
    builder.append(", ").append("videoUri=").append(videoUri);
    builder.append(", ").append("licenseUrl=").append(licenseUrl);
    builder.append(", ").append("startOffsetMs=").append(startOffsetMs);
    builder.append(", ").append("licenseHeaders=").append(licenseHeaders);
    return builder.append("}").toString();
  }

  private static <K, V> Map<K, V> createUnmodifiableMap(boolean checkNulls, boolean skipNulls, Map<? extends K, ? extends V> map) {
    switch (map.size()) {
    case 0: return Collections.emptyMap();
    case 1: {
      Map.Entry<? extends K, ? extends V> e = map.entrySet().iterator().next();
      K k = e.getKey();
      V v = e.getValue();
      if (checkNulls) {
        Objects.requireNonNull(k, "key");
        Objects.requireNonNull(v, () -> "value for key: " + k);
      }
      if (skipNulls && (k == null || v == null)) {
        return Collections.emptyMap();
      }
      return Collections.singletonMap(k, v);
    }
    default: {
      Map<K, V> linkedMap = new LinkedHashMap<>(map.size() * 4 / 3 + 1);
      if (skipNulls || checkNulls) {
        for (Map.Entry<? extends K, ? extends V> e : map.entrySet()) {
          K k = e.getKey();
          V v = e.getValue();
          if (skipNulls) {
            if (k == null || v == null) continue;
          } else if (checkNulls) {
            Objects.requireNonNull(k, "key");
            Objects.requireNonNull(v, () -> "value for key: " + k);
          }
          linkedMap.put(k, v);
        }
      } else {
        linkedMap.putAll(map);
      }
      return Collections.unmodifiableMap(linkedMap);
    }}
  }

  /**
   * Creates an immutable copy of a {@link PrewarmVideoMediaMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PrewarmVideoMediaMethod instance
   */
  public static ImmutablePrewarmVideoMediaMethod copyOf(PrewarmVideoMediaMethod instance) {
    if (instance instanceof ImmutablePrewarmVideoMediaMethod) {
      return (ImmutablePrewarmVideoMediaMethod) instance;
    }
    return ImmutablePrewarmVideoMediaMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePrewarmVideoMediaMethod ImmutablePrewarmVideoMediaMethod}.
   * <pre>
   * ImmutablePrewarmVideoMediaMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link PrewarmVideoMediaMethod#queue() queue}
   *    .forced(Boolean) // optional {@link PrewarmVideoMediaMethod#forced() forced}
   *    .mediaId(String) // required {@link PrewarmVideoMediaMethod#mediaId() mediaId}
   *    .videoUri(String) // required {@link PrewarmVideoMediaMethod#videoUri() videoUri}
   *    .licenseUrl(String) // optional {@link PrewarmVideoMediaMethod#licenseUrl() licenseUrl}
   *    .startOffsetMs(Long | null) // nullable {@link PrewarmVideoMediaMethod#startOffsetMs() startOffsetMs}
   *    .licenseHeaders(Map&amp;lt;String, String&amp;gt; | null) // nullable {@link PrewarmVideoMediaMethod#licenseHeaders() licenseHeaders}
   *    .build();
   * </pre>
   * @return A new ImmutablePrewarmVideoMediaMethod builder
   */
  public static ImmutablePrewarmVideoMediaMethod.Builder builder() {
    return new ImmutablePrewarmVideoMediaMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePrewarmVideoMediaMethod ImmutablePrewarmVideoMediaMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "PrewarmVideoMediaMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_MEDIA_ID = 0x2L;
    private static final long INIT_BIT_VIDEO_URI = 0x4L;
    private static final long OPT_BIT_LICENSE_HEADERS = 0x1L;
    private long initBits = 0x7L;
    private long optBits;

    private Queue queue;
    private Boolean forced;
    private String mediaId;
    private String videoUri;
    private String licenseUrl;
    private Long startOffsetMs;
    private Map<String, String> licenseHeaders = new LinkedHashMap<String, String>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code VelriDor.v1_0.PrewarmVideoMediaMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PrewarmVideoMediaMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code CoreInterface.v1_0.Method} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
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
      if (object instanceof PrewarmVideoMediaMethod) {
        PrewarmVideoMediaMethod instance = (PrewarmVideoMediaMethod) object;
        String licenseUrlValue = instance.licenseUrl();
        if (licenseUrlValue != null) {
          licenseUrl(licenseUrlValue);
        }
        videoUri(instance.videoUri());
        forced(instance.forced());
        putAllLicenseHeaders(instance.licenseHeaders());
        mediaId(instance.mediaId());
        queue(instance.queue());
        Long startOffsetMsValue = instance.startOffsetMs();
        if (startOffsetMsValue != null) {
          startOffsetMs(startOffsetMsValue);
        }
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
     * The queue that should hold this Method.
     * @param queue The value for queue 
     * @return {@code this} builder for chained invocation
     */
    @JsonProperty(required = true, value = "queue")
    public final Builder queue(Queue queue) {
      this.queue = Objects.requireNonNull(queue, "queue");
      initBits &= ~INIT_BIT_QUEUE;
      return this;
    }

    /**
     * @param forced The value for forced 
     * @return {@code this} builder for chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * id of the video to be prewarmed to play next.
     * @param mediaId The value for mediaId 
     * @return {@code this} builder for chained invocation
     */
    @JsonProperty(required = true, value = "mediaId")
    public final Builder mediaId(String mediaId) {
      this.mediaId = Objects.requireNonNull(mediaId, "mediaId");
      initBits &= ~INIT_BIT_MEDIA_ID;
      return this;
    }

    /**
     * uri of the video to be prewarmed to play next.
     * @param videoUri The value for videoUri 
     * @return {@code this} builder for chained invocation
     */
    @JsonProperty(required = true, value = "videoUri")
    public final Builder videoUri(String videoUri) {
      this.videoUri = Objects.requireNonNull(videoUri, "videoUri");
      initBits &= ~INIT_BIT_VIDEO_URI;
      return this;
    }

    /**
     * url where to obtain a drm license
     * @param licenseUrl The value for licenseUrl (can be {@code null})
     * @return {@code this} builder for chained invocation
     */
    @JsonProperty("licenseUrl")
    public final Builder licenseUrl(String licenseUrl) {
      this.licenseUrl = licenseUrl;
      return this;
    }

    /**
     * Offset in milliseconds of which the video to be played.
     * @param startOffsetMs The value for startOffsetMs (can be {@code null})
     * @return {@code this} builder for chained invocation
     */
    @JsonProperty("startOffsetMs")
    public final Builder startOffsetMs(Long startOffsetMs) {
      this.startOffsetMs = startOffsetMs;
      return this;
    }

    /**
     * Put one entry to the {@code Map} associated with the {@link PrewarmVideoMediaMethod#licenseHeaders() licenseHeaders} map.
     * If the same key is put multiple times the last entry to be put will replace previous ones.
     * @param key The key in the licenseHeaders map
     * @param value The associated value in the licenseHeaders map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putLicenseHeaders(String key, String value) {
      this.licenseHeaders.put(
          Objects.requireNonNull(key, "licenseHeaders key"),
          Objects.requireNonNull(value, () -> "licenseHeaders value for key: " + key));
      optBits |= OPT_BIT_LICENSE_HEADERS;
      return this;
    }

    /**
     * Put one entry to the {@code Map} associated with the {@link PrewarmVideoMediaMethod#licenseHeaders() licenseHeaders} map.
     * If the same key is put multiple times the last entry to be put will replace previous ones.
     * @param entry The entry to be added to the licenseHeaders map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putLicenseHeaders(Map.Entry<String, ? extends String> entry) {
      String k = entry.getKey();
      String v = entry.getValue();
      this.licenseHeaders.put(
          Objects.requireNonNull(k, "licenseHeaders key"),
          Objects.requireNonNull(v, () -> "licenseHeaders value for key: " + k));
      optBits |= OPT_BIT_LICENSE_HEADERS;
      return this;
    }

    /**
     * Sets or replaces all entries for the {@link PrewarmVideoMediaMethod#licenseHeaders() licenseHeaders} map.
     * Nulls are not permitted as keys or values.
     * @param entries The entries that will replace the licenseHeaders mappings
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("licenseHeaders")
    public final Builder licenseHeaders(Map<String, ? extends String> entries) {
      this.licenseHeaders.clear();
      optBits |= OPT_BIT_LICENSE_HEADERS;
      return putAllLicenseHeaders(entries);
    }

    /**
     * Put all mappings from the specified map as entries to the {@link PrewarmVideoMediaMethod#licenseHeaders() licenseHeaders} map. Nulls are not permitted
     * as keys or values.
     * @param entries The entries that will be added to the licenseHeaders map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAllLicenseHeaders(Map<String, ? extends String> entries) {
      for (Map.Entry<String, ? extends String> e : entries.entrySet()) {
        String k = e.getKey();
        String v = e.getValue();
        this.licenseHeaders.put(
            Objects.requireNonNull(k, "licenseHeaders key"),
            Objects.requireNonNull(v, () -> "licenseHeaders value for key: " + k));
      }
      optBits |= OPT_BIT_LICENSE_HEADERS;
      return this;
    }

    private boolean licenseHeadersIsSet() {
      return (optBits & OPT_BIT_LICENSE_HEADERS) != 0;
    }

    /**
     * Builds a new {@link ImmutablePrewarmVideoMediaMethod ImmutablePrewarmVideoMediaMethod}.
     * @return An immutable instance of PrewarmVideoMediaMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePrewarmVideoMediaMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePrewarmVideoMediaMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_MEDIA_ID) != 0) attributes.add("mediaId");
      if ((initBits & INIT_BIT_VIDEO_URI) != 0) attributes.add("videoUri");
      return "Cannot build PrewarmVideoMediaMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * A Jackson-compatible implementation of the {@link PrewarmVideoMediaMethod}.
   * This compatibility is considered deprecated.
   */
  @Generated(from = "PrewarmVideoMediaMethod", generator = "Immutables")
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  public static final class Json extends PrewarmVideoMediaMethod {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;
    @JsonIgnore String _mediaId;
    @JsonIgnore String _videoUri;
    @JsonIgnore String _licenseUrl;
    @JsonIgnore Long _startOffsetMs;
    @JsonIgnore Map<String, String> _licenseHeaders = Collections.emptyMap();
    @JsonIgnore boolean licenseHeadersIsSet;
    @Override public Queue queue() { throw new UnsupportedOperationException(); }
    @Override public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override public String mediaId() { throw new UnsupportedOperationException(); }
    @Override public String videoUri() { throw new UnsupportedOperationException(); }
    @Override public String licenseUrl() { throw new UnsupportedOperationException(); }
    @Override public Long startOffsetMs() { throw new UnsupportedOperationException(); }
    @Override public Map<String, String> licenseHeaders() { throw new UnsupportedOperationException(); }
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
    @JsonProperty("licenseUrl")
    public void setLicenseUrl(String licenseUrl) {
      this._licenseUrl = licenseUrl;
    }
    @JsonProperty("startOffsetMs")
    public void setStartOffsetMs(Long startOffsetMs) {
      this._startOffsetMs = startOffsetMs;
    }
    @JsonProperty("licenseHeaders")
    public void setLicenseHeaders(Map<String, String> licenseHeaders) {
      this._licenseHeaders = licenseHeaders;
      this.licenseHeadersIsSet = licenseHeaders != null;
    }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutablePrewarmVideoMediaMethod fromJson(Json json) {
    ImmutablePrewarmVideoMediaMethod.Builder builder = ImmutablePrewarmVideoMediaMethod.builder();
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
    if (json._licenseUrl != null) {
      builder.licenseUrl(json._licenseUrl);
    }
    if (json._startOffsetMs != null) {
      builder.startOffsetMs(json._startOffsetMs);
    }
    if (json.licenseHeadersIsSet) {
      builder.putAllLicenseHeaders(json._licenseHeaders);
    }
    return builder.build();
  }
}
