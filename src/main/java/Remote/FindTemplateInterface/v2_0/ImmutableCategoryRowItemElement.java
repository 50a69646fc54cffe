package Remote.FindTemplateInterface.v2_0;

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

@Generated(from = "CategoryRowItemElement", generator = "Immutables")
public final class ImmutableCategoryRowItemElement extends CategoryRowItemElement {

  private final String accessibilityLabel;
  private final String mainText;
  private final String backgroundImage;
  private final List<CategoryImageElement> images;
  private final List<Method> onItemSelected;

  private ImmutableCategoryRowItemElement(ImmutableCategoryRowItemElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.mainText = builder.mainText;
    this.backgroundImage = builder.backgroundImage;
    if (builder.imagesIsSet()) {
      initShim.images(createUnmodifiableList(true, builder.images));
    }
    if (builder.onItemSelectedIsSet()) {
      initShim.onItemSelected(createUnmodifiableList(true, builder.onItemSelected));
    }
    this.images = initShim.images();
    this.onItemSelected = initShim.onItemSelected();
    this.initShim = null;
  }

  private ImmutableCategoryRowItemElement(
      String accessibilityLabel,
      String mainText,
      String backgroundImage,
      List<CategoryImageElement> images,
      List<Method> onItemSelected) {
    this.accessibilityLabel = accessibilityLabel;
    this.mainText = mainText;
    this.backgroundImage = backgroundImage;
    this.images = images;
    this.onItemSelected = onItemSelected;
    this.initShim = null;
  }

  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "CategoryRowItemElement", generator = "Immutables")
  public final class InitShim {
    private byte imagesBuildStage = STAGE_UNINITIALIZED;
    private List<CategoryImageElement> images;

    public List<CategoryImageElement> images() {
      if (imagesBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (imagesBuildStage == STAGE_UNINITIALIZED) {
        imagesBuildStage = STAGE_INITIALIZING;
        this.images = createUnmodifiableList(false, createSafeList(ImmutableCategoryRowItemElement.super.images(), true, false));
        imagesBuildStage = STAGE_INITIALIZED;
      }
      return this.images;
    }

    public void images(List<CategoryImageElement> images) {
      this.images = images;
      imagesBuildStage = STAGE_INITIALIZED;
    }

    private byte onItemSelectedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onItemSelected;

    public List<Method> onItemSelected() {
      if (onItemSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onItemSelectedBuildStage == STAGE_UNINITIALIZED) {
        onItemSelectedBuildStage = STAGE_INITIALIZING;
        this.onItemSelected = createUnmodifiableList(false, createSafeList(ImmutableCategoryRowItemElement.super.onItemSelected(), true, false));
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
      if (imagesBuildStage == STAGE_INITIALIZING) attributes.add("images");
      if (onItemSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onItemSelected");
      return "Cannot build CategoryRowItemElement, attribute initializers form cycle " + attributes;
    }
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  /**
   * @return The value of the {@code accessibilityLabel} attribute
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * @return The value of the {@code mainText} attribute
   */
  @JsonProperty(required = true, value = "mainText")
  @Override
  public String mainText() {
    return mainText;
  }

  /**
   * @return The value of the {@code backgroundImage} attribute
   */
  @JsonProperty("backgroundImage")
  @Override
  public String backgroundImage() {
    return backgroundImage;
  }

  /**
   * @return The value of the {@code images} attribute
   */
  @JsonProperty("images")
  @Override
  public List<CategoryImageElement> images() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.images()
        : this.images;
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
   * Copy the current immutable object by setting a value for the {@link CategoryRowItemElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCategoryRowItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableCategoryRowItemElement(value, this.mainText, this.backgroundImage, this.images, this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CategoryRowItemElement#mainText() mainText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for mainText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCategoryRowItemElement withMainText(String value) {
    String newValue = Objects.requireNonNull(value, "mainText");
    if (this.mainText.equals(newValue)) return this;
    return new ImmutableCategoryRowItemElement(this.accessibilityLabel, newValue, this.backgroundImage, this.images, this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CategoryRowItemElement#backgroundImage() backgroundImage} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for backgroundImage (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCategoryRowItemElement withBackgroundImage(String value) {
    if (Objects.equals(this.backgroundImage, value)) return this;
    return new ImmutableCategoryRowItemElement(this.accessibilityLabel, this.mainText, value, this.images, this.onItemSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CategoryRowItemElement#images() images}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCategoryRowItemElement withImages(CategoryImageElement... elements) {
    List<CategoryImageElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableCategoryRowItemElement(this.accessibilityLabel, this.mainText, this.backgroundImage, newValue, this.onItemSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CategoryRowItemElement#images() images}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of images elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCategoryRowItemElement withImages(Iterable<? extends CategoryImageElement> elements) {
    if (this.images == elements) return this;
    List<CategoryImageElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableCategoryRowItemElement(this.accessibilityLabel, this.mainText, this.backgroundImage, newValue, this.onItemSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CategoryRowItemElement#onItemSelected() onItemSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCategoryRowItemElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableCategoryRowItemElement(this.accessibilityLabel, this.mainText, this.backgroundImage, this.images, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CategoryRowItemElement#onItemSelected() onItemSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onItemSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCategoryRowItemElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableCategoryRowItemElement(this.accessibilityLabel, this.mainText, this.backgroundImage, this.images, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCategoryRowItemElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCategoryRowItemElement
        && equalsByValue((ImmutableCategoryRowItemElement) another);
  }

  private boolean equalsByValue(ImmutableCategoryRowItemElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && mainText.equals(another.mainText)
        && Objects.equals(backgroundImage, another.backgroundImage)
        && images.equals(another.images)
        && onItemSelected.equals(another.onItemSelected);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code mainText}, {@code backgroundImage}, {@code images}, {@code onItemSelected}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + mainText.hashCode();
    h += (h << 5) + Objects.hashCode(backgroundImage);
    h += (h << 5) + images.hashCode();
    h += (h << 5) + onItemSelected.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code CategoryRowItemElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    String accessibilityLabelValue = accessibilityLabel;
    String mainTextValue = mainText;
    String backgroundImageValue = backgroundImage;
    String imagesValue = String.valueOf(images);
    String onItemSelectedValue = String.valueOf(onItemSelected);
    return "CategoryRowItemElement{"
        + "accessibilityLabel=" + accessibilityLabelValue
        + ", mainText=" + mainTextValue
        + ", backgroundImage=" + backgroundImageValue
        + ", images=" + imagesValue
        + ", onItemSelected=" + onItemSelectedValue
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link CategoryRowItemElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CategoryRowItemElement instance
   */
  public static ImmutableCategoryRowItemElement copyOf(CategoryRowItemElement instance) {
    if (instance instanceof ImmutableCategoryRowItemElement) {
      return (ImmutableCategoryRowItemElement) instance;
    }
    return ImmutableCategoryRowItemElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCategoryRowItemElement ImmutableCategoryRowItemElement}.
   * <pre>
   * ImmutableCategoryRowItemElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link CategoryRowItemElement#accessibilityLabel() accessibilityLabel}
   *    .mainText(String) // required {@link CategoryRowItemElement#mainText() mainText}
   *    .backgroundImage(String | null) // nullable {@link CategoryRowItemElement#backgroundImage() backgroundImage}
   *    .addAllImages(Iterable&lt;? extends CategoryImageElement&gt;) // {@link CategoryRowItemElement#images() images} elements
   *    .addAllOnItemSelected(Iterable&lt;? extends CoreInterface.v1_0.Method&gt;) // {@link CategoryRowItemElement#onItemSelected() onItemSelected} elements
   *    .build();
   * </pre>
   * @return A new ImmutableCategoryRowItemElement builder
   */
  public static ImmutableCategoryRowItemElement.Builder builder() {
    return new ImmutableCategoryRowItemElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCategoryRowItemElement ImmutableCategoryRowItemElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "CategoryRowItemElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_MAIN_TEXT = 0x1L;
    private static final long OPT_BIT_IMAGES = 0x1L;
    private static final long OPT_BIT_ON_ITEM_SELECTED = 0x2L;

    private long optBits;
    private long initBits = 0x1L;

    private String accessibilityLabel;
    private String mainText;
    private String backgroundImage;
    private List<CategoryImageElement> images = new ArrayList<CategoryImageElement>();
    private List<Method> onItemSelected = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CategoryRowItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CategoryRowItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof CategoryRowItemElement) {
        CategoryRowItemElement instance = (CategoryRowItemElement) object;
        addAllOnItemSelected(instance.onItemSelected());
        mainText(instance.mainText());
        addAllImages(instance.images());
        {
          String value = instance.accessibilityLabel();
          if (value != null) {
            accessibilityLabel(value);
          }
        }
        {
          String value = instance.backgroundImage();
          if (value != null) {
            backgroundImage(value);
          }
        }
        bits |= 0x1L;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x1L) == 0) {
          String value = instance.accessibilityLabel();
          if (value != null) {
            accessibilityLabel(value);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link CategoryRowItemElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link CategoryRowItemElement#mainText() mainText} attribute.
     * @param mainText The value for mainText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value="mainText", required=true)
    public final Builder mainText(String mainText) {
      this.mainText = Objects.requireNonNull(mainText, "mainText");
      initBits &= ~INIT_BIT_MAIN_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link CategoryRowItemElement#backgroundImage() backgroundImage} attribute.
     * @param backgroundImage The value for backgroundImage (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("backgroundImage")
    public final Builder backgroundImage(String backgroundImage) {
      this.backgroundImage = backgroundImage;
      return this;
    }

    /**
     * Adds one element to {@link CategoryRowItemElement#images() images} list.
     * @param element A images element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addImages(CategoryImageElement element) {
      this.images.add(Objects.requireNonNull(element, "images element"));
      optBits |= OPT_BIT_IMAGES;
      return this;
    }

    /**
     * Adds elements to {@link CategoryRowItemElement#images() images} list.
     * @param elements An array of images elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addImages(CategoryImageElement... elements) {
      for (CategoryImageElement element : elements) {
        this.images.add(Objects.requireNonNull(element, "images element"));
      }
      optBits |= OPT_BIT_IMAGES;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link CategoryRowItemElement#images() images} list.
     * @param elements An iterable of images elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("images")
    public final Builder images(Iterable<? extends CategoryImageElement> elements) {
      this.images.clear();
      return addAllImages(elements);
    }

    /**
     * Adds elements to {@link CategoryRowItemElement#images() images} list.
     * @param elements An iterable of images elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllImages(Iterable<? extends CategoryImageElement> elements) {
      for (CategoryImageElement element : elements) {
        this.images.add(Objects.requireNonNull(element, "images element"));
      }
      optBits |= OPT_BIT_IMAGES;
      return this;
    }

    private boolean imagesIsSet() {
      return (optBits & OPT_BIT_IMAGES) != 0;
    }

    /**
     * Adds one element to {@link CategoryRowItemElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link CategoryRowItemElement#onItemSelected() onItemSelected} list.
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
     * Sets or replaces all elements for {@link CategoryRowItemElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds elements to {@link CategoryRowItemElement#onItemSelected() onItemSelected} list.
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

    private boolean onItemSelectedIsSet() {
      return (optBits & OPT_BIT_ON_ITEM_SELECTED) != 0;
    }

    /**
     * Builds a new {@link ImmutableCategoryRowItemElement ImmutableCategoryRowItemElement}.
     * @return An immutable instance of CategoryRowItemElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCategoryRowItemElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCategoryRowItemElement(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_MAIN_TEXT) != 0) attributes.add("mainText");
      return "Cannot build CategoryRowItemElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Holder of deserialized attribute values, used only by Jackson through {@link #fromJson(Json)}.
   */
  @Generated(from = "CategoryRowItemElement", generator = "Immutables")
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  public static final class Json extends CategoryRowItemElement
  {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _mainText;
    @JsonIgnore
    String _backgroundImage;
    @JsonIgnore
    List<CategoryImageElement> _images = Collections.emptyList();
    @JsonIgnore
    boolean imagesIsSet;
    @JsonIgnore
    List<Method> _onItemSelected = Collections.emptyList();
    @JsonIgnore
    boolean onItemSelectedIsSet;

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String value) {
      this._accessibilityLabel = value;
    }

    @JsonProperty(required=true, value="mainText")
    public void setMainText(String value) {
      this._mainText = value;
    }

    @JsonProperty("backgroundImage")
    public void setBackgroundImage(String value) {
      this._backgroundImage = value;
    }

    @JsonProperty("images")
    public void setImages(List<CategoryImageElement> value) {
      this._images = value;
      this.imagesIsSet = value != null;
    }

    @JsonProperty("onItemSelected")
    public void setOnItemSelected(List<Method> value) {
      this._onItemSelected = value;
      this.onItemSelectedIsSet = value != null;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public String mainText() { throw new UnsupportedOperationException(); }

    @Override
    public String backgroundImage() { throw new UnsupportedOperationException(); }

    @Override
    public List<CategoryImageElement> images() { throw new UnsupportedOperationException(); }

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
  public static ImmutableCategoryRowItemElement fromJson(Json json) {
    ImmutableCategoryRowItemElement.Builder builder = ImmutableCategoryRowItemElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._mainText != null) {
      builder.mainText(json._mainText);
    }
    if (json._backgroundImage != null) {
      builder.backgroundImage(json._backgroundImage);
    }
    if (json.imagesIsSet) {
      builder.addAllImages(json._images);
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

  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return createUnmodifiableList(false, createSafeList(list, false, false));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }
}
