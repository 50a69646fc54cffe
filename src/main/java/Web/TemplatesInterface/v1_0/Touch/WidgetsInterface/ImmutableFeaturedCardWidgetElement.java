package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import Web.TemplatesInterface.v1_0.Touch.GalleryTemplateInterface.ThemeElement;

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
 * Immutable implementation of {@link FeaturedCardWidgetElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableFeaturedCardWidgetElement.builder()}.
 */
@Generated(from = "FeaturedCardWidgetElement", generator = "Immutables")
public final class ImmutableFeaturedCardWidgetElement
    extends FeaturedCardWidgetElement {
  private final String accessibilityLabel;
  private final String uuid;
  private final ThemeElement theme;
  private final String smallImage;
  private final String mediumImage;
  private final String imageDescription;
  private final HorizontalItemElement item;
  private final List<Method> onViewed;
  private final List<Method> onItemSelected;

  private ImmutableFeaturedCardWidgetElement(
      String accessibilityLabel,
      String uuid,
      ThemeElement theme,
      String smallImage,
      String mediumImage,
      String imageDescription,
      HorizontalItemElement item,
      List<Method> onViewed,
      List<Method> onItemSelected) {
    this.accessibilityLabel = accessibilityLabel;
    this.uuid = uuid;
    this.theme = theme;
    this.smallImage = smallImage;
    this.mediumImage = mediumImage;
    this.imageDescription = imageDescription;
    this.item = item;
    this.onViewed = onViewed;
    this.onItemSelected = onItemSelected;
    this.initShim = null;
  }

  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  private ImmutableFeaturedCardWidgetElement(ImmutableFeaturedCardWidgetElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.theme = builder.theme;
    this.smallImage = builder.smallImage;
    this.mediumImage = builder.mediumImage;
    this.imageDescription = builder.imageDescription;
    this.item = builder.item;
    if (builder.uuid != null) {
      initShim.uuid(builder.uuid);
    }
    if (builder.onViewedIsSet()) {
      initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
    }
    if (builder.onItemSelectedIsSet()) {
      initShim.onItemSelected(createUnmodifiableList(true, builder.onItemSelected));
    }
    this.uuid = initShim.uuid();
    this.onViewed = initShim.onViewed();
    this.onItemSelected = initShim.onItemSelected();
    this.initShim = null;
  }

  @Generated(from = "FeaturedCardWidgetElement", generator = "Immutables")
  public final class InitShim {
    private byte uuidBuildStage = STAGE_UNINITIALIZED;
    private String uuid;

    private InitShim() {
    }

    public String uuid() {
      if (uuidBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (uuidBuildStage == STAGE_UNINITIALIZED) {
        uuidBuildStage = STAGE_INITIALIZING;
        this.uuid = Objects.requireNonNull(ImmutableFeaturedCardWidgetElement.super.uuid(), "uuid");
        uuidBuildStage = STAGE_INITIALIZED;
      }
      return this.uuid;
    }

    public void uuid(String uuid) {
      this.uuid = uuid;
      uuidBuildStage = STAGE_INITIALIZED;
    }

    private byte onViewedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onViewed;

    public List<Method> onViewed() {
      if (onViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onViewedBuildStage == STAGE_UNINITIALIZED) {
        onViewedBuildStage = STAGE_INITIALIZING;
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableFeaturedCardWidgetElement.super.onViewed(), true, false));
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
        this.onItemSelected = createUnmodifiableList(false, createSafeList(ImmutableFeaturedCardWidgetElement.super.onItemSelected(), true, false));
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
      if (uuidBuildStage == STAGE_INITIALIZING) attributes.add("uuid");
      if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
      if (onItemSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onItemSelected");
      return "Cannot build FeaturedCardWidgetElement, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("uuid")
  @Override
  public String uuid() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.uuid()
        : this.uuid;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("theme")
  @Override
  public ThemeElement theme() {
    return theme;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty(required = true, value = "smallImage")
  @Override
  public String smallImage() {
    return smallImage;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty(required = true, value = "mediumImage")
  @Override
  public String mediumImage() {
    return mediumImage;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("imageDescription")
  @Override
  public String imageDescription() {
    return imageDescription;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty(required = true, value = "item")
  @Override
  public HorizontalItemElement item() {
    return item;
  }

  /**
   * {@inheritDoc}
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
   * {@inheritDoc}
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
   * Copy the current immutable object by setting a value for the {@link Element#accessibilityLabel() accessibilityLabel} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFeaturedCardWidgetElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableFeaturedCardWidgetElement(
        value,
        this.uuid,
        this.theme,
        this.smallImage,
        this.mediumImage,
        this.imageDescription,
        this.item,
        this.onViewed,
        this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WidgetElement#uuid() uuid} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for uuid
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFeaturedCardWidgetElement withUuid(String value) {
    String newValue = Objects.requireNonNull(value, "uuid");
    if (this.uuid.equals(newValue)) return this;
    return new ImmutableFeaturedCardWidgetElement(
        this.accessibilityLabel,
        newValue,
        this.theme,
        this.smallImage,
        this.mediumImage,
        this.imageDescription,
        this.item,
        this.onViewed,
        this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WidgetElement#theme() theme} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for theme (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFeaturedCardWidgetElement withTheme(ThemeElement value) {
    if (this.theme == value) return this;
    return new ImmutableFeaturedCardWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        value,
        this.smallImage,
        this.mediumImage,
        this.imageDescription,
        this.item,
        this.onViewed,
        this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedCardWidgetElement#smallImage() smallImage} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for smallImage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFeaturedCardWidgetElement withSmallImage(String value) {
    String newValue = Objects.requireNonNull(value, "smallImage");
    if (this.smallImage.equals(newValue)) return this;
    return new ImmutableFeaturedCardWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.theme,
        newValue,
        this.mediumImage,
        this.imageDescription,
        this.item,
        this.onViewed,
        this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedCardWidgetElement#mediumImage() mediumImage} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for mediumImage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFeaturedCardWidgetElement withMediumImage(String value) {
    String newValue = Objects.requireNonNull(value, "mediumImage");
    if (this.mediumImage.equals(newValue)) return this;
    return new ImmutableFeaturedCardWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.theme,
        this.smallImage,
        newValue,
        this.imageDescription,
        this.item,
        this.onViewed,
        this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedCardWidgetElement#imageDescription() imageDescription} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for imageDescription (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFeaturedCardWidgetElement withImageDescription(String value) {
    if (Objects.equals(this.imageDescription, value)) return this;
    return new ImmutableFeaturedCardWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.theme,
        this.smallImage,
        this.mediumImage,
        value,
        this.item,
        this.onViewed,
        this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedCardWidgetElement#item() item} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for item
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFeaturedCardWidgetElement withItem(HorizontalItemElement value) {
    if (this.item == value) return this;
    HorizontalItemElement newValue = Objects.requireNonNull(value, "item");
    return new ImmutableFeaturedCardWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.theme,
        this.smallImage,
        this.mediumImage,
        this.imageDescription,
        newValue,
        this.onViewed,
        this.onItemSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link FeaturedCardWidgetElement#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFeaturedCardWidgetElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableFeaturedCardWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.theme,
        this.smallImage,
        this.mediumImage,
        this.imageDescription,
        this.item,
        newValue,
        this.onItemSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link FeaturedCardWidgetElement#onViewed() onViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFeaturedCardWidgetElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableFeaturedCardWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.theme,
        this.smallImage,
        this.mediumImage,
        this.imageDescription,
        this.item,
        newValue,
        this.onItemSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link FeaturedCardWidgetElement#onItemSelected() onItemSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFeaturedCardWidgetElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableFeaturedCardWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.theme,
        this.smallImage,
        this.mediumImage,
        this.imageDescription,
        this.item,
        this.onViewed,
        newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link FeaturedCardWidgetElement#onItemSelected() onItemSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onItemSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFeaturedCardWidgetElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableFeaturedCardWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.theme,
        this.smallImage,
        this.mediumImage,
        this.imageDescription,
        this.item,
        this.onViewed,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableFeaturedCardWidgetElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableFeaturedCardWidgetElement
        && equalsByValue((ImmutableFeaturedCardWidgetElement) another);
  }

  private boolean equalsByValue(ImmutableFeaturedCardWidgetElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && uuid.equals(another.uuid)
        && Objects.equals(theme, another.theme)
        && smallImage.equals(another.smallImage)
        && mediumImage.equals(another.mediumImage)
        && Objects.equals(imageDescription, another.imageDescription)
        && item.equals(another.item)
        && onViewed.equals(another.onViewed)
        && onItemSelected.equals(another.onItemSelected);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code uuid}, {@code theme}, {@code smallImage}, {@code mediumImage}, {@code imageDescription}, {@code item}, {@code onViewed}, {@code onItemSelected}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + uuid.hashCode();
    h += (h << 5) + Objects.hashCode(theme);
    h += (h << 5) + smallImage.hashCode();
    h += (h << 5) + mediumImage.hashCode();
    h += (h << 5) + Objects.hashCode(imageDescription);
    h += (h << 5) + item.hashCode();
    h += (h << 5) + onViewed.hashCode();
    h += (h << 5) + onItemSelected.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code FeaturedCardWidgetElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("FeaturedCardWidgetElement{");
    builder.append("accessibilityLabel=").append(accessibilityLabel);
    builder.append(", ");
    builder.append("uuid=").append(uuid);
    builder.append(", ");
    builder.append("theme=").append(theme);
    builder.append(", ");
    builder.append("smallImage=").append(smallImage);
    builder.append(", ");
    builder.append("mediumImage=").append(mediumImage);
    builder.append(", ");
    builder.append("imageDescription=").append(imageDescription);
    builder.append(", ");
    builder.append("item=").append(item);
    builder.append(", ");
    builder.append("onViewed=").append(onViewed);
    builder.append(", ");
    builder.append("onItemSelected=").append(onItemSelected);
    return builder.append("}").toString();
  }

  /**
   * Creates an immutable copy of a {@link FeaturedCardWidgetElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable FeaturedCardWidgetElement instance
   */
  public static ImmutableFeaturedCardWidgetElement copyOf(FeaturedCardWidgetElement instance) {
    if (instance instanceof ImmutableFeaturedCardWidgetElement) {
      return (ImmutableFeaturedCardWidgetElement) instance;
    }
    return ImmutableFeaturedCardWidgetElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableFeaturedCardWidgetElement ImmutableFeaturedCardWidgetElement}.
   * <pre>
   * ImmutableFeaturedCardWidgetElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link WidgetElement#accessibilityLabel() accessibilityLabel}
   *    .uuid(String) // optional {@link WidgetElement#uuid() uuid}
   *    .theme(ThemeElement | null) // nullable {@link WidgetElement#theme() theme}
   *    .smallImage(String) // required {@link FeaturedCardWidgetElement#smallImage() smallImage}
   *    .imageDescription(String | null) // nullable {@link FeaturedCardWidgetElement#imageDescription() imageDescription}
   *    .mediumImage(String) // required {@link FeaturedCardWidgetElement#mediumImage() mediumImage}
   *    .item(HorizontalItemElement) // required {@link FeaturedCardWidgetElement#item() item}
   *    .addOnViewed|addAllOnViewed(Method) // {@link WidgetElement#onViewed() onViewed} elements
   *    .addOnItemSelected|addAllOnItemSelected(Method) // {@link FeaturedCardWidgetElement#onItemSelected() onItemSelected} elements
   *    .build();
   * </pre>
   * @return A new ImmutableFeaturedCardWidgetElement builder
   */
  public static ImmutableFeaturedCardWidgetElement.Builder builder() {
    return new ImmutableFeaturedCardWidgetElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableFeaturedCardWidgetElement ImmutableFeaturedCardWidgetElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "FeaturedCardWidgetElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_SMALL_IMAGE = 0x1L;
    private static final long INIT_BIT_MEDIUM_IMAGE = 0x2L;
    private static final long INIT_BIT_ITEM = 0x4L;
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private static final long OPT_BIT_ON_ITEM_SELECTED = 0x2L;
    private long initBits = 0x7L;
    private long optBits;

    private String accessibilityLabel;
    private String uuid;
    private ThemeElement theme;
    private String smallImage;
    private String mediumImage;
    private String imageDescription;
    private HorizontalItemElement item;
    private List<Method> onViewed = new ArrayList<Method>();
    private List<Method> onItemSelected = new ArrayList<Method>();

    private Builder() {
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
     * Fill a builder with attribute values from the provided {@code FeaturedCardWidgetElement} instance. Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(FeaturedCardWidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance. Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * @param accessibilityLabel nullable value for {@link WidgetElement#accessibilityLabel() accessibilityLabel}
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * @param uuid optional value for {@link WidgetElement#uuid() uuid} to set
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("uuid")
    public final Builder uuid(String uuid) {
      this.uuid = Objects.requireNonNull(uuid, "uuid");
      return this;
    }

    /**
     * @param theme nullable value for {@link WidgetElement#theme() theme}
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("theme")
    public final Builder theme(ThemeElement theme) {
      this.theme = theme;
      return this;
    }

    /**
     * @param smallImage required value for {@link FeaturedCardWidgetElement#smallImage() smallImage}
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "smallImage")
    public final Builder smallImage(String smallImage) {
      this.smallImage = Objects.requireNonNull(smallImage, "smallImage");
      initBits &= ~INIT_BIT_SMALL_IMAGE;
      return this;
    }

    /**
     * @param mediumImage required value for {@link FeaturedCardWidgetElement#mediumImage() mediumImage}
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "mediumImage")
    public final Builder mediumImage(String mediumImage) {
      this.mediumImage = Objects.requireNonNull(mediumImage, "mediumImage");
      initBits &= ~INIT_BIT_MEDIUM_IMAGE;
      return this;
    }

    /**
     * @param imageDescription nullable value for {@link FeaturedCardWidgetElement#imageDescription() imageDescription}
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("imageDescription")
    public final Builder imageDescription(String imageDescription) {
      this.imageDescription = imageDescription;
      return this;
    }

    /**
     * @param item required value for {@link FeaturedCardWidgetElement#item() item}
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "item")
    public final Builder item(HorizontalItemElement item) {
      this.item = Objects.requireNonNull(item, "item");
      initBits &= ~INIT_BIT_ITEM;
      return this;
    }

    /**
     * Adds one element to {@link FeaturedCardWidgetElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link FeaturedCardWidgetElement#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link FeaturedCardWidgetElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link FeaturedCardWidgetElement#onViewed() onViewed} list.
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
     * Adds one element to {@link FeaturedCardWidgetElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link FeaturedCardWidgetElement#onItemSelected() onItemSelected} list.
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
     * Sets or replaces all elements for {@link FeaturedCardWidgetElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds elements to {@link FeaturedCardWidgetElement#onItemSelected() onItemSelected} list.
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
     * Builds a new {@link ImmutableFeaturedCardWidgetElement ImmutableFeaturedCardWidgetElement}.
     * @return An immutable instance of FeaturedCardWidgetElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableFeaturedCardWidgetElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableFeaturedCardWidgetElement(this);
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    private boolean onItemSelectedIsSet() {
      return (optBits & OPT_BIT_ON_ITEM_SELECTED) != 0;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x8L) == 0) {
          String accessibilityLabel = instance.accessibilityLabel();
          if (accessibilityLabel != null) {
            accessibilityLabel(accessibilityLabel);
          }
          bits |= 0x8L;
        }
      }
      if (object instanceof FeaturedCardWidgetElement) {
        FeaturedCardWidgetElement instance = (FeaturedCardWidgetElement) object;
        addAllOnItemSelected(instance.onItemSelected());
        item(instance.item());
        smallImage(instance.smallImage());
        mediumImage(instance.mediumImage());
        String imageDescription = instance.imageDescription();
        if (imageDescription != null) {
          imageDescription(imageDescription);
        }
        if ((bits & 0x4L) == 0) {
          ThemeElement theme = instance.theme();
          if (theme != null) {
            theme(theme);
          }
          bits |= 0x4L;
        }
        if ((bits & 0x1L) == 0) {
          addAllOnViewed(instance.onViewed());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          uuid(instance.uuid());
          bits |= 0x2L;
        }
        if ((bits & 0x8L) == 0) {
          String accessibilityLabel = instance.accessibilityLabel();
          if (accessibilityLabel != null) {
            accessibilityLabel(accessibilityLabel);
          }
          bits |= 0x8L;
        }
      }
      if (object instanceof WidgetElement) {
        WidgetElement instance = (WidgetElement) object;
        if ((bits & 0x4L) == 0) {
          ThemeElement theme = instance.theme();
          if (theme != null) {
            theme(theme);
          }
          bits |= 0x4L;
        }
        if ((bits & 0x1L) == 0) {
          addAllOnViewed(instance.onViewed());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          uuid(instance.uuid());
          bits |= 0x2L;
        }
        if ((bits & 0x8L) == 0) {
          String accessibilityLabel = instance.accessibilityLabel();
          if (accessibilityLabel != null) {
            accessibilityLabel(accessibilityLabel);
          }
        }
      }
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_SMALL_IMAGE) != 0) attributes.add("smallImage");
      if ((initBits & INIT_BIT_MEDIUM_IMAGE) != 0) attributes.add("mediumImage");
      if ((initBits & INIT_BIT_ITEM) != 0) attributes.add("item");
      return "Cannot build FeaturedCardWidgetElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * JSON-bindable data structure from which Jackson creates {@link ImmutableFeaturedCardWidgetElement} instances.
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "FeaturedCardWidgetElement", generator = "Immutables")
  public static final class Json extends FeaturedCardWidgetElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _uuid;
    @JsonIgnore ThemeElement _theme;
    @JsonIgnore String _smallImage;
    @JsonIgnore String _mediumImage;
    @JsonIgnore String _imageDescription;
    @JsonIgnore HorizontalItemElement _item;
    @JsonIgnore List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore List<Method> _onItemSelected = Collections.emptyList();
    @JsonIgnore boolean onViewedIsSet;
    @JsonIgnore boolean onItemSelectedIsSet;

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty("uuid")
    public void setUuid(String uuid) {
      this._uuid = uuid;
    }
    @JsonProperty("theme")
    public void setTheme(ThemeElement theme) {
      this._theme = theme;
    }
    @JsonProperty(required = true, value = "smallImage")
    public void setSmallImage(String smallImage) {
      this._smallImage = smallImage;
    }
    @JsonProperty(required = true, value = "mediumImage")
    public void setMediumImage(String mediumImage) {
      this._mediumImage = mediumImage;
    }
    @JsonProperty("imageDescription")
    public void setImageDescription(String imageDescription) {
      this._imageDescription = imageDescription;
    }
    @JsonProperty(required = true, value = "item")
    public void setItem(HorizontalItemElement item) {
      this._item = item;
    }
    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed) {
      this._onViewed = onViewed;
      this.onViewedIsSet = onViewed != null;
    }
    @JsonProperty("onItemSelected")
    public void setOnItemSelected(List<Method> onItemSelected) {
      this._onItemSelected = onItemSelected;
      this.onItemSelectedIsSet = onItemSelected != null;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String uuid() { throw new UnsupportedOperationException(); }
    @Override
    public ThemeElement theme() { throw new UnsupportedOperationException(); }
    @Override
    public String smallImage() { throw new UnsupportedOperationException(); }
    @Override
    public String mediumImage() { throw new UnsupportedOperationException(); }
    @Override
    public String imageDescription() { throw new UnsupportedOperationException(); }
    @Override
    public HorizontalItemElement item() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableFeaturedCardWidgetElement fromJson(Json json) {
    ImmutableFeaturedCardWidgetElement.Builder builder = ImmutableFeaturedCardWidgetElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._uuid != null) {
      builder.uuid(json._uuid);
    }
    if (json._theme != null) {
      builder.theme(json._theme);
    }
    if (json._smallImage != null) {
      builder.smallImage(json._smallImage);
    }
    if (json._mediumImage != null) {
      builder.mediumImage(json._mediumImage);
    }
    if (json._imageDescription != null) {
      builder.imageDescription(json._imageDescription);
    }
    if (json._item != null) {
      builder.item(json._item);
    }
    if (json.onViewedIsSet) {
      builder.addAllOnViewed(json._onViewed);
    }
    if (json.onItemSelectedIsSet) {
      builder.addAllOnItemSelected(json._onItemSelected);
    }
    return builder.build();
  }

  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
    switch(list.size()) {
    case 0:
      return Collections.emptyList();
    case 1:
      return Collections.singletonList(list.get(0));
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

  // Copies the elements into a new list, checking or skipping nulls as requested
  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) {
        return Collections.emptyList();
      } else {
        list = new ArrayList<>(size);
      }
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
}
