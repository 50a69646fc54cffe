package FenneLor.v1_0;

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

/**
 * Immutable implementation of {@link SetSplashScreenMethod}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableSetSplashScreenMethod.builder()}.
 */
@Generated(from = "SetSplashScreenMethod", generator = "Immutables")
public final class ImmutableSetSplashScreenMethod extends SetSplashScreenMethod {
  private final Queue queue;
  private final Boolean forced;
  private final String image;
  private ImmutableSetSplashScreenMethod(ImmutableSetSplashScreenMethod.Builder builder) {
    this.queue = builder.queue;
    this.image = builder.image;
    // Falls back to the default value of the abstract class when not set
    this.forced = builder.forced != null
        ? builder.forced
        : Objects.requireNonNull(super.forced(), "forced");
  }
  private ImmutableSetSplashScreenMethod(
      Queue queue,
      Boolean forced,
      String image) {
    this.queue = queue;
    this.forced = forced;
    this.image = image;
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
   * @return The value of the {@code image} attribute
   */
  @JsonProperty(required = true, value = "image")
  @Override
  public String image() {
    return image;
  }
  /**
   * Copy the current immutable object by setting a value for the {@link SetSplashScreenMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetSplashScreenMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableSetSplashScreenMethod(newValue, this.forced, this.image);
  }
  /**
   * Copy the current immutable object by setting a value for the {@link SetSplashScreenMethod#forced() forced} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetSplashScreenMethod withForced(Boolean value) {
    if (this.forced.equals(value)) return this;
    Boolean newValue = Objects.requireNonNull(value, "forced");
    return new ImmutableSetSplashScreenMethod(this.queue, newValue, this.image);
  }
  /**
   * Copy the current immutable object by setting a value for the {@link SetSplashScreenMethod#image() image} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for image
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetSplashScreenMethod withImage(String value) {
    if (this.image.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "image");
    return new ImmutableSetSplashScreenMethod(this.queue, this.forced, newValue);
  }
  /**
   * This instance is equal to all instances of {@code ImmutableSetSplashScreenMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSetSplashScreenMethod
        && equalsByValue((ImmutableSetSplashScreenMethod) another);
  }
  private boolean equalsByValue(ImmutableSetSplashScreenMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && image.equals(another.image);
  }
  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code image}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + image.hashCode();
    return h;
  }
  /**
   * Prints the immutable value {@code SetSplashScreenMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SetSplashScreenMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", image=" + image
        + "}";
  }
  /**
   * Creates an immutable copy of a {@link SetSplashScreenMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SetSplashScreenMethod instance
   */
  public static ImmutableSetSplashScreenMethod copyOf(SetSplashScreenMethod instance) {
    if (instance instanceof ImmutableSetSplashScreenMethod) {
      return (ImmutableSetSplashScreenMethod) instance;
    }
    return ImmutableSetSplashScreenMethod.builder()
        .from(instance)
        .build();
  }
  /**
   * Creates a builder for {@link ImmutableSetSplashScreenMethod ImmutableSetSplashScreenMethod}.
   * <pre>
   * ImmutableSetSplashScreenMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link SetSplashScreenMethod#queue() queue}
   *    .forced(Boolean) // optional {@link SetSplashScreenMethod#forced() forced}
   *    .image(String) // required {@link SetSplashScreenMethod#image() image}
   *    .build();
   * </pre>
   * @return A new ImmutableSetSplashScreenMethod builder
   */
  public static ImmutableSetSplashScreenMethod.Builder builder() {
    return new ImmutableSetSplashScreenMethod.Builder();
  }
  /**
   * Builds instances of type {@link ImmutableSetSplashScreenMethod ImmutableSetSplashScreenMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SetSplashScreenMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_IMAGE = 0x2L;
    private long initBits = 0x3L;

    private Queue queue;
    private Boolean forced;
    private String image;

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
     * Fill a builder with attribute values from the provided {@code SetSplashScreenMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SetSplashScreenMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }
    
    private void mergeInternal(Object object) {
      long bits = 0;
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
      if (object instanceof SetSplashScreenMethod) {
        SetSplashScreenMethod instance = (SetSplashScreenMethod) object;
        image(instance.image());
        if ((bits & 0x1L) == 0) {
          forced(instance.forced());
        }
        if ((bits & 0x2L) == 0) {
          queue(instance.queue());
        }
      }
    }
    /**
     * Initializes the value for the {@link SetSplashScreenMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link SetSplashScreenMethod#forced() forced} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SetSplashScreenMethod#forced() forced}.</em>
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }
    /**
     * Initializes the value for the {@link SetSplashScreenMethod#image() image} attribute.
     * @param image The value for image 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "image")
    public final Builder image(String image) {
      this.image = Objects.requireNonNull(image, "image");
      initBits &= ~INIT_BIT_IMAGE;
      return this;
    }
    /**
     * Builds a new {@link ImmutableSetSplashScreenMethod ImmutableSetSplashScreenMethod}.
     * @return An immutable instance of SetSplashScreenMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSetSplashScreenMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSetSplashScreenMethod(this);
    }
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_IMAGE) != 0) attributes.add("image");
      return "Cannot build SetSplashScreenMethod, some of required attributes are not set " + attributes;
    }
  }
  
  @Deprecated
  @JsonTypeInfo(
      use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "SetSplashScreenMethod", generator = "Immutables")
  public static final class Json extends SetSplashScreenMethod {
    @JsonIgnore
    Queue _queue;
    @JsonIgnore
    Boolean _forced;
    @JsonIgnore
    String _image;
    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }
    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }
    @JsonProperty(required = true, value = "image")
    public void setImage(String image) {
      this._image = image;
    }
    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public String image() { throw new UnsupportedOperationException(); }
  }
  
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableSetSplashScreenMethod fromJson(Json json) {
    ImmutableSetSplashScreenMethod.Builder builder = ImmutableSetSplashScreenMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._image != null) {
      builder.image(json._image);
    }
    return builder.build();
  }
}
