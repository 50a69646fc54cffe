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

@Generated(from = "StoreRestoreTokenMethod", generator = "Immutables")
public final class ImmutableStoreRestoreTokenMethod extends StoreRestoreTokenMethod {
  private final Queue queue;
  private final Boolean forced;
  private final String restoreToken;

  private ImmutableStoreRestoreTokenMethod(Builder builder) {
    this.queue = builder.queue;
    this.restoreToken = builder.restoreToken;
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = Objects.requireNonNull(super.forced(), "forced");
    }
  }

  private ImmutableStoreRestoreTokenMethod(
      Queue queue,
      Boolean forced,
      String restoreToken) {
    this.queue = queue;
    this.forced = forced;
    this.restoreToken = restoreToken;
  }

  @JsonProperty(required = true, value = "queue")
  @Override
  public Queue queue() {
    return queue;
  }

  @JsonProperty("forced")
  @Override
  public Boolean forced() {
    return forced;
  }

  @JsonProperty(required = true, value = "restoreToken")
  @Override
  public String restoreToken() {
    return restoreToken;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StoreRestoreTokenMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStoreRestoreTokenMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableStoreRestoreTokenMethod(newValue, this.forced, this.restoreToken);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StoreRestoreTokenMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStoreRestoreTokenMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableStoreRestoreTokenMethod(this.queue, newValue, this.restoreToken);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StoreRestoreTokenMethod#restoreToken() restoreToken} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for restoreToken
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStoreRestoreTokenMethod withRestoreToken(String value) {
    String newValue = Objects.requireNonNull(value, "restoreToken");
    if (this.restoreToken.equals(newValue)) return this;
    return new ImmutableStoreRestoreTokenMethod(this.queue, this.forced, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableStoreRestoreTokenMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableStoreRestoreTokenMethod
        && equalsByValue((ImmutableStoreRestoreTokenMethod) another);
  }

  private boolean equalsByValue(ImmutableStoreRestoreTokenMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && restoreToken.equals(another.restoreToken);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code restoreToken}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + restoreToken.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code StoreRestoreTokenMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "StoreRestoreTokenMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", restoreToken=" + restoreToken
        + "}";
  }

  /**
   * Creates an immutable copy of a {@code StoreRestoreTokenMethod} value.
   * If the instance is already immutable, it is returned as is.
   * @param instance The instance from which to copy values
   * @return An immutable StoreRestoreTokenMethod instance
   */
  public static ImmutableStoreRestoreTokenMethod copyOf(StoreRestoreTokenMethod instance) {
    if (instance instanceof ImmutableStoreRestoreTokenMethod) {
      return (ImmutableStoreRestoreTokenMethod) instance;
    }
    return ImmutableStoreRestoreTokenMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableStoreRestoreTokenMethod ImmutableStoreRestoreTokenMethod}.
   * <pre>
   * ImmutableStoreRestoreTokenMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link StoreRestoreTokenMethod#queue() queue}
   *    .forced(Boolean) // optional {@link StoreRestoreTokenMethod#forced() forced}
   *    .restoreToken(String) // required {@link StoreRestoreTokenMethod#restoreToken() restoreToken}
   *    .build();
   * </pre>
   * @return A new ImmutableStoreRestoreTokenMethod builder
   */
  public static ImmutableStoreRestoreTokenMethod.Builder builder() {
    return new ImmutableStoreRestoreTokenMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableStoreRestoreTokenMethod ImmutableStoreRestoreTokenMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "StoreRestoreTokenMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_RESTORE_TOKEN = 0x2L;
    private long initBits = 0x3L;

    private Queue queue;
    private Boolean forced;
    private String restoreToken;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CoreInterface.v1_0.Method} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @SuppressWarnings("unchecked")
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Podcast.Web.MelviVo.StoreRestoreTokenMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(StoreRestoreTokenMethod instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof Method) {
        Method instance = (Method) object;
        forced(instance.forced());
        queue(instance.queue());
        bits |= 0x3L;
      }
      if (object instanceof StoreRestoreTokenMethod) {
        StoreRestoreTokenMethod instance = (StoreRestoreTokenMethod) object;
        if ((bits & 0x1L) == 0) {
          forced(instance.forced());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          queue(instance.queue());
        }
        restoreToken(instance.restoreToken());
      }
    }

    /**
     * Initializes the value for the {@link StoreRestoreTokenMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link StoreRestoreTokenMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link StoreRestoreTokenMethod#restoreToken() restoreToken} attribute.
     * @param restoreToken The value for restoreToken 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "restoreToken")
    public final Builder restoreToken(String restoreToken) {
      this.restoreToken = Objects.requireNonNull(restoreToken, "restoreToken");
      initBits &= ~INIT_BIT_RESTORE_TOKEN;
      return this;
    }

    /**
     * Builds a new {@link ImmutableStoreRestoreTokenMethod ImmutableStoreRestoreTokenMethod}.
     * @return An immutable instance of StoreRestoreTokenMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableStoreRestoreTokenMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableStoreRestoreTokenMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_RESTORE_TOKEN) != 0) attributes.add("restoreToken");
      return "Cannot build StoreRestoreTokenMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Creates an instance from the values Jackson read into a {@link Json} object.
   * @param json The deserialized values
   * @return An immutable StoreRestoreTokenMethod instance
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableStoreRestoreTokenMethod fromJson(Json json) {
    Builder builder = ImmutableStoreRestoreTokenMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._restoreToken != null) {
      builder.restoreToken(json._restoreToken);
    }
    return builder.build();
  }

  @JsonDeserialize
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @Deprecated
  @Generated(from = "StoreRestoreTokenMethod", generator = "Immutables")
  public static final class Json extends StoreRestoreTokenMethod {
    @JsonIgnore
    Queue _queue;
    @JsonIgnore
    Boolean _forced;
    @JsonIgnore
    String _restoreToken;
    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }
    @Override
    public String restoreToken() { throw new UnsupportedOperationException(); }
    @JsonProperty(required = true, value = "restoreToken")
    public void setRestoreToken(String restoreToken) {
      this._restoreToken = restoreToken;
    }
  }
}
