package MelviVo.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;

import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.ButtonElement;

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
 * A value immutable implementation of {@link SetTransportDownloadButtonMethod}.
 * <p>Use the builder to create immutable instances:
 * {@code ImmutableSetTransportDownloadButtonMethod.builder()}.
 */
@Generated(from = "SetTransportDownloadButtonMethod", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableSetTransportDownloadButtonMethod
    extends SetTransportDownloadButtonMethod {
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;
  @SuppressWarnings("Immutable")
  private transient volatile InitShim initShim = new InitShim();
  private final Queue queue;
  private final Boolean forced;
  private final ButtonElement transportDownloadButton;
  private final List<Method> onTransportDownloadButtonViewed;

  private ImmutableSetTransportDownloadButtonMethod(Builder builder) {
    this.queue = builder.queue;
    this.transportDownloadButton = builder.transportDownloadButton;
    if (builder.forced != null) {
      initShim.forced(builder.forced);
    }
    if (builder.onTransportDownloadButtonViewedIsSet()) {
      initShim.onTransportDownloadButtonViewed(createUnmodifiableList(true, builder.onTransportDownloadButtonViewed));
    }
    this.forced = initShim.forced();
    this.onTransportDownloadButtonViewed = initShim.onTransportDownloadButtonViewed();
    this.initShim = null;
  }

  private ImmutableSetTransportDownloadButtonMethod(
      Queue queue,
      Boolean forced,
      ButtonElement transportDownloadButton,
      List<Method> onTransportDownloadButtonViewed) {
    this.queue = queue;
    this.forced = forced;
    this.transportDownloadButton = transportDownloadButton;
    this.onTransportDownloadButtonViewed = onTransportDownloadButtonViewed;
    this.initShim = null;
  }

  @Generated(from = "SetTransportDownloadButtonMethod", generator = "Immutables")
  public final class InitShim {
    private byte forcedBuildStage = STAGE_UNINITIALIZED;
    private Boolean forced;

    private InitShim() {
    }

    public Boolean forced() {
      if (forcedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (forcedBuildStage == STAGE_UNINITIALIZED) {
        forcedBuildStage = STAGE_INITIALIZING;
        this.forced = Objects.requireNonNull(ImmutableSetTransportDownloadButtonMethod.super.forced(), "forced");
        forcedBuildStage = STAGE_INITIALIZED;
      }
      return this.forced;
    }

    public void forced(Boolean forced) {
      this.forced = forced;
      forcedBuildStage = STAGE_INITIALIZED;
    }

    private byte onTransportDownloadButtonViewedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onTransportDownloadButtonViewed;

    public List<Method> onTransportDownloadButtonViewed() {
      if (onTransportDownloadButtonViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onTransportDownloadButtonViewedBuildStage == STAGE_UNINITIALIZED) {
        onTransportDownloadButtonViewedBuildStage = STAGE_INITIALIZING;
        this.onTransportDownloadButtonViewed = createUnmodifiableList(false, createSafeList(ImmutableSetTransportDownloadButtonMethod.super.onTransportDownloadButtonViewed(), true, false));
        onTransportDownloadButtonViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onTransportDownloadButtonViewed;
    }

    public void onTransportDownloadButtonViewed(List<Method> onTransportDownloadButtonViewed) {
      this.onTransportDownloadButtonViewed = onTransportDownloadButtonViewed;
      onTransportDownloadButtonViewedBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (forcedBuildStage == STAGE_INITIALIZING) attributes.add("forced");
      if (onTransportDownloadButtonViewedBuildStage == STAGE_INITIALIZING) attributes.add("onTransportDownloadButtonViewed");
      return "Cannot build SetTransportDownloadButtonMethod, attribute initializers form cycle " + attributes;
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
   * @return The value of the {@code transportDownloadButton} attribute
   */
  @JsonProperty(required = true, value = "transportDownloadButton")
  @Override
  public ButtonElement transportDownloadButton() {
    return transportDownloadButton;
  }

  /**
   * @return The value of the {@code onTransportDownloadButtonViewed} attribute
   */
  @JsonProperty("onTransportDownloadButtonViewed")
  @Override
  public List<Method> onTransportDownloadButtonViewed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onTransportDownloadButtonViewed()
        : this.onTransportDownloadButtonViewed;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetTransportDownloadButtonMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableSetTransportDownloadButtonMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableSetTransportDownloadButtonMethod(newValue, this.forced, this.transportDownloadButton, this.onTransportDownloadButtonViewed);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetTransportDownloadButtonMethod#forced() forced} attribute.
   * A value equality check (by {@code equals}) is used to determine whether to return
   * {@code this} or a new copied instance.
   * @param value A new value for forced
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableSetTransportDownloadButtonMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableSetTransportDownloadButtonMethod(this.queue, newValue, this.transportDownloadButton, this.onTransportDownloadButtonViewed);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetTransportDownloadButtonMethod#transportDownloadButton() transportDownloadButton} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for transportDownloadButton
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableSetTransportDownloadButtonMethod withTransportDownloadButton(ButtonElement value) {
    if (this.transportDownloadButton == value) return this;
    ButtonElement newValue = Objects.requireNonNull(value, "transportDownloadButton");
    return new ImmutableSetTransportDownloadButtonMethod(this.queue, this.forced, newValue, this.onTransportDownloadButtonViewed);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SetTransportDownloadButtonMethod#onTransportDownloadButtonViewed() onTransportDownloadButtonViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSetTransportDownloadButtonMethod withOnTransportDownloadButtonViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSetTransportDownloadButtonMethod(this.queue, this.forced, this.transportDownloadButton, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SetTransportDownloadButtonMethod#onTransportDownloadButtonViewed() onTransportDownloadButtonViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onTransportDownloadButtonViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSetTransportDownloadButtonMethod withOnTransportDownloadButtonViewed(Iterable<? extends Method> elements) {
    if (this.onTransportDownloadButtonViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSetTransportDownloadButtonMethod(this.queue, this.forced, this.transportDownloadButton, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSetTransportDownloadButtonMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSetTransportDownloadButtonMethod
        && equalsByValue((ImmutableSetTransportDownloadButtonMethod) another);
  }

  private boolean equalsByValue(ImmutableSetTransportDownloadButtonMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && transportDownloadButton.equals(another.transportDownloadButton)
        && onTransportDownloadButtonViewed.equals(another.onTransportDownloadButtonViewed);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code transportDownloadButton}, {@code onTransportDownloadButtonViewed}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + transportDownloadButton.hashCode();
    h += (h << 5) + onTransportDownloadButtonViewed.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SetTransportDownloadButtonMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SetTransportDownloadButtonMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", transportDownloadButton=" + transportDownloadButton
        + ", onTransportDownloadButtonViewed=" + onTransportDownloadButtonViewed
        + "}";
  }

  /**
   * Creates a builder for {@link ImmutableSetTransportDownloadButtonMethod ImmutableSetTransportDownloadButtonMethod}.
   * <pre>
   * ImmutableSetTransportDownloadButtonMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link SetTransportDownloadButtonMethod#queue() queue}
   *    .forced(Boolean) // optional {@link SetTransportDownloadButtonMethod#forced() forced}
   *    .transportDownloadButton(Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.ButtonElement) // required {@link SetTransportDownloadButtonMethod#transportDownloadButton() transportDownloadButton}
   *    .addOnTransportDownloadButtonViewed(CoreInterface.v1_0.Method) // {@link SetTransportDownloadButtonMethod#onTransportDownloadButtonViewed() onTransportDownloadButtonViewed} elements
   *    .build();
   * </pre>
   * @return A new ImmutableSetTransportDownloadButtonMethod builder
   */
  public static ImmutableSetTransportDownloadButtonMethod.Builder builder() {
    return new ImmutableSetTransportDownloadButtonMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSetTransportDownloadButtonMethod ImmutableSetTransportDownloadButtonMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SetTransportDownloadButtonMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_TRANSPORT_DOWNLOAD_BUTTON = 0x2L;
    private static final long OPT_BIT_ON_TRANSPORT_DOWNLOAD_BUTTON_VIEWED = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private Queue queue;
    private Boolean forced;
    private ButtonElement transportDownloadButton;
    private List<Method> onTransportDownloadButtonViewed = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CoreInterface.v1_0.Method} instance.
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
     * Fill a builder with attribute values from the provided {@code MelviVo.v1_0.SetTransportDownloadButtonMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SetTransportDownloadButtonMethod instance) {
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
      if (object instanceof SetTransportDownloadButtonMethod) {
        SetTransportDownloadButtonMethod instance = (SetTransportDownloadButtonMethod) object;
        addAllOnTransportDownloadButtonViewed(instance.onTransportDownloadButtonViewed());
        if ((bits & 0x1L) == 0) {
          forced(instance.forced());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          queue(instance.queue());
        }
        transportDownloadButton(instance.transportDownloadButton());
      }
    }

    /**
     * Initializes the value for the {@link SetTransportDownloadButtonMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link SetTransportDownloadButtonMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link SetTransportDownloadButtonMethod#transportDownloadButton() transportDownloadButton} attribute.
     * @param transportDownloadButton The value for transportDownloadButton 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "transportDownloadButton")
    public final Builder transportDownloadButton(ButtonElement transportDownloadButton) {
      this.transportDownloadButton = Objects.requireNonNull(transportDownloadButton, "transportDownloadButton");
      initBits &= ~INIT_BIT_TRANSPORT_DOWNLOAD_BUTTON;
      return this;
    }

    /**
     * Adds one element to {@link SetTransportDownloadButtonMethod#onTransportDownloadButtonViewed() onTransportDownloadButtonViewed} list.
     * @param element A onTransportDownloadButtonViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnTransportDownloadButtonViewed(Method element) {
      this.onTransportDownloadButtonViewed.add(Objects.requireNonNull(element, "onTransportDownloadButtonViewed element"));
      optBits |= OPT_BIT_ON_TRANSPORT_DOWNLOAD_BUTTON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link SetTransportDownloadButtonMethod#onTransportDownloadButtonViewed() onTransportDownloadButtonViewed} list.
     * @param elements An array of onTransportDownloadButtonViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnTransportDownloadButtonViewed(Method... elements) {
      for (Method element : elements) {
        this.onTransportDownloadButtonViewed.add(Objects.requireNonNull(element, "onTransportDownloadButtonViewed element"));
      }
      optBits |= OPT_BIT_ON_TRANSPORT_DOWNLOAD_BUTTON_VIEWED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link SetTransportDownloadButtonMethod#onTransportDownloadButtonViewed() onTransportDownloadButtonViewed} list.
     * @param elements An iterable of onTransportDownloadButtonViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onTransportDownloadButtonViewed")
    public final Builder onTransportDownloadButtonViewed(Iterable<? extends Method> elements) {
      this.onTransportDownloadButtonViewed.clear();
      return addAllOnTransportDownloadButtonViewed(elements);
    }

    /**
     * Adds elements to {@link SetTransportDownloadButtonMethod#onTransportDownloadButtonViewed() onTransportDownloadButtonViewed} list.
     * @param elements An iterable of onTransportDownloadButtonViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnTransportDownloadButtonViewed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onTransportDownloadButtonViewed.add(Objects.requireNonNull(element, "onTransportDownloadButtonViewed element"));
      }
      optBits |= OPT_BIT_ON_TRANSPORT_DOWNLOAD_BUTTON_VIEWED;
      return this;
    }

    private boolean onTransportDownloadButtonViewedIsSet() {
      return (optBits & OPT_BIT_ON_TRANSPORT_DOWNLOAD_BUTTON_VIEWED) != 0;
    }

    /**
     * Builds a new {@link ImmutableSetTransportDownloadButtonMethod ImmutableSetTransportDownloadButtonMethod}.
     * @return An immutable instance of SetTransportDownloadButtonMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSetTransportDownloadButtonMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSetTransportDownloadButtonMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_TRANSPORT_DOWNLOAD_BUTTON) != 0) attributes.add("transportDownloadButton");
      return "Cannot build SetTransportDownloadButtonMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Creates an immutable copy of a {@link SetTransportDownloadButtonMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SetTransportDownloadButtonMethod instance
   */
  public static ImmutableSetTransportDownloadButtonMethod copyOf(SetTransportDownloadButtonMethod instance) {
    if (instance instanceof ImmutableSetTransportDownloadButtonMethod) {
      return (ImmutableSetTransportDownloadButtonMethod) instance;
    }
    return ImmutableSetTransportDownloadButtonMethod.builder()
        .from(instance)
        .build();
  }

  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "SetTransportDownloadButtonMethod", generator = "Immutables")
  public static final class Json extends SetTransportDownloadButtonMethod {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;
    @JsonIgnore ButtonElement _transportDownloadButton;
    @JsonIgnore boolean onTransportDownloadButtonViewedIsSet;
    @JsonIgnore List<Method> _onTransportDownloadButtonViewed = Collections.emptyList();
    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }
    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }
    @JsonProperty(required = true, value = "transportDownloadButton")
    public void setTransportDownloadButton(ButtonElement transportDownloadButton) {
      this._transportDownloadButton = transportDownloadButton;
    }
    @JsonProperty("onTransportDownloadButtonViewed")
    public void setOnTransportDownloadButtonViewed(List<Method> onTransportDownloadButtonViewed) {
      this._onTransportDownloadButtonViewed = onTransportDownloadButtonViewed;
      this.onTransportDownloadButtonViewedIsSet = onTransportDownloadButtonViewed != null;
    }
    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public ButtonElement transportDownloadButton() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onTransportDownloadButtonViewed() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method, it is used by JSON integration
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableSetTransportDownloadButtonMethod fromJson(Json json) {
    ImmutableSetTransportDownloadButtonMethod.Builder builder = ImmutableSetTransportDownloadButtonMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._transportDownloadButton != null) {
      builder.transportDownloadButton(json._transportDownloadButton);
    }
    if (json.onTransportDownloadButtonViewedIsSet) {
      builder.addAllOnTransportDownloadButtonViewed(json._onTransportDownloadButtonViewed);
    }
    return builder.build();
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
        return Collections.unmodifiableList(new ArrayList<T>(list));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }
}
