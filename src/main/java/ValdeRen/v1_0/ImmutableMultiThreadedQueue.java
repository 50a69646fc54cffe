package ValdeRen.v1_0;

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
 * Immutable implementation of {@link MultiThreadedQueue}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableMultiThreadedQueue.builder()}.
 */
@Generated(from = "MultiThreadedQueue", generator = "Immutables")
public final class ImmutableMultiThreadedQueue extends MultiThreadedQueue {
  private final String id;

  private ImmutableMultiThreadedQueue(String id) {
    this.id = id;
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
   * Copy the current immutable object by setting a value for the {@link MultiThreadedQueue#id() id} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMultiThreadedQueue withId(String value) {
    if (this.id.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "id");
    return new ImmutableMultiThreadedQueue(newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMultiThreadedQueue} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMultiThreadedQueue
        && equalsByValue((ImmutableMultiThreadedQueue) another);
  }

  private boolean equalsByValue(ImmutableMultiThreadedQueue another) {
    return id.equals(another.id);
  }

  /**
   * Computes a hash code from attributes: {@code id}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + id.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code MultiThreadedQueue} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MultiThreadedQueue{"
        + "id=" + id
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link MultiThreadedQueue} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MultiThreadedQueue instance
   */
  public static ImmutableMultiThreadedQueue copyOf(MultiThreadedQueue instance) {
    if (instance instanceof ImmutableMultiThreadedQueue) {
      return (ImmutableMultiThreadedQueue) instance;
    }
    return ImmutableMultiThreadedQueue.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMultiThreadedQueue ImmutableMultiThreadedQueue}.
   * <pre>
   * ImmutableMultiThreadedQueue.builder()
   *    .id(String) // required {@link MultiThreadedQueue#id() id}
   *    .build();
   * </pre>
   * @return A new ImmutableMultiThreadedQueue builder
   */
  public static ImmutableMultiThreadedQueue.Builder builder() {
    return new ImmutableMultiThreadedQueue.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMultiThreadedQueue ImmutableMultiThreadedQueue}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "MultiThreadedQueue", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private long initBits = 0x1L;

    private String id;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Queue} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Queue instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code MultiThreadedQueue} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MultiThreadedQueue instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof Queue) {
        Queue instance = (Queue) object;
        id(instance.id());
        bits |= 0x1L;
      }
      if (object instanceof MultiThreadedQueue) {
        MultiThreadedQueue instance = (MultiThreadedQueue) object;
        if ((bits & 0x1L) == 0) {
          id(instance.id());
        }
      }
    }

    /**
     * Initializes the value for the {@link MultiThreadedQueue#id() id} attribute.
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
     * Builds a new {@link ImmutableMultiThreadedQueue ImmutableMultiThreadedQueue}.
     * @return An immutable instance of MultiThreadedQueue
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMultiThreadedQueue build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMultiThreadedQueue(id);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      return "Cannot build MultiThreadedQueue, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Generated JSON access class. Do not use.
   */
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "MultiThreadedQueue", generator = "Immutables")
  public static final class Json extends MultiThreadedQueue {
    @JsonIgnore
    String _id;

    @Override
    public String id() { throw new UnsupportedOperationException(); }

    @JsonProperty(required = true, value = "id")
    public void setId(String id) {
      this._id = id;
    }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method, it is a part of internal machinery
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableMultiThreadedQueue fromJson(Json json) {
    ImmutableMultiThreadedQueue.Builder builder = ImmutableMultiThreadedQueue.builder();
    if (json._id != null) {
      builder.id(json._id);
    }
    return builder.build();
  }
}
