package Web.TemplatesInterface.v1_0.Touch.ChromeTemplateInterface;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "CloseRibbonMethod", generator = "Immutables")
public final class ImmutableCloseRibbonMethod extends CloseRibbonMethod {
  private final Queue queue;
  private final Boolean forced;
  private final String id;

  private ImmutableCloseRibbonMethod(Queue queue, Boolean forced, String id) {
    this.queue = queue;
    this.forced = forced;
    this.id = id;
  }

  private ImmutableCloseRibbonMethod(ImmutableCloseRibbonMethod.Builder builder) {
    this.queue = builder.queue;
    this.id = builder.id;
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
        Boolean forcedOptional = super.forced();
        this.forced = (Boolean)Objects.requireNonNull(forcedOptional, "forced");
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
   * @return The value of the {@code id} attribute
   */
  @JsonProperty(required = true, value = "id")
  @Override
  public String id() {
    return id;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CloseRibbonMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCloseRibbonMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableCloseRibbonMethod(newValue, this.forced, this.id);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CloseRibbonMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCloseRibbonMethod withForced(Boolean value) {
    if (this.forced.equals(value)) return this;
    Boolean newValue = Objects.requireNonNull(value, "forced");
    return new ImmutableCloseRibbonMethod(this.queue, newValue, this.id);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CloseRibbonMethod#id() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCloseRibbonMethod withId(String value) {
    if (this.id.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "id");
    return new ImmutableCloseRibbonMethod(this.queue, this.forced, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCloseRibbonMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCloseRibbonMethod
        && equalsByValue((ImmutableCloseRibbonMethod) another);
  }

  private boolean equalsByValue(ImmutableCloseRibbonMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && id.equals(another.id);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code id}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + id.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code CloseRibbonMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "CloseRibbonMethod{"
         + "queue=" + queue
        + ", forced=" + forced
        + ", id=" + id
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link CloseRibbonMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CloseRibbonMethod instance
   */
  public static ImmutableCloseRibbonMethod copyOf(CloseRibbonMethod instance) {
    if (instance instanceof ImmutableCloseRibbonMethod) {
      return (ImmutableCloseRibbonMethod) instance;
    }
    return ImmutableCloseRibbonMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCloseRibbonMethod ImmutableCloseRibbonMethod}.
   * <pre>
   * ImmutableCloseRibbonMethod.builder()
   *    .queue(Queue) // required {@link CloseRibbonMethod#queue() queue}
   *    .forced(Boolean) // optional {@link CloseRibbonMethod#forced() forced}
   *    .id(String) // required {@link CloseRibbonMethod#id() id}
   *    .build();
   * </pre>
   * @return A new ImmutableCloseRibbonMethod builder
   */
  public static ImmutableCloseRibbonMethod.Builder builder() {
    return new ImmutableCloseRibbonMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCloseRibbonMethod ImmutableCloseRibbonMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "CloseRibbonMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_ID = 0x2L;
    private long initBits = 0x3L;

    private Queue queue;
    private Boolean forced;
    private String id;

    private Builder() {
    }


    /**
     * Fill a builder with attribute values from the provided {@link Method} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@link CloseRibbonMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CloseRibbonMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof Method) {
        Method instance = (Method) object;
        this.forced(instance.forced());
        this.queue(instance.queue());
        bits |= 0x3L;
      }
      if (object instanceof CloseRibbonMethod) {
        CloseRibbonMethod instance = (CloseRibbonMethod) object;
        if ((bits & 0x1L) == 0) {
          this.forced(instance.forced());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          this.queue(instance.queue());
        }
        this.id(instance.id());
      }
    }

    /**
     * Initializes the value for the {@link CloseRibbonMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link CloseRibbonMethod#forced() forced} attribute.
     * @param forced The value for forced (optional) 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link CloseRibbonMethod#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "id")
    public final Builder id(String id) {
      this.id = Objects.requireNonNull(id, "id");
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableCloseRibbonMethod ImmutableCloseRibbonMethod}.
     * @return An immutable instance of CloseRibbonMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCloseRibbonMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCloseRibbonMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      ArrayList<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      return "Cannot build CloseRibbonMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Creates an immutable deserialized instance of {@link CloseRibbonMethod CloseRibbonMethod}.
   * This class uses mutable delegate internally.
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @org.immutables.value.Generated(from = "CloseRibbonMethod", generator = "Immutables")
  public static final class Json extends CloseRibbonMethod {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;
    @JsonIgnore String _id;

    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }

    @Override
    public String id() { throw new UnsupportedOperationException(); }

    @JsonProperty(required = true, value = "queue") public void setQueue(Queue queue) { this._queue = queue; }
    @JsonProperty("forced") public void setForced(Boolean forced) { this._forced = forced; }
    @JsonProperty(required = true, value = "id") public void setId(String id) { this._id = id; }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type, no longer bound to definetly mutable JSON api
   * @deprecated This is a static factory for Jackson library. Do not use this directly from your code
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableCloseRibbonMethod fromJson(Json json) {
    ImmutableCloseRibbonMethod.Builder builder = ImmutableCloseRibbonMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._id != null) {
      builder.id(json._id);
    }
    return builder.build();
  }
}
