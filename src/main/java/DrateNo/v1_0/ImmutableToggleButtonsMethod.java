package DrateNo.v1_0;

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
 * Immutable implementation of {@link ToggleButtonsMethod}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableToggleButtonsMethod.builder()}.
 */
@Generated(from = "ToggleButtonsMethod", generator = "Immutables")
public final class ImmutableToggleButtonsMethod extends ToggleButtonsMethod {
  private final Queue queue;
  private final Boolean forced;
  private final List<ToggleButtonMethod> methods;

  private ImmutableToggleButtonsMethod(Builder builder) {
    this.queue = builder.queue;
    if (builder.forced != null) {
      initShim.forced(builder.forced);
    }
    if (builder.methodsIsSet()) {
      initShim.methods(createUnmodifiableList(true, builder.methods));
    }
    this.forced = initShim.forced();
    this.methods = initShim.methods();
    this.initShim = null;
  }

  private ImmutableToggleButtonsMethod(Queue queue, Boolean forced, List<ToggleButtonMethod> methods) {
    this.queue = queue;
    this.forced = forced;
    this.methods = methods;
    this.initShim = null;
  }

  /**
   * @return The value of the {@code queue} attribute
   */
  @JsonProperty(required = true, value = "queue")
  @Override
  public Queue queue() {
    return queue;
  }

  private transient volatile InitShim initShim = new InitShim();

  public final class InitShim {
    private byte forcedBuildStage = STAGE_UNINITIALIZED;
    private Boolean forced;

    private InitShim() {
    }

    public Boolean forced() {
      if (forcedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (forcedBuildStage == STAGE_UNINITIALIZED) {
        forcedBuildStage = STAGE_INITIALIZING;
        Boolean forcedInit = Objects.requireNonNull(ImmutableToggleButtonsMethod.super.forced(), "forced");
        this.forced = forcedInit;
        forcedBuildStage = STAGE_INITIALIZED;
      }
      return this.forced;
    }

    public void forced(Boolean forced) {
      this.forced = forced;
      forcedBuildStage = STAGE_INITIALIZED;
    }

    private byte methodsBuildStage = STAGE_UNINITIALIZED;
    private List<ToggleButtonMethod> methods;

    public List<ToggleButtonMethod> methods() {
      if (methodsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (methodsBuildStage == STAGE_UNINITIALIZED) {
        methodsBuildStage = STAGE_INITIALIZING;
        List<ToggleButtonMethod> methodsInit = createUnmodifiableList(false, createSafeList(ImmutableToggleButtonsMethod.super.methods(), true, false));
        this.methods = methodsInit;
        methodsBuildStage = STAGE_INITIALIZED;
      }
      return this.methods;
    }

    public void methods(List<ToggleButtonMethod> methods) {
      this.methods = methods;
      methodsBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (forcedBuildStage == STAGE_INITIALIZING) attributes.add("forced");
      if (methodsBuildStage == STAGE_INITIALIZING) attributes.add("methods");
      return "Cannot build ToggleButtonsMethod, attribute initializers form cycle " + attributes;
    }
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  /**
   * @return The value of the {@code forced} attribute
   */
  @JsonProperty("forced")
  @Override
  public Boolean forced() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.forced()
        : this.forced;
  }

  /**
   * @return The value of the {@code methods} attribute
   */
  @JsonProperty("methods")
  @Override
  public List<ToggleButtonMethod> methods() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.methods()
        : this.methods;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ToggleButtonsMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableToggleButtonsMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableToggleButtonsMethod(newValue, this.forced, this.methods);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ToggleButtonsMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableToggleButtonsMethod withForced(Boolean value) {
    if (this.forced.equals(value)) return this;
    Boolean newValue = Objects.requireNonNull(value, "forced");
    return new ImmutableToggleButtonsMethod(this.queue, newValue, this.methods);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ToggleButtonsMethod#methods() methods}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableToggleButtonsMethod withMethods(ToggleButtonMethod... elements) {
    List<ToggleButtonMethod> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableToggleButtonsMethod(this.queue, this.forced, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ToggleButtonsMethod#methods() methods}.
   * <p>A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of methods elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableToggleButtonsMethod withMethods(Iterable<? extends ToggleButtonMethod> elements) {
    if (this.methods == elements) return this;
    List<ToggleButtonMethod> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableToggleButtonsMethod(this.queue, this.forced, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableToggleButtonsMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableToggleButtonsMethod
        && equalsByValue((ImmutableToggleButtonsMethod) another);
  }

  private boolean equalsByValue(ImmutableToggleButtonsMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && methods.equals(another.methods);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code methods}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + methods.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ToggleButtonsMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ToggleButtonsMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", methods=" + methods
        + "}";
  }

  /**
   * Creates a builder for {@link ImmutableToggleButtonsMethod ImmutableToggleButtonsMethod}.
   * <pre>
   * ImmutableToggleButtonsMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link ToggleButtonsMethod#queue() queue}
   *    .forced(Boolean) // optional {@link ToggleButtonsMethod#forced() forced}
   *    .addMethods|addAllMethods(DrateNo.v1_0.ToggleButtonMethod) // {@link ToggleButtonsMethod#methods() methods} elements
   *    .build();
   * </pre>
   * @return A new ImmutableToggleButtonsMethod builder
   */
  public static ImmutableToggleButtonsMethod.Builder builder() {
    return new ImmutableToggleButtonsMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableToggleButtonsMethod ImmutableToggleButtonsMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ToggleButtonsMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private long initBits = 0x1L;

    private Queue queue;
    private Boolean forced;
    private static final long OPT_BIT_METHODS = 0x1L;
    private long optBits;

    private List<ToggleButtonMethod> methods = new ArrayList<ToggleButtonMethod>();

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
     * Fill a builder with attribute values from the provided {@code ToggleButtonsMethod} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ToggleButtonsMethod instance) {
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
      if (object instanceof ToggleButtonsMethod) {
        ToggleButtonsMethod instance = (ToggleButtonsMethod) object;
        if ((bits & 0x1L) == 0) {
          forced(instance.forced());
          bits |= 0x1L;
        }
        addAllMethods(instance.methods());
        if ((bits & 0x2L) == 0) {
          queue(instance.queue());
        }
      }
    }

    private boolean methodsIsSet() {
      return (optBits & OPT_BIT_METHODS) != 0;
    }

    /**
     * Initializes the value for the {@link ToggleButtonsMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link ToggleButtonsMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Adds one element to {@link ToggleButtonsMethod#methods() methods} list.
     * @param element A methods element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addMethods(ToggleButtonMethod element) {
      this.methods.add(Objects.requireNonNull(element, "methods element"));
      optBits |= OPT_BIT_METHODS;
      return this;
    }

    /**
     * Adds elements to {@link ToggleButtonsMethod#methods() methods} list.
     * @param elements An array of methods elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addMethods(ToggleButtonMethod... elements) {
      for (ToggleButtonMethod element : elements) {
        this.methods.add(Objects.requireNonNull(element, "methods element"));
      }
      optBits |= OPT_BIT_METHODS;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link ToggleButtonsMethod#methods() methods} list.
     * @param elements An iterable of methods elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("methods")
    public final Builder methods(Iterable<? extends ToggleButtonMethod> elements) {
      this.methods.clear();
      return addAllMethods(elements);
    }

    /**
     * Adds elements to {@link ToggleButtonsMethod#methods() methods} list.
     * @param elements An iterable of methods elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllMethods(Iterable<? extends ToggleButtonMethod> elements) {
      for (ToggleButtonMethod element : elements) {
        this.methods.add(Objects.requireNonNull(element, "methods element"));
      }
      optBits |= OPT_BIT_METHODS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableToggleButtonsMethod ImmutableToggleButtonsMethod}.
     * @return An immutable instance of ToggleButtonsMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableToggleButtonsMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableToggleButtonsMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build ToggleButtonsMethod, some of required attributes are not set " + attributes;
    }
  }

  @Generated(from = "ToggleButtonsMethod", generator = "Immutables")
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  public static final class Json extends ToggleButtonsMethod {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;
    @JsonIgnore boolean methodsIsSet;
    @JsonIgnore List<ToggleButtonMethod> _methods = Collections.emptyList();
    Json() {
    }
    public @Override Queue queue() { throw new UnsupportedOperationException(); } // default implementation is not used
    public @Override Boolean forced() { throw new UnsupportedOperationException(); } // default implementation is not used
    public @Override List<ToggleButtonMethod> methods() { throw new UnsupportedOperationException(); } // default implementation is not used
    @JsonProperty(required = true, value = "queue") public void setQueue(Queue queue) {
      this._queue = queue;
    }
    @JsonProperty("forced") public void setForced(Boolean forced) {
      this._forced = forced;
    }
    @JsonProperty("methods") public void setMethods(List<ToggleButtonMethod> methods) {
      this._methods = methods;
      this.methodsIsSet = methods != null;
    }
  }

  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableToggleButtonsMethod fromJson(Json json) {
    ImmutableToggleButtonsMethod.Builder builder = ImmutableToggleButtonsMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json.methodsIsSet) {
      builder.addAllMethods(json._methods);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link ToggleButtonsMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ToggleButtonsMethod instance
   */
  public static ImmutableToggleButtonsMethod copyOf(ToggleButtonsMethod instance) {
    if (instance instanceof ImmutableToggleButtonsMethod) {
      return (ImmutableToggleButtonsMethod) instance;
    }
    return ImmutableToggleButtonsMethod.builder()
        .from(instance)
        .build();
  }

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<>(size);
    } else {
      list = new ArrayList<>();
    }
    for (T element : iterable) {
      if (skipNulls && element == null) continue;
      if (checkNulls) Objects.requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
    switch(list.size()) {
      case 0: return Collections.emptyList();
      case 1: return Collections.singletonList(list.get(0));
      default:
        if (clone) {
          return Collections.unmodifiableList(new ArrayList<>(list));
        } else {
          if (list instanceof ArrayList<?>) {
            ((ArrayList<?>) list).trimToSize();
          }
          return Collections.unmodifiableList(list);
        }
    }
  }
}
