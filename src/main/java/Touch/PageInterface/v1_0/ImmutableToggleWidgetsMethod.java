package Touch.PageInterface.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;

import Touch.WidgetsInterface.v1_0.WidgetElement;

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

@Generated(from = "ToggleWidgetsMethod", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableToggleWidgetsMethod extends ToggleWidgetsMethod {
  private transient volatile ImmutableToggleWidgetsMethod.InitShim initShim =
      new ImmutableToggleWidgetsMethod.InitShim();

  private final Queue queue;
  private final Boolean forced;
  private final List<WidgetElement> widgets;
  private final String widgetId;
  private final boolean shouldScroll;
  private final boolean shouldPerformWithAnimation;
  private final AddWidgetsToTemplateMethod onAdd;
  private final RemoveWidgetsFromTemplateMethod onRemove;

  private ImmutableToggleWidgetsMethod(ImmutableToggleWidgetsMethod.Builder builder) {
    this.queue = builder.queue;
    this.widgets = createUnmodifiableList(true, builder.widgets);
    this.widgetId = builder.widgetId;
    if (builder.forced != null) {
      initShim.forced(builder.forced);
    }
    if (builder.shouldScrollIsSet()) {
      initShim.shouldScroll(builder.shouldScroll);
    }
    if (builder.shouldPerformWithAnimationIsSet()) {
      initShim.shouldPerformWithAnimation(builder.shouldPerformWithAnimation);
    }
    if (builder.onAdd != null) {
      initShim.onAdd(builder.onAdd);
    }
    if (builder.onRemove != null) {
      initShim.onRemove(builder.onRemove);
    }
    this.forced = initShim.forced();
    this.shouldScroll = initShim.shouldScroll();
    this.shouldPerformWithAnimation = initShim.shouldPerformWithAnimation();
    this.onAdd = initShim.onAdd();
    this.onRemove = initShim.onRemove();
    this.initShim = null;
  }

  private ImmutableToggleWidgetsMethod(
      Queue queue,
      Boolean forced,
      List<WidgetElement> widgets,
      String widgetId,
      boolean shouldScroll,
      boolean shouldPerformWithAnimation,
      AddWidgetsToTemplateMethod onAdd,
      RemoveWidgetsFromTemplateMethod onRemove) {
    this.queue = queue;
    this.forced = forced;
    this.widgets = widgets;
    this.widgetId = widgetId;
    this.shouldScroll = shouldScroll;
    this.shouldPerformWithAnimation = shouldPerformWithAnimation;
    this.onAdd = onAdd;
    this.onRemove = onRemove;
    this.initShim = null;
  }

  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;

  @Generated(from = "ToggleWidgetsMethod", generator = "Immutables")
  public final class InitShim {
    private byte forcedBuildStage = STAGE_UNINITIALIZED;
    private Boolean forced;

    public Boolean forced() {
      if (forcedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (forcedBuildStage == STAGE_UNINITIALIZED) {
        forcedBuildStage = STAGE_INITIALIZING;
        this.forced = Objects.requireNonNull(ImmutableToggleWidgetsMethod.super.forced(), "forced");
        forcedBuildStage = STAGE_INITIALIZED;
      }
      return this.forced;
    }

    public void forced(Boolean forced) {
      this.forced = forced;
      forcedBuildStage = STAGE_INITIALIZED;
    }

    private byte shouldScrollBuildStage = STAGE_UNINITIALIZED;
    private boolean shouldScroll;

    public boolean shouldScroll() {
      if (shouldScrollBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (shouldScrollBuildStage == STAGE_UNINITIALIZED) {
        shouldScrollBuildStage = STAGE_INITIALIZING;
        this.shouldScroll = ImmutableToggleWidgetsMethod.super.shouldScroll();
        shouldScrollBuildStage = STAGE_INITIALIZED;
      }
      return this.shouldScroll;
    }

    public void shouldScroll(boolean shouldScroll) {
      this.shouldScroll = shouldScroll;
      shouldScrollBuildStage = STAGE_INITIALIZED;
    }

    private byte shouldPerformWithAnimationBuildStage = STAGE_UNINITIALIZED;
    private boolean shouldPerformWithAnimation;

    public boolean shouldPerformWithAnimation() {
      if (shouldPerformWithAnimationBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (shouldPerformWithAnimationBuildStage == STAGE_UNINITIALIZED) {
        shouldPerformWithAnimationBuildStage = STAGE_INITIALIZING;
        this.shouldPerformWithAnimation = ImmutableToggleWidgetsMethod.super.shouldPerformWithAnimation();
        shouldPerformWithAnimationBuildStage = STAGE_INITIALIZED;
      }
      return this.shouldPerformWithAnimation;
    }

    public void shouldPerformWithAnimation(boolean shouldPerformWithAnimation) {
      this.shouldPerformWithAnimation = shouldPerformWithAnimation;
      shouldPerformWithAnimationBuildStage = STAGE_INITIALIZED;
    }

    private byte onAddBuildStage = STAGE_UNINITIALIZED;
    private AddWidgetsToTemplateMethod onAdd;

    public AddWidgetsToTemplateMethod onAdd() {
      if (onAddBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onAddBuildStage == STAGE_UNINITIALIZED) {
        onAddBuildStage = STAGE_INITIALIZING;
        this.onAdd = Objects.requireNonNull(ImmutableToggleWidgetsMethod.super.onAdd(), "onAdd");
        onAddBuildStage = STAGE_INITIALIZED;
      }
      return this.onAdd;
    }

    public void onAdd(AddWidgetsToTemplateMethod onAdd) {
      this.onAdd = onAdd;
      onAddBuildStage = STAGE_INITIALIZED;
    }

    private byte onRemoveBuildStage = STAGE_UNINITIALIZED;
    private RemoveWidgetsFromTemplateMethod onRemove;

    public RemoveWidgetsFromTemplateMethod onRemove() {
      if (onRemoveBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onRemoveBuildStage == STAGE_UNINITIALIZED) {
        onRemoveBuildStage = STAGE_INITIALIZING;
        this.onRemove = Objects.requireNonNull(ImmutableToggleWidgetsMethod.super.onRemove(), "onRemove");
        onRemoveBuildStage = STAGE_INITIALIZED;
      }
      return this.onRemove;
    }

    public void onRemove(RemoveWidgetsFromTemplateMethod onRemove) {
      this.onRemove = onRemove;
      onRemoveBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (forcedBuildStage == STAGE_INITIALIZING) attributes.add("forced");
      if (shouldScrollBuildStage == STAGE_INITIALIZING) attributes.add("shouldScroll");
      if (shouldPerformWithAnimationBuildStage == STAGE_INITIALIZING) attributes.add("shouldPerformWithAnimation");
      if (onAddBuildStage == STAGE_INITIALIZING) attributes.add("onAdd");
      if (onRemoveBuildStage == STAGE_INITIALIZING) attributes.add("onRemove");
      return "Cannot build ToggleWidgetsMethod, attribute initializers form cycle " + attributes;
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
   * @return The value of the {@code widgets} attribute
   */
  @JsonProperty("widgets")
  @Override
  public List<WidgetElement> widgets() {
    return widgets;
  }

  /**
   * @return The value of the {@code widgetId} attribute
   */
  @JsonProperty("widgetId")
  @Override
  public String widgetId() {
    return widgetId;
  }

  /**
   * @return The value of the {@code shouldScroll} attribute
   */
  @JsonProperty("shouldScroll")
  @Override
  public boolean shouldScroll() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.shouldScroll()
        : this.shouldScroll;
  }

  /**
   * @return The value of the {@code shouldPerformWithAnimation} attribute
   */
  @JsonProperty("shouldPerformWithAnimation")
  @Override
  public boolean shouldPerformWithAnimation() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.shouldPerformWithAnimation()
        : this.shouldPerformWithAnimation;
  }

  /**
   * @return The value of the {@code onAdd} attribute
   */
  @JsonProperty("onAdd")
  @Override
  public AddWidgetsToTemplateMethod onAdd() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onAdd()
        : this.onAdd;
  }

  /**
   * @return The value of the {@code onRemove} attribute
   */
  @JsonProperty("onRemove")
  @Override
  public RemoveWidgetsFromTemplateMethod onRemove() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onRemove()
        : this.onRemove;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ToggleWidgetsMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableToggleWidgetsMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableToggleWidgetsMethod(
        newValue,
        this.forced,
        this.widgets,
        this.widgetId,
        this.shouldScroll,
        this.shouldPerformWithAnimation,
        this.onAdd,
        this.onRemove);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ToggleWidgetsMethod#forced() forced} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableToggleWidgetsMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableToggleWidgetsMethod(
        this.queue,
        newValue,
        this.widgets,
        this.widgetId,
        this.shouldScroll,
        this.shouldPerformWithAnimation,
        this.onAdd,
        this.onRemove);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ToggleWidgetsMethod#widgets() widgets}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableToggleWidgetsMethod withWidgets(WidgetElement... elements) {
    List<WidgetElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableToggleWidgetsMethod(
        this.queue,
        this.forced,
        newValue,
        this.widgetId,
        this.shouldScroll,
        this.shouldPerformWithAnimation,
        this.onAdd,
        this.onRemove);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ToggleWidgetsMethod#widgets() widgets}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of widgets elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableToggleWidgetsMethod withWidgets(Iterable<? extends WidgetElement> elements) {
    if (this.widgets == elements) return this;
    List<WidgetElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableToggleWidgetsMethod(
        this.queue,
        this.forced,
        newValue,
        this.widgetId,
        this.shouldScroll,
        this.shouldPerformWithAnimation,
        this.onAdd,
        this.onRemove);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ToggleWidgetsMethod#widgetId() widgetId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for widgetId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableToggleWidgetsMethod withWidgetId(String value) {
    if (Objects.equals(this.widgetId, value)) return this;
    return new ImmutableToggleWidgetsMethod(
        this.queue,
        this.forced,
        this.widgets,
        value,
        this.shouldScroll,
        this.shouldPerformWithAnimation,
        this.onAdd,
        this.onRemove);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ToggleWidgetsMethod#shouldScroll() shouldScroll} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for shouldScroll
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableToggleWidgetsMethod withShouldScroll(boolean value) {
    if (this.shouldScroll == value) return this;
    return new ImmutableToggleWidgetsMethod(
        this.queue,
        this.forced,
        this.widgets,
        this.widgetId,
        value,
        this.shouldPerformWithAnimation,
        this.onAdd,
        this.onRemove);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ToggleWidgetsMethod#shouldPerformWithAnimation() shouldPerformWithAnimation} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for shouldPerformWithAnimation
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableToggleWidgetsMethod withShouldPerformWithAnimation(boolean value) {
    if (this.shouldPerformWithAnimation == value) return this;
    return new ImmutableToggleWidgetsMethod(
        this.queue,
        this.forced,
        this.widgets,
        this.widgetId,
        this.shouldScroll,
        value,
        this.onAdd,
        this.onRemove);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ToggleWidgetsMethod#onAdd() onAdd} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for onAdd
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableToggleWidgetsMethod withOnAdd(AddWidgetsToTemplateMethod value) {
    if (this.onAdd == value) return this;
    AddWidgetsToTemplateMethod newValue = Objects.requireNonNull(value, "onAdd");
    return new ImmutableToggleWidgetsMethod(
        this.queue,
        this.forced,
        this.widgets,
        this.widgetId,
        this.shouldScroll,
        this.shouldPerformWithAnimation,
        newValue,
        this.onRemove);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ToggleWidgetsMethod#onRemove() onRemove} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for onRemove
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableToggleWidgetsMethod withOnRemove(RemoveWidgetsFromTemplateMethod value) {
    if (this.onRemove == value) return this;
    RemoveWidgetsFromTemplateMethod newValue = Objects.requireNonNull(value, "onRemove");
    return new ImmutableToggleWidgetsMethod(
        this.queue,
        this.forced,
        this.widgets,
        this.widgetId,
        this.shouldScroll,
        this.shouldPerformWithAnimation,
        this.onAdd,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableToggleWidgetsMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableToggleWidgetsMethod
        && equalsByValue((ImmutableToggleWidgetsMethod) another);
  }

  private boolean equalsByValue(ImmutableToggleWidgetsMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && widgets.equals(another.widgets)
        && Objects.equals(widgetId, another.widgetId)
        && shouldScroll == another.shouldScroll
        && shouldPerformWithAnimation == another.shouldPerformWithAnimation
        && onAdd.equals(another.onAdd)
        && onRemove.equals(another.onRemove);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code widgets}, {@code widgetId}, {@code shouldScroll}, {@code shouldPerformWithAnimation}, {@code onAdd}, {@code onRemove}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + widgets.hashCode();
    h += (h << 5) + Objects.hashCode(widgetId);
    h += (h << 5) + Boolean.hashCode(shouldScroll);
    h += (h << 5) + Boolean.hashCode(shouldPerformWithAnimation);
    h += (h << 5) + onAdd.hashCode();
    h += (h << 5) + onRemove.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ToggleWidgetsMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ToggleWidgetsMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", widgets=" + widgets
        + ", widgetId=" + widgetId
        + ", shouldScroll=" + shouldScroll
        + ", shouldPerformWithAnimation=" + shouldPerformWithAnimation
        + ", onAdd=" + onAdd
        + ", onRemove=" + onRemove
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link ToggleWidgetsMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ToggleWidgetsMethod instance
   */
  public static ImmutableToggleWidgetsMethod copyOf(ToggleWidgetsMethod instance) {
    if (instance instanceof ImmutableToggleWidgetsMethod) {
      return (ImmutableToggleWidgetsMethod) instance;
    }
    return ImmutableToggleWidgetsMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableToggleWidgetsMethod ImmutableToggleWidgetsMethod}.
   * <pre>
   * ImmutableToggleWidgetsMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link ToggleWidgetsMethod#queue() queue}
   *    .forced(Boolean) // optional {@link ToggleWidgetsMethod#forced() forced}
   *    .addWidgets|addAllWidgets(Touch.WidgetsInterface.v1_0.WidgetElement) // {@link ToggleWidgetsMethod#widgets() widgets} elements
   *    .widgetId(String | null) // nullable {@link ToggleWidgetsMethod#widgetId() widgetId}
   *    .shouldScroll(boolean) // optional {@link ToggleWidgetsMethod#shouldScroll() shouldScroll}
   *    .shouldPerformWithAnimation(boolean) // optional {@link ToggleWidgetsMethod#shouldPerformWithAnimation() shouldPerformWithAnimation}
   *    .onAdd(Touch.PageInterface.v1_0.AddWidgetsToTemplateMethod) // optional {@link ToggleWidgetsMethod#onAdd() onAdd}
   *    .onRemove(Touch.PageInterface.v1_0.RemoveWidgetsFromTemplateMethod) // optional {@link ToggleWidgetsMethod#onRemove() onRemove}
   *    .build();
   * </pre>
   * @return A new ImmutableToggleWidgetsMethod builder
   */
  public static ImmutableToggleWidgetsMethod.Builder builder() {
    return new ImmutableToggleWidgetsMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableToggleWidgetsMethod ImmutableToggleWidgetsMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ToggleWidgetsMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long OPT_BIT_SHOULD_SCROLL = 0x1L;
    private static final long OPT_BIT_SHOULD_PERFORM_WITH_ANIMATION = 0x2L;
    private long initBits = 0x1L;
    private long optBits;

    private Queue queue;
    private Boolean forced;
    private List<WidgetElement> widgets = new ArrayList<WidgetElement>();
    private String widgetId;
    private boolean shouldScroll;
    private boolean shouldPerformWithAnimation;
    private AddWidgetsToTemplateMethod onAdd;
    private RemoveWidgetsFromTemplateMethod onRemove;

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
     * Fill a builder with attribute values from the provided {@code ToggleWidgetsMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ToggleWidgetsMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long _bits = 0;
      if (object instanceof Method) {
        Method instance = (Method) object;
        if ((_bits & 0x1L) == 0) {
          forced(instance.forced());
          _bits |= 0x1L;
        }
        queue(instance.queue());
        _bits |= 0x2L;
      }
      if (object instanceof ToggleWidgetsMethod) {
        ToggleWidgetsMethod instance = (ToggleWidgetsMethod) object;
        if ((_bits & 0x1L) == 0) {
          forced(instance.forced());
          _bits |= 0x1L;
        }
        String widgetIdValue = instance.widgetId();
        if (widgetIdValue != null) {
          widgetId(widgetIdValue);
        }
        addAllWidgets(instance.widgets());
        onRemove(instance.onRemove());
        shouldScroll(instance.shouldScroll());
        onAdd(instance.onAdd());
        if ((_bits & 0x2L) == 0) {
          queue(instance.queue());
          _bits |= 0x2L;
        }
        shouldPerformWithAnimation(instance.shouldPerformWithAnimation());
      }
    }

    /**
     * Initializes the value for the {@link ToggleWidgetsMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link ToggleWidgetsMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Adds one element to {@link ToggleWidgetsMethod#widgets() widgets} list.
     * @param element A widgets element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addWidgets(WidgetElement element) {
      this.widgets.add(Objects.requireNonNull(element, "widgets element"));
      return this;
    }

    /**
     * Adds elements to {@link ToggleWidgetsMethod#widgets() widgets} list.
     * @param elements An array of widgets elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addWidgets(WidgetElement... elements) {
      for (WidgetElement element : elements) {
        this.widgets.add(Objects.requireNonNull(element, "widgets element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link ToggleWidgetsMethod#widgets() widgets} list.
     * @param elements An iterable of widgets elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("widgets")
    public final Builder widgets(Iterable<? extends WidgetElement> elements) {
      this.widgets.clear();
      return addAllWidgets(elements);
    }

    /**
     * Adds elements to {@link ToggleWidgetsMethod#widgets() widgets} list.
     * @param elements An iterable of widgets elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllWidgets(Iterable<? extends WidgetElement> elements) {
      for (WidgetElement element : elements) {
        this.widgets.add(Objects.requireNonNull(element, "widgets element"));
      }
      return this;
    }

    /**
     * Initializes the nullable value for {@link ToggleWidgetsMethod#widgetId() widgetId}.
     * @param widgetId The nullable value for widgetId
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("widgetId")
    public final Builder widgetId(String widgetId) {
      this.widgetId = widgetId;
      return this;
    }

    /**
     * Initializes the value for the {@link ToggleWidgetsMethod#shouldScroll() shouldScroll} attribute.
     * @param shouldScroll The value for shouldScroll 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("shouldScroll")
    public final Builder shouldScroll(boolean shouldScroll) {
      this.shouldScroll = shouldScroll;
      optBits |= OPT_BIT_SHOULD_SCROLL;
      return this;
    }

    /**
     * Initializes the value for the {@link ToggleWidgetsMethod#shouldPerformWithAnimation() shouldPerformWithAnimation} attribute.
     * @param shouldPerformWithAnimation The value for shouldPerformWithAnimation 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("shouldPerformWithAnimation")
    public final Builder shouldPerformWithAnimation(boolean shouldPerformWithAnimation) {
      this.shouldPerformWithAnimation = shouldPerformWithAnimation;
      optBits |= OPT_BIT_SHOULD_PERFORM_WITH_ANIMATION;
      return this;
    }

    /**
     * Initializes the value for the {@link ToggleWidgetsMethod#onAdd() onAdd} attribute.
     * @param onAdd The value for onAdd 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onAdd")
    public final Builder onAdd(AddWidgetsToTemplateMethod onAdd) {
      this.onAdd = Objects.requireNonNull(onAdd, "onAdd");
      return this;
    }

    /**
     * Initializes the value for the {@link ToggleWidgetsMethod#onRemove() onRemove} attribute.
     * @param onRemove The value for onRemove 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onRemove")
    public final Builder onRemove(RemoveWidgetsFromTemplateMethod onRemove) {
      this.onRemove = Objects.requireNonNull(onRemove, "onRemove");
      return this;
    }

    /**
     * Builds a new {@link ImmutableToggleWidgetsMethod ImmutableToggleWidgetsMethod}.
     * @return An immutable instance of ToggleWidgetsMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableToggleWidgetsMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableToggleWidgetsMethod(this);
    }

    private boolean shouldScrollIsSet() {
      return (optBits & OPT_BIT_SHOULD_SCROLL) != 0;
    }

    private boolean shouldPerformWithAnimationIsSet() {
      return (optBits & OPT_BIT_SHOULD_PERFORM_WITH_ANIMATION) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build ToggleWidgetsMethod, some of required attributes are not set " + attributes;
    }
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

  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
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


  /**
   * Builds an instance from its JSON-bound form; used by Jackson.
   * @param json The JSON-bound data
   * @return An immutable ToggleWidgetsMethod instance
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableToggleWidgetsMethod fromJson(Json json) {
    ImmutableToggleWidgetsMethod.Builder builder = ImmutableToggleWidgetsMethod.builder();
    if (json.queue != null) {
      builder.queue(json.queue);
    }
    if (json.forced != null) {
      builder.forced(json.forced);
    }
    if (json.widgets != null) {
      builder.addAllWidgets(json.widgets);
    }
    if (json.widgetId != null) {
      builder.widgetId(json.widgetId);
    }
    if (json.shouldScrollIsSet) {
      builder.shouldScroll(json.shouldScroll);
    }
    if (json.shouldPerformWithAnimationIsSet) {
      builder.shouldPerformWithAnimation(json.shouldPerformWithAnimation);
    }
    if (json.onAdd != null) {
      builder.onAdd(json.onAdd);
    }
    if (json.onRemove != null) {
      builder.onRemove(json.onRemove);
    }
    return builder.build();
  }

  /**
   * Json representation of {@code ToggleWidgetsMethod}.
   */
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "ToggleWidgetsMethod", generator = "Immutables")
  public static final class Json extends ToggleWidgetsMethod {
    @JsonIgnore Queue queue;
    @JsonIgnore Boolean forced = null;
    @JsonIgnore List<WidgetElement> widgets = Collections.emptyList();
    @JsonIgnore String widgetId = null;
    @JsonIgnore boolean shouldScroll;
    @JsonIgnore boolean shouldScrollIsSet;
    @JsonIgnore boolean shouldPerformWithAnimation;
    @JsonIgnore boolean shouldPerformWithAnimationIsSet;
    @JsonIgnore AddWidgetsToTemplateMethod onAdd = null;
    @JsonIgnore RemoveWidgetsFromTemplateMethod onRemove = null;

    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this.queue = queue;
    }

    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this.forced = forced;
    }

    @JsonProperty("widgets")
    public void setWidgets(List<WidgetElement> widgets) {
      this.widgets = widgets;
    }

    @JsonProperty("widgetId")
    public void setWidgetId(String widgetId) {
      this.widgetId = widgetId;
    }

    @JsonProperty("shouldScroll")
    public void setShouldScroll(boolean shouldScroll) {
      this.shouldScroll = shouldScroll;
      this.shouldScrollIsSet = true;
    }

    @JsonProperty("shouldPerformWithAnimation")
    public void setShouldPerformWithAnimation(boolean shouldPerformWithAnimation) {
      this.shouldPerformWithAnimation = shouldPerformWithAnimation;
      this.shouldPerformWithAnimationIsSet = true;
    }

    @JsonProperty("onAdd")
    public void setOnAdd(AddWidgetsToTemplateMethod onAdd) {
      this.onAdd = onAdd;
    }

    @JsonProperty("onRemove")
    public void setOnRemove(RemoveWidgetsFromTemplateMethod onRemove) {
      this.onRemove = onRemove;
    }

    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public List<WidgetElement> widgets() { throw new UnsupportedOperationException(); }
    @Override
    public String widgetId() { throw new UnsupportedOperationException(); }
    @Override
    public boolean shouldScroll() { throw new UnsupportedOperationException(); }
    @Override
    public boolean shouldPerformWithAnimation() { throw new UnsupportedOperationException(); }
    @Override
    public AddWidgetsToTemplateMethod onAdd() { throw new UnsupportedOperationException(); }
    @Override
    public RemoveWidgetsFromTemplateMethod onRemove() { throw new UnsupportedOperationException(); }
  }
}
