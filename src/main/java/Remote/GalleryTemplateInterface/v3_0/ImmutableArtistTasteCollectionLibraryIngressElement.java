package Remote.GalleryTemplateInterface.v3_0;

import MiriMex.v1_0.ImmutableCodeTemplate$$ExternalSyntheticOutline3;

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

@Generated(from = "ArtistTasteCollectionLibraryIngressElement", generator = "Immutables")
public final class ImmutableArtistTasteCollectionLibraryIngressElement extends ArtistTasteCollectionLibraryIngressElement {
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();
  private final String title;
  private final String subtitle;
  private final String buttonText;
  private final String accessibilityLabel;
  private final List<String> thumbnailImages;
  private final List<Method> onButtonSelected;

  private ImmutableArtistTasteCollectionLibraryIngressElement(
      Builder builder) {
    if (builder.thumbnailImagesIsSet()) {
      initShim.thumbnailImages(createUnmodifiableList(true, builder.thumbnailImages));
    }
    if (builder.onButtonSelectedIsSet()) {
      initShim.onButtonSelected(createUnmodifiableList(true, builder.onButtonSelected));
    }
    this.accessibilityLabel = builder.accessibilityLabel;
    this.title = builder.title;
    this.subtitle = builder.subtitle;
    this.buttonText = builder.buttonText;
    this.thumbnailImages = initShim.thumbnailImages();
    this.onButtonSelected = initShim.onButtonSelected();
    this.initShim = null;
  }

  private ImmutableArtistTasteCollectionLibraryIngressElement(
      String accessibilityLabel,
      String title,
      String subtitle,
      String buttonText,
      List<String> thumbnailImages,
      List<Method> onButtonSelected) {
    this.accessibilityLabel = accessibilityLabel;
    this.title = title;
    this.subtitle = subtitle;
    this.buttonText = buttonText;
    this.thumbnailImages = thumbnailImages;
    this.onButtonSelected = onButtonSelected;
    this.initShim = null;
  }

  @Generated(from = "ArtistTasteCollectionLibraryIngressElement", generator = "Immutables")
  public final class InitShim {
    private byte thumbnailImagesBuildStage = STAGE_UNINITIALIZED;
    private List<String> thumbnailImages;

    public List<String> thumbnailImages() {
      if (thumbnailImagesBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (thumbnailImagesBuildStage == STAGE_UNINITIALIZED) {
        thumbnailImagesBuildStage = STAGE_INITIALIZING;
        this.thumbnailImages = createUnmodifiableList(false, createSafeList(ImmutableArtistTasteCollectionLibraryIngressElement.super.thumbnailImages(), true, false));
        thumbnailImagesBuildStage = STAGE_INITIALIZED;
      }
      return this.thumbnailImages;
    }

    public void thumbnailImages(List<String> thumbnailImages) {
      this.thumbnailImages = thumbnailImages;
      thumbnailImagesBuildStage = STAGE_INITIALIZED;
    }

    private byte onButtonSelectedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onButtonSelected;

    public List<Method> onButtonSelected() {
      if (onButtonSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onButtonSelectedBuildStage == STAGE_UNINITIALIZED) {
        onButtonSelectedBuildStage = STAGE_INITIALIZING;
        this.onButtonSelected = createUnmodifiableList(false, createSafeList(ImmutableArtistTasteCollectionLibraryIngressElement.super.onButtonSelected(), true, false));
        onButtonSelectedBuildStage = STAGE_INITIALIZED;
      }
      return this.onButtonSelected;
    }

    public void onButtonSelected(List<Method> onButtonSelected) {
      this.onButtonSelected = onButtonSelected;
      onButtonSelectedBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (thumbnailImagesBuildStage == STAGE_INITIALIZING) attributes.add("thumbnailImages");
      if (onButtonSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onButtonSelected");
      return "Cannot build ArtistTasteCollectionLibraryIngressElement, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * @return The value of the {@code title} attribute
   */
  @Override
  @JsonProperty(required = true, value = "title")
  public String title() {
    return title;
  }

  /**
   * @return The value of the {@code subtitle} attribute
   */
  @Override
  @JsonProperty(value = "subtitle")
  public String subtitle() {
    return subtitle;
  }

  /**
   * @return The value of the {@code buttonText} attribute
   */
  @Override
  @JsonProperty(required = true, value = "buttonText")
  public String buttonText() {
    return buttonText;
  }

  /**
   * @return The value of the {@code accessibilityLabel} attribute
   */
  @Override
  @JsonProperty(value = "accessibilityLabel")
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * @return The value of the {@code thumbnailImages} attribute
   */
  @Override
  @JsonProperty(value = "thumbnailImages")
  public List<String> thumbnailImages() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.thumbnailImages()
        : this.thumbnailImages;
  }

  /**
   * @return The value of the {@code onButtonSelected} attribute
   */
  @Override
  @JsonProperty(value = "onButtonSelected")
  public List<Method> onButtonSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onButtonSelected()
        : this.onButtonSelected;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ArtistTasteCollectionLibraryIngressElement#title() title} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for title
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableArtistTasteCollectionLibraryIngressElement withTitle(String value) {
    if (this.title.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "title");
    return new ImmutableArtistTasteCollectionLibraryIngressElement(this.accessibilityLabel, newValue, this.subtitle, this.buttonText, this.thumbnailImages, this.onButtonSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ArtistTasteCollectionLibraryIngressElement#subtitle() subtitle} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for subtitle (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableArtistTasteCollectionLibraryIngressElement withSubtitle(String value) {
    if (Objects.equals(this.subtitle, value)) return this;
    return new ImmutableArtistTasteCollectionLibraryIngressElement(this.accessibilityLabel, this.title, value, this.buttonText, this.thumbnailImages, this.onButtonSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ArtistTasteCollectionLibraryIngressElement#buttonText() buttonText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for buttonText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableArtistTasteCollectionLibraryIngressElement withButtonText(String value) {
    if (this.buttonText.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "buttonText");
    return new ImmutableArtistTasteCollectionLibraryIngressElement(this.accessibilityLabel, this.title, this.subtitle, newValue, this.thumbnailImages, this.onButtonSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ArtistTasteCollectionLibraryIngressElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableArtistTasteCollectionLibraryIngressElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableArtistTasteCollectionLibraryIngressElement(value, this.title, this.subtitle, this.buttonText, this.thumbnailImages, this.onButtonSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ArtistTasteCollectionLibraryIngressElement#thumbnailImages() thumbnailImages}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableArtistTasteCollectionLibraryIngressElement withThumbnailImages(String... elements) {
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableArtistTasteCollectionLibraryIngressElement(this.accessibilityLabel, this.title, this.subtitle, this.buttonText, newValue, this.onButtonSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ArtistTasteCollectionLibraryIngressElement#thumbnailImages() thumbnailImages}.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of thumbnailImages elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableArtistTasteCollectionLibraryIngressElement withThumbnailImages(Iterable<String> elements) {
    if (this.thumbnailImages == elements) return this;
    List<String> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableArtistTasteCollectionLibraryIngressElement(this.accessibilityLabel, this.title, this.subtitle, this.buttonText, newValue, this.onButtonSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ArtistTasteCollectionLibraryIngressElement#onButtonSelected() onButtonSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableArtistTasteCollectionLibraryIngressElement withOnButtonSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableArtistTasteCollectionLibraryIngressElement(this.accessibilityLabel, this.title, this.subtitle, this.buttonText, this.thumbnailImages, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ArtistTasteCollectionLibraryIngressElement#onButtonSelected() onButtonSelected}.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onButtonSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableArtistTasteCollectionLibraryIngressElement withOnButtonSelected(Iterable<? extends Method> elements) {
    if (this.onButtonSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableArtistTasteCollectionLibraryIngressElement(this.accessibilityLabel, this.title, this.subtitle, this.buttonText, this.thumbnailImages, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableArtistTasteCollectionLibraryIngressElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableArtistTasteCollectionLibraryIngressElement
        && equalsByValue((ImmutableArtistTasteCollectionLibraryIngressElement) another);
  }

  private boolean equalsByValue(ImmutableArtistTasteCollectionLibraryIngressElement other) {
    return Objects.equals(accessibilityLabel, other.accessibilityLabel)
        && title.equals(other.title)
        && Objects.equals(subtitle, other.subtitle)
        && buttonText.equals(other.buttonText)
        && thumbnailImages.equals(other.thumbnailImages)
        && onButtonSelected.equals(other.onButtonSelected);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code title}, {@code subtitle}, {@code buttonText}, {@code thumbnailImages}, {@code onButtonSelected}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + title.hashCode();
    h += (h << 5) + Objects.hashCode(subtitle);
    h += (h << 5) + buttonText.hashCode();
    h += (h << 5) + thumbnailImages.hashCode();
    h += (h << 5) + onButtonSelected.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ArtistTasteCollectionLibraryIngressElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ArtistTasteCollectionLibraryIngressElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", title=" + title
        + ", subtitle=" + subtitle
        + ", buttonText=" + buttonText
        + ", thumbnailImages=" + thumbnailImages
        + ", onButtonSelected=" + onButtonSelected
        + "}";
  }

  /**
   * Construct a new immutable {@code ArtistTasteCollectionLibraryIngressElement} instance.
   * @return An immutable instance of ArtistTasteCollectionLibraryIngressElement
   * @deprecated This is a private implementation detail. Instead use the builder method to obtain an instance.
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableArtistTasteCollectionLibraryIngressElement fromJson(Json json) {
    Builder builder = ImmutableArtistTasteCollectionLibraryIngressElement.builder();
    if (json.accessibilityLabel != null) {
      builder.accessibilityLabel(json.accessibilityLabel);
    }
    if (json.title != null) {
      builder.title(json.title);
    }
    if (json.subtitle != null) {
      builder.subtitle(json.subtitle);
    }
    if (json.buttonText != null) {
      builder.buttonText(json.buttonText);
    }
    if (json.thumbnailImagesIsSet) {
      builder.addAllThumbnailImages(json.thumbnailImages);
    }
    if (json.onButtonSelectedIsSet) {
      builder.addAllOnButtonSelected(json.onButtonSelected);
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
        return ImmutableCodeTemplate$$ExternalSyntheticOutline3.copyToUnmodifiableList(list);
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "ArtistTasteCollectionLibraryIngressElement", generator = "Immutables")
  @Deprecated
  public static final class Json extends ArtistTasteCollectionLibraryIngressElement {
    @JsonIgnore String title;
    @JsonIgnore String subtitle;
    @JsonIgnore String buttonText;
    @JsonIgnore String accessibilityLabel;
    @JsonIgnore boolean thumbnailImagesIsSet;
    @JsonIgnore List<String> thumbnailImages = Collections.emptyList();
    @JsonIgnore boolean onButtonSelectedIsSet;
    @JsonIgnore List<Method> onButtonSelected = Collections.emptyList();
    @JsonProperty(required = true, value = "title")
    public void setTitle(String title) {
      this.title = title;
    }
    @JsonProperty(value = "subtitle")
    public void setSubtitle(String subtitle) {
      this.subtitle = subtitle;
    }
    @JsonProperty(required = true, value = "buttonText")
    public void setButtonText(String buttonText) {
      this.buttonText = buttonText;
    }
    @JsonProperty(value = "accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty(value = "thumbnailImages")
    public void setThumbnailImages(List<String> thumbnailImages) {
      this.thumbnailImages = thumbnailImages;
      this.thumbnailImagesIsSet = thumbnailImages != null;
    }
    @JsonProperty(value = "onButtonSelected")
    public void setOnButtonSelected(List<Method> onButtonSelected) {
      this.onButtonSelected = onButtonSelected;
      this.onButtonSelectedIsSet = onButtonSelected != null;
    }
    @Override
    public String title() { throw new UnsupportedOperationException(); }
    @Override
    public String subtitle() { throw new UnsupportedOperationException(); }
    @Override
    public String buttonText() { throw new UnsupportedOperationException(); }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public List<String> thumbnailImages() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onButtonSelected() { throw new UnsupportedOperationException(); }
  }

  /**
   * Creates an immutable copy of a {@link ArtistTasteCollectionLibraryIngressElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ArtistTasteCollectionLibraryIngressElement instance
   */
  public static ImmutableArtistTasteCollectionLibraryIngressElement copyOf(ArtistTasteCollectionLibraryIngressElement instance) {
    if (instance instanceof ImmutableArtistTasteCollectionLibraryIngressElement) {
      return (ImmutableArtistTasteCollectionLibraryIngressElement) instance;
    }
    return ImmutableArtistTasteCollectionLibraryIngressElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableArtistTasteCollectionLibraryIngressElement ImmutableArtistTasteCollectionLibraryIngressElement}.
   * <pre>
   * ImmutableArtistTasteCollectionLibraryIngressElement.builder()
   *    .title(String) // required {@link ArtistTasteCollectionLibraryIngressElement#title() title}
   *    .subtitle(String | null) // nullable {@link ArtistTasteCollectionLibraryIngressElement#subtitle() subtitle}
   *    .buttonText(String) // required {@link ArtistTasteCollectionLibraryIngressElement#buttonText() buttonText}
   *    .accessibilityLabel(String | null) // nullable {@link ArtistTasteCollectionLibraryIngressElement#accessibilityLabel() accessibilityLabel}
   *    .addThumbnailImages|addAllThumbnailImages(String) // {@link ArtistTasteCollectionLibraryIngressElement#thumbnailImages() thumbnailImages} elements
   *    .addOnButtonSelected|addAllOnButtonSelected(Method) // {@link ArtistTasteCollectionLibraryIngressElement#onButtonSelected() onButtonSelected} elements
   *    .build();
   * </pre>
   * @return A new ImmutableArtistTasteCollectionLibraryIngressElement builder
   */
  public static ImmutableArtistTasteCollectionLibraryIngressElement.Builder builder() {
    return new ImmutableArtistTasteCollectionLibraryIngressElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableArtistTasteCollectionLibraryIngressElement ImmutableArtistTasteCollectionLibraryIngressElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ArtistTasteCollectionLibraryIngressElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TITLE = 0x1L;
    private static final long INIT_BIT_BUTTON_TEXT = 0x2L;
    private static final long OPT_BIT_THUMBNAIL_IMAGES = 0x1L;
    private static final long OPT_BIT_ON_BUTTON_SELECTED = 0x2L;
    private long initBits = 0x3L;
    private long optBits;

    private String title;
    private String subtitle;
    private String buttonText;
    private String accessibilityLabel;
    private List<String> thumbnailImages = new ArrayList<String>();
    private List<Method> onButtonSelected = new ArrayList<Method>();

    private Builder() {
    }

    private void mergeInternal(Object instance) {
      // Tracks which inherited attributes were already copied from a supertype
      long bits = 0;
      if (instance instanceof WidgetElement) {
        WidgetElement _object = (WidgetElement) instance;
        String accessibilityLabelValue = _object.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= 0x1L;
      }
      if (instance instanceof Element) {
        Element _object = (Element) instance;
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = _object.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x1L;
        }
      }
      if (instance instanceof ArtistTasteCollectionLibraryIngressElement) {
        ArtistTasteCollectionLibraryIngressElement _object = (ArtistTasteCollectionLibraryIngressElement) instance;
        buttonText(_object.buttonText());
        addAllOnButtonSelected(_object.onButtonSelected());
        title(_object.title());
        addAllThumbnailImages(_object.thumbnailImages());
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = _object.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
        String subtitleValue = _object.subtitle();
        if (subtitleValue != null) {
          subtitle(subtitleValue);
        }
      }
    }

    /**
     * Copy abstract value attributes from the supplied {@code instance} object.
     * For non abstract getter (marked with {@code Value.Auxiliary} or {@code Value.Derived}) or
     * optionality (e.g. optional or nullable) are ignored.
     * Except getter structural result (collections) are not used directly as such attributes set is additive.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Copy abstract value attributes from the supplied {@code instance} object.
     * For non abstract getter (marked with {@code Value.Auxiliary} or {@code Value.Derived}) or
     * optionality (e.g. optional or nullable) are ignored.
     * Except getter structural result (collections) are not used directly as such attributes set is additive.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final Builder from(WidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Copy abstract value attributes from the supplied {@code instance} object.
     * For non abstract getter (marked with {@code Value.Auxiliary} or {@code Value.Derived}) or
     * optionality (e.g. optional or nullable) are ignored.
     * Except getter structural result (collections) are not used directly as such attributes set is additive.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final Builder from(ArtistTasteCollectionLibraryIngressElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Sets or replaces the value for the {@link ArtistTasteCollectionLibraryIngressElement#title() title} attribute.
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
     * Sets or replaces the value for the {@link ArtistTasteCollectionLibraryIngressElement#subtitle() subtitle} attribute.
     * @param subtitle The value for subtitle (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "subtitle")
    public final Builder subtitle(String subtitle) {
      this.subtitle = subtitle;
      return this;
    }

    /**
     * Sets or replaces the value for the {@link ArtistTasteCollectionLibraryIngressElement#buttonText() buttonText} attribute.
     * @param buttonText The value for buttonText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "buttonText")
    public final Builder buttonText(String buttonText) {
      this.buttonText = Objects.requireNonNull(buttonText, "buttonText");
      initBits &= ~INIT_BIT_BUTTON_TEXT;
      return this;
    }

    /**
     * Sets or replaces the value for the {@link ArtistTasteCollectionLibraryIngressElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Adds one element to {@link ArtistTasteCollectionLibraryIngressElement#thumbnailImages() thumbnailImages} list.
     * @param element A thumbnailImages element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addThumbnailImages(String element) {
      thumbnailImages.add(Objects.requireNonNull(element, "thumbnailImages element"));
      optBits |= OPT_BIT_THUMBNAIL_IMAGES;
      return this;
    }

    /**
     * Adds elements to {@link ArtistTasteCollectionLibraryIngressElement#thumbnailImages() thumbnailImages} list.
     * @param elements An array of thumbnailImages elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addThumbnailImages(String... elements) {
      for (String element : elements) {
        thumbnailImages.add(Objects.requireNonNull(element, "thumbnailImages element"));
      }
      optBits |= OPT_BIT_THUMBNAIL_IMAGES;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link ArtistTasteCollectionLibraryIngressElement#thumbnailImages() thumbnailImages} list.
     * @param elements An iterable of thumbnailImages elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "thumbnailImages")
    public final Builder thumbnailImages(Iterable<String> elements) {
      this.thumbnailImages.clear();
      return addAllThumbnailImages(elements);
    }

    /**
     * Adds elements to {@link ArtistTasteCollectionLibraryIngressElement#thumbnailImages() thumbnailImages} list.
     * @param elements An iterable of thumbnailImages elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllThumbnailImages(Iterable<String> elements) {
      for (String element : elements) {
        this.thumbnailImages.add(Objects.requireNonNull(element, "thumbnailImages element"));
      }
      optBits |= OPT_BIT_THUMBNAIL_IMAGES;
      return this;
    }

    /**
     * Adds one element to {@link ArtistTasteCollectionLibraryIngressElement#onButtonSelected() onButtonSelected} list.
     * @param element A onButtonSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnButtonSelected(Method element) {
      onButtonSelected.add(Objects.requireNonNull(element, "onButtonSelected element"));
      optBits |= OPT_BIT_ON_BUTTON_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link ArtistTasteCollectionLibraryIngressElement#onButtonSelected() onButtonSelected} list.
     * @param elements An array of onButtonSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnButtonSelected(Method... elements) {
      for (Method element : elements) {
        onButtonSelected.add(Objects.requireNonNull(element, "onButtonSelected element"));
      }
      optBits |= OPT_BIT_ON_BUTTON_SELECTED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link ArtistTasteCollectionLibraryIngressElement#onButtonSelected() onButtonSelected} list.
     * @param elements An iterable of onButtonSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "onButtonSelected")
    public final Builder onButtonSelected(Iterable<? extends Method> elements) {
      this.onButtonSelected.clear();
      return addAllOnButtonSelected(elements);
    }

    /**
     * Adds elements to {@link ArtistTasteCollectionLibraryIngressElement#onButtonSelected() onButtonSelected} list.
     * @param elements An iterable of onButtonSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnButtonSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onButtonSelected.add(Objects.requireNonNull(element, "onButtonSelected element"));
      }
      optBits |= OPT_BIT_ON_BUTTON_SELECTED;
      return this;
    }

    /**
     * Builds a new {@link ImmutableArtistTasteCollectionLibraryIngressElement ImmutableArtistTasteCollectionLibraryIngressElement}.
     * @return An immutable instance of ArtistTasteCollectionLibraryIngressElement
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableArtistTasteCollectionLibraryIngressElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableArtistTasteCollectionLibraryIngressElement(this);
    }

    private boolean thumbnailImagesIsSet() {
      return (optBits & OPT_BIT_THUMBNAIL_IMAGES) != 0;
    }

    private boolean onButtonSelectedIsSet() {
      return (optBits & OPT_BIT_ON_BUTTON_SELECTED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TITLE) != 0) attributes.add("title");
      if ((initBits & INIT_BIT_BUTTON_TEXT) != 0) attributes.add("buttonText");
      return "Cannot build ArtistTasteCollectionLibraryIngressElement, some of required attributes are not set " + attributes;
    }
  }
}
