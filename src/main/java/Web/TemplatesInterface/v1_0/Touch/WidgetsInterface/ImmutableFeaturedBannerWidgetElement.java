package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import Web.PageInterface.v1_0.LinkElement;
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

@Generated(
    from = "FeaturedBannerWidgetElement",
    generator = "Immutables"
)
public final class ImmutableFeaturedBannerWidgetElement extends FeaturedBannerWidgetElement {
  private static final byte STAGE_INITIALIZED = 1;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private final String accessibilityLabel;
  private final String uuid;
  private final List<Method> onViewed;
  private final ThemeElement theme;
  private final String smallImage;
  private final String mediumImage;
  private final LinkElement primaryLink;
  private final String imageAltText;
  private transient volatile ImmutableFeaturedBannerWidgetElement.InitShim initShim;

  private ImmutableFeaturedBannerWidgetElement(String accessibilityLabel, String uuid, List<Method> onViewed, ThemeElement theme, String smallImage, String mediumImage, LinkElement primaryLink, String imageAltText) {
    this.accessibilityLabel = accessibilityLabel;
    this.uuid = uuid;
    this.onViewed = onViewed;
    this.theme = theme;
    this.smallImage = smallImage;
    this.mediumImage = mediumImage;
    this.primaryLink = primaryLink;
    this.imageAltText = imageAltText;
    this.initShim = null;
  }

  private ImmutableFeaturedBannerWidgetElement(ImmutableFeaturedBannerWidgetElement.Builder builder) {
    this.initShim = new ImmutableFeaturedBannerWidgetElement.InitShim();
    this.accessibilityLabel = builder.accessibilityLabel;
    this.theme = builder.theme;
    this.smallImage = builder.smallImage;
    this.mediumImage = builder.mediumImage;
    this.primaryLink = builder.primaryLink;
    this.imageAltText = builder.imageAltText;
    if (builder.uuid != null) {
      initShim.uuid(builder.uuid);
    }
    if (builder.onViewedIsSet()) {
      initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
    }
    this.uuid = this.initShim.uuid();
    this.onViewed = this.initShim.onViewed();
    this.initShim = null;
  }

  /**
   * @return {@code accessibilityLabel}, can be {@code null}
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * @return {@code uuid}, cannot be {@code null}
   */
  @JsonProperty("uuid")
  @Override
  public String uuid() {
    ImmutableFeaturedBannerWidgetElement.InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.uuid()
        : this.uuid;
  }

  @JsonProperty("onViewed")
  @Override
  public List<Method> onViewed() {
    ImmutableFeaturedBannerWidgetElement.InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.onViewed()
        : this.onViewed;
  }

  /**
   * @return {@code theme}, can be {@code null}
   */
  @JsonProperty("theme")
  @Override
  public ThemeElement theme() {
    return theme;
  }

  /**
   * @return {@code smallImage}, cannot be {@code null}
   */
  @JsonProperty(required = true, value = "smallImage")
  @Override
  public String smallImage() {
    return smallImage;
  }

  /**
   * @return {@code mediumImage}, cannot be {@code null}
   */
  @JsonProperty(required = true, value = "mediumImage")
  @Override
  public String mediumImage() {
    return mediumImage;
  }

  /**
   * @return {@code primaryLink}, cannot be {@code null}
   */
  @JsonProperty(required = true, value = "primaryLink")
  @Override
  public LinkElement primaryLink() {
    return primaryLink;
  }

  /**
   * @return {@code imageAltText}, can be {@code null}
   */
  @JsonProperty("imageAltText")
  @Override
  public String imageAltText() {
    return imageAltText;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableFeaturedBannerWidgetElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableFeaturedBannerWidgetElement
        && equalsByValue((ImmutableFeaturedBannerWidgetElement) another);
  }

  private boolean equalsByValue(ImmutableFeaturedBannerWidgetElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && uuid.equals(another.uuid)
        && onViewed.equals(another.onViewed)
        && Objects.equals(theme, another.theme)
        && smallImage.equals(another.smallImage)
        && mediumImage.equals(another.mediumImage)
        && primaryLink.equals(another.primaryLink)
        && Objects.equals(imageAltText, another.imageAltText);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code uuid}, {@code onViewed}, {@code theme}, {@code smallImage}, {@code mediumImage}, {@code primaryLink}, {@code imageAltText}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + uuid.hashCode();
    h += (h << 5) + onViewed.hashCode();
    h += (h << 5) + Objects.hashCode(theme);
    h += (h << 5) + smallImage.hashCode();
    h += (h << 5) + mediumImage.hashCode();
    h += (h << 5) + primaryLink.hashCode();
    h += (h << 5) + Objects.hashCode(imageAltText);
    return h;
  }

  /**
   * Prints the immutable value {@code FeaturedBannerWidgetElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    String accessibilityLabel = this.accessibilityLabel;
    String uuid = this.uuid;
    String onViewed = String.valueOf(this.onViewed);
    String theme = String.valueOf(this.theme);
    String smallImage = this.smallImage;
    String mediumImage = this.mediumImage;
    String primaryLink = String.valueOf(this.primaryLink);
    String imageAltText = this.imageAltText;
    StringBuilder builder = new StringBuilder("FeaturedBannerWidgetElement{accessibilityLabel=");
    builder.append(accessibilityLabel)
        .append(", uuid=")
        .append(uuid)
        .append(", onViewed=");
    builder.append(onViewed)
        .append(", theme=")
        .append(theme)
        .append(", smallImage=");
    builder.append(smallImage)
        .append(", mediumImage=")
        .append(mediumImage)
        .append(", primaryLink=");
    return builder.append(primaryLink).append(", imageAltText=").append(imageAltText).append("}").toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(
      from = "FeaturedBannerWidgetElement",
      generator = "Immutables"
  )
  public static final class Json extends FeaturedBannerWidgetElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _imageAltText;
    @JsonIgnore
    String _mediumImage;
    @JsonIgnore
    LinkElement _primaryLink;
    @JsonIgnore
    String _smallImage;
    @JsonIgnore
    ThemeElement _theme;
    @JsonIgnore
    String _uuid;
    @JsonIgnore
    boolean onViewedIsSet;
    @JsonIgnore
    List<Method> _onViewed = Collections.emptyList();

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty("uuid")
    public void setUuid(String uuid) {
      this._uuid = uuid;
    }

    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed) {
      this._onViewed = onViewed;
      this.onViewedIsSet = onViewed != null;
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

    @JsonProperty(required = true, value = "primaryLink")
    public void setPrimaryLink(LinkElement primaryLink) {
      this._primaryLink = primaryLink;
    }

    @JsonProperty("imageAltText")
    public void setImageAltText(String imageAltText) {
      this._imageAltText = imageAltText;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String uuid() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }
    @Override
    public ThemeElement theme() { throw new UnsupportedOperationException(); }
    @Override
    public String smallImage() { throw new UnsupportedOperationException(); }
    @Override
    public String mediumImage() { throw new UnsupportedOperationException(); }
    @Override
    public LinkElement primaryLink() { throw new UnsupportedOperationException(); }
    @Override
    public String imageAltText() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableFeaturedBannerWidgetElement fromJson(Json json) {
    ImmutableFeaturedBannerWidgetElement.Builder builder = ImmutableFeaturedBannerWidgetElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._uuid != null) {
      builder.uuid(json._uuid);
    }
    if (json.onViewedIsSet) {
      builder.addAllOnViewed(json._onViewed);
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
    if (json._primaryLink != null) {
      builder.primaryLink(json._primaryLink);
    }
    if (json._imageAltText != null) {
      builder.imageAltText(json._imageAltText);
    }
    return builder.build();
  }

  /**
   * Creates a builder for {@link ImmutableFeaturedBannerWidgetElement ImmutableFeaturedBannerWidgetElement}.
   * <pre>
   * ImmutableFeaturedBannerWidgetElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link FeaturedBannerWidgetElement#accessibilityLabel() accessibilityLabel}
   *    .addOnViewed|addAllOnViewed(Method) // {@link FeaturedBannerWidgetElement#onViewed() onViewed} elements
   *    .theme(ThemeElement | null) // nullable {@link FeaturedBannerWidgetElement#theme() theme}
   *    .smallImage(String) // required {@link FeaturedBannerWidgetElement#smallImage() smallImage}
   *    .mediumImage(String) // required {@link FeaturedBannerWidgetElement#mediumImage() mediumImage}
   *    .primaryLink(LinkElement) // required {@link FeaturedBannerWidgetElement#primaryLink() primaryLink}
   *    .imageAltText(String | null) // nullable {@link FeaturedBannerWidgetElement#imageAltText() imageAltText}
   *    .build();
   * </pre>
   * @return A new ImmutableFeaturedBannerWidgetElement builder
   */
  public static ImmutableFeaturedBannerWidgetElement.Builder builder() {
    return new ImmutableFeaturedBannerWidgetElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableFeaturedBannerWidgetElement ImmutableFeaturedBannerWidgetElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
      from = "FeaturedBannerWidgetElement",
      generator = "Immutables"
  )
  public static final class Builder {
    private static final long INIT_BIT_SMALL_IMAGE = 0x1L;
    private static final long INIT_BIT_MEDIUM_IMAGE = 0x2L;
    private static final long INIT_BIT_PRIMARY_LINK = 0x4L;
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private long initBits = 0x7L;
    private long optBits;

    private String accessibilityLabel;
    private String uuid;
    private List<Method> onViewed = new ArrayList<Method>();
    private ThemeElement theme;
    private String smallImage;
    private String mediumImage;
    private LinkElement primaryLink;
    private String imageAltText;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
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
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(WidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code FeaturedBannerWidgetElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(FeaturedBannerWidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof Element) {
        Element instance = (Element) object;
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= 0x8L;
      }
      if (object instanceof WidgetElement) {
        WidgetElement instance = (WidgetElement) object;
        if ((bits & 0x4L) == 0) {
          ThemeElement themeValue = instance.theme();
          if (themeValue != null) {
            theme(themeValue);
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
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x8L;
        }
      }
      if (object instanceof FeaturedBannerWidgetElement) {
        FeaturedBannerWidgetElement instance = (FeaturedBannerWidgetElement) object;
        String imageAltTextValue = instance.imageAltText();
        if (imageAltTextValue != null) {
          imageAltText(imageAltTextValue);
        }
        smallImage(instance.smallImage());
        mediumImage(instance.mediumImage());
        if ((bits & 0x4L) == 0) {
          ThemeElement themeValue = instance.theme();
          if (themeValue != null) {
            theme(themeValue);
          }
          bits |= 0x4L;
        }
        primaryLink(instance.primaryLink());
        if ((bits & 0x1L) == 0) {
          addAllOnViewed(instance.onViewed());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          uuid(instance.uuid());
          bits |= 0x2L;
        }
        if ((bits & 0x8L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link FeaturedBannerWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link FeaturedBannerWidgetElement#uuid() uuid} attribute.
     * @param uuid The value for uuid 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("uuid")
    public final Builder uuid(String uuid) {
      this.uuid = Objects.requireNonNull(uuid, "uuid");
      return this;
    }

    /**
     * Adds one element to {@link FeaturedBannerWidgetElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link FeaturedBannerWidgetElement#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link FeaturedBannerWidgetElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link FeaturedBannerWidgetElement#onViewed() onViewed} list.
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
     * Initializes the value for the {@link FeaturedBannerWidgetElement#theme() theme} attribute.
     * @param theme The value for theme (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("theme")
    public final Builder theme(ThemeElement theme) {
      this.theme = theme;
      return this;
    }

    /**
     * Initializes the value for the {@link FeaturedBannerWidgetElement#smallImage() smallImage} attribute.
     * @param smallImage The value for smallImage 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "smallImage")
    public final Builder smallImage(String smallImage) {
      this.smallImage = Objects.requireNonNull(smallImage, "smallImage");
      initBits &= ~INIT_BIT_SMALL_IMAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link FeaturedBannerWidgetElement#mediumImage() mediumImage} attribute.
     * @param mediumImage The value for mediumImage 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "mediumImage")
    public final Builder mediumImage(String mediumImage) {
      this.mediumImage = Objects.requireNonNull(mediumImage, "mediumImage");
      initBits &= ~INIT_BIT_MEDIUM_IMAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link FeaturedBannerWidgetElement#primaryLink() primaryLink} attribute.
     * @param primaryLink The value for primaryLink 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "primaryLink")
    public final Builder primaryLink(LinkElement primaryLink) {
      this.primaryLink = Objects.requireNonNull(primaryLink, "primaryLink");
      initBits &= ~INIT_BIT_PRIMARY_LINK;
      return this;
    }

    /**
     * Initializes the value for the {@link FeaturedBannerWidgetElement#imageAltText() imageAltText} attribute.
     * @param imageAltText The value for imageAltText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("imageAltText")
    public final Builder imageAltText(String imageAltText) {
      this.imageAltText = imageAltText;
      return this;
    }

    /**
     * Builds a new {@link ImmutableFeaturedBannerWidgetElement ImmutableFeaturedBannerWidgetElement}.
     * @return An immutable instance of FeaturedBannerWidgetElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableFeaturedBannerWidgetElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableFeaturedBannerWidgetElement(this);
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_SMALL_IMAGE) != 0) attributes.add("smallImage");
      if ((initBits & INIT_BIT_MEDIUM_IMAGE) != 0) attributes.add("mediumImage");
      if ((initBits & INIT_BIT_PRIMARY_LINK) != 0) attributes.add("primaryLink");
      return "Cannot build FeaturedBannerWidgetElement, some of required attributes are not set " + attributes;
    }
  }

  @Generated(
      from = "FeaturedBannerWidgetElement",
      generator = "Immutables"
  )
  public final class InitShim {
    private byte uuidBuildStage = STAGE_UNINITIALIZED;
    private String uuid;

    private InitShim() {
    }

    public String uuid() {
      if (uuidBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (uuidBuildStage == STAGE_UNINITIALIZED) {
        uuidBuildStage = STAGE_INITIALIZING;
        this.uuid = Objects.requireNonNull(ImmutableFeaturedBannerWidgetElement.super.uuid(), "uuid");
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
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableFeaturedBannerWidgetElement.super.onViewed(), true, false));
        onViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onViewed;
    }

    public void onViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      onViewedBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<String>();
      if (uuidBuildStage == STAGE_INITIALIZING) attributes.add("uuid");
      if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
      return "Cannot build FeaturedBannerWidgetElement, attribute initializers form cycle " + attributes;
    }
  }

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<T>(size);
    } else {
      list = new ArrayList<T>();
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

  /**
   * Creates an immutable copy of a {@link FeaturedBannerWidgetElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable FeaturedBannerWidgetElement instance
   */
  public static ImmutableFeaturedBannerWidgetElement copyOf(FeaturedBannerWidgetElement instance) {
    if (instance instanceof ImmutableFeaturedBannerWidgetElement) {
      return (ImmutableFeaturedBannerWidgetElement) instance;
    }
    return ImmutableFeaturedBannerWidgetElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Returns a copy of this {@code FeaturedBannerWidgetElement} instance with the
   * specified  value for the {@link FeaturedBannerWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFeaturedBannerWidgetElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableFeaturedBannerWidgetElement(value, this.uuid, this.onViewed, this.theme, this.smallImage, this.mediumImage, this.primaryLink, this.imageAltText);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link FeaturedBannerWidgetElement#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFeaturedBannerWidgetElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableFeaturedBannerWidgetElement(this.accessibilityLabel, this.uuid, newValue, this.theme, this.smallImage, this.mediumImage, this.primaryLink, this.imageAltText);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link FeaturedBannerWidgetElement#onViewed() onViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFeaturedBannerWidgetElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableFeaturedBannerWidgetElement(this.accessibilityLabel, this.uuid, newValue, this.theme, this.smallImage, this.mediumImage, this.primaryLink, this.imageAltText);
  }

  /**
   * Returns a copy of this {@code FeaturedBannerWidgetElement} instance with the
   * specified  value for the {@link FeaturedBannerWidgetElement#theme() theme} attribute.
   * A value strict equality check (identity) is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for theme (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFeaturedBannerWidgetElement withTheme(ThemeElement value) {
    if (this.theme == value) return this;
    return new ImmutableFeaturedBannerWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, value, this.smallImage, this.mediumImage, this.primaryLink, this.imageAltText);
  }

  /**
   * Returns a copy of this {@code FeaturedBannerWidgetElement} instance with the
   * specified  value for the {@link FeaturedBannerWidgetElement#imageAltText() imageAltText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for imageAltText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFeaturedBannerWidgetElement withImageAltText(String value) {
    if (Objects.equals(this.imageAltText, value)) return this;
    return new ImmutableFeaturedBannerWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, this.smallImage, this.mediumImage, this.primaryLink, value);
  }

  /**
   * Returns a copy of this {@code FeaturedBannerWidgetElement} instance with the
   * specified  value for the {@link FeaturedBannerWidgetElement#smallImage() smallImage} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for smallImage 
   * @return A modified copy of the {@code this} object
   * @throws java.lang.NullPointerException if {@code value} is null
   */
  public final ImmutableFeaturedBannerWidgetElement withSmallImage(String value) {
    String newValue = Objects.requireNonNull(value, "smallImage");
    if (this.smallImage.equals(newValue)) return this;
    return new ImmutableFeaturedBannerWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, newValue, this.mediumImage, this.primaryLink, this.imageAltText);
  }

  /**
   * Returns a copy of this {@code FeaturedBannerWidgetElement} instance with the
   * specified  value for the {@link FeaturedBannerWidgetElement#mediumImage() mediumImage} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for mediumImage 
   * @return A modified copy of the {@code this} object
   * @throws java.lang.NullPointerException if {@code value} is null
   */
  public final ImmutableFeaturedBannerWidgetElement withMediumImage(String value) {
    String newValue = Objects.requireNonNull(value, "mediumImage");
    if (this.mediumImage.equals(newValue)) return this;
    return new ImmutableFeaturedBannerWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, this.smallImage, newValue, this.primaryLink, this.imageAltText);
  }

  /**
   * Returns a copy of this {@code FeaturedBannerWidgetElement} instance with the
   * specified  value for the {@link FeaturedBannerWidgetElement#primaryLink() primaryLink} attribute.
   * A value strict equality check (identity) is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryLink 
   * @return A modified copy of the {@code this} object
   * @throws java.lang.NullPointerException if {@code value} is null
   */
  public final ImmutableFeaturedBannerWidgetElement withPrimaryLink(LinkElement value) {
    if (this.primaryLink == value) return this;
    LinkElement newValue = Objects.requireNonNull(value, "primaryLink");
    return new ImmutableFeaturedBannerWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, this.smallImage, this.mediumImage, newValue, this.imageAltText);
  }

  /**
   * Returns a copy of this {@code FeaturedBannerWidgetElement} instance with the
   * specified  value for the {@link FeaturedBannerWidgetElement#uuid() uuid} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for uuid 
   * @return A modified copy of the {@code this} object
   * @throws java.lang.NullPointerException if {@code value} is null
   */
  public final ImmutableFeaturedBannerWidgetElement withUuid(String value) {
    String newValue = Objects.requireNonNull(value, "uuid");
    if (this.uuid.equals(newValue)) return this;
    return new ImmutableFeaturedBannerWidgetElement(this.accessibilityLabel, newValue, this.onViewed, this.theme, this.smallImage, this.mediumImage, this.primaryLink, this.imageAltText);
  }

}
