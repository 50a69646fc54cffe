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

@Generated(from = "OpenBluetoothSettingsMethod", generator = "Immutables")
public final class ImmutableOpenBluetoothSettingsMethod 
    extends OpenBluetoothSettingsMethod {
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;

  private transient volatile InitShim initShim =
      new InitShim();
  private final Queue queue;
  private final Boolean forced;
  private final List<Method> onBluetoothDeviceConnected;
  private final Boolean showWhenDeviceIsConnected;

  private ImmutableOpenBluetoothSettingsMethod(
      Queue queue,
      Boolean forced,
      List<Method> onBluetoothDeviceConnected,
      Boolean showWhenDeviceIsConnected) {
    this.queue = queue;
    this.forced = forced;
    this.onBluetoothDeviceConnected = onBluetoothDeviceConnected;
    this.showWhenDeviceIsConnected = showWhenDeviceIsConnected;
    this.initShim = null;
  }

  private ImmutableOpenBluetoothSettingsMethod(Builder builder) {
    this.queue = builder.queue;
    this.showWhenDeviceIsConnected = builder.showWhenDeviceIsConnected;
    if (builder.forced != null) {
      initShim.forced(builder.forced);
    }
    if (builder.onBluetoothDeviceConnectedIsSet()) {
      initShim.onBluetoothDeviceConnected(createUnmodifiableList(true, builder.onBluetoothDeviceConnected));
    }
    this.forced = initShim.forced();
    this.onBluetoothDeviceConnected = initShim.onBluetoothDeviceConnected();
    this.initShim = null;
  }

  /**
   * Resolves attributes with default values during construction and detects
   * initializers that depend on each other in a cycle.
   */
  @Generated(from = "OpenBluetoothSettingsMethod", generator = "Immutables")
  public final class InitShim {
    private byte forcedBuildStage = STAGE_UNINITIALIZED;
    private Boolean forced;

    public Boolean forced() {
      if (forcedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (forcedBuildStage == STAGE_UNINITIALIZED) {
        forcedBuildStage = STAGE_INITIALIZING;
        this.forced = Objects.requireNonNull(ImmutableOpenBluetoothSettingsMethod.super.forced(), "forced");
        forcedBuildStage = STAGE_INITIALIZED;
      }
      return this.forced;
    }

    public void forced(Boolean forced) {
      this.forced = forced;
      forcedBuildStage = STAGE_INITIALIZED;
    }

    private byte onBluetoothDeviceConnectedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onBluetoothDeviceConnected;

    public List<Method> onBluetoothDeviceConnected() {
      if (onBluetoothDeviceConnectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onBluetoothDeviceConnectedBuildStage == STAGE_UNINITIALIZED) {
        onBluetoothDeviceConnectedBuildStage = STAGE_INITIALIZING;
        this.onBluetoothDeviceConnected = createUnmodifiableList(false, createSafeList(ImmutableOpenBluetoothSettingsMethod.super.onBluetoothDeviceConnected(), true, false));
        onBluetoothDeviceConnectedBuildStage = STAGE_INITIALIZED;
      }
      return this.onBluetoothDeviceConnected;
    }

    public void onBluetoothDeviceConnected(List<Method> onBluetoothDeviceConnected) {
      this.onBluetoothDeviceConnected = onBluetoothDeviceConnected;
      onBluetoothDeviceConnectedBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (forcedBuildStage == STAGE_INITIALIZING) attributes.add("forced");
      if (onBluetoothDeviceConnectedBuildStage == STAGE_INITIALIZING) attributes.add("onBluetoothDeviceConnected");
      return "Cannot build OpenBluetoothSettingsMethod, attribute initializers form cycle " + attributes;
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
    InitShim shim = this.initShim;
    return shim != null
        ? shim.forced()
        : this.forced;
  }

  /**
   * @return The value of the {@code onBluetoothDeviceConnected} attribute
   */
  @JsonProperty("onBluetoothDeviceConnected")
  @Override
  public List<Method> onBluetoothDeviceConnected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onBluetoothDeviceConnected()
        : this.onBluetoothDeviceConnected;
  }

  /**
   * @return The value of the {@code showWhenDeviceIsConnected} attribute
   */
  @JsonProperty(required = true, value = "showWhenDeviceIsConnected")
  @Override
  public Boolean showWhenDeviceIsConnected() {
    return showWhenDeviceIsConnected;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link OpenBluetoothSettingsMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableOpenBluetoothSettingsMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableOpenBluetoothSettingsMethod(newValue, this.forced, this.onBluetoothDeviceConnected, this.showWhenDeviceIsConnected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link OpenBluetoothSettingsMethod#forced() forced} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableOpenBluetoothSettingsMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableOpenBluetoothSettingsMethod(this.queue, newValue, this.onBluetoothDeviceConnected, this.showWhenDeviceIsConnected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link OpenBluetoothSettingsMethod#onBluetoothDeviceConnected() onBluetoothDeviceConnected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableOpenBluetoothSettingsMethod withOnBluetoothDeviceConnected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableOpenBluetoothSettingsMethod(this.queue, this.forced, newValue, this.showWhenDeviceIsConnected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link OpenBluetoothSettingsMethod#onBluetoothDeviceConnected() onBluetoothDeviceConnected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onBluetoothDeviceConnected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableOpenBluetoothSettingsMethod withOnBluetoothDeviceConnected(Iterable<? extends Method> elements) {
    if (this.onBluetoothDeviceConnected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableOpenBluetoothSettingsMethod(this.queue, this.forced, newValue, this.showWhenDeviceIsConnected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link OpenBluetoothSettingsMethod#showWhenDeviceIsConnected() showWhenDeviceIsConnected} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for showWhenDeviceIsConnected
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableOpenBluetoothSettingsMethod withShowWhenDeviceIsConnected(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "showWhenDeviceIsConnected");
    if (this.showWhenDeviceIsConnected.equals(newValue)) return this;
    return new ImmutableOpenBluetoothSettingsMethod(this.queue, this.forced, this.onBluetoothDeviceConnected, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableOpenBluetoothSettingsMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableOpenBluetoothSettingsMethod
        && equalsByValue((ImmutableOpenBluetoothSettingsMethod) another);
  }

  private boolean equalsByValue(ImmutableOpenBluetoothSettingsMethod other) {
    return queue.equals(other.queue)
        && forced.equals(other.forced)
        && onBluetoothDeviceConnected.equals(other.onBluetoothDeviceConnected)
        && showWhenDeviceIsConnected.equals(other.showWhenDeviceIsConnected);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code onBluetoothDeviceConnected}, {@code showWhenDeviceIsConnected}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + onBluetoothDeviceConnected.hashCode();
    h += (h << 5) + showWhenDeviceIsConnected.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code OpenBluetoothSettingsMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "OpenBluetoothSettingsMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", onBluetoothDeviceConnected=" + onBluetoothDeviceConnected
        + ", showWhenDeviceIsConnected=" + showWhenDeviceIsConnected
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @JsonDeserialize
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @Generated(from = "OpenBluetoothSettingsMethod", generator = "Immutables")
  public static final class Json extends OpenBluetoothSettingsMethod {
    @JsonIgnore
    Queue _queue;
    @JsonIgnore
    Boolean _forced;
    @JsonIgnore
    List<Method> _onBluetoothDeviceConnected = Collections.emptyList();
    @JsonIgnore
    boolean onBluetoothDeviceConnectedIsSet;
    @JsonIgnore
    Boolean _showWhenDeviceIsConnected;
    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }
    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }
    @JsonProperty("onBluetoothDeviceConnected")
    public void setOnBluetoothDeviceConnected(List<Method> onBluetoothDeviceConnected) {
      this._onBluetoothDeviceConnected = onBluetoothDeviceConnected;
      this.onBluetoothDeviceConnectedIsSet = onBluetoothDeviceConnected != null;
    }
    @JsonProperty(required = true, value = "showWhenDeviceIsConnected")
    public void setShowWhenDeviceIsConnected(Boolean showWhenDeviceIsConnected) {
      this._showWhenDeviceIsConnected = showWhenDeviceIsConnected;
    }
    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onBluetoothDeviceConnected() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean showWhenDeviceIsConnected() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableOpenBluetoothSettingsMethod fromJson(Json json) {
    ImmutableOpenBluetoothSettingsMethod.Builder builder = ImmutableOpenBluetoothSettingsMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json.onBluetoothDeviceConnectedIsSet) {
      builder.addAllOnBluetoothDeviceConnected(json._onBluetoothDeviceConnected);
    }
    if (json._showWhenDeviceIsConnected != null) {
      builder.showWhenDeviceIsConnected(json._showWhenDeviceIsConnected);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link OpenBluetoothSettingsMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable OpenBluetoothSettingsMethod instance
   */
  public static ImmutableOpenBluetoothSettingsMethod copyOf(OpenBluetoothSettingsMethod instance) {
    if (instance instanceof ImmutableOpenBluetoothSettingsMethod) {
      return (ImmutableOpenBluetoothSettingsMethod) instance;
    }
    return ImmutableOpenBluetoothSettingsMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableOpenBluetoothSettingsMethod ImmutableOpenBluetoothSettingsMethod}.
   * <pre>
   * ImmutableOpenBluetoothSettingsMethod.builder()
   *    .queue(Queue) // required {@link OpenBluetoothSettingsMethod#queue() queue}
   *    .forced(Boolean) // optional {@link OpenBluetoothSettingsMethod#forced() forced}
   *    .addOnBluetoothDeviceConnected(Method) // {@link OpenBluetoothSettingsMethod#onBluetoothDeviceConnected() onBluetoothDeviceConnected} elements
   *    .addAllOnBluetoothDeviceConnected(Iterable&amp;lt;? extends Method&amp;gt;) // add all elements from the iterable
   *    .showWhenDeviceIsConnected(Boolean) // required {@link OpenBluetoothSettingsMethod#showWhenDeviceIsConnected() showWhenDeviceIsConnected}
   *    .build();
   * </pre>
   * @return A new ImmutableOpenBluetoothSettingsMethod builder
   */
  public static ImmutableOpenBluetoothSettingsMethod.Builder builder() {
    return new ImmutableOpenBluetoothSettingsMethod.Builder();
  }

  /**
   * Copies the elements into a new list; optionally rejects or skips null elements.
   */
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

  /**
   * Wraps the list as unmodifiable; when {@code clone} is set, larger lists are copied first.
   */
  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
    switch (list.size()) {
    case 0:
      return Collections.emptyList();
    case 1:
      return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<T>(list));
      }
      if (list instanceof ArrayList<?>) {
        ((ArrayList<?>) list).trimToSize();
      }
      return Collections.unmodifiableList(list);
    }
  }

  /**
   * Builds instances of type {@link ImmutableOpenBluetoothSettingsMethod ImmutableOpenBluetoothSettingsMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "OpenBluetoothSettingsMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_SHOW_WHEN_DEVICE_IS_CONNECTED = 0x2L;
    private static final long OPT_BIT_ON_BLUETOOTH_DEVICE_CONNECTED = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private Queue queue;
    private Boolean forced;
    private List<Method> onBluetoothDeviceConnected = new ArrayList<Method>();
    private Boolean showWhenDeviceIsConnected;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code OpenBluetoothSettingsMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Collection elements will be added to the collection attributes of the builder.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(OpenBluetoothSettingsMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Method} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof OpenBluetoothSettingsMethod) {
        OpenBluetoothSettingsMethod instance = (OpenBluetoothSettingsMethod) object;
        showWhenDeviceIsConnected(instance.showWhenDeviceIsConnected());
        addAllOnBluetoothDeviceConnected(instance.onBluetoothDeviceConnected());
        forced(instance.forced());
        queue(instance.queue());
        bits |= 0x3L;
      }
      if ((bits & 0x1L) == 0) {
        if (object instanceof Method) {
          Method instance = (Method) object;
          forced(instance.forced());
          bits |= 0x1L;
        }
      }
      if ((bits & 0x2L) == 0) {
        if (object instanceof Method) {
          Method instance = (Method) object;
          queue(instance.queue());
        }
      }
    }

    /**
     * Sets the value for the {@link OpenBluetoothSettingsMethod#queue() queue} attribute.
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
     * Sets the value for the {@link OpenBluetoothSettingsMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Adds one element to {@link OpenBluetoothSettingsMethod#onBluetoothDeviceConnected() onBluetoothDeviceConnected} list.
     * @param element A onBluetoothDeviceConnected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBluetoothDeviceConnected(Method element) {
      this.onBluetoothDeviceConnected.add(Objects.requireNonNull(element, "onBluetoothDeviceConnected element"));
      optBits |= OPT_BIT_ON_BLUETOOTH_DEVICE_CONNECTED;
      return this;
    }

    /**
     * Adds elements to {@link OpenBluetoothSettingsMethod#onBluetoothDeviceConnected() onBluetoothDeviceConnected} list.
     * @param elements An array of onBluetoothDeviceConnected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBluetoothDeviceConnected(Method... elements) {
      for (Method element : elements) {
        this.onBluetoothDeviceConnected.add(Objects.requireNonNull(element, "onBluetoothDeviceConnected element"));
      }
      optBits |= OPT_BIT_ON_BLUETOOTH_DEVICE_CONNECTED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link OpenBluetoothSettingsMethod#onBluetoothDeviceConnected() onBluetoothDeviceConnected} list.
     * @param elements An iterable of onBluetoothDeviceConnected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onBluetoothDeviceConnected")
    public final Builder onBluetoothDeviceConnected(Iterable<? extends Method> elements) {
      this.onBluetoothDeviceConnected.clear();
      return addAllOnBluetoothDeviceConnected(elements);
    }

    /**
     * Adds elements to {@link OpenBluetoothSettingsMethod#onBluetoothDeviceConnected() onBluetoothDeviceConnected} list.
     * @param elements An iterable of onBluetoothDeviceConnected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnBluetoothDeviceConnected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onBluetoothDeviceConnected.add(Objects.requireNonNull(element, "onBluetoothDeviceConnected element"));
      }
      optBits |= OPT_BIT_ON_BLUETOOTH_DEVICE_CONNECTED;
      return this;
    }

    /**
     * Sets the value for the {@link OpenBluetoothSettingsMethod#showWhenDeviceIsConnected() showWhenDeviceIsConnected} attribute.
     * @param showWhenDeviceIsConnected The value for showWhenDeviceIsConnected 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "showWhenDeviceIsConnected")
    public final Builder showWhenDeviceIsConnected(Boolean showWhenDeviceIsConnected) {
      this.showWhenDeviceIsConnected = Objects.requireNonNull(showWhenDeviceIsConnected, "showWhenDeviceIsConnected");
      initBits &= ~INIT_BIT_SHOW_WHEN_DEVICE_IS_CONNECTED;
      return this;
    }

    /**
     * Builds a new {@link ImmutableOpenBluetoothSettingsMethod ImmutableOpenBluetoothSettingsMethod}.
     * @return An immutable instance of OpenBluetoothSettingsMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableOpenBluetoothSettingsMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableOpenBluetoothSettingsMethod(this);
    }

    private boolean onBluetoothDeviceConnectedIsSet() {
      return (optBits & OPT_BIT_ON_BLUETOOTH_DEVICE_CONNECTED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_SHOW_WHEN_DEVICE_IS_CONNECTED) != 0) attributes.add("showWhenDeviceIsConnected");
      return "Cannot build OpenBluetoothSettingsMethod, some of required attributes are not set " + attributes;
    }
  }
}
