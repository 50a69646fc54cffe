package Web.MelviVo.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link WebSetMediaMethod}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableWebSetMediaMethod.builder()}.
 */
@SuppressWarnings({"all"})
@Generated(from = "WebSetMediaMethod", generator = "Immutables")
public final class ImmutableWebSetMediaMethod extends WebSetMediaMethod {
  private final Queue queue;
  private final Boolean forced;
  private final String mediaId;
  private final WebMediaMetadataElement metadata;
  private final List<Method> onPlaybackNotSupported;

  private ImmutableWebSetMediaMethod(ImmutableWebSetMediaMethod.Builder builder) {
    this.queue = builder.queue;
    this.mediaId = builder.mediaId;
    this.metadata = builder.metadata;
    this.onPlaybackNotSupported = createUnmodifiableList(true, builder.onPlaybackNotSupported);
    // falls back to the default value of the abstract type when not set
    this.forced = builder.forced != null
        ? builder.forced
        : Objects.requireNonNull(super.forced(), "forced");
  }

  private ImmutableWebSetMediaMethod(
      Queue queue,
      Boolean forced,
      String mediaId,
      WebMediaMetadataElement metadata,
      List<Method> onPlaybackNotSupported) {
    this.queue = queue;
    this.forced = forced;
    this.mediaId = mediaId;
    this.metadata = metadata;
    this.onPlaybackNotSupported = onPlaybackNotSupported;
  }

  /**
   * @return The value of the {@code queue} attribute
   */
  @JsonProperty(value = "queue", required = true)
  @Override
  public Queue queue() {
    return queue;
  }

  /**
   * @return The value of the {@code forced} attribute
   */
  @JsonProperty("forced")
  @Override
  public Boolean forced() {
    return forced;
  }

  /**
   * @return The value of the {@code mediaId} attribute
   */
  @JsonProperty(value = "mediaId", required = true)
  @Override
  public String mediaId() {
    return mediaId;
  }

  /**
   * @return The value of the {@code metadata} attribute
   */
  @JsonProperty(value = "metadata", required = true)
  @Override
  public WebMediaMetadataElement metadata() {
    return metadata;
  }

  /**
   * @return The value of the {@code onPlaybackNotSupported} attribute
   */
  @JsonProperty("onPlaybackNotSupported")
  @Override
  public List<Method> onPlaybackNotSupported() {
    return onPlaybackNotSupported;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WebSetMediaMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWebSetMediaMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableWebSetMediaMethod(newValue, this.forced, this.mediaId, this.metadata, this.onPlaybackNotSupported);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WebSetMediaMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWebSetMediaMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableWebSetMediaMethod(this.queue, newValue, this.mediaId, this.metadata, this.onPlaybackNotSupported);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WebSetMediaMethod#mediaId() mediaId} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for mediaId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWebSetMediaMethod withMediaId(String value) {
    String newValue = Objects.requireNonNull(value, "mediaId");
    if (this.mediaId.equals(newValue)) return this;
    return new ImmutableWebSetMediaMethod(this.queue, this.forced, newValue, this.metadata, this.onPlaybackNotSupported);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WebSetMediaMethod#metadata() metadata} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for metadata
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWebSetMediaMethod withMetadata(WebMediaMetadataElement value) {
    if (this.metadata == value) return this;
    WebMediaMetadataElement newValue = Objects.requireNonNull(value, "metadata");
    return new ImmutableWebSetMediaMethod(this.queue, this.forced, this.mediaId, newValue, this.onPlaybackNotSupported);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link WebSetMediaMethod#onPlaybackNotSupported() onPlaybackNotSupported}.
   * @param entries The entries to be added to the onPlaybackNotSupported collection
   * @return A modified copy of {@code this} object
   */
  public final ImmutableWebSetMediaMethod withOnPlaybackNotSupported(Method... entries) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(entries), true, false));
    return new ImmutableWebSetMediaMethod(this.queue, this.forced, this.mediaId, this.metadata, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link WebSetMediaMethod#onPlaybackNotSupported() onPlaybackNotSupported}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onPlaybackNotSupported elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableWebSetMediaMethod withOnPlaybackNotSupported(Iterable<? extends Method> elements) {
    if (this.onPlaybackNotSupported == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableWebSetMediaMethod(this.queue, this.forced, this.mediaId, this.metadata, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableWebSetMediaMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableWebSetMediaMethod
        && equalsByValue((ImmutableWebSetMediaMethod) another);
  }

  private boolean equalsByValue(ImmutableWebSetMediaMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && mediaId.equals(another.mediaId)
        && metadata.equals(another.metadata)
        && onPlaybackNotSupported.equals(another.onPlaybackNotSupported);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code mediaId}, {@code metadata}, {@code onPlaybackNotSupported}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + mediaId.hashCode();
    h += (h << 5) + metadata.hashCode();
    h += (h << 5) + onPlaybackNotSupported.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code WebSetMediaMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "WebSetMediaMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", mediaId=" + mediaId
        + ", metadata=" + metadata
        + ", onPlaybackNotSupported=" + onPlaybackNotSupported
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Generated(from = "WebSetMediaMethod", generator = "Immutables")
  @Deprecated
  @JsonDeserialize
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  public static final class Json extends WebSetMediaMethod {
    @JsonIgnore
    Queue _queue;
    @JsonIgnore
    Boolean _forced;
    @JsonIgnore
    String _mediaId;
    @JsonIgnore
    WebMediaMetadataElement _metadata;
    @JsonIgnore
    List<Method> _onPlaybackNotSupported = Collections.emptyList();

    @JsonProperty(value = "queue", required = true)
    public void setQueue(Queue queue) {
      this._queue = queue;
    }

    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }

    @JsonProperty(value = "mediaId", required = true)
    public void setMediaId(String mediaId) {
      this._mediaId = mediaId;
    }

    @JsonProperty(value = "metadata", required = true)
    public void setMetadata(WebMediaMetadataElement metadata) {
      this._metadata = metadata;
    }

    @JsonProperty("onPlaybackNotSupported")
    public void setOnPlaybackNotSupported(List<Method> onPlaybackNotSupported) {
      this._onPlaybackNotSupported = onPlaybackNotSupported;
    }

    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }

    @Override
    public String mediaId() { throw new UnsupportedOperationException(); }

    @Override
    public WebMediaMetadataElement metadata() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onPlaybackNotSupported() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableWebSetMediaMethod fromJson(Json json) {
    ImmutableWebSetMediaMethod.Builder builder = ImmutableWebSetMediaMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._mediaId != null) {
      builder.mediaId(json._mediaId);
    }
    if (json._metadata != null) {
      builder.metadata(json._metadata);
    }
    if (json._onPlaybackNotSupported != null) {
      builder.addAllOnPlaybackNotSupported(json._onPlaybackNotSupported);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link WebSetMediaMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable WebSetMediaMethod instance
   */
  public static ImmutableWebSetMediaMethod copyOf(WebSetMediaMethod instance) {
    if (instance instanceof ImmutableWebSetMediaMethod) {
      return (ImmutableWebSetMediaMethod) instance;
    }
    return ImmutableWebSetMediaMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableWebSetMediaMethod ImmutableWebSetMediaMethod}.
   * <pre>
   * ImmutableWebSetMediaMethod.builder()
   *    .queue(Queue) // required {@link WebSetMediaMethod#queue() queue}
   *    .forced(Boolean) // optional {@link WebSetMediaMethod#forced() forced}
   *    .mediaId(String) // required {@link WebSetMediaMethod#mediaId() mediaId}
   *    .metadata(WebMediaMetadataElement) // required {@link WebSetMediaMethod#metadata() metadata}
   *    .addOnPlaybackNotSupported|addAllOnPlaybackNotSupported(Method) // {@link WebSetMediaMethod#onPlaybackNotSupported() onPlaybackNotSupported} elements
   *    .build();
   * </pre>
   * @return A new ImmutableWebSetMediaMethod builder
   */
  public static ImmutableWebSetMediaMethod.Builder builder() {
    return new ImmutableWebSetMediaMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableWebSetMediaMethod ImmutableWebSetMediaMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "WebSetMediaMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_MEDIA_ID = 0x2L;
    private static final long INIT_BIT_METADATA = 0x4L;
    private long initBits = 0x7L;

    private Queue queue;
    private Boolean forced;
    private String mediaId;
    private WebMediaMetadataElement metadata;
    private List<Method> onPlaybackNotSupported = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Method} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code WebSetMediaMethod} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(WebSetMediaMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof WebSetMediaMethod) {
        WebSetMediaMethod instance = (WebSetMediaMethod) object;
        metadata(instance.metadata());
        mediaId(instance.mediaId());
        forced(instance.forced());
        queue(instance.queue());
        addAllOnPlaybackNotSupported(instance.onPlaybackNotSupported());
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
     * Initializes the value for the {@link WebSetMediaMethod#queue() queue} attribute.
     * @param queue The value for queue 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "queue", required = true)
    public final Builder queue(Queue queue) {
      this.queue = Objects.requireNonNull(queue, "queue");
      initBits &= ~INIT_BIT_QUEUE;
      return this;
    }

    /**
     * Initializes the value for the {@link WebSetMediaMethod#forced() forced} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link WebSetMediaMethod#forced() forced}.</em>
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link WebSetMediaMethod#mediaId() mediaId} attribute.
     * @param mediaId The value for mediaId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "mediaId", required = true)
    public final Builder mediaId(String mediaId) {
      this.mediaId = Objects.requireNonNull(mediaId, "mediaId");
      initBits &= ~INIT_BIT_MEDIA_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link WebSetMediaMethod#metadata() metadata} attribute.
     * @param metadata The value for metadata 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "metadata", required = true)
    public final Builder metadata(WebMediaMetadataElement metadata) {
      this.metadata = Objects.requireNonNull(metadata, "metadata");
      initBits &= ~INIT_BIT_METADATA;
      return this;
    }

    /**
     * Adds one element to {@link WebSetMediaMethod#onPlaybackNotSupported() onPlaybackNotSupported} list.
     * @param element A onPlaybackNotSupported element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnPlaybackNotSupported(Method element) {
      this.onPlaybackNotSupported.add(Objects.requireNonNull(element, "onPlaybackNotSupported element"));
      return this;
    }

    /**
     * Adds elements to {@link WebSetMediaMethod#onPlaybackNotSupported() onPlaybackNotSupported} list.
     * @param elements An array of onPlaybackNotSupported elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnPlaybackNotSupported(Method... elements) {
      for (Method element : elements) {
        this.onPlaybackNotSupported.add(Objects.requireNonNull(element, "onPlaybackNotSupported element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link WebSetMediaMethod#onPlaybackNotSupported() onPlaybackNotSupported} list.
     * @param elements An iterable of onPlaybackNotSupported elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onPlaybackNotSupported")
    public final Builder onPlaybackNotSupported(Iterable<? extends Method> elements) {
      this.onPlaybackNotSupported.clear();
      return addAllOnPlaybackNotSupported(elements);
    }

    /**
     * Adds elements to {@link WebSetMediaMethod#onPlaybackNotSupported() onPlaybackNotSupported} list.
     * @param elements An iterable of onPlaybackNotSupported elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnPlaybackNotSupported(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onPlaybackNotSupported.add(Objects.requireNonNull(element, "onPlaybackNotSupported element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableWebSetMediaMethod ImmutableWebSetMediaMethod}.
     * @return An immutable instance of WebSetMediaMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableWebSetMediaMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableWebSetMediaMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_MEDIA_ID) != 0) attributes.add("mediaId");
      if ((initBits & INIT_BIT_METADATA) != 0) attributes.add("metadata");
      return "Cannot build WebSetMediaMethod, some of required attributes are not set " + attributes;
    }
  }

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<T>(size);
    } else {
      list = new ArrayList<T>();
    }
    for (T element : iterable) {
      if (!(skipNulls && element == null)) {
        if (checkNulls) Objects.requireNonNull(element, "element");
        list.add(element);
      }
    }
    return list;
  }

  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<T>(list));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }
}
