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

@Generated(from = "PrefetchVideoPlaybackMethod", generator = "Immutables")
public final class ImmutablePrefetchVideoPlaybackMethod extends PrefetchVideoPlaybackMethod {
  private final Queue queue;
  private final Boolean forced;
  private final String url;

  private ImmutablePrefetchVideoPlaybackMethod(Queue queue, Boolean forced, String url) {
    this.queue = queue;
    this.forced = forced;
    this.url = url;
  }

  private ImmutablePrefetchVideoPlaybackMethod(ImmutablePrefetchVideoPlaybackMethod.Builder builder) {
    this.queue = builder.queue;
    this.url = builder.url;
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = super.forced();
      Objects.requireNonNull(this.forced, "forced");
    }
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
  @JsonProperty("forced")
  @Override
  public Boolean forced() {
    return forced;
  }

  /**
   * @return The value of the {@code url} attribute
   */
  @JsonProperty(required = true, value = "url")
  @Override
  public String url() {
    return url;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PrefetchVideoPlaybackMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePrefetchVideoPlaybackMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutablePrefetchVideoPlaybackMethod(newValue, this.forced, this.url);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PrefetchVideoPlaybackMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePrefetchVideoPlaybackMethod withForced(Boolean value) {
    if (this.forced.equals(value)) return this;
    Boolean newValue = Objects.requireNonNull(value, "forced");
    return new ImmutablePrefetchVideoPlaybackMethod(this.queue, newValue, this.url);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PrefetchVideoPlaybackMethod#url() url} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for url
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePrefetchVideoPlaybackMethod withUrl(String value) {
    if (this.url.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "url");
    return new ImmutablePrefetchVideoPlaybackMethod(this.queue, this.forced, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePrefetchVideoPlaybackMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePrefetchVideoPlaybackMethod
        && equalsByValue((ImmutablePrefetchVideoPlaybackMethod) another);
  }

  private boolean equalsByValue(ImmutablePrefetchVideoPlaybackMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && url.equals(another.url);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code url}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + url.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PrefetchVideoPlaybackMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PrefetchVideoPlaybackMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", url=" + url
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link PrefetchVideoPlaybackMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PrefetchVideoPlaybackMethod instance
   */
  public static ImmutablePrefetchVideoPlaybackMethod copyOf(PrefetchVideoPlaybackMethod instance) {
    if (instance instanceof ImmutablePrefetchVideoPlaybackMethod) {
      return (ImmutablePrefetchVideoPlaybackMethod) instance;
    }
    return ImmutablePrefetchVideoPlaybackMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePrefetchVideoPlaybackMethod ImmutablePrefetchVideoPlaybackMethod}.
   * <pre>
   * ImmutablePrefetchVideoPlaybackMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link PrefetchVideoPlaybackMethod#queue() queue}
   *    .forced(Boolean) // optional {@link PrefetchVideoPlaybackMethod#forced() forced}
   *    .url(String) // required {@link PrefetchVideoPlaybackMethod#url() url}
   *    .build();
   * </pre>
   * @return A new ImmutablePrefetchVideoPlaybackMethod builder
   */
  public static ImmutablePrefetchVideoPlaybackMethod.Builder builder() {
    return new ImmutablePrefetchVideoPlaybackMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePrefetchVideoPlaybackMethod ImmutablePrefetchVideoPlaybackMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "PrefetchVideoPlaybackMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_URL = 0x2L;
    private long initBits = 0x3L;

    private Queue queue;
    private Boolean forced;
    private String url;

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
     * Fill a builder with attribute values from the provided {@code PrefetchVideoPlaybackMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PrefetchVideoPlaybackMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof Method) {
        Method instance = (Method) object;
        forced(instance.forced());
        queue(instance.queue());
        bits |= 0x3L;
      }
      if (object instanceof PrefetchVideoPlaybackMethod) {
        PrefetchVideoPlaybackMethod instance = (PrefetchVideoPlaybackMethod) object;
        if ((bits & 0x1L) == 0) {
          forced(instance.forced());
          bits |= 0x1L;
        }
        url(instance.url());
        if ((bits & 0x2L) == 0) {
          queue(instance.queue());
        }
      }
    }

    /**
     * Sets or replaces the value for the {@link PrefetchVideoPlaybackMethod#queue() queue} attribute.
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
     * Sets or replaces the value for the {@link PrefetchVideoPlaybackMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Sets or replaces the value for the {@link PrefetchVideoPlaybackMethod#url() url} attribute.
     * @param url The value for url 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "url")
    public final Builder url(String url) {
      this.url = Objects.requireNonNull(url, "url");
      initBits &= ~INIT_BIT_URL;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePrefetchVideoPlaybackMethod ImmutablePrefetchVideoPlaybackMethod}.
     * @return An immutable instance of PrefetchVideoPlaybackMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePrefetchVideoPlaybackMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePrefetchVideoPlaybackMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_URL) != 0) attributes.add("url");
      return "Cannot build PrefetchVideoPlaybackMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Json representation of {@code PrefetchVideoPlaybackMethod} abstract value type.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @Deprecated
  @JsonDeserialize
  @Generated(from = "PrefetchVideoPlaybackMethod", generator = "Immutables")
  public static final class Json extends PrefetchVideoPlaybackMethod {
    @JsonIgnore
    Queue _queue;
    @JsonIgnore
    Boolean _forced;
    @JsonIgnore
    String _url;

    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }

    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }

    @JsonProperty(required = true, value = "url")
    public void setUrl(String url) {
      this._url = url;
    }

    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public String url() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutablePrefetchVideoPlaybackMethod fromJson(Json json) {
    ImmutablePrefetchVideoPlaybackMethod.Builder builder = ImmutablePrefetchVideoPlaybackMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._url != null) {
      builder.url(json._url);
    }
    return builder.build();
  }
}
