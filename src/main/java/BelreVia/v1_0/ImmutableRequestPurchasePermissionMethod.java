package BelreVia.v1_0;

import QuariVio.v1_0.ObjectHashHelper;

import MiriMex.v1_0.ImmutableCodeTemplate$$ExternalSyntheticOutline3;
import MiriMex.v1_0.ImmutableCodeTemplate$$ExternalSyntheticOutline6;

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
 * Immutable implementation of {@link RequestPurchasePermissionMethod}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableRequestPurchasePermissionMethod.builder()}.
 */
@SuppressWarnings({"all"})
@Generated(from = "RequestPurchasePermissionMethod", generator = "Immutables")
public final class ImmutableRequestPurchasePermissionMethod
    extends RequestPurchasePermissionMethod {
  private final Queue queue;
  private final Boolean forced;
  private final List<Method> onPermissionGranted;
  private final List<Method> onPermissionDenied;

  private ImmutableRequestPurchasePermissionMethod(
      Queue queue,
      Boolean forced,
      List<Method> onPermissionGranted,
      List<Method> onPermissionDenied) {
    this.queue = queue;
    this.forced = forced;
    this.onPermissionGranted = onPermissionGranted;
    this.onPermissionDenied = onPermissionDenied;
  }

  private ImmutableRequestPurchasePermissionMethod(ImmutableRequestPurchasePermissionMethod.Builder builder) {
    this.queue = builder.queue;
    this.onPermissionGranted = createUnmodifiableList(true, builder.onPermissionGranted);
    this.onPermissionDenied = createUnmodifiableList(true, builder.onPermissionDenied);
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = super.forced();
      java.util.Objects.requireNonNull(this.forced, "forced");
    }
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

  /**
   * Methods to execute if permission is granted.
   */
  @JsonProperty("onPermissionGranted")
  @Override
  public List<Method> onPermissionGranted() {
    return onPermissionGranted;
  }

  /**
   * Methods to execute if permission is denied.
   */
  @JsonProperty("onPermissionDenied")
  @Override
  public List<Method> onPermissionDenied() {
    return onPermissionDenied;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RequestPurchasePermissionMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRequestPurchasePermissionMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = java.util.Objects.requireNonNull(value, "queue");
    return new ImmutableRequestPurchasePermissionMethod(newValue, this.forced, this.onPermissionGranted, this.onPermissionDenied);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RequestPurchasePermissionMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRequestPurchasePermissionMethod withForced(Boolean value) {
    Boolean newValue = java.util.Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableRequestPurchasePermissionMethod(this.queue, newValue, this.onPermissionGranted, this.onPermissionDenied);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link RequestPurchasePermissionMethod#onPermissionGranted() onPermissionGranted}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRequestPurchasePermissionMethod withOnPermissionGranted(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableRequestPurchasePermissionMethod(this.queue, this.forced, newValue, this.onPermissionDenied);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link RequestPurchasePermissionMethod#onPermissionGranted() onPermissionGranted}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onPermissionGranted elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRequestPurchasePermissionMethod withOnPermissionGranted(Iterable<? extends Method> elements) {
    if (this.onPermissionGranted == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableRequestPurchasePermissionMethod(this.queue, this.forced, newValue, this.onPermissionDenied);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link RequestPurchasePermissionMethod#onPermissionDenied() onPermissionDenied}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRequestPurchasePermissionMethod withOnPermissionDenied(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableRequestPurchasePermissionMethod(this.queue, this.forced, this.onPermissionGranted, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link RequestPurchasePermissionMethod#onPermissionDenied() onPermissionDenied}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onPermissionDenied elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRequestPurchasePermissionMethod withOnPermissionDenied(Iterable<? extends Method> elements) {
    if (this.onPermissionDenied == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableRequestPurchasePermissionMethod(this.queue, this.forced, this.onPermissionGranted, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRequestPurchasePermissionMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRequestPurchasePermissionMethod
        && equalTo((ImmutableRequestPurchasePermissionMethod) another);
  }

  private boolean equalTo(ImmutableRequestPurchasePermissionMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && onPermissionGranted.equals(another.onPermissionGranted)
        && onPermissionDenied.equals(another.onPermissionDenied);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code onPermissionGranted}, {@code onPermissionDenied}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 177573 + queue.hashCode();
    h = ObjectHashHelper.m(forced, h << 5, h);
    h = ImmutableCodeTemplate$$ExternalSyntheticOutline6.hashWithList(onPermissionGranted, h << 5, h);
    return ImmutableCodeTemplate$$ExternalSyntheticOutline6.hashWithList(onPermissionDenied, h << 5, h);
  }

  /**
   * Prints the immutable value {@code RequestPurchasePermissionMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "RequestPurchasePermissionMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", onPermissionGranted=" + onPermissionGranted
        + ", onPermissionDenied=" + onPermissionDenied
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link RequestPurchasePermissionMethod} value.
   * @param instance The instance to copy
   * @return A copied immutable RequestPurchasePermissionMethod instance
   */
  public static ImmutableRequestPurchasePermissionMethod copyOf(RequestPurchasePermissionMethod instance) {
    if (instance instanceof ImmutableRequestPurchasePermissionMethod) {
      return (ImmutableRequestPurchasePermissionMethod) instance;
    }
    return ImmutableRequestPurchasePermissionMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRequestPurchasePermissionMethod ImmutableRequestPurchasePermissionMethod}.
   * @return A new ImmutableRequestPurchasePermissionMethod builder
   */
  public static ImmutableRequestPurchasePermissionMethod.Builder builder() {
    return new ImmutableRequestPurchasePermissionMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRequestPurchasePermissionMethod ImmutableRequestPurchasePermissionMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "RequestPurchasePermissionMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private long initBits = 0x1L;

    private Queue queue;
    private Boolean forced;
    private List<Method> onPermissionGranted = new ArrayList<Method>();
    private List<Method> onPermissionDenied = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Method} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method instance) {
      java.util.Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code RequestPurchasePermissionMethod} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RequestPurchasePermissionMethod instance) {
      java.util.Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof RequestPurchasePermissionMethod) {
        RequestPurchasePermissionMethod instance = (RequestPurchasePermissionMethod) object;
        addAllOnPermissionGranted(instance.onPermissionGranted());
        forced(instance.forced());
        queue(instance.queue());
        addAllOnPermissionDenied(instance.onPermissionDenied());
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
     * Initializes the value for the {@link RequestPurchasePermissionMethod#queue() queue} attribute.
     * @param queue The value for queue 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "queue")
    public final Builder queue(Queue queue) {
      this.queue = java.util.Objects.requireNonNull(queue, "queue");
      initBits &= ~INIT_BIT_QUEUE;
      return this;
    }

    /**
     * Initializes the value for the {@link RequestPurchasePermissionMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = java.util.Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Adds one element to {@link RequestPurchasePermissionMethod#onPermissionGranted() onPermissionGranted} list.
     * @param element A onPermissionGranted element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnPermissionGranted(Method element) {
      this.onPermissionGranted.add(java.util.Objects.requireNonNull(element, "onPermissionGranted element"));
      return this;
    }

    /**
     * Adds elements to {@link RequestPurchasePermissionMethod#onPermissionGranted() onPermissionGranted} list.
     * @param elements An array of onPermissionGranted elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnPermissionGranted(Method... elements) {
      for (Method element : elements) {
        this.onPermissionGranted.add(java.util.Objects.requireNonNull(element, "onPermissionGranted element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link RequestPurchasePermissionMethod#onPermissionGranted() onPermissionGranted} list.
     * @param elements An iterable of onPermissionGranted elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onPermissionGranted")
    public final Builder onPermissionGranted(Iterable<? extends Method> elements) {
      this.onPermissionGranted.clear();
      return addAllOnPermissionGranted(elements);
    }

    /**
     * Adds elements to {@link RequestPurchasePermissionMethod#onPermissionGranted() onPermissionGranted} list.
     * @param elements An iterable of onPermissionGranted elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnPermissionGranted(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onPermissionGranted.add(java.util.Objects.requireNonNull(element, "onPermissionGranted element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link RequestPurchasePermissionMethod#onPermissionDenied() onPermissionDenied} list.
     * @param element A onPermissionDenied element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnPermissionDenied(Method element) {
      this.onPermissionDenied.add(java.util.Objects.requireNonNull(element, "onPermissionDenied element"));
      return this;
    }

    /**
     * Adds elements to {@link RequestPurchasePermissionMethod#onPermissionDenied() onPermissionDenied} list.
     * @param elements An array of onPermissionDenied elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnPermissionDenied(Method... elements) {
      for (Method element : elements) {
        this.onPermissionDenied.add(java.util.Objects.requireNonNull(element, "onPermissionDenied element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link RequestPurchasePermissionMethod#onPermissionDenied() onPermissionDenied} list.
     * @param elements An iterable of onPermissionDenied elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onPermissionDenied")
    public final Builder onPermissionDenied(Iterable<? extends Method> elements) {
      this.onPermissionDenied.clear();
      return addAllOnPermissionDenied(elements);
    }

    /**
     * Adds elements to {@link RequestPurchasePermissionMethod#onPermissionDenied() onPermissionDenied} list.
     * @param elements An iterable of onPermissionDenied elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnPermissionDenied(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onPermissionDenied.add(java.util.Objects.requireNonNull(element, "onPermissionDenied element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableRequestPurchasePermissionMethod ImmutableRequestPurchasePermissionMethod}.
     * @return An immutable instance of RequestPurchasePermissionMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableRequestPurchasePermissionMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRequestPurchasePermissionMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build RequestPurchasePermissionMethod, some of required attributes are not set " + attributes;
    }
  }

  private static <EventListenerK> List<EventListenerK> createSafeList(Iterable<? extends EventListenerK> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<EventListenerK> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<EventListenerK>(size);
    } else {
      list = new ArrayList<EventListenerK>();
    }
    for (EventListenerK element : iterable) {
      if (skipNulls && element == null) continue;
      if (checkNulls) java.util.Objects.requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  private static <EventListenerK> List<EventListenerK> createUnmodifiableList(boolean clone, List<? extends EventListenerK> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return ImmutableCodeTemplate$$ExternalSyntheticOutline3.copyToUnmodifiableList(list);
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

  /**
   * Builds instances of type {@link ImmutableRequestPurchasePermissionMethod ImmutableRequestPurchasePermissionMethod}
   * from a JSON value.
   * @param json A JSON-bindable value
   * @return An immutable instance of RequestPurchasePermissionMethod
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableRequestPurchasePermissionMethod fromJson(Json json) {
    ImmutableRequestPurchasePermissionMethod.Builder builder = ImmutableRequestPurchasePermissionMethod.builder();
    if (json.queue != null) {
      builder.queue(json.queue);
    }
    if (json.forced != null) {
      builder.forced(json.forced);
    }
    if (json.onPermissionGranted != null) {
      builder.addAllOnPermissionGranted(json.onPermissionGranted);
    }
    if (json.onPermissionDenied != null) {
      builder.addAllOnPermissionDenied(json.onPermissionDenied);
    }
    return builder.build();
  }

  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "RequestPurchasePermissionMethod", generator = "Immutables")
  @Deprecated
  public static final class Json extends RequestPurchasePermissionMethod {
    @JsonIgnore Queue queue;
    @JsonIgnore Boolean forced;
    @JsonIgnore List<Method> onPermissionGranted = Collections.emptyList();
    @JsonIgnore List<Method> onPermissionDenied = Collections.emptyList();

    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this.queue = queue;
    }

    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this.forced = forced;
    }

    @JsonProperty("onPermissionGranted")
    public void setOnPermissionGranted(List<Method> onPermissionGranted) {
      this.onPermissionGranted = onPermissionGranted;
    }

    @JsonProperty("onPermissionDenied")
    public void setOnPermissionDenied(List<Method> onPermissionDenied) {
      this.onPermissionDenied = onPermissionDenied;
    }

    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onPermissionGranted() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onPermissionDenied() { throw new UnsupportedOperationException(); }
  }
}
