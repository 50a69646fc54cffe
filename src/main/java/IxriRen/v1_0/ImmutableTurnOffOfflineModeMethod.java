package IxriRen.v1_0;

import QuariVio.v1_0.AmbientMusicHashHelper;
import QuariVio.v1_0.ToStringHelper;

import MiriMex.v1_0.ImmutableCodeTemplate$$ExternalSyntheticOutline6;
import MiriMex.v1_0.ImmutableCodeTemplate$$ExternalSyntheticOutline3;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;

import PriraLix.v1_0.ToStringFinisher;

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

import kotlinx.coroutines.flow.FlowKt__MigrationKt$$ExternalSyntheticOutline0;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link TurnOffOfflineModeMethod}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableTurnOffOfflineModeMethod.builder()}.
 */
@Generated(from = "TurnOffOfflineModeMethod", generator = "Immutables")
public final class ImmutableTurnOffOfflineModeMethod extends TurnOffOfflineModeMethod {
  private final Queue queue;
  private final Boolean forced;
  private final List<Method> before;
  private final List<Method> after;
  private final List<Method> onSuccess;
  private final List<Method> onError;

  /**
   * Creates an immutable copy of a {@link TurnOffOfflineModeMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TurnOffOfflineModeMethod instance
   */
  public static ImmutableTurnOffOfflineModeMethod copyOf(TurnOffOfflineModeMethod instance) {
    if (instance instanceof ImmutableTurnOffOfflineModeMethod) {
      return (ImmutableTurnOffOfflineModeMethod) instance;
    }
    return ImmutableTurnOffOfflineModeMethod.builder()
        .from(instance)
        .build();
  }

  private ImmutableTurnOffOfflineModeMethod(Builder builder) {
    this.queue = builder.queue;
    this.before = createUnmodifiableList(true, builder.before);
    this.after = createUnmodifiableList(true, builder.after);
    this.onSuccess = createUnmodifiableList(true, builder.onSuccess);
    this.onError = createUnmodifiableList(true, builder.onError);
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = super.forced();
      Objects.requireNonNull(this.forced, "forced");
    }
  }

  private ImmutableTurnOffOfflineModeMethod(
      Queue queue,
      Boolean forced,
      List<Method> before,
      List<Method> after,
      List<Method> onSuccess,
      List<Method> onError) {
    this.queue = queue;
    this.forced = forced;
    this.before = before;
    this.after = after;
    this.onSuccess = onSuccess;
    this.onError = onError;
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
   * @return The value of the {@code before} attribute
   */
  @JsonProperty("before")
  @Override
  public List<Method> before() {
    return before;
  }

  /**
   * @return The value of the {@code after} attribute
   */
  @JsonProperty("after")
  @Override
  public List<Method> after() {
    return after;
  }

  /**
   * @return The value of the {@code onSuccess} attribute
   */
  @JsonProperty("onSuccess")
  @Override
  public List<Method> onSuccess() {
    return onSuccess;
  }

  /**
   * @return The value of the {@code onError} attribute
   */
  @JsonProperty("onError")
  @Override
  public List<Method> onError() {
    return onError;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TurnOffOfflineModeMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTurnOffOfflineModeMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableTurnOffOfflineModeMethod(
        newValue,
        this.forced,
        this.before,
        this.after,
        this.onSuccess,
        this.onError);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TurnOffOfflineModeMethod#forced() forced} attribute.
   * A value equality check (equals) is used to determine whether to return {@code this} or a new copied instance.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTurnOffOfflineModeMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableTurnOffOfflineModeMethod(
        this.queue,
        newValue,
        this.before,
        this.after,
        this.onSuccess,
        this.onError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link TurnOffOfflineModeMethod#before() before}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTurnOffOfflineModeMethod withBefore(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableTurnOffOfflineModeMethod(
        this.queue,
        this.forced,
        newValue,
        this.after,
        this.onSuccess,
        this.onError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link TurnOffOfflineModeMethod#before() before}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of before elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTurnOffOfflineModeMethod withBefore(Iterable<? extends Method> elements) {
    if (this.before == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableTurnOffOfflineModeMethod(this.queue, this.forced, newValue, this.after, this.onSuccess, this.onError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link TurnOffOfflineModeMethod#after() after}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTurnOffOfflineModeMethod withAfter(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableTurnOffOfflineModeMethod(
        this.queue,
        this.forced,
        this.before,
        newValue,
        this.onSuccess,
        this.onError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link TurnOffOfflineModeMethod#after() after}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of after elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTurnOffOfflineModeMethod withAfter(Iterable<? extends Method> elements) {
    if (this.after == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableTurnOffOfflineModeMethod(this.queue, this.forced, this.before, newValue, this.onSuccess, this.onError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link TurnOffOfflineModeMethod#onSuccess() onSuccess}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTurnOffOfflineModeMethod withOnSuccess(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableTurnOffOfflineModeMethod(
        this.queue,
        this.forced,
        this.before,
        this.after,
        newValue,
        this.onError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link TurnOffOfflineModeMethod#onSuccess() onSuccess}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onSuccess elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTurnOffOfflineModeMethod withOnSuccess(Iterable<? extends Method> elements) {
    if (this.onSuccess == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableTurnOffOfflineModeMethod(this.queue, this.forced, this.before, this.after, newValue, this.onError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link TurnOffOfflineModeMethod#onError() onError}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTurnOffOfflineModeMethod withOnError(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableTurnOffOfflineModeMethod(
        this.queue,
        this.forced,
        this.before,
        this.after,
        this.onSuccess,
        newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link TurnOffOfflineModeMethod#onError() onError}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onError elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTurnOffOfflineModeMethod withOnError(Iterable<? extends Method> elements) {
    if (this.onError == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableTurnOffOfflineModeMethod(this.queue, this.forced, this.before, this.after, this.onSuccess, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTurnOffOfflineModeMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTurnOffOfflineModeMethod
        && equalsByValue((ImmutableTurnOffOfflineModeMethod) another);
  }

  private boolean equalsByValue(ImmutableTurnOffOfflineModeMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && before.equals(another.before)
        && after.equals(another.after)
        && onSuccess.equals(another.onSuccess)
        && onError.equals(another.onError);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code before}, {@code after}, {@code onSuccess}, {@code onError}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = queue.hashCode() + 177573;
    h = AmbientMusicHashHelper.hashStep(forced, h << 5, h);
    h = ImmutableCodeTemplate$$ExternalSyntheticOutline6.hashWithList(before, h << 5, h);
    h = ImmutableCodeTemplate$$ExternalSyntheticOutline6.hashWithList(after, h << 5, h);
    h = ImmutableCodeTemplate$$ExternalSyntheticOutline6.hashWithList(onSuccess, h << 5, h);
    return ImmutableCodeTemplate$$ExternalSyntheticOutline6.hashWithList(onError, h << 5, h);
  }

  /**
   * Prints the immutable value {@code TurnOffOfflineModeMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    String vQueue = String.valueOf(queue);
    Boolean vForced = forced;
    String vBefore = String.valueOf(before);
    String vAfter = String.valueOf(after);
    String vOnSuccess = String.valueOf(onSuccess);
    String vOnError = String.valueOf(onError);
    StringBuilder builder = ToStringHelper.startBuilder("TurnOffOfflineModeMethod{queue=",
        vQueue, ", forced=", ", before=", vForced);
    FlowKt__MigrationKt$$ExternalSyntheticOutline0.appendToBuilder(builder, vBefore, ", after=", vAfter, ", onSuccess=");
    return ToStringFinisher.finish(builder, vOnSuccess, ", onError=", vOnError, "}");
  }

  /**
   * Creates a builder for {@link ImmutableTurnOffOfflineModeMethod ImmutableTurnOffOfflineModeMethod}.
   * <pre>
   * ImmutableTurnOffOfflineModeMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link TurnOffOfflineModeMethod#queue() queue}
   *    .forced(Boolean) // optional {@link TurnOffOfflineModeMethod#forced() forced}
   *    .addBefore|addAllBefore(CoreInterface.v1_0.Method) // {@link TurnOffOfflineModeMethod#before() before} elements
   *    .addAfter|addAllAfter(CoreInterface.v1_0.Method) // {@link TurnOffOfflineModeMethod#after() after} elements
   *    .addOnSuccess|addAllOnSuccess(CoreInterface.v1_0.Method) // {@link TurnOffOfflineModeMethod#onSuccess() onSuccess} elements
   *    .addOnError|addAllOnError(CoreInterface.v1_0.Method) // {@link TurnOffOfflineModeMethod#onError() onError} elements
   *    .build();
   * </pre>
   * @return A new ImmutableTurnOffOfflineModeMethod builder
   */
  public static ImmutableTurnOffOfflineModeMethod.Builder builder() {
    return new ImmutableTurnOffOfflineModeMethod.Builder();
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
      if (skipNulls && element == null) continue;
      if (checkNulls) Objects.requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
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
   * Builds instances of type {@link ImmutableTurnOffOfflineModeMethod ImmutableTurnOffOfflineModeMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "TurnOffOfflineModeMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private long initBits = 0x1L;

    private Queue queue;
    private Boolean forced;
    private List<Method> before = new ArrayList<Method>();
    private List<Method> after = new ArrayList<Method>();
    private List<Method> onSuccess = new ArrayList<Method>();
    private List<Method> onError = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Method} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return (Builder) this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TurnOffOfflineModeMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TurnOffOfflineModeMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return (Builder) this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof TurnOffOfflineModeMethod) {
        TurnOffOfflineModeMethod instance = (TurnOffOfflineModeMethod) object;
        addAllOnError(instance.onError());
        addAllAfter(instance.after());
        addAllBefore(instance.before());
        forced(instance.forced());
        queue(instance.queue());
        addAllOnSuccess(instance.onSuccess());
        bits = 0x3L;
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
     * Initializes the value for the {@link TurnOffOfflineModeMethod#queue() queue} attribute.
     * @param queue The value for queue 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "queue")
    public final Builder queue(Queue queue) {
      this.queue = Objects.requireNonNull(queue, "queue");
      initBits &= ~INIT_BIT_QUEUE;
      return (Builder) this;
    }

    /**
     * Initializes the value for the {@link TurnOffOfflineModeMethod#forced() forced} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link TurnOffOfflineModeMethod#forced() forced}.</em>
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return (Builder) this;
    }

    /**
     * Adds one element to {@link TurnOffOfflineModeMethod#before() before} elements.
     * @param element A before element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addBefore(Method element) {
      this.before.add(Objects.requireNonNull(element, "before element"));
      return (Builder) this;
    }

    /**
     * Adds elements to {@link TurnOffOfflineModeMethod#before() before} list.
     * @param elements An array of before elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addBefore(Method... elements) {
      for (Method element : elements) {
        this.before.add(Objects.requireNonNull(element, "before element"));
      }
      return (Builder) this;
    }

    /**
     * Sets or replaces all elements for {@link TurnOffOfflineModeMethod#before() before} list.
     * @param elements An iterable of before elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("before")
    public final Builder before(Iterable<? extends Method> elements) {
      this.before.clear();
      return addAllBefore(elements);
    }

    /**
     * Adds elements to {@link TurnOffOfflineModeMethod#before() before} list.
     * @param elements An iterable of before elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllBefore(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.before.add(Objects.requireNonNull(element, "before element"));
      }
      return (Builder) this;
    }

    /**
     * Adds one element to {@link TurnOffOfflineModeMethod#after() after} elements.
     * @param element A after element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAfter(Method element) {
      this.after.add(Objects.requireNonNull(element, "after element"));
      return (Builder) this;
    }

    /**
     * Adds elements to {@link TurnOffOfflineModeMethod#after() after} list.
     * @param elements An array of after elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAfter(Method... elements) {
      for (Method element : elements) {
        this.after.add(Objects.requireNonNull(element, "after element"));
      }
      return (Builder) this;
    }

    /**
     * Sets or replaces all elements for {@link TurnOffOfflineModeMethod#after() after} list.
     * @param elements An iterable of after elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("after")
    public final Builder after(Iterable<? extends Method> elements) {
      this.after.clear();
      return addAllAfter(elements);
    }

    /**
     * Adds elements to {@link TurnOffOfflineModeMethod#after() after} list.
     * @param elements An iterable of after elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllAfter(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.after.add(Objects.requireNonNull(element, "after element"));
      }
      return (Builder) this;
    }

    /**
     * Adds one element to {@link TurnOffOfflineModeMethod#onSuccess() onSuccess} elements.
     * @param element A onSuccess element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnSuccess(Method element) {
      this.onSuccess.add(Objects.requireNonNull(element, "onSuccess element"));
      return (Builder) this;
    }

    /**
     * Adds elements to {@link TurnOffOfflineModeMethod#onSuccess() onSuccess} list.
     * @param elements An array of onSuccess elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnSuccess(Method... elements) {
      for (Method element : elements) {
        this.onSuccess.add(Objects.requireNonNull(element, "onSuccess element"));
      }
      return (Builder) this;
    }

    /**
     * Sets or replaces all elements for {@link TurnOffOfflineModeMethod#onSuccess() onSuccess} list.
     * @param elements An iterable of onSuccess elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onSuccess")
    public final Builder onSuccess(Iterable<? extends Method> elements) {
      this.onSuccess.clear();
      return addAllOnSuccess(elements);
    }

    /**
     * Adds elements to {@link TurnOffOfflineModeMethod#onSuccess() onSuccess} list.
     * @param elements An iterable of onSuccess elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnSuccess(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onSuccess.add(Objects.requireNonNull(element, "onSuccess element"));
      }
      return (Builder) this;
    }

    /**
     * Adds one element to {@link TurnOffOfflineModeMethod#onError() onError} elements.
     * @param element A onError element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnError(Method element) {
      this.onError.add(Objects.requireNonNull(element, "onError element"));
      return (Builder) this;
    }

    /**
     * Adds elements to {@link TurnOffOfflineModeMethod#onError() onError} list.
     * @param elements An array of onError elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnError(Method... elements) {
      for (Method element : elements) {
        this.onError.add(Objects.requireNonNull(element, "onError element"));
      }
      return (Builder) this;
    }

    /**
     * Sets or replaces all elements for {@link TurnOffOfflineModeMethod#onError() onError} list.
     * @param elements An iterable of onError elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onError")
    public final Builder onError(Iterable<? extends Method> elements) {
      this.onError.clear();
      return addAllOnError(elements);
    }

    /**
     * Adds elements to {@link TurnOffOfflineModeMethod#onError() onError} list.
     * @param elements An iterable of onError elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnError(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onError.add(Objects.requireNonNull(element, "onError element"));
      }
      return (Builder) this;
    }

    /**
     * Builds a new {@link ImmutableTurnOffOfflineModeMethod ImmutableTurnOffOfflineModeMethod}.
     * @return An immutable instance of TurnOffOfflineModeMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTurnOffOfflineModeMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableTurnOffOfflineModeMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build TurnOffOfflineModeMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Json representation of {@link TurnOffOfflineModeMethod} which can be easily deserialized.
   */
  @JsonDeserialize
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @Generated(from = "TurnOffOfflineModeMethod", generator = "Immutables")
  @Deprecated
  public static final class Json extends TurnOffOfflineModeMethod {
    @JsonIgnore
    Queue _queue;
    @JsonIgnore
    Boolean _forced;
    @JsonIgnore
    List<Method> _before = Collections.emptyList();
    @JsonIgnore
    List<Method> _after = Collections.emptyList();
    @JsonIgnore
    List<Method> _onSuccess = Collections.emptyList();
    @JsonIgnore
    List<Method> _onError = Collections.emptyList();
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
    public List<Method> before() { throw new UnsupportedOperationException(); }

    @JsonProperty("before")
    public void setBefore(List<Method> before) {
      this._before = before;
    }

    @Override
    public List<Method> after() { throw new UnsupportedOperationException(); }

    @JsonProperty("after")
    public void setAfter(List<Method> after) {
      this._after = after;
    }

    @Override
    public List<Method> onSuccess() { throw new UnsupportedOperationException(); }

    @JsonProperty("onSuccess")
    public void setOnSuccess(List<Method> onSuccess) {
      this._onSuccess = onSuccess;
    }

    @Override
    public List<Method> onError() { throw new UnsupportedOperationException(); }

    @JsonProperty("onError")
    public void setOnError(List<Method> onError) {
      this._onError = onError;
    }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableTurnOffOfflineModeMethod fromJson(Json json) {
    ImmutableTurnOffOfflineModeMethod.Builder builder = ImmutableTurnOffOfflineModeMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._before != null) {
      builder.addAllBefore(json._before);
    }
    if (json._after != null) {
      builder.addAllAfter(json._after);
    }
    if (json._onSuccess != null) {
      builder.addAllOnSuccess(json._onSuccess);
    }
    if (json._onError != null) {
      builder.addAllOnError(json._onError);
    }
    return builder.build();
  }
}
