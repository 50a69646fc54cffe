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

@SuppressWarnings({"all"})
@Generated(from = "PillNavigatorWidgetItemElement", generator = "Immutables")
public final class ImmutablePillNavigatorWidgetItemElement extends PillNavigatorWidgetItemElement {
  private final String accessibilityLabel;
  private final String widgetId;
  private final List<Method> onViewed;
  private final String primaryText;
  private final String image;
  private final List<Method> onItemSelected;
  private final PillType pillType;
  private final String contentDescription;

  private ImmutablePillNavigatorWidgetItemElement(ImmutablePillNavigatorWidgetItemElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.primaryText = builder.primaryText;
    this.image = builder.image;
    this.pillType = builder.pillType;
    this.contentDescription = builder.contentDescription;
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

  private ImmutablePillNavigatorWidgetItemElement(
      String accessibilityLabel,
      String widgetId,
      List<Method> onViewed,
      String primaryText,
      String image,
      List<Method> onItemSelected,
      PillType pillType,
      String contentDescription) {
    this.accessibilityLabel = accessibilityLabel;
    this.widgetId = widgetId;
    this.onViewed = onViewed;
    this.primaryText = primaryText;
    this.image = image;
    this.onItemSelected = onItemSelected;
    this.pillType = pillType;
    this.contentDescription = contentDescription;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  @SuppressWarnings("Immutable")
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "PillNavigatorWidgetItemElement", generator = "Immutables")
  public final class InitShim {
    private byte widgetIdBuildStage = STAGE_UNINITIALIZED;
    private String widgetId;

    private InitShim() {
    }

    public String widgetId() {
      if (widgetIdBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (widgetIdBuildStage == STAGE_UNINITIALIZED) {
        widgetIdBuildStage = STAGE_INITIALIZING;
        this.widgetId = Objects.requireNonNull(ImmutablePillNavigatorWidgetItemElement.super.widgetId(), "widgetId");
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
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutablePillNavigatorWidgetItemElement.super.onViewed(), true, false));
        onViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onViewed;
    }

    public void onViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      onViewedBuildStage = STAGE_INITIALIZED;
    }

    private byte onItemSelectedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onItemSelected;

    public List<Method> onItemSelected() {
      if (onItemSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onItemSelectedBuildStage == STAGE_UNINITIALIZED) {
        onItemSelectedBuildStage = STAGE_INITIALIZING;
        this.onItemSelected = createUnmodifiableList(false, createSafeList(ImmutablePillNavigatorWidgetItemElement.super.onItemSelected(), true, false));
        onItemSelectedBuildStage = STAGE_INITIALIZED;
      }
      return this.onItemSelected;
    }

    public void onItemSelected(List<Method> onItemSelected) {
      this.onItemSelected = onItemSelected;
      onItemSelectedBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (widgetIdBuildStage == STAGE_INITIALIZING) attributes.add("widgetId");
      if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
      if (onItemSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onItemSelected");
      return "Cannot build PillNavigatorWidgetItemElement, attribute initializers form cycle " + attributes;
    }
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
   * @return The value of the {@code widgetId} attribute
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
   * @return The value of the {@code primaryText} attribute
   */
  @JsonProperty(required = true, value = "primaryText")
  @Override
  public String primaryText() {
    return primaryText;
  }

  /**
   * @return The value of the {@code image} attribute
   */
  @JsonProperty("image")
  @Override
  public String image() {
    return image;
  }

  /**
   * @return The value of the {@code onItemSelected} attribute
   */
  @JsonProperty("onItemSelected")
  @Override
  public List<Method> onItemSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onItemSelected()
        : this.onItemSelected;
  }

  /**
   * @return The value of the {@code pillType} attribute
   */
  @JsonProperty("pillType")
  @Override
  public PillType pillType() {
    return pillType;
  }

  /**
   * @return The value of the {@code contentDescription} attribute
   */
  @JsonProperty("contentDescription")
  @Override
  public String contentDescription() {
    return contentDescription;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PillNavigatorWidgetItemElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePillNavigatorWidgetItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutablePillNavigatorWidgetItemElement(value, this.widgetId, this.onViewed, this.primaryText, this.image, this.onItemSelected, this.pillType, this.contentDescription);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PillNavigatorWidgetItemElement#widgetId() widgetId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for widgetId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePillNavigatorWidgetItemElement withWidgetId(String value) {
    String newValue = Objects.requireNonNull(value, "widgetId");
    if (this.widgetId.equals(newValue)) return this;
    return new ImmutablePillNavigatorWidgetItemElement(this.accessibilityLabel, newValue, this.onViewed, this.primaryText, this.image, this.onItemSelected, this.pillType, this.contentDescription);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link PillNavigatorWidgetItemElement#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePillNavigatorWidgetItemElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutablePillNavigatorWidgetItemElement(this.accessibilityLabel, this.widgetId, newValue, this.primaryText, this.image, this.onItemSelected, this.pillType, this.contentDescription);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link PillNavigatorWidgetItemElement#onViewed() onViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePillNavigatorWidgetItemElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutablePillNavigatorWidgetItemElement(this.accessibilityLabel, this.widgetId, newValue, this.primaryText, this.image, this.onItemSelected, this.pillType, this.contentDescription);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PillNavigatorWidgetItemElement#primaryText() primaryText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePillNavigatorWidgetItemElement withPrimaryText(String value) {
    String newValue = Objects.requireNonNull(value, "primaryText");
    if (this.primaryText.equals(newValue)) return this;
    return new ImmutablePillNavigatorWidgetItemElement(this.accessibilityLabel, this.widgetId, this.onViewed, newValue, this.image, this.onItemSelected, this.pillType, this.contentDescription);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PillNavigatorWidgetItemElement#image() image} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for image
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePillNavigatorWidgetItemElement withImage(String value) {
    if (Objects.equals(this.image, value)) return this;
    return new ImmutablePillNavigatorWidgetItemElement(this.accessibilityLabel, this.widgetId, this.onViewed, this.primaryText, value, this.onItemSelected, this.pillType, this.contentDescription);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link PillNavigatorWidgetItemElement#onItemSelected() onItemSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePillNavigatorWidgetItemElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutablePillNavigatorWidgetItemElement(this.accessibilityLabel, this.widgetId, this.onViewed, this.primaryText, this.image, newValue, this.pillType, this.contentDescription);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link PillNavigatorWidgetItemElement#onItemSelected() onItemSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onItemSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePillNavigatorWidgetItemElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutablePillNavigatorWidgetItemElement(this.accessibilityLabel, this.widgetId, this.onViewed, this.primaryText, this.image, newValue, this.pillType, this.contentDescription);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PillNavigatorWidgetItemElement#pillType() pillType} attribute.
   * A value strict bits equality used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for pillType (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePillNavigatorWidgetItemElement withPillType(PillType value) {
    if (this.pillType == value) return this;
    return new ImmutablePillNavigatorWidgetItemElement(this.accessibilityLabel, this.widgetId, this.onViewed, this.primaryText, this.image, this.onItemSelected, value, this.contentDescription);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PillNavigatorWidgetItemElement#contentDescription() contentDescription} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for contentDescription
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePillNavigatorWidgetItemElement withContentDescription(String value) {
    if (Objects.equals(this.contentDescription, value)) return this;
    return new ImmutablePillNavigatorWidgetItemElement(this.accessibilityLabel, this.widgetId, this.onViewed, this.primaryText, this.image, this.onItemSelected, this.pillType, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePillNavigatorWidgetItemElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePillNavigatorWidgetItemElement
        && equalsByValue((ImmutablePillNavigatorWidgetItemElement) another);
  }

  private boolean equalsByValue(ImmutablePillNavigatorWidgetItemElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && widgetId.equals(another.widgetId)
        && onViewed.equals(another.onViewed)
        && primaryText.equals(another.primaryText)
        && Objects.equals(image, another.image)
        && onItemSelected.equals(another.onItemSelected)
        && Objects.equals(pillType, another.pillType)
        && Objects.equals(contentDescription, another.contentDescription);
}

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code widgetId}, {@code onViewed}, {@code primaryText}, {@code image}, {@code onItemSelected}, {@code pillType}, {@code contentDescription}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + widgetId.hashCode();
    h += (h << 5) + onViewed.hashCode();
    h += (h << 5) + primaryText.hashCode();
    h += (h << 5) + Objects.hashCode(image);
    h += (h << 5) + onItemSelected.hashCode();
    h += (h << 5) + Objects.hashCode(pillType);
    h += (h << 5) + Objects.hashCode(contentDescription);
    return h;
  }

  /**
   * Prints the immutable value {@code PillNavigatorWidgetItemElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PillNavigatorWidgetItemElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", widgetId=" + widgetId
        + ", onViewed=" + onViewed
        + ", primaryText=" + primaryText
        + ", image=" + image
        + ", onItemSelected=" + onItemSelected
        + ", pillType=" + pillType
        + ", contentDescription=" + contentDescription
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link PillNavigatorWidgetItemElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PillNavigatorWidgetItemElement instance
   */
  public static ImmutablePillNavigatorWidgetItemElement copyOf(PillNavigatorWidgetItemElement instance) {
    if (instance instanceof ImmutablePillNavigatorWidgetItemElement) {
      return (ImmutablePillNavigatorWidgetItemElement) instance;
    }
    return ImmutablePillNavigatorWidgetItemElement.builder()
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
        return createUnmodifiableList(false, createSafeList(list, true, false));
      }
      if (list instanceof ArrayList<?>) {
        ((ArrayList<?>) list).trimToSize();
      }
      return Collections.unmodifiableList(list);
    }
  }

  /**
   * Creates a builder for {@link ImmutablePillNavigatorWidgetItemElement ImmutablePillNavigatorWidgetItemElement}.
   * <pre>
   * ImmutablePillNavigatorWidgetItemElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link PillNavigatorWidgetItemElement#accessibilityLabel() accessibilityLabel}
   *    .widgetId(String) // {@link PillNavigatorWidgetItemElement#widgetId() widgetId} 
   *    .addOnViewed|addAllOnViewed(CoreInterface.v1_0.Method) // {@link PillNavigatorWidgetItemElement#onViewed() onViewed} elements
   *    .primaryText(String) // required {@link PillNavigatorWidgetItemElement#primaryText() primaryText}
   *    .image(String | null) // nullable {@link PillNavigatorWidgetItemElement#image() image}
   *    .addOnItemSelected|addAllOnItemSelected(CoreInterface.v1_0.Method) // {@link PillNavigatorWidgetItemElement#onItemSelected() onItemSelected} elements
   *    .pillType(Touch.WidgetsInterface.v1_0.PillType | null) // nullable {@link PillNavigatorWidgetItemElement#pillType() pillType}
   *    .contentDescription(String | null) // nullable {@link PillNavigatorWidgetItemElement#contentDescription() contentDescription}
   *    .build();
   * </pre>
   * @return A new PillNavigatorWidgetItemElement builder
   */
  public static ImmutablePillNavigatorWidgetItemElement.Builder builder() {
    return new ImmutablePillNavigatorWidgetItemElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePillNavigatorWidgetItemElement ImmutablePillNavigatorWidgetItemElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "PillNavigatorWidgetItemElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_PRIMARY_TEXT = 0x1L;
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private static final long OPT_BIT_ON_ITEM_SELECTED = 0x2L;
    private long initBits = 0x1L;
    private long optBits;

    private String accessibilityLabel;
    private String widgetId;
    private List<Method> onViewed = new ArrayList<Method>();
    private String primaryText;
    private String image;
    private List<Method> onItemSelected = new ArrayList<Method>();
    private PillType pillType;
    private String contentDescription;

    private Builder() {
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

    /**
     * Fill a builder with attribute values from the provided {@code PillNavigatorWidgetItemElement} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PillNavigatorWidgetItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long _bits = 0;
      if (object instanceof Element) {
        Element instance = (Element) object;
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        _bits |= 0x4L;
      }
      if (object instanceof WidgetElement) {
        WidgetElement instance = (WidgetElement) object;
        if ((_bits & 0x4L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          _bits |= 0x4L;
        }
        if ((_bits & 0x1L) == 0) {
          widgetId(instance.widgetId());
          _bits |= 0x1L;
        }
        if ((_bits & 0x2L) == 0) {
          addAllOnViewed(instance.onViewed());
          _bits |= 0x2L;
        }
      }
      if (object instanceof PillNavigatorWidgetItemElement) {
        PillNavigatorWidgetItemElement instance = (PillNavigatorWidgetItemElement) object;
        addAllOnItemSelected(instance.onItemSelected());
        String imageValue = instance.image();
        if (imageValue != null) {
          image(imageValue);
        }
        PillType pillTypeValue = instance.pillType();
        if (pillTypeValue != null) {
          pillType(pillTypeValue);
        }
        String contentDescriptionValue = instance.contentDescription();
        if (contentDescriptionValue != null) {
          contentDescription(contentDescriptionValue);
        }
        if ((_bits & 0x1L) == 0) {
          widgetId(instance.widgetId());
          _bits |= 0x1L;
        }
        primaryText(instance.primaryText());
        if ((_bits & 0x2L) == 0) {
          addAllOnViewed(instance.onViewed());
          _bits |= 0x2L;
        }
        if ((_bits & 0x4L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          _bits |= 0x4L;
        }
      }
    }

    /**
     * Initializes the value for the {@link PillNavigatorWidgetItemElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
  this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link PillNavigatorWidgetItemElement#widgetId() widgetId} attribute.
     * @param widgetId The value for widgetId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("widgetId")
    public final Builder widgetId(String widgetId) {
  this.widgetId = Objects.requireNonNull(widgetId, "widgetId");
      return this;
    }

    /**
     * Adds one element to {@link PillNavigatorWidgetItemElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link PillNavigatorWidgetItemElement#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link PillNavigatorWidgetItemElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link PillNavigatorWidgetItemElement#onViewed() onViewed} list.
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
     * Initializes the value for the {@link PillNavigatorWidgetItemElement#primaryText() primaryText} attribute.
     * @param primaryText The value for primaryText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "primaryText")
    public final Builder primaryText(String primaryText) {
  this.primaryText = Objects.requireNonNull(primaryText, "primaryText");
  initBits &= ~INIT_BIT_PRIMARY_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link PillNavigatorWidgetItemElement#image() image} attribute.
     * @param image The value for image (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("image")
    public final Builder image(String image) {
  this.image = image;
      return this;
    }

    /**
     * Adds one element to {@link PillNavigatorWidgetItemElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link PillNavigatorWidgetItemElement#onItemSelected() onItemSelected} list.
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
     * Sets or replaces all elements for {@link PillNavigatorWidgetItemElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds elements to {@link PillNavigatorWidgetItemElement#onItemSelected() onItemSelected} list.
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
     * Initializes the value for the {@link PillNavigatorWidgetItemElement#pillType() pillType} attribute.
     * @param pillType The value for pillType (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("pillType")
    public final Builder pillType(PillType pillType) {
  this.pillType = pillType;
      return this;
    }

    /**
     * Initializes the value for the {@link PillNavigatorWidgetItemElement#contentDescription() contentDescription} attribute.
     * @param contentDescription The value for contentDescription (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("contentDescription")
    public final Builder contentDescription(String contentDescription) {
  this.contentDescription = contentDescription;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePillNavigatorWidgetItemElement ImmutablePillNavigatorWidgetItemElement}.
     * @return An immutable instance of PillNavigatorWidgetItemElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePillNavigatorWidgetItemElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePillNavigatorWidgetItemElement(this);
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    private boolean onItemSelectedIsSet() {
      return (optBits & OPT_BIT_ON_ITEM_SELECTED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PRIMARY_TEXT) != 0) attributes.add("primaryText");
      return "Cannot build PillNavigatorWidgetItemElement, some of required attributes are not set " + attributes;
    }
  }

  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "PillNavigatorWidgetItemElement", generator = "Immutables")
  @SuppressWarnings("Immutable")
  public static final class Json extends PillNavigatorWidgetItemElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _widgetId;
    @JsonIgnore
    String _primaryText;
    @JsonIgnore
    String _image;
    @JsonIgnore
    PillType _pillType;
    @JsonIgnore
    String _contentDescription;
    @JsonIgnore
    boolean onViewedIsSet;
    @JsonIgnore
    List<Method> _onViewed = Collections.emptyList();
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
    @JsonProperty(required = true, value = "primaryText")
    public void setPrimaryText(String primaryText) {
      this._primaryText = primaryText;
    }
    @JsonProperty("image")
    public void setImage(String image) {
      this._image = image;
    }
    @JsonProperty("onItemSelected")
    public void setOnItemSelected(List<Method> onItemSelected) {
      this._onItemSelected = onItemSelected;
      this.onItemSelectedIsSet = onItemSelected != null;
    }
    @JsonProperty("pillType")
    public void setPillType(PillType pillType) {
      this._pillType = pillType;
    }
    @JsonProperty("contentDescription")
    public void setContentDescription(String contentDescription) {
      this._contentDescription = contentDescription;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String widgetId() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }
    @Override
    public String primaryText() { throw new UnsupportedOperationException(); }
    @Override
    public String image() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }
    @Override
    public PillType pillType() { throw new UnsupportedOperationException(); }
    @Override
    public String contentDescription() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method, it is used by JSON integration
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutablePillNavigatorWidgetItemElement fromJson(Json json) {
    ImmutablePillNavigatorWidgetItemElement.Builder builder = ImmutablePillNavigatorWidgetItemElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._widgetId != null) {
      builder.widgetId(json._widgetId);
    }
    if (json._primaryText != null) {
      builder.primaryText(json._primaryText);
    }
    if (json._image != null) {
      builder.image(json._image);
    }
    if (json._pillType != null) {
      builder.pillType(json._pillType);
    }
    if (json._contentDescription != null) {
      builder.contentDescription(json._contentDescription);
    }
    if (json.onViewedIsSet) {
      builder.addAllOnViewed(json._onViewed);
    }
    if (json.onItemSelectedIsSet) {
      builder.addAllOnItemSelected(json._onItemSelected);
    }
    return builder.build();
  }
}
