package Web.TemplatesInterface.v1_0.Touch.ChromeTemplateInterface;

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

@Generated(from = "SetAppEventsMethod", generator = "Immutables")
public final class ImmutableSetAppEventsMethod extends SetAppEventsMethod {
  private transient volatile InitShim initShim = new InitShim();
  private final Queue queue;
  private final Boolean forced;
  private final List<Method> onNetworkConnectivityLost;
  private final List<Method> onNetworkConnectivityRecovered;
  private final List<Method> onUserInactive;

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  private ImmutableSetAppEventsMethod(Queue queue, Boolean forced, List<Method> onNetworkConnectivityLost, List<Method> onNetworkConnectivityRecovered, List<Method> onUserInactive) {
    this.queue = queue;
    this.forced = forced;
    this.onNetworkConnectivityLost = onNetworkConnectivityLost;
    this.onNetworkConnectivityRecovered = onNetworkConnectivityRecovered;
    this.onUserInactive = onUserInactive;
    this.initShim = null;
  }

  private ImmutableSetAppEventsMethod(
      Builder builder) {
    this.queue = builder.queue;
    if (builder.forced != null) {
      initShim.forced(builder.forced);
    }
    if (builder.onNetworkConnectivityLostIsSet()) {
      initShim.onNetworkConnectivityLost(createUnmodifiableList(true, builder.onNetworkConnectivityLost));
    }
    if (builder.onNetworkConnectivityRecoveredIsSet()) {
      initShim.onNetworkConnectivityRecovered(createUnmodifiableList(true, builder.onNetworkConnectivityRecovered));
    }
    if (builder.onUserInactiveIsSet()) {
      initShim.onUserInactive(createUnmodifiableList(true, builder.onUserInactive));
    }
    this.forced = initShim.forced();
    this.onNetworkConnectivityLost = initShim.onNetworkConnectivityLost();
    this.onNetworkConnectivityRecovered = initShim.onNetworkConnectivityRecovered();
    this.onUserInactive = initShim.onUserInactive();
    this.initShim = null;
  }

  /**
   * Resolves attribute defaults from the abstract type during construction and detects initializer cycles.
   */
  @Generated(from = "SetAppEventsMethod", generator = "Immutables")
  public final class InitShim {
    private byte forcedBuildStage = STAGE_UNINITIALIZED;
    private Boolean forced;

    private InitShim() {
    }

    public Boolean forced() {
      if (forcedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (forcedBuildStage == STAGE_UNINITIALIZED) {
        forcedBuildStage = STAGE_INITIALIZING;
        this.forced = Objects.requireNonNull(ImmutableSetAppEventsMethod.super.forced(), "forced");
        forcedBuildStage = STAGE_INITIALIZED;
      }
      return this.forced;
    }

    public void forced(Boolean forced) {
      this.forced = forced;
      forcedBuildStage = STAGE_INITIALIZED;
    }

    private byte onNetworkConnectivityLostBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onNetworkConnectivityLost;

    public List<Method> onNetworkConnectivityLost() {
      if (onNetworkConnectivityLostBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onNetworkConnectivityLostBuildStage == STAGE_UNINITIALIZED) {
        onNetworkConnectivityLostBuildStage = STAGE_INITIALIZING;
        this.onNetworkConnectivityLost = createUnmodifiableList(false, createSafeList(ImmutableSetAppEventsMethod.super.onNetworkConnectivityLost(), true, false));
        onNetworkConnectivityLostBuildStage = STAGE_INITIALIZED;
      }
      return this.onNetworkConnectivityLost;
    }

    public void onNetworkConnectivityLost(List<Method> onNetworkConnectivityLost) {
      this.onNetworkConnectivityLost = onNetworkConnectivityLost;
      onNetworkConnectivityLostBuildStage = STAGE_INITIALIZED;
    }

    private byte onNetworkConnectivityRecoveredBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onNetworkConnectivityRecovered;

    public List<Method> onNetworkConnectivityRecovered() {
      if (onNetworkConnectivityRecoveredBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onNetworkConnectivityRecoveredBuildStage == STAGE_UNINITIALIZED) {
        onNetworkConnectivityRecoveredBuildStage = STAGE_INITIALIZING;
        this.onNetworkConnectivityRecovered = createUnmodifiableList(false, createSafeList(ImmutableSetAppEventsMethod.super.onNetworkConnectivityRecovered(), true, false));
        onNetworkConnectivityRecoveredBuildStage = STAGE_INITIALIZED;
      }
      return this.onNetworkConnectivityRecovered;
    }

    public void onNetworkConnectivityRecovered(List<Method> onNetworkConnectivityRecovered) {
      this.onNetworkConnectivityRecovered = onNetworkConnectivityRecovered;
      onNetworkConnectivityRecoveredBuildStage = STAGE_INITIALIZED;
    }

    private byte onUserInactiveBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onUserInactive;

    public List<Method> onUserInactive() {
      if (onUserInactiveBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onUserInactiveBuildStage == STAGE_UNINITIALIZED) {
        onUserInactiveBuildStage = STAGE_INITIALIZING;
        this.onUserInactive = createUnmodifiableList(false, createSafeList(ImmutableSetAppEventsMethod.super.onUserInactive(), true, false));
        onUserInactiveBuildStage = STAGE_INITIALIZED;
      }
      return this.onUserInactive;
    }

    public void onUserInactive(List<Method> onUserInactive) {
      this.onUserInactive = onUserInactive;
      onUserInactiveBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<String>();
      if (forcedBuildStage == STAGE_INITIALIZING) attributes.add("forced");
      if (onNetworkConnectivityLostBuildStage == STAGE_INITIALIZING) attributes.add("onNetworkConnectivityLost");
      if (onNetworkConnectivityRecoveredBuildStage == STAGE_INITIALIZING) attributes.add("onNetworkConnectivityRecovered");
      if (onUserInactiveBuildStage == STAGE_INITIALIZING) attributes.add("onUserInactive");
      return "Cannot build SetAppEventsMethod, attribute initializers form cycle " + attributes;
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
    InitShim localShim = this.initShim;
    return localShim != null
        ? localShim.forced()
        : this.forced;
  }

  /**
   * @return The value of the {@code onNetworkConnectivityLost} attribute
   */
  @JsonProperty("onNetworkConnectivityLost")
  @Override
  public List<Method> onNetworkConnectivityLost() {
    InitShim localShim = this.initShim;
    return localShim != null
        ? localShim.onNetworkConnectivityLost()
        : this.onNetworkConnectivityLost;
  }

  /**
   * @return The value of the {@code onNetworkConnectivityRecovered} attribute
   */
  @JsonProperty("onNetworkConnectivityRecovered")
  @Override
  public List<Method> onNetworkConnectivityRecovered() {
    InitShim localShim = this.initShim;
    return localShim != null
        ? localShim.onNetworkConnectivityRecovered()
        : this.onNetworkConnectivityRecovered;
  }

  /**
   * @return The value of the {@code onUserInactive} attribute
   */
  @JsonProperty("onUserInactive")
  @Override
  public List<Method> onUserInactive() {
    InitShim localShim = this.initShim;
    return localShim != null
        ? localShim.onUserInactive()
        : this.onUserInactive;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetAppEventsMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetAppEventsMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableSetAppEventsMethod(newValue, this.forced, this.onNetworkConnectivityLost, this.onNetworkConnectivityRecovered, this.onUserInactive);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetAppEventsMethod#forced() forced} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetAppEventsMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableSetAppEventsMethod(this.queue, newValue, this.onNetworkConnectivityLost, this.onNetworkConnectivityRecovered, this.onUserInactive);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SetAppEventsMethod#onNetworkConnectivityLost() onNetworkConnectivityLost}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSetAppEventsMethod withOnNetworkConnectivityLost(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSetAppEventsMethod(this.queue, this.forced, newValue, this.onNetworkConnectivityRecovered, this.onUserInactive);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SetAppEventsMethod#onNetworkConnectivityLost() onNetworkConnectivityLost}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onNetworkConnectivityLost elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSetAppEventsMethod withOnNetworkConnectivityLost(Iterable<? extends Method> elements) {
    if (this.onNetworkConnectivityLost == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSetAppEventsMethod(this.queue, this.forced, newValue, this.onNetworkConnectivityRecovered, this.onUserInactive);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SetAppEventsMethod#onNetworkConnectivityRecovered() onNetworkConnectivityRecovered}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSetAppEventsMethod withOnNetworkConnectivityRecovered(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSetAppEventsMethod(this.queue, this.forced, this.onNetworkConnectivityLost, newValue, this.onUserInactive);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SetAppEventsMethod#onNetworkConnectivityRecovered() onNetworkConnectivityRecovered}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onNetworkConnectivityRecovered elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSetAppEventsMethod withOnNetworkConnectivityRecovered(Iterable<? extends Method> elements) {
    if (this.onNetworkConnectivityRecovered == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSetAppEventsMethod(this.queue, this.forced, this.onNetworkConnectivityLost, newValue, this.onUserInactive);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SetAppEventsMethod#onUserInactive() onUserInactive}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSetAppEventsMethod withOnUserInactive(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSetAppEventsMethod(this.queue, this.forced, this.onNetworkConnectivityLost, this.onNetworkConnectivityRecovered, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SetAppEventsMethod#onUserInactive() onUserInactive}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onUserInactive elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSetAppEventsMethod withOnUserInactive(Iterable<? extends Method> elements) {
    if (this.onUserInactive == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSetAppEventsMethod(this.queue, this.forced, this.onNetworkConnectivityLost, this.onNetworkConnectivityRecovered, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSetAppEventsMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSetAppEventsMethod
        && equalTo((ImmutableSetAppEventsMethod) another);
  }

  private boolean equalTo(ImmutableSetAppEventsMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && onNetworkConnectivityLost.equals(another.onNetworkConnectivityLost)
        && onNetworkConnectivityRecovered.equals(another.onNetworkConnectivityRecovered)
        && onUserInactive.equals(another.onUserInactive);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code onNetworkConnectivityLost}, {@code onNetworkConnectivityRecovered}, {@code onUserInactive}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + onNetworkConnectivityLost.hashCode();
    h += (h << 5) + onNetworkConnectivityRecovered.hashCode();
    h += (h << 5) + onUserInactive.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SetAppEventsMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("SetAppEventsMethod{");
    builder.append("queue=").append(queue);
    builder.append(", ");
    builder.append("forced=").append(forced);
    builder.append(", ");
    builder.append("onNetworkConnectivityLost=").append(onNetworkConnectivityLost);
    builder.append(", ");
    builder.append("onNetworkConnectivityRecovered=").append(onNetworkConnectivityRecovered);
    builder.append(", ");
    builder.append("onUserInactive=").append(onUserInactive);
    return builder.append("}").toString();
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

  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<T>(list));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

  /**
   * Creates an immutable copy of a {@link SetAppEventsMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SetAppEventsMethod instance
   */
  public static ImmutableSetAppEventsMethod copyOf(SetAppEventsMethod instance) {
    if (instance instanceof ImmutableSetAppEventsMethod) {
      return (ImmutableSetAppEventsMethod) instance;
    }
    return ImmutableSetAppEventsMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSetAppEventsMethod ImmutableSetAppEventsMethod}.
   * @return A new ImmutableSetAppEventsMethod builder
   */
  public static ImmutableSetAppEventsMethod.Builder builder() {
    return new ImmutableSetAppEventsMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSetAppEventsMethod ImmutableSetAppEventsMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SetAppEventsMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long OPT_BIT_ON_NETWORK_CONNECTIVITY_LOST = 0x1L;
    private static final long OPT_BIT_ON_NETWORK_CONNECTIVITY_RECOVERED = 0x2L;
    private static final long OPT_BIT_ON_USER_INACTIVE = 0x4L;
    private long initBits = 0x1L;
    private long optBits;

    private Queue queue;
    private Boolean forced;
    private List<Method> onNetworkConnectivityLost = new ArrayList<Method>();
    private List<Method> onNetworkConnectivityRecovered = new ArrayList<Method>();
    private List<Method> onUserInactive = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Method} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code SetAppEventsMethod} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SetAppEventsMethod instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // bits mark attributes already copied from the Method supertype
      long bits = 0;
      if (object instanceof Method) {
        Method instance = (Method) object;
        forced(instance.forced());
        queue(instance.queue());
        bits |= 0x1L|0x2L;
      }
      if (object instanceof SetAppEventsMethod) {
        SetAppEventsMethod instance = (SetAppEventsMethod) object;
        addAllOnUserInactive(instance.onUserInactive());
        addAllOnNetworkConnectivityLost(instance.onNetworkConnectivityLost());
        if ((bits & 0x1L) == 0) {
          forced(instance.forced());
          bits |= 0x1L;
        }
        addAllOnNetworkConnectivityRecovered(instance.onNetworkConnectivityRecovered());
        if ((bits & 0x2L) == 0) {
          queue(instance.queue());
          bits |= 0x2L;
        }
      }
    }

    /**
     * Initializes the value for the {@link SetAppEventsMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link SetAppEventsMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Adds one element to {@link SetAppEventsMethod#onNetworkConnectivityLost() onNetworkConnectivityLost} list.
     * @param element A onNetworkConnectivityLost element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnNetworkConnectivityLost(Method element) {
      this.onNetworkConnectivityLost.add(Objects.requireNonNull(element, "onNetworkConnectivityLost element"));
      optBits |= OPT_BIT_ON_NETWORK_CONNECTIVITY_LOST;
      return this;
    }

    /**
     * Adds elements to {@link SetAppEventsMethod#onNetworkConnectivityLost() onNetworkConnectivityLost} list.
     * @param elements An array of onNetworkConnectivityLost elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnNetworkConnectivityLost(Method... elements) {
      for (Method element : elements) {
        this.onNetworkConnectivityLost.add(Objects.requireNonNull(element, "onNetworkConnectivityLost element"));
      }
      optBits |= OPT_BIT_ON_NETWORK_CONNECTIVITY_LOST;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link SetAppEventsMethod#onNetworkConnectivityLost() onNetworkConnectivityLost} list.
     * @param elements An iterable of onNetworkConnectivityLost elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onNetworkConnectivityLost")
    public final Builder onNetworkConnectivityLost(Iterable<? extends Method> elements) {
      this.onNetworkConnectivityLost.clear();
      return addAllOnNetworkConnectivityLost(elements);
    }

    /**
     * Adds elements to {@link SetAppEventsMethod#onNetworkConnectivityLost() onNetworkConnectivityLost} list.
     * @param elements An iterable of onNetworkConnectivityLost elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnNetworkConnectivityLost(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onNetworkConnectivityLost.add(Objects.requireNonNull(element, "onNetworkConnectivityLost element"));
      }
      optBits |= OPT_BIT_ON_NETWORK_CONNECTIVITY_LOST;
      return this;
    }

    /**
     * Adds one element to {@link SetAppEventsMethod#onNetworkConnectivityRecovered() onNetworkConnectivityRecovered} list.
     * @param element A onNetworkConnectivityRecovered element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnNetworkConnectivityRecovered(Method element) {
      this.onNetworkConnectivityRecovered.add(Objects.requireNonNull(element, "onNetworkConnectivityRecovered element"));
      optBits |= OPT_BIT_ON_NETWORK_CONNECTIVITY_RECOVERED;
      return this;
    }

    /**
     * Adds elements to {@link SetAppEventsMethod#onNetworkConnectivityRecovered() onNetworkConnectivityRecovered} list.
     * @param elements An array of onNetworkConnectivityRecovered elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnNetworkConnectivityRecovered(Method... elements) {
      for (Method element : elements) {
        this.onNetworkConnectivityRecovered.add(Objects.requireNonNull(element, "onNetworkConnectivityRecovered element"));
      }
      optBits |= OPT_BIT_ON_NETWORK_CONNECTIVITY_RECOVERED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link SetAppEventsMethod#onNetworkConnectivityRecovered() onNetworkConnectivityRecovered} list.
     * @param elements An iterable of onNetworkConnectivityRecovered elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onNetworkConnectivityRecovered")
    public final Builder onNetworkConnectivityRecovered(Iterable<? extends Method> elements) {
      this.onNetworkConnectivityRecovered.clear();
      return addAllOnNetworkConnectivityRecovered(elements);
    }

    /**
     * Adds elements to {@link SetAppEventsMethod#onNetworkConnectivityRecovered() onNetworkConnectivityRecovered} list.
     * @param elements An iterable of onNetworkConnectivityRecovered elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnNetworkConnectivityRecovered(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onNetworkConnectivityRecovered.add(Objects.requireNonNull(element, "onNetworkConnectivityRecovered element"));
      }
      optBits |= OPT_BIT_ON_NETWORK_CONNECTIVITY_RECOVERED;
      return this;
    }

    /**
     * Adds one element to {@link SetAppEventsMethod#onUserInactive() onUserInactive} list.
     * @param element A onUserInactive element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnUserInactive(Method element) {
      this.onUserInactive.add(Objects.requireNonNull(element, "onUserInactive element"));
      optBits |= OPT_BIT_ON_USER_INACTIVE;
      return this;
    }

    /**
     * Adds elements to {@link SetAppEventsMethod#onUserInactive() onUserInactive} list.
     * @param elements An array of onUserInactive elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnUserInactive(Method... elements) {
      for (Method element : elements) {
        this.onUserInactive.add(Objects.requireNonNull(element, "onUserInactive element"));
      }
      optBits |= OPT_BIT_ON_USER_INACTIVE;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link SetAppEventsMethod#onUserInactive() onUserInactive} list.
     * @param elements An iterable of onUserInactive elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onUserInactive")
    public final Builder onUserInactive(Iterable<? extends Method> elements) {
      this.onUserInactive.clear();
      return addAllOnUserInactive(elements);
    }

    /**
     * Adds elements to {@link SetAppEventsMethod#onUserInactive() onUserInactive} list.
     * @param elements An iterable of onUserInactive elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnUserInactive(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onUserInactive.add(Objects.requireNonNull(element, "onUserInactive element"));
      }
      optBits |= OPT_BIT_ON_USER_INACTIVE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSetAppEventsMethod ImmutableSetAppEventsMethod}.
     * @return An immutable instance of SetAppEventsMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSetAppEventsMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSetAppEventsMethod(this);
    }

    private boolean onNetworkConnectivityLostIsSet() {
      return (optBits & OPT_BIT_ON_NETWORK_CONNECTIVITY_LOST) != 0;
    }

    private boolean onNetworkConnectivityRecoveredIsSet() {
      return (optBits & OPT_BIT_ON_NETWORK_CONNECTIVITY_RECOVERED) != 0;
    }

    private boolean onUserInactiveIsSet() {
      return (optBits & OPT_BIT_ON_USER_INACTIVE) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build SetAppEventsMethod, some of required attributes are not set " + attributes;
    }
  }

  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "SetAppEventsMethod", generator = "Immutables")
  public static final class Json
      extends SetAppEventsMethod {
    @JsonIgnore
    Queue _queue;
    @JsonIgnore
    Boolean _forced;
    @JsonIgnore
    List<Method> _onNetworkConnectivityLost = Collections.emptyList();
    @JsonIgnore
    boolean onNetworkConnectivityLostIsSet;
    @JsonIgnore
    List<Method> _onNetworkConnectivityRecovered = Collections.emptyList();
    @JsonIgnore
    boolean onNetworkConnectivityRecoveredIsSet;
    @JsonIgnore
    List<Method> _onUserInactive = Collections.emptyList();
    @JsonIgnore
    boolean onUserInactiveIsSet;
    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onNetworkConnectivityLost() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onNetworkConnectivityRecovered() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onUserInactive() { throw new UnsupportedOperationException(); }
    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }
    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }
    @JsonProperty("onNetworkConnectivityLost")
    public void setOnNetworkConnectivityLost(List<Method> onNetworkConnectivityLost) {
      this._onNetworkConnectivityLost = onNetworkConnectivityLost;
      this.onNetworkConnectivityLostIsSet = onNetworkConnectivityLost != null;
    }
    @JsonProperty("onNetworkConnectivityRecovered")
    public void setOnNetworkConnectivityRecovered(List<Method> onNetworkConnectivityRecovered) {
      this._onNetworkConnectivityRecovered = onNetworkConnectivityRecovered;
      this.onNetworkConnectivityRecoveredIsSet = onNetworkConnectivityRecovered != null;
    }
    @JsonProperty("onUserInactive")
    public void setOnUserInactive(List<Method> onUserInactive) {
      this._onUserInactive = onUserInactive;
      this.onUserInactiveIsSet = onUserInactive != null;
    }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableSetAppEventsMethod fromJson(Json json) {
    ImmutableSetAppEventsMethod.Builder builder = ImmutableSetAppEventsMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json.onNetworkConnectivityLostIsSet) {
      builder.addAllOnNetworkConnectivityLost(json._onNetworkConnectivityLost);
    }
    if (json.onNetworkConnectivityRecoveredIsSet) {
      builder.addAllOnNetworkConnectivityRecovered(json._onNetworkConnectivityRecovered);
    }
    if (json.onUserInactiveIsSet) {
      builder.addAllOnUserInactive(json._onUserInactive);
    }
    return builder.build();
  }
}
