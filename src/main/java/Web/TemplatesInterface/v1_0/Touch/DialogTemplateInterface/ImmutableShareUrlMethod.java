package Web.TemplatesInterface.v1_0.Touch.DialogTemplateInterface;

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

@Generated(from = "ShareUrlMethod", generator = "Immutables")
public final class ImmutableShareUrlMethod extends ShareUrlMethod {
  private final Queue queue;
  private final Boolean forced;
  private final String url;

  private ImmutableShareUrlMethod(ImmutableShareUrlMethod.Builder builder) {
    this.queue = builder.queue;
    this.url = builder.url;
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      @SuppressWarnings("ConstantConditions")
      Boolean forcedValue = super.forced();
      this.forced = Objects.requireNonNull(forcedValue, "forced");
    }
  }

  private ImmutableShareUrlMethod(Queue queue, Boolean forced, String url) {
    this.queue = queue;
    this.forced = forced;
    this.url = url;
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
  @JsonProperty(value = "forced")
  @Override
  public Boolean forced() {
    return forced;
  }

  /**
   * @return The value of the {@code url} attribute
   */
  @JsonProperty(value = "url", required = true)
  @Override
  public String url() {
    return url;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ShareUrlMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue (can be the same)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableShareUrlMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableShareUrlMethod(newValue, this.forced, this.url);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ShareUrlMethod#forced() forced} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced (can be the same)
   * @return A modified copy of {@code this} object
   */
  public final ImmutableShareUrlMethod withForced(Boolean value) {
    if (this.forced.equals(value)) return this;
    Boolean newValue = Objects.requireNonNull(value, "forced");
    return new ImmutableShareUrlMethod(this.queue, newValue, this.url);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ShareUrlMethod#url() url} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for url (can be the same)
   * @return A modified copy of {@code this} object
   */
  public final ImmutableShareUrlMethod withUrl(String value) {
    if (this.url.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "url");
    return new ImmutableShareUrlMethod(this.queue, this.forced, newValue);
  }

  @JsonDeserialize
  @JsonTypeInfo(
      use = JsonTypeInfo.Id.NONE
  )
  @Deprecated
  @Generated(from = "ShareUrlMethod", generator = "Immutables")
  public static final class Json extends ShareUrlMethod {
    @JsonIgnore
    Queue _queue;
    @JsonIgnore
    String _url;
    @JsonIgnore
    Boolean _forced;
    @JsonProperty(value = "queue", required = true)
    public void setQueue(Queue queue) {
      this._queue = queue;
    }
    @JsonProperty(value = "url", required = true)
    public void setUrl(String url) {
      this._url = url;
    }
    @JsonProperty(value = "forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }

    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public String url() { throw new UnsupportedOperationException(); }
  }

  /**
   * This instance is equal to all instances of {@code ImmutableShareUrlMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableShareUrlMethod
        && equalsByValue((ImmutableShareUrlMethod) another);
  }

  private boolean equalsByValue(ImmutableShareUrlMethod another) {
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
   * Prints the immutable value {@code ShareUrlMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ShareUrlMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", url=" + url
        + "}";
  }

  /**
   * Used to deserialize JSON by jackson
   * @deprecated Not to be used in Java code
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableShareUrlMethod fromJson(Json json) {
    ImmutableShareUrlMethod.Builder builder = ImmutableShareUrlMethod.builder();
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

  /**
   * Creates an immutable copy of a {@link ShareUrlMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ShareUrlMethod instance
   */
  public static ImmutableShareUrlMethod copyOf(ShareUrlMethod instance) {
    if (instance instanceof ImmutableShareUrlMethod) {
      return (ImmutableShareUrlMethod) instance;
    }
    return ImmutableShareUrlMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableShareUrlMethod ImmutableShareUrlMethod}.
   * <pre>
   * ImmutableShareUrlMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link ShareUrlMethod#queue() queue}
   *    .forced(Boolean) // optional {@link ShareUrlMethod#forced() forced}
   *    .url(String) // required {@link ShareUrlMethod#url() url}
   *    .build();
   * </pre>
   * @return A new ImmutableShareUrlMethod builder
   */
  public static ImmutableShareUrlMethod.Builder builder() {
    return new ImmutableShareUrlMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableShareUrlMethod ImmutableShareUrlMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ShareUrlMethod", generator = "Immutables")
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
     * Fill a builder with attribute values from the provided {@code ShareUrlMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ShareUrlMethod instance) {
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
        bits = 0x3L;
      }
      if (object instanceof ShareUrlMethod) {
        ShareUrlMethod instance = (ShareUrlMethod) object;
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
     * Initializes the value for the {@link ShareUrlMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link ShareUrlMethod#forced() forced} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ShareUrlMethod#forced() forced}.</em>
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link ShareUrlMethod#url() url} attribute.
     * @param url The value for url 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "url", required = true)
    public final Builder url(String url) {
      this.url = Objects.requireNonNull(url, "url");
      initBits &= ~INIT_BIT_URL;
      return this;
    }

    /**
     * Builds a new {@link ImmutableShareUrlMethod ImmutableShareUrlMethod}.
     * @return An immutable instance of ShareUrlMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableShareUrlMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableShareUrlMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_URL) != 0) attributes.add("url");
      return "Cannot build ShareUrlMethod, some of required attributes are not set " + attributes;
    }
  }
}
