package Touch.WidgetsInterface.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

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

@Generated(from = "CallToActionElement", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableCallToActionElement extends CallToActionElement {
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();
  
  @SuppressWarnings("Immutable")
  @Generated(from = "CallToActionElement", generator = "Immutables")
  public final class InitShim {
    private byte widgetIdBuildStage = STAGE_UNINITIALIZED;
    private String widgetId;

    private InitShim() {
    }

    public String widgetId() {
      if (widgetIdBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (widgetIdBuildStage == STAGE_UNINITIALIZED) {
        widgetIdBuildStage = STAGE_INITIALIZING;
        this.widgetId = Objects.requireNonNull(ImmutableCallToActionElement.super.widgetId(), "widgetId");
        widgetIdBuildStage = STAGE_INITIALIZED;
      }
      return this.widgetId;
    }

    public void widgetId(String widgetId) {
      this.widgetId = widgetId;
      widgetIdBuildStage = STAGE_INITIALIZED;
    }

    private byte onViewedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onViewed;

    public List<Method> onViewed() {
      if (onViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onViewedBuildStage == STAGE_UNINITIALIZED) {
        onViewedBuildStage = STAGE_INITIALIZING;
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableCallToActionElement.super.onViewed(), true, false));
        onViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onViewed;
    }

    public void onViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      onViewedBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (widgetIdBuildStage == STAGE_INITIALIZING) attributes.add("widgetId");
      if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
      return "Cannot build CallToActionElement, attribute initializers form cycle " + attributes;
    }
  }

  private final String accessibilityLabel;
  private final String widgetId;
  private final List<Method> onViewed;
  private final String title;
  private final PillNavigatorWidgetItemElement callToAction;

  private ImmutableCallToActionElement(
      String accessibilityLabel,
      String widgetId,
      List<Method> onViewed,
      String title,
      PillNavigatorWidgetItemElement callToAction) {
    this.accessibilityLabel = accessibilityLabel;
    this.widgetId = widgetId;
    this.onViewed = onViewed;
    this.title = title;
    this.callToAction = callToAction;
    this.initShim = null;
  }

  private ImmutableCallToActionElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.title = builder.title;
    this.callToAction = builder.callToAction;
    if (builder.widgetId != null) {
      initShim.widgetId(builder.widgetId);
    }
    if (builder.onViewedIsSet()) {
      initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
    }
    this.widgetId = initShim.widgetId();
    this.onViewed = initShim.onViewed();
    this.initShim = null;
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
   * The attribute initializer.
   * @return initialized widgetId
   */
  @JsonProperty("widgetId")
  @Override
  public String widgetId() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.widgetId()
        : this.widgetId;
  }

  /**
   * @return The value of the {@code onViewed} attribute
   */
  @JsonProperty("onViewed")
  @Override
  public List<Method> onViewed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onViewed()
        : this.onViewed;
  }

  /**
   * @return The value of the {@code accessibilityLabel} attribute
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * @return The value of the {@code title} attribute
   */
  @JsonProperty(required = true, value = "title")
  @Override
  public String title() {
    return title;
  }

  /**
   * @return The value of the {@code callToAction} attribute
   */
  @JsonProperty(required = true, value = "callToAction")
  @Override
  public PillNavigatorWidgetItemElement callToAction() {
    return callToAction;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CallToActionElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCallToActionElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableCallToActionElement(
        value,
        this.widgetId,
        this.onViewed,
        this.title,
        this.callToAction);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CallToActionElement#onViewed() onViewed} attribute.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCallToActionElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableCallToActionElement(this.accessibilityLabel, this.widgetId, newValue, this.title, this.callToAction);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CallToActionElement#onViewed() onViewed} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCallToActionElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableCallToActionElement(this.accessibilityLabel, this.widgetId, newValue, this.title, this.callToAction);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CallToActionElement#title() title} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for title
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCallToActionElement withTitle(String value) {
    String newValue = Objects.requireNonNull(value, "title");
    if (this.title.equals(newValue)) return this;
    return new ImmutableCallToActionElement(this.accessibilityLabel, this.widgetId, this.onViewed, newValue, this.callToAction);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CallToActionElement#callToAction() callToAction} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for callToAction
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCallToActionElement withCallToAction(PillNavigatorWidgetItemElement value) {
    if (this.callToAction == value) return this;
    PillNavigatorWidgetItemElement newValue = Objects.requireNonNull(value, "callToAction");
    return new ImmutableCallToActionElement(this.accessibilityLabel, this.widgetId, this.onViewed, this.title, newValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CallToActionElement#widgetId() widgetId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for widgetId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCallToActionElement withWidgetId(String value) {
    String newValue = Objects.requireNonNull(value, "widgetId");
    if (this.widgetId.equals(newValue)) return this;
    return new ImmutableCallToActionElement(this.accessibilityLabel, newValue, this.onViewed, this.title, this.callToAction);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCallToActionElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCallToActionElement
        && equalsByValue((ImmutableCallToActionElement) another);
  }

  private boolean equalsByValue(ImmutableCallToActionElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && widgetId.equals(another.widgetId)
        && onViewed.equals(another.onViewed)
        && title.equals(another.title)
        && callToAction.equals(another.callToAction);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code widgetId}, {@code onViewed}, {@code title}, {@code callToAction}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + widgetId.hashCode();
    h += (h << 5) + onViewed.hashCode();
    h += (h << 5) + title.hashCode();
    h += (h << 5) + callToAction.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code CallToActionElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "CallToActionElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", widgetId=" + widgetId
        + ", onViewed=" + onViewed
        + ", title=" + title
        + ", callToAction=" + callToAction
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link CallToActionElement} value.
   * Uses accessor methods to find out attribute values from the given object to create a copy.
   * @param instance The instance to copy
   * @return A copied immutable CallToActionElement instance
   */
  public static ImmutableCallToActionElement copyOf(CallToActionElement instance) {
    if (instance instanceof ImmutableCallToActionElement) {
      return (ImmutableCallToActionElement) instance;
    }
    return ImmutableCallToActionElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCallToActionElement ImmutableCallToActionElement}.
   * <pre>
   * ImmutableCallToActionElement.builder()
   *    .accessibilityLabel(String) // optional {@link CallToActionElement#accessibilityLabel() accessibilityLabel}
   *    .addOnViewed|addAllOnViewed(CoreInterface.v1_0.Method) // {@link CallToActionElement#onViewed() onViewed} elements
   *    .title(String) // required {@link CallToActionElement#title() title}
   *    .callToAction(Touch.WidgetsInterface.v1_0.PillNavigatorWidgetItemElement) // required {@link CallToActionElement#callToAction() callToAction}
   *    .build();
   * </pre>
   * @return A new ImmutableCallToActionElement builder
   */
  public static ImmutableCallToActionElement.Builder builder() {
    return new ImmutableCallToActionElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCallToActionElement ImmutableCallToActionElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "CallToActionElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TITLE = 0x1L;
    private static final long INIT_BIT_CALL_TO_ACTION = 0x2L;
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private String accessibilityLabel;
    private String widgetId;
    private List<Method> onViewed = new ArrayList<Method>();
    private String title;
    private PillNavigatorWidgetItemElement callToAction;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection and map elements will be added to what has already been added in this builder.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code WidgetElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection and map elements will be added to what has already been added in this builder.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @SuppressWarnings("unchecked")
    public final Builder from(WidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code CallToActionElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection and map elements will be added to what has already been added in this builder.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CallToActionElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof CallToActionElement) {
        CallToActionElement instance = (CallToActionElement) object;
        addAllOnViewed(instance.onViewed());
        title(instance.title());
        {
          String value = instance.accessibilityLabel();
          if (value != null) {
            accessibilityLabel(value);
          }
        }
        widgetId(instance.widgetId());
        callToAction(instance.callToAction());
        bits |= 0x1 | 0x2 | 0x4;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x4) == 0) {
          {
            String value = instance.accessibilityLabel();
            if (value != null) {
              accessibilityLabel(value);
            }
          }
          bits |= 0x4;
        }
      }
      if (object instanceof WidgetElement) {
        WidgetElement instance = (WidgetElement) object;
        if ((bits & 0x4) == 0) {
          {
            String value = instance.accessibilityLabel();
            if (value != null) {
              accessibilityLabel(value);
            }
          }
          bits |= 0x4;
        }
        if ((bits & 0x1) == 0) {
          widgetId(instance.widgetId());
          bits |= 0x1;
        }
        if ((bits & 0x2) == 0) {
          addAllOnViewed(instance.onViewed());
          bits |= 0x2;
        }
      }
    }

    /**
     * Initializes the value for the {@link CallToActionElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link WidgetElement#widgetId() widgetId} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link WidgetElement#widgetId() widgetId}.
     * @param widgetId The value for widgetId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("widgetId")
    public final Builder widgetId(String widgetId) {
      this.widgetId = Objects.requireNonNull(widgetId, "widgetId");
      return this;
    }

    /**
     * Adds one element to {@link CallToActionElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link CallToActionElement#onViewed() onViewed} list.
     * @param elements An array of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method... elements) {
      for (Method element : elements) {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link CallToActionElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link CallToActionElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnViewed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Initializes the value for the {@link CallToActionElement#title() title} attribute.
     * @param title The value for title 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "title")
    public final Builder title(String title) {
      this.title = Objects.requireNonNull(title, "title");
      initBits &= ~INIT_BIT_TITLE;
      return this;
    }

    /**
     * Initializes the value for the {@link CallToActionElement#callToAction() callToAction} attribute.
     * @param callToAction The value for callToAction 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "callToAction")
    public final Builder callToAction(PillNavigatorWidgetItemElement callToAction) {
      this.callToAction = Objects.requireNonNull(callToAction, "callToAction");
      initBits &= ~INIT_BIT_CALL_TO_ACTION;
      return this;
    }

    /**
     * Builds a new {@link ImmutableCallToActionElement ImmutableCallToActionElement}.
     * @return An immutable instance of CallToActionElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCallToActionElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCallToActionElement(this);
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TITLE) != 0) attributes.add("title");
      if ((initBits & INIT_BIT_CALL_TO_ACTION) != 0) attributes.add("callToAction");
      return "Cannot build CallToActionElement, some of required attributes are not set " + attributes;
    }
  }
  
  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list  = new ArrayList<>(size);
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
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated This is for Jackson JSON-binding only, don't use in a regular application
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableCallToActionElement fromJson(Json json) {
    ImmutableCallToActionElement.Builder builder = ImmutableCallToActionElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._widgetId != null) {
      builder.widgetId(json._widgetId);
    }
    if (json.onViewedIsSet) {
      builder.addAllOnViewed(json._onViewed);
    }
    if (json._title != null) {
      builder.title(json._title);
    }
    if (json._callToAction != null) {
      builder.callToAction(json._callToAction);
    }
    return builder.build();
  }

  /**
   * Jackson binding bean, converted by the {@link ImmutableCallToActionElement#fromJson(Json) fromJson(Json)} static factory method.
   */
  @JsonTypeInfo(
    use = JsonTypeInfo.Id.NONE
  )
  @JsonDeserialize
  @Deprecated
  @Generated(from = "CallToActionElement", generator = "Immutables")
  public static final class Json extends CallToActionElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _widgetId;
    @JsonIgnore List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore boolean onViewedIsSet;
    @JsonIgnore String _title;
    @JsonIgnore PillNavigatorWidgetItemElement _callToAction;
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty("widgetId")
    public void setWidgetId(String widgetId) {
      this._widgetId = widgetId;
    }
    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed) {
      this._onViewed = onViewed;
      this.onViewedIsSet = onViewed != null;
    }
    @JsonProperty(required = true, value = "title")
    public void setTitle(String title) {
      this._title = title;
    }
    @JsonProperty(required = true, value = "callToAction")
    public void setCallToAction(PillNavigatorWidgetItemElement callToAction) {
      this._callToAction = callToAction;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String widgetId() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }
    @Override
    public String title() { throw new UnsupportedOperationException(); }
    @Override
    public PillNavigatorWidgetItemElement callToAction() { throw new UnsupportedOperationException(); }
  }
}
