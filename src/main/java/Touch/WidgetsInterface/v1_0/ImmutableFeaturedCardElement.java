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

@Generated(from = "FeaturedCardElement", generator = "Immutables")
public final class ImmutableFeaturedCardElement extends FeaturedCardElement {
  private final String accessibilityLabel;
  private final String widgetId;
  private final List<Method> onViewed;
  private final String image;
  private final String imageDescription;
  private final HorizontalItemElement item;
  private final List<Method> onItemSelected;
  private transient volatile InitShim initShim = new InitShim();

  private ImmutableFeaturedCardElement(
      String accessibilityLabel,
      String widgetId,
      List<Method> onViewed,
      String image,
      String imageDescription,
      HorizontalItemElement item,
      List<Method> onItemSelected) {
    this.accessibilityLabel = accessibilityLabel;
    this.widgetId = widgetId;
    this.onViewed = onViewed;
    this.image = image;
    this.imageDescription = imageDescription;
    this.item = item;
    this.onItemSelected = onItemSelected;
    this.initShim = null;
  }

  private ImmutableFeaturedCardElement(ImmutableFeaturedCardElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.image = builder.image;
    this.imageDescription = builder.imageDescription;
    this.item = builder.item;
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

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  public final class InitShim {
    private byte widgetIdBuildStage = STAGE_UNINITIALIZED;
    private String widgetId;

    public String widgetId() {
      if (widgetIdBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (widgetIdBuildStage == STAGE_UNINITIALIZED) {
        widgetIdBuildStage = STAGE_INITIALIZING;
        this.widgetId = Objects.requireNonNull(ImmutableFeaturedCardElement.super.widgetId(), "widgetId");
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
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableFeaturedCardElement.super.onViewed(), true, false));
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
        this.onItemSelected = createUnmodifiableList(false, createSafeList(ImmutableFeaturedCardElement.super.onItemSelected(), true, false));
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
      return "Cannot build FeaturedCardElement, attribute initializers form cycle " + attributes;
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
   * @return The value of the {@code image} attribute
   */
  @JsonProperty(required = true, value = "image")
  @Override
  public String image() {
    return image;
  }

  /**
   * @return The value of the {@code imageDescription} attribute
   */
  @JsonProperty("imageDescription")
  @Override
  public String imageDescription() {
    return imageDescription;
  }

  /**
   * @return The value of the {@code item} attribute
   */
  @JsonProperty(required = true, value = "item")
  @Override
  public HorizontalItemElement item() {
    return item;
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
   * Copy the current immutable object by setting a value for the {@link FeaturedCardElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFeaturedCardElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableFeaturedCardElement(value, this.widgetId, this.onViewed, this.image, this.imageDescription, this.item, this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedCardElement#image() image} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for image
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFeaturedCardElement withImage(String value) {
    String newValue = Objects.requireNonNull(value, "image");
    if (this.image.equals(newValue)) return this;
    return new ImmutableFeaturedCardElement(this.accessibilityLabel, this.widgetId, this.onViewed, newValue, this.imageDescription, this.item, this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedCardElement#imageDescription() imageDescription} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for imageDescription (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFeaturedCardElement withImageDescription(String value) {
    if (Objects.equals(this.imageDescription, value)) return this;
    return new ImmutableFeaturedCardElement(this.accessibilityLabel, this.widgetId, this.onViewed, this.image, value, this.item, this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedCardElement#item() item} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for item
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFeaturedCardElement withItem(HorizontalItemElement value) {
    if (this.item == value) return this;
    HorizontalItemElement newValue = Objects.requireNonNull(value, "item");
    return new ImmutableFeaturedCardElement(this.accessibilityLabel, this.widgetId, this.onViewed, this.image, this.imageDescription, newValue, this.onItemSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link FeaturedCardElement#onItemSelected() onItemSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFeaturedCardElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableFeaturedCardElement(this.accessibilityLabel, this.widgetId, this.onViewed, this.image, this.imageDescription, this.item, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link FeaturedCardElement#onItemSelected() onItemSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onItemSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFeaturedCardElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableFeaturedCardElement(this.accessibilityLabel, this.widgetId, this.onViewed, this.image, this.imageDescription, this.item, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link FeaturedCardElement#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFeaturedCardElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableFeaturedCardElement(this.accessibilityLabel, this.widgetId, newValue, this.image, this.imageDescription, this.item, this.onItemSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link FeaturedCardElement#onViewed() onViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFeaturedCardElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableFeaturedCardElement(this.accessibilityLabel, this.widgetId, newValue, this.image, this.imageDescription, this.item, this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedCardElement#widgetId() widgetId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for widgetId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFeaturedCardElement withWidgetId(String value) {
    String newValue = Objects.requireNonNull(value, "widgetId");
    if (this.widgetId.equals(newValue)) return this;
    return new ImmutableFeaturedCardElement(this.accessibilityLabel, newValue, this.onViewed, this.image, this.imageDescription, this.item, this.onItemSelected);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableFeaturedCardElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableFeaturedCardElement
        && equalsByValue((ImmutableFeaturedCardElement) another);
  }

  private boolean equalsByValue(ImmutableFeaturedCardElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && widgetId.equals(another.widgetId)
        && onViewed.equals(another.onViewed)
        && image.equals(another.image)
        && Objects.equals(imageDescription, another.imageDescription)
        && item.equals(another.item)
        && onItemSelected.equals(another.onItemSelected);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code widgetId}, {@code onViewed}, {@code image}, {@code imageDescription}, {@code item}, {@code onItemSelected}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + widgetId.hashCode();
    h += (h << 5) + onViewed.hashCode();
    h += (h << 5) + image.hashCode();
    h += (h << 5) + Objects.hashCode(imageDescription);
    h += (h << 5) + item.hashCode();
    h += (h << 5) + onItemSelected.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code FeaturedCardElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "FeaturedCardElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", widgetId=" + widgetId
        + ", onViewed=" + onViewed
        + ", image=" + image
        + ", imageDescription=" + imageDescription
        + ", item=" + item
        + ", onItemSelected=" + onItemSelected
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link FeaturedCardElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable FeaturedCardElement instance
   */
  public static ImmutableFeaturedCardElement copyOf(FeaturedCardElement instance) {
    if (instance instanceof ImmutableFeaturedCardElement) {
      return (ImmutableFeaturedCardElement) instance;
    }
    return ImmutableFeaturedCardElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableFeaturedCardElement ImmutableFeaturedCardElement}.
   * <pre>
   * ImmutableFeaturedCardElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link FeaturedCardElement#accessibilityLabel() accessibilityLabel}
   *    .widgetId(String) // optional {@link FeaturedCardElement#widgetId() widgetId}
   *    .addOnViewed|addAllOnViewed(CoreInterface.v1_0.Method) // {@link FeaturedCardElement#onViewed() onViewed} elements
   *    .image(String) // required {@link FeaturedCardElement#image() image}
   *    .imageDescription(String | null) // nullable {@link FeaturedCardElement#imageDescription() imageDescription}
   *    .item(Touch.WidgetsInterface.v1_0.HorizontalItemElement) // required {@link FeaturedCardElement#item() item}
   *    .addOnItemSelected|addAllOnItemSelected(CoreInterface.v1_0.Method) // {@link FeaturedCardElement#onItemSelected() onItemSelected} elements
   *    .build();
   * </pre>
   * @return A new ImmutableFeaturedCardElement builder
   */
  public static ImmutableFeaturedCardElement.Builder builder() {
    return new ImmutableFeaturedCardElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableFeaturedCardElement ImmutableFeaturedCardElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "FeaturedCardElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_IMAGE = 0x1L;
    private static final long INIT_BIT_ITEM = 0x2L;
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private static final long OPT_BIT_ON_ITEM_SELECTED = 0x2L;
    private long initBits = 0x3L;
    private long optBits;

    private String accessibilityLabel;
    private String widgetId;
    private List<Method> onViewed = new ArrayList<Method>();
    private String image;
    private String imageDescription;
    private HorizontalItemElement item;
    private List<Method> onItemSelected = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CoreInterface.v1_0.Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Touch.WidgetsInterface.v1_0.FeaturedCardElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(FeaturedCardElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Touch.WidgetsInterface.v1_0.WidgetElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(WidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof FeaturedCardElement) {
        FeaturedCardElement instance = (FeaturedCardElement) object;
        addAllOnItemSelected(instance.onItemSelected());
        image(instance.image());
        item(instance.item());
        widgetId(instance.widgetId());
        String imageDescriptionValue = instance.imageDescription();
        if (imageDescriptionValue != null) {
          imageDescription(imageDescriptionValue);
        }
        addAllOnViewed(instance.onViewed());
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= 0x1L;
        bits |= 0x2L;
        bits |= 0x4L;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x4L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x4L;
        }
      }
      if (object instanceof WidgetElement) {
        WidgetElement instance = (WidgetElement) object;
        if ((bits & 0x4L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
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
     * Initializes the value for the {@link FeaturedCardElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link FeaturedCardElement#widgetId() widgetId} attribute.
     * @param widgetId The value for widgetId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("widgetId")
    public final Builder widgetId(String widgetId) {
      this.widgetId = Objects.requireNonNull(widgetId, "widgetId");
      return this;
    }

    /**
     * Adds one element to {@link FeaturedCardElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link FeaturedCardElement#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link FeaturedCardElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link FeaturedCardElement#onViewed() onViewed} list.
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
     * Initializes the value for the {@link FeaturedCardElement#image() image} attribute.
     * @param image The value for image 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "image")
    public final Builder image(String image) {
      this.image = Objects.requireNonNull(image, "image");
      initBits &= ~INIT_BIT_IMAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link FeaturedCardElement#imageDescription() imageDescription} attribute.
     * @param imageDescription The value for imageDescription (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("imageDescription")
    public final Builder imageDescription(String imageDescription) {
      this.imageDescription = imageDescription;
      return this;
    }

    /**
     * Initializes the value for the {@link FeaturedCardElement#item() item} attribute.
     * @param item The value for item 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "item")
    public final Builder item(HorizontalItemElement item) {
      this.item = Objects.requireNonNull(item, "item");
      initBits &= ~INIT_BIT_ITEM;
      return this;
    }

    /**
     * Adds one element to {@link FeaturedCardElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link FeaturedCardElement#onItemSelected() onItemSelected} list.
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
     * Sets or replaces all elements for {@link FeaturedCardElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds elements to {@link FeaturedCardElement#onItemSelected() onItemSelected} list.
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

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    private boolean onItemSelectedIsSet() {
      return (optBits & OPT_BIT_ON_ITEM_SELECTED) != 0;
    }

    /**
     * Builds a new {@link ImmutableFeaturedCardElement ImmutableFeaturedCardElement}.
     * @return An immutable instance of FeaturedCardElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableFeaturedCardElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableFeaturedCardElement(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_IMAGE) != 0) attributes.add("image");
      if ((initBits & INIT_BIT_ITEM) != 0) attributes.add("item");
      return "Cannot build FeaturedCardElement, some of required attributes are not set " + attributes;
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

  /**
   * Builds an instance from the values Jackson bound to a {@link Json} holder.
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableFeaturedCardElement fromJson(Json json) {
    ImmutableFeaturedCardElement.Builder builder = ImmutableFeaturedCardElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._widgetId != null) {
      builder.widgetId(json._widgetId);
    }
    if (json.onViewedIsSet) {
      builder.addAllOnViewed(json._onViewed);
    }
    if (json._image != null) {
      builder.image(json._image);
    }
    if (json._imageDescription != null) {
      builder.imageDescription(json._imageDescription);
    }
    if (json._item != null) {
      builder.item(json._item);
    }
    if (json.onItemSelectedIsSet) {
      builder.addAllOnItemSelected(json._onItemSelected);
    }
    return builder.build();
  }

  /**
   * @deprecated
   * This class is an implementation detail for Jackson deserialization, it is not part of the API.
   */
  @Deprecated
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "FeaturedCardElement", generator = "Immutables")
  public static final class Json extends FeaturedCardElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _widgetId;
    @JsonIgnore boolean onViewedIsSet;
    @JsonIgnore List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore String _image;
    @JsonIgnore String _imageDescription;
    @JsonIgnore HorizontalItemElement _item;
    @JsonIgnore boolean onItemSelectedIsSet;
    @JsonIgnore List<Method> _onItemSelected = Collections.emptyList();
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @Override
    public String widgetId() { throw new UnsupportedOperationException(); }
    @JsonProperty("widgetId")
    public void setWidgetId(String widgetId) {
      this._widgetId = widgetId;
    }
    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }
    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed) {
      this._onViewed = onViewed;
      this.onViewedIsSet = onViewed != null;
    }
    @Override
    public String image() { throw new UnsupportedOperationException(); }
    @JsonProperty(required = true, value = "image") public void setImage(String image) {
      this._image = image;
    }
    @Override
    public String imageDescription() { throw new UnsupportedOperationException(); }
    @JsonProperty("imageDescription") public void setImageDescription(String imageDescription) {
      this._imageDescription = imageDescription;
    }
    @Override
    public HorizontalItemElement item() { throw new UnsupportedOperationException(); }
    @JsonProperty(required = true, value = "item") public void setItem(HorizontalItemElement item) {
      this._item = item;
    }
    @Override
    public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }
    @JsonProperty("onItemSelected")
    public void setOnItemSelected(List<Method> onItemSelected) {
      this._onItemSelected = onItemSelected;
      this.onItemSelectedIsSet = onItemSelected != null;
    }
  }
}
