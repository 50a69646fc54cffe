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

/**
 * Immutable implementation of {@link LinkNavigatorItemElement}.
 * <blockquote><pre>
 * ImmutableLinkNavigatorItemElement.builder()
 *    .widgetId(String) // optional {@link LinkNavigatorItemElement#widgetId() widgetId}
 *    .mainText(String) // required {@link LinkNavigatorItemElement#mainText() mainText}
 *    .icon(String) // optional {@link LinkNavigatorItemElement#icon() icon}
 *    .backgroundColor(String) // optional {@link LinkNavigatorItemElement#backgroundColor() backgroundColor}
 *    .addOnViewed|addAllOnViewed(Method) // all optional {@link LinkNavigatorItemElement#onViewed() onViewed}
 *    .addOnItemSelected|addAllOnItemSelected(Method) // all optional {@link LinkNavigatorItemElement#onItemSelected() onItemSelected}
 *    .accessibilityLabel(String) // optional {@link LinkNavigatorItemElement#accessibilityLabel() accessibilityLabel}
 *    .build();
 * </pre></blockquote>
 */
@SuppressWarnings({"all"})
@org.immutables.value.Generated(from = "LinkNavigatorItemElement", generator = "Immutables")
public final class ImmutableLinkNavigatorItemElement
    extends LinkNavigatorItemElement
{

  private final String accessibilityLabel;
  private final String widgetId;
  private final List<Method> onViewed;
  private final String mainText;
  private final String icon;
  private final String backgroundColor;
  private final List<Method> onItemSelected;

  private ImmutableLinkNavigatorItemElement(ImmutableLinkNavigatorItemElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.mainText = builder.mainText;
    this.icon = builder.icon;
    this.backgroundColor = builder.backgroundColor;
    if (builder.widgetId != null) {
      initShim.widgetId(builder.widgetId);
    }
    if (builder.onViewedIsSet()) {
      initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
    }
    if (builder.onItemSelectedIsSet()) {
      initShim.onItemSelected(createUnmodifiableList(true, builder.onItemSelected));
    }
    this.widgetId = initShim.widgetId();
    this.onViewed = initShim.onViewed();
    this.onItemSelected = initShim.onItemSelected();
    this.initShim = null;
  }

  private ImmutableLinkNavigatorItemElement(
      String accessibilityLabel,
      String widgetId,
      List<Method> onViewed,
      String mainText,
      String icon,
      String backgroundColor,
      List<Method> onItemSelected) {
    this.accessibilityLabel = accessibilityLabel;
    this.widgetId = widgetId;
    this.onViewed = onViewed;
    this.mainText = mainText;
    this.icon = icon;
    this.backgroundColor = backgroundColor;
    this.onItemSelected = onItemSelected;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  @SuppressWarnings("Immutable")
  private transient volatile InitShim initShim = new InitShim();

  @org.immutables.value.Generated(from = "LinkNavigatorItemElement", generator = "Immutables")
  private final class InitShim {
    private byte widgetIdBuildStage = STAGE_UNINITIALIZED;
    private String widgetId;

    String widgetId() {
      if (widgetIdBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (widgetIdBuildStage == STAGE_UNINITIALIZED) {
        widgetIdBuildStage = STAGE_INITIALIZING;
        this.widgetId = Objects.requireNonNull(ImmutableLinkNavigatorItemElement.super.widgetId(), "widgetId");
        widgetIdBuildStage = STAGE_INITIALIZED;
      }
      return this.widgetId;
    }

    void widgetId(String widgetId) {
      this.widgetId = widgetId;
      widgetIdBuildStage = STAGE_INITIALIZED;
    }

    private byte onViewedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onViewed;

    List<Method> onViewed() {
      if (onViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onViewedBuildStage == STAGE_UNINITIALIZED) {
        onViewedBuildStage = STAGE_INITIALIZING;
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableLinkNavigatorItemElement.super.onViewed(), true, false));
        onViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onViewed;
    }

    void onViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      onViewedBuildStage = STAGE_INITIALIZED;
    }

    private byte onItemSelectedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onItemSelected;

    List<Method> onItemSelected() {
      if (onItemSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onItemSelectedBuildStage == STAGE_UNINITIALIZED) {
        onItemSelectedBuildStage = STAGE_INITIALIZING;
        this.onItemSelected = createUnmodifiableList(false, createSafeList(ImmutableLinkNavigatorItemElement.super.onItemSelected(), true, false));
        onItemSelectedBuildStage = STAGE_INITIALIZED;
      }
      return this.onItemSelected;
    }

    void onItemSelected(List<Method> onItemSelected) {
      this.onItemSelected = onItemSelected;
      onItemSelectedBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (widgetIdBuildStage == STAGE_INITIALIZING) attributes.add("widgetId");
      if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
      if (onItemSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onItemSelected");
      return "Cannot build LinkNavigatorItemElement, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * @return The value of the {@code accessibilityLabel} attribute
   */
  @Override
  @JsonProperty("accessibilityLabel")
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * @return The value of the {@code widgetId} attribute
   */
  @Override
  @JsonProperty("widgetId")
  public String widgetId() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.widgetId()
        : this.widgetId;
  }

  /**
   * @return The value of the {@code onViewed} attribute
   */
  @Override
  @JsonProperty("onViewed")
  public List<Method> onViewed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onViewed()
        : this.onViewed;
  }

  /**
   * @return The value of the {@code mainText} attribute
   */
  @Override
  @JsonProperty(required = true, value = "mainText")
  public String mainText() {
    return mainText;
  }

  /**
   * @return The value of the {@code icon} attribute
   */
  @Override
  @JsonProperty("icon")
  public String icon() {
    return icon;
  }

  /**
   * @return The value of the {@code backgroundColor} attribute
   */
  @Override
  @JsonProperty("backgroundColor")
  public String backgroundColor() {
    return backgroundColor;
  }

  /**
   * @return The value of the {@code onItemSelected} attribute
   */
  @Override
  @JsonProperty("onItemSelected")
  public List<Method> onItemSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onItemSelected()
        : this.onItemSelected;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LinkNavigatorItemElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLinkNavigatorItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableLinkNavigatorItemElement(
        value,
        this.widgetId,
        this.onViewed,
        this.mainText,
        this.icon,
        this.backgroundColor,
        this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LinkNavigatorItemElement#widgetId() widgetId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for widgetId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLinkNavigatorItemElement withWidgetId(String value) {
    String newValue = Objects.requireNonNull(value, "widgetId");
    if (this.widgetId.equals(newValue)) return this;
    return new ImmutableLinkNavigatorItemElement(
        this.accessibilityLabel,
        newValue,
        this.onViewed,
        this.mainText,
        this.icon,
        this.backgroundColor,
        this.onItemSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link LinkNavigatorItemElement#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableLinkNavigatorItemElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableLinkNavigatorItemElement(
        this.accessibilityLabel,
        this.widgetId,
        newValue,
        this.mainText,
        this.icon,
        this.backgroundColor,
        this.onItemSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link LinkNavigatorItemElement#onViewed() onViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableLinkNavigatorItemElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableLinkNavigatorItemElement(
        this.accessibilityLabel,
        this.widgetId,
        newValue,
        this.mainText,
        this.icon,
        this.backgroundColor,
        this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LinkNavigatorItemElement#mainText() mainText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for mainText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLinkNavigatorItemElement withMainText(String value) {
    String newValue = Objects.requireNonNull(value, "mainText");
    if (this.mainText.equals(newValue)) return this;
    return new ImmutableLinkNavigatorItemElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        newValue,
        this.icon,
        this.backgroundColor,
        this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LinkNavigatorItemElement#icon() icon} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for icon
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLinkNavigatorItemElement withIcon(String value) {
    if (Objects.equals(this.icon, value)) return this;
    return new ImmutableLinkNavigatorItemElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.mainText,
        value,
        this.backgroundColor,
        this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LinkNavigatorItemElement#backgroundColor() backgroundColor} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for backgroundColor
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLinkNavigatorItemElement withBackgroundColor(String value) {
    if (Objects.equals(this.backgroundColor, value)) return this;
    return new ImmutableLinkNavigatorItemElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.mainText,
        this.icon,
        value,
        this.onItemSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link LinkNavigatorItemElement#onItemSelected() onItemSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableLinkNavigatorItemElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableLinkNavigatorItemElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.mainText,
        this.icon,
        this.backgroundColor,
        newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link LinkNavigatorItemElement#onItemSelected() onItemSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onItemSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableLinkNavigatorItemElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableLinkNavigatorItemElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.mainText,
        this.icon,
        this.backgroundColor,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableLinkNavigatorItemElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableLinkNavigatorItemElement
        && equalsByValue((ImmutableLinkNavigatorItemElement) another);
  }

  private boolean equalsByValue(ImmutableLinkNavigatorItemElement other) {
    return Objects.equals(this.accessibilityLabel, other.accessibilityLabel)
        && this.widgetId.equals(other.widgetId)
        && this.onViewed.equals(other.onViewed)
        && this.mainText.equals(other.mainText)
        && Objects.equals(this.icon, other.icon)
        && Objects.equals(this.backgroundColor, other.backgroundColor)
        && this.onItemSelected.equals(other.onItemSelected);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code widgetId}, {@code onViewed}, {@code mainText}, {@code icon}, {@code backgroundColor}, {@code onItemSelected}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + widgetId.hashCode();
    h += (h << 5) + onViewed.hashCode();
    h += (h << 5) + mainText.hashCode();
    h += (h << 5) + Objects.hashCode(icon);
    h += (h << 5) + Objects.hashCode(backgroundColor);
    h += (h << 5) + onItemSelected.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code LinkNavigatorItemElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "LinkNavigatorItemElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", widgetId=" + widgetId
        + ", onViewed=" + onViewed
        + ", mainText=" + mainText
        + ", icon=" + icon
        + ", backgroundColor=" + backgroundColor
        + ", onItemSelected=" + onItemSelected
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link LinkNavigatorItemElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable LinkNavigatorItemElement instance
   */
  public static ImmutableLinkNavigatorItemElement copyOf(LinkNavigatorItemElement instance) {
    if (instance instanceof ImmutableLinkNavigatorItemElement) {
      return (ImmutableLinkNavigatorItemElement) instance;
    }
    return ImmutableLinkNavigatorItemElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableLinkNavigatorItemElement ImmutableLinkNavigatorItemElement}.
   * <pre>
   * ImmutableLinkNavigatorItemElement.builder()
   *    .widgetId(String) // optional {@link LinkNavigatorItemElement#widgetId() widgetId}
   *    .mainText(String) // required {@link LinkNavigatorItemElement#mainText() mainText}
   *    .icon(String) // optional {@link LinkNavigatorItemElement#icon() icon}
   *    .backgroundColor(String) // optional {@link LinkNavigatorItemElement#backgroundColor() backgroundColor}
   *    .addOnViewed|addAllOnViewed(Method) // all optional {@link LinkNavigatorItemElement#onViewed() onViewed}
   *    .addOnItemSelected|addAllOnItemSelected(Method) // all optional {@link LinkNavigatorItemElement#onItemSelected() onItemSelected}
   *    .accessibilityLabel(String) // optional {@link LinkNavigatorItemElement#accessibilityLabel() accessibilityLabel}
   *    .build();
   * </pre>
   * @return A new ImmutableLinkNavigatorItemElement builder
   */
  public static ImmutableLinkNavigatorItemElement.Builder builder() {
    return new ImmutableLinkNavigatorItemElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableLinkNavigatorItemElement ImmutableLinkNavigatorItemElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @org.immutables.value.Generated(from = "LinkNavigatorItemElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_MAIN_TEXT = 0x1L;
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private static final long OPT_BIT_ON_ITEM_SELECTED = 0x2L;
    private long optBits;

    private String accessibilityLabel;
    private String widgetId;
    private List<Method> onViewed = new ArrayList<Method>();
    private String mainText;
    private long initBits = 0x1L;
    private String icon;
    private String backgroundColor;
    private List<Method> onItemSelected = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code LinkNavigatorItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(LinkNavigatorItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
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
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(WidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof LinkNavigatorItemElement) {
      bits |= 0x7L;
        LinkNavigatorItemElement instance = (LinkNavigatorItemElement) object;
        addAllOnItemSelected(instance.onItemSelected());
        {
          String newValue = instance.backgroundColor();
          if (newValue != null) {
            this.backgroundColor(newValue);
          }
        }
        widgetId(instance.widgetId());
        {
          String newValue = instance.icon();
          if (newValue != null) {
            this.icon(newValue);
          }
        }
        mainText(instance.mainText());
        addAllOnViewed(instance.onViewed());
        {
          String newValue = instance.accessibilityLabel();
          if (newValue != null) {
            this.accessibilityLabel(newValue);
          }
        }
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x4L) == 0) {
          {
            String newValue = instance.accessibilityLabel();
            if (newValue != null) {
              this.accessibilityLabel(newValue);
            }
          }
          bits |= 0x4L;
        }
      }
      if (object instanceof WidgetElement) {
        WidgetElement instance = (WidgetElement) object;
        if ((bits & 0x4L) == 0) {
          {
            String newValue = instance.accessibilityLabel();
            if (newValue != null) {
              this.accessibilityLabel(newValue);
            }
          }
          bits |= 0x4L;
        }
        if ((bits & 0x1L) == 0) {
          widgetId(instance.widgetId());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          addAllOnViewed(instance.onViewed());
        }
      }
    }

    /**
     * Initializes the value for the {@link LinkNavigatorItemElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for {@link LinkNavigatorItemElement#accessibilityLabel() accessibilityLabel}
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link LinkNavigatorItemElement#widgetId() widgetId} attribute.
     * @param widgetId The value for {@link LinkNavigatorItemElement#widgetId() widgetId} 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("widgetId")
    public final Builder widgetId(String widgetId) {
      this.widgetId = Objects.requireNonNull(widgetId, "widgetId");
      return this;
    }

    /**
     * Adds one element to {@link LinkNavigatorItemElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link LinkNavigatorItemElement#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link LinkNavigatorItemElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link LinkNavigatorItemElement#onViewed() onViewed} list.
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
     * Initializes the value for the {@link LinkNavigatorItemElement#mainText() mainText} attribute.
     * @param mainText The value for mainText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "mainText")
    public final Builder mainText(String mainText) {
      this.mainText = Objects.requireNonNull(mainText, "mainText");
      initBits &= ~INIT_BIT_MAIN_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link LinkNavigatorItemElement#icon() icon} attribute.
     * @param icon The value for icon 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("icon")
    public final Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    /**
     * Initializes the value for the {@link LinkNavigatorItemElement#backgroundColor() backgroundColor} attribute.
     * @param backgroundColor The value for backgroundColor 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("backgroundColor")
    public final Builder backgroundColor(String backgroundColor) {
      this.backgroundColor = backgroundColor;
      return this;
    }

    /**
     * Adds one element to {@link LinkNavigatorItemElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link LinkNavigatorItemElement#onItemSelected() onItemSelected} list.
     * @param elements An array of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method... elements) {
      for (Method element : elements) {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link LinkNavigatorItemElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds elements to {@link LinkNavigatorItemElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnItemSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * Builds a new {@link ImmutableLinkNavigatorItemElement ImmutableLinkNavigatorItemElement}.
     * @throws IllegalStateException if any required attributes are missing
     * @return An immutable instance of LinkNavigatorItemElement
     */
    public ImmutableLinkNavigatorItemElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableLinkNavigatorItemElement(this);
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    private boolean onItemSelectedIsSet() {
      return (optBits & OPT_BIT_ON_ITEM_SELECTED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_MAIN_TEXT) != 0) attributes.add("mainText");
      return "Cannot build LinkNavigatorItemElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Json representation for immutable type.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @org.immutables.value.Generated(from = "LinkNavigatorItemElement", generator = "Immutables")
  public static final class Json
      extends LinkNavigatorItemElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _widgetId;
    @JsonIgnore
    boolean onViewedIsSet;
    @JsonIgnore
    List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore
    String _mainText;
    @JsonIgnore
    String _icon;
    @JsonIgnore
    String _backgroundColor;
    @JsonIgnore
    boolean onItemSelectedIsSet;
    @JsonIgnore
    List<Method> _onItemSelected = Collections.emptyList();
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
    @JsonProperty(required = true, value = "mainText")
    public void setMainText(String mainText) {
      this._mainText = mainText;
    }
    @JsonProperty("icon")
    public void setIcon(String icon) {
      this._icon = icon;
    }
    @JsonProperty("backgroundColor")
    public void setBackgroundColor(String backgroundColor) {
      this._backgroundColor = backgroundColor;
    }
    @JsonProperty("onItemSelected")
    public void setOnItemSelected(List<Method> onItemSelected) {
      this._onItemSelected = onItemSelected;
      this.onItemSelectedIsSet = onItemSelected != null;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String widgetId() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }
    @Override
    public String mainText() { throw new UnsupportedOperationException(); }
    @Override
    public String icon() { throw new UnsupportedOperationException(); }
    @Override
    public String backgroundColor() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableLinkNavigatorItemElement fromJson(Json json) {
    ImmutableLinkNavigatorItemElement.Builder builder = ImmutableLinkNavigatorItemElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._widgetId != null) {
      builder.widgetId(json._widgetId);
    }
    if (json.onViewedIsSet) {
      builder.addAllOnViewed(json._onViewed);
    }
    if (json._mainText != null) {
      builder.mainText(json._mainText);
    }
    if (json._icon != null) {
      builder.icon(json._icon);
    }
    if (json._backgroundColor != null) {
      builder.backgroundColor(json._backgroundColor);
    }
    if (json.onItemSelectedIsSet) {
      builder.addAllOnItemSelected(json._onItemSelected);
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

  // With clone set, the list is copied before wrapping so later changes to the source do not show through.
  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    switch (list.size()) {
    case 0:
      return Collections.emptyList();
    case 1:
      return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<>(list));
      }
      if (list instanceof ArrayList<?>) {
        ((ArrayList<?>) list).trimToSize();
      }
      return Collections.unmodifiableList(list);
    }
  }
}
