package TorleDor.v1_0;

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

@Generated(from = "NavigateToDeeplinkMethod", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableNavigateToDeeplinkMethod
extends NavigateToDeeplinkMethod {
  private final Queue queue;
  private final Boolean forced;
  private final String url;

  private ImmutableNavigateToDeeplinkMethod(ImmutableNavigateToDeeplinkMethod.Builder builder) {
    this.queue = builder.queue;
    this.url = builder.url;
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = Objects.requireNonNull(super.forced(), "forced");
    }
  }

  private ImmutableNavigateToDeeplinkMethod(
      Queue queue,
      Boolean forced,
      String url) {
    this.queue = queue;
    this.forced = forced;
    this.url = url;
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
  @JsonProperty(required = false, value = "forced")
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
   * Copy the current immutable object by setting a value for the {@link NavigateToDeeplinkMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableNavigateToDeeplinkMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableNavigateToDeeplinkMethod(newValue, this.forced, this.url);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link NavigateToDeeplinkMethod#forced() forced} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableNavigateToDeeplinkMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableNavigateToDeeplinkMethod(this.queue, newValue, this.url);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link NavigateToDeeplinkMethod#url() url} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for url
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableNavigateToDeeplinkMethod withUrl(String value) {
    String newValue = Objects.requireNonNull(value, "url");
    if (this.url.equals(newValue)) return this;
    return new ImmutableNavigateToDeeplinkMethod(this.queue, this.forced, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableNavigateToDeeplinkMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableNavigateToDeeplinkMethod
        && equalsByValue((ImmutableNavigateToDeeplinkMethod) another);
  }

  private boolean equalsByValue(ImmutableNavigateToDeeplinkMethod another) {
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
   * Prints the immutable value {@code NavigateToDeeplinkMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "NavigateToDeeplinkMethod{queue=" + queue
        + ", forced=" + forced
        + ", url=" + url
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link NavigateToDeeplinkMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable NavigateToDeeplinkMethod instance
   */
  public static ImmutableNavigateToDeeplinkMethod copyOf(NavigateToDeeplinkMethod instance) {
    if (instance instanceof ImmutableNavigateToDeeplinkMethod) {
      return (ImmutableNavigateToDeeplinkMethod) instance;
    }
    return ImmutableNavigateToDeeplinkMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableNavigateToDeeplinkMethod ImmutableNavigateToDeeplinkMethod}.
   * <pre>
   * ImmutableNavigateToDeeplinkMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link NavigateToDeeplinkMethod#queue() queue}
   *    .forced(Boolean) // optional {@link NavigateToDeeplinkMethod#forced() forced}
   *    .url(String) // required {@link NavigateToDeeplinkMethod#url() url}
   *    .build();
   * </pre>
   * @return A new ImmutableNavigateToDeeplinkMethod builder
   */
  public static ImmutableNavigateToDeeplinkMethod.Builder builder() {
    return new ImmutableNavigateToDeeplinkMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableNavigateToDeeplinkMethod ImmutableNavigateToDeeplinkMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "NavigateToDeeplinkMethod", generator = "Immutables")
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
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableNavigateToDeeplinkMethod.Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code NavigateToDeeplinkMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableNavigateToDeeplinkMethod.Builder from(NavigateToDeeplinkMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof NavigateToDeeplinkMethod) {
        NavigateToDeeplinkMethod instance = (NavigateToDeeplinkMethod) object;
        forced(instance.forced());
        url(instance.url());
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
     * Initializes the value for the {@link NavigateToDeeplinkMethod#queue() queue} attribute.
     * @param queue The value for queue 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "queue")
    public final ImmutableNavigateToDeeplinkMethod.Builder queue(Queue queue) {
      this.queue = Objects.requireNonNull(queue, "queue");
      initBits &= ~INIT_BIT_QUEUE;
      return this;
    }

    /**
     * Initializes the value for the {@link NavigateToDeeplinkMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = false, value = "forced")
    public final ImmutableNavigateToDeeplinkMethod.Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link NavigateToDeeplinkMethod#url() url} attribute.
     * @param url The value for url 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "url")
    public final ImmutableNavigateToDeeplinkMethod.Builder url(String url) {
      this.url = Objects.requireNonNull(url, "url");
      initBits &= ~INIT_BIT_URL;
      return this;
    }

    /**
     * Builds a new {@link ImmutableNavigateToDeeplinkMethod ImmutableNavigateToDeeplinkMethod}.
     * @return An immutable instance of NavigateToDeeplinkMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableNavigateToDeeplinkMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableNavigateToDeeplinkMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_URL) != 0) attributes.add("url");
      return "Cannot build NavigateToDeeplinkMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Mutable holder that Jackson fills while reading JSON; converted by {@link #fromJson(Json)}.
   */
  @Generated(from = "NavigateToDeeplinkMethod", generator = "Immutables")
  @Deprecated
  @JsonTypeInfo(
      use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  public static final class Json extends NavigateToDeeplinkMethod {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;
    @JsonIgnore String _url;

    public Json() {
    }

    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }

    @Override
    public String url() { throw new UnsupportedOperationException(); }

    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }

    @JsonProperty(required = false, value = "forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }

    @JsonProperty(required = true, value = "url")
    public void setUrl(String url) {
      this._url = url;
    }
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableNavigateToDeeplinkMethod fromJson(Json json) {
    ImmutableNavigateToDeeplinkMethod.Builder builder = ImmutableNavigateToDeeplinkMethod.builder();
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
