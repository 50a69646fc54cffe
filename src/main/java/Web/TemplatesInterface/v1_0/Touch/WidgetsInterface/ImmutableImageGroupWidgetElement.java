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
 * Immutable implementation of {@link ImageGroupWidgetElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableImageGroupWidgetElement.builder()}.
 */
@Generated(from = "ImageGroupWidgetElement", generator = "Immutables")
public final class ImmutableImageGroupWidgetElement extends ImageGroupWidgetElement {
  private final String accessibilityLabel;
  private final String uuid;
  private final ThemeElement theme;
  private final String primaryText;
  private final List<ImageElement> images;
  private final List<Method> onViewed;

  private transient volatile InitShim initShim = new InitShim();

  private ImmutableImageGroupWidgetElement(
      String accessibilityLabel,
      String uuid,
      ThemeElement theme,
      String primaryText,
      List<ImageElement> images,
      List<Method> onViewed) {
    this.accessibilityLabel = accessibilityLabel;
    this.uuid = uuid;
    this.theme = theme;
    this.primaryText = primaryText;
    this.images = images;
    this.onViewed = onViewed;
    this.initShim = null;
  }

  private ImmutableImageGroupWidgetElement(ImmutableImageGroupWidgetElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.theme = builder.theme;
    this.primaryText = builder.primaryText;
    this.images = createUnmodifiableList(true, builder.images);
    if (builder.uuid != null) {
      initShim.uuid(builder.uuid);
    }
    if (builder.onViewedIsSet()) {
      initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
    }
    this.uuid = initShim.uuid();
    this.onViewed = initShim.onViewed();
    this.initShim = null;
  }

  /**
   * Used by Jackson for untyped deserilization. Don't use this
   * constructor, use builder instead.
   * @see Builder
   * @deprecated Do not use this constructor, public only for Jackson
   * @param json uninitialized Json builder object
   * @return built immutable ImageGroupWidgetElement instance
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableImageGroupWidgetElement fromJson(ImmutableImageGroupWidgetElement.Json json) {
    ImmutableImageGroupWidgetElement.Builder builder = ImmutableImageGroupWidgetElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._uuid != null) {
      builder.uuid(json._uuid);
    }
    if (json._theme != null) {
      builder.theme(json._theme);
    }
    if (json._primaryText != null) {
      builder.primaryText(json._primaryText);
    }
    if (json._images != null) {
      builder.addAllImages(json._images);
    }
    if (json.onViewedIsSet) {
      builder.addAllOnViewed(json._onViewed);
    }
    return builder.build();
  }

  /**
   * @return the accessibility label
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * @return the uuid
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
   * @return the theme
   */
  @JsonProperty("theme")
  @Override
  public ThemeElement theme() {
    return theme;
  }

  /**
   * @return the primary text
   */
  @JsonProperty(required = true, value = "primaryText")
  @Override
  public String primaryText() {
    return primaryText;
  }

  /**
   * @return the images
   */
  @JsonProperty("images")
  @Override
  public List<ImageElement> images() {
    return images;
  }

  /**
   * @return the on viewed methods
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
   * This instance is equal to all instances of {@code
   * ImmutableImageGroupWidgetElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableImageGroupWidgetElement
        && equalsByValue((ImmutableImageGroupWidgetElement) another);
  }

  private boolean equalsByValue(ImmutableImageGroupWidgetElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && uuid.equals(another.uuid)
        && Objects.equals(theme, another.theme)
        && primaryText.equals(another.primaryText)
        && images.equals(another.images)
        && onViewed.equals(another.onViewed);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code uuid}, {@code theme}, {@code primaryText}, {@code images}, {@code onViewed}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + uuid.hashCode();
    h += (h << 5) + Objects.hashCode(theme);
    h += (h << 5) + primaryText.hashCode();
    h += (h << 5) + images.hashCode();
    h += (h << 5) + onViewed.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ImageGroupWidgetElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    String accessibilityLabelValue = accessibilityLabel;
    String uuidValue = uuid;
    String themeValue = String.valueOf(theme);
    String primaryTextValue = primaryText;
    String imagesValue = String.valueOf(images);
    String onViewedValue = String.valueOf(onViewed);
    StringBuilder builder =
        new StringBuilder("ImageGroupWidgetElement{");
    builder.append("accessibilityLabel=").append(accessibilityLabelValue);
    builder.append(", ");
    builder.append("uuid=").append(uuidValue);
    builder.append(", ");
    builder.append("theme=").append(themeValue);
    builder.append(", ");
    builder.append("primaryText=").append(primaryTextValue);
    builder.append(", ");
    builder.append("images=").append(imagesValue);
    builder.append(", ");
    builder.append("onViewed=").append(onViewedValue);
    return builder.append("}").toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "ImageGroupWidgetElement", generator = "Immutables")
  public static final class Json extends ImageGroupWidgetElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _uuid;
    @JsonIgnore ThemeElement _theme;
    @JsonIgnore String _primaryText;
    @JsonIgnore List<ImageElement> _images = Collections.emptyList();
    @JsonIgnore boolean onViewedIsSet;
    @JsonIgnore List<Method> _onViewed = Collections.emptyList();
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
    @JsonProperty(required = true, value = "primaryText")
    public void setPrimaryText(String primaryText) {
      this._primaryText = primaryText;
    }
    @JsonProperty("images")
    public void setImages(List<ImageElement> images) {
      this._images = images;
    }
    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed) {
      this._onViewed = onViewed;
      this.onViewedIsSet = onViewed != null;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String uuid() { throw new UnsupportedOperationException(); }
    @Override
    public ThemeElement theme() { throw new UnsupportedOperationException(); }
    @Override
    public String primaryText() { throw new UnsupportedOperationException(); }
    @Override
    public List<ImageElement> images() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param accessibilityLabel A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableImageGroupWidgetElement withAccessibilityLabel(String accessibilityLabel) {
    if (Objects.equals(this.accessibilityLabel, accessibilityLabel)) return this;
    return new ImmutableImageGroupWidgetElement(
        accessibilityLabel,
        this.uuid,
        this.theme,
        this.primaryText,
        this.images,
        this.onViewed);
  }

  /**
   * @param uuid A new value for uuid
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableImageGroupWidgetElement withUuid(String uuid) {
    if (this.uuid.equals(uuid)) return this;
    String newValue = Objects.requireNonNull(uuid, "uuid");
    return new ImmutableImageGroupWidgetElement(
        this.accessibilityLabel,
        newValue,
        this.theme,
        this.primaryText,
        this.images,
        this.onViewed);
  }

  /**
   * @param theme A new value for theme
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableImageGroupWidgetElement withTheme(ThemeElement theme) {
    if (this.theme == theme) return this;
    return new ImmutableImageGroupWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        theme,
        this.primaryText,
        this.images,
        this.onViewed);
  }

  /**
   * @param primaryText A new value for primaryText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableImageGroupWidgetElement withPrimaryText(String primaryText) {
    if (this.primaryText.equals(primaryText)) return this;
    String newValue = Objects.requireNonNull(primaryText, "primaryText");
    return new ImmutableImageGroupWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.theme,
        newValue,
        this.images,
        this.onViewed);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ImageGroupWidgetElement#images() images} attribute.
   * @param elements The elements for images
   * @return A modified copy of {@code this} object
   */
  public final ImmutableImageGroupWidgetElement withImages(ImageElement... elements) {
    List<ImageElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableImageGroupWidgetElement(this.accessibilityLabel, this.uuid, this.theme, this.primaryText, newValue, this.onViewed);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ImageGroupWidgetElement#images() images} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of images elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableImageGroupWidgetElement withImages(Iterable<? extends ImageElement> elements) {
    if (this.images == elements) return this;
    List<ImageElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableImageGroupWidgetElement(this.accessibilityLabel, this.uuid, this.theme, this.primaryText, newValue, this.onViewed);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ImageGroupWidgetElement#onViewed() onViewed} attribute.
   * @param elements The elements for onViewed
   * @return A modified copy of {@code this} object
   */
  public final ImmutableImageGroupWidgetElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableImageGroupWidgetElement(this.accessibilityLabel, this.uuid, this.theme, this.primaryText, this.images, newValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ImageGroupWidgetElement#onViewed() onViewed} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableImageGroupWidgetElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableImageGroupWidgetElement(this.accessibilityLabel, this.uuid, this.theme, this.primaryText, this.images, newValue);
  }

  @Generated(from = "ImageGroupWidgetElement", generator = "Immutables")
  public final class InitShim {
    private byte uuidBuildStage = STAGE_UNINITIALIZED;
    private String uuid;

    private InitShim() {
    }

    public String uuid() {
      if (uuidBuildStage == STAGE_INITIALIZING)  throw new IllegalStateException(formatInitCycleMessage());
      if (uuidBuildStage == STAGE_UNINITIALIZED) {
        uuidBuildStage = STAGE_INITIALIZING;
        this.uuid = Objects.requireNonNull(ImmutableImageGroupWidgetElement.super.uuid(), "uuid");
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
      if (onViewedBuildStage == STAGE_INITIALIZING)  throw new IllegalStateException(formatInitCycleMessage());
      if (onViewedBuildStage == STAGE_UNINITIALIZED) {
        onViewedBuildStage = STAGE_INITIALIZING;
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableImageGroupWidgetElement.super.onViewed(), true, false));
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
      if (uuidBuildStage == STAGE_INITIALIZING) attributes.add("uuid");
      if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
      return "Cannot build ImageGroupWidgetElement, attribute initializers form cycle " + attributes;
    }
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  /**
   * Copies the elements into a new list, optionally skipping or rejecting nulls.
   */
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

  /**
   * Wraps the list as unmodifiable, copying it first when {@code clone} is set.
   */
  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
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

  /**
   * Creates an immutable copy of a {@link ImageGroupWidgetElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ImageGroupWidgetElement instance
   */
  public static ImmutableImageGroupWidgetElement copyOf(ImageGroupWidgetElement instance) {
    if (instance instanceof ImmutableImageGroupWidgetElement) {
      return (ImmutableImageGroupWidgetElement) instance;
    }
    return ImmutableImageGroupWidgetElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableImageGroupWidgetElement ImmutableImageGroupWidgetElement}.
   * <pre>
   * ImmutableImageGroupWidgetElement.builder()
   *    .accessibilityLabel(String) // optional {@link ImageGroupWidgetElement#accessibilityLabel() accessibilityLabel}
   *    .uuid(String) // optional {@link ImageGroupWidgetElement#uuid() uuid}
   *    .theme(Web.TemplatesInterface.v1_0.Touch.GalleryTemplateInterface.ThemeElement) // optional {@link ImageGroupWidgetElement#theme() theme}
   *    .primaryText(String) // required {@link ImageGroupWidgetElement#primaryText() primaryText}
   *    .addImages|addAllImages(Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.ImageElement) // {@link ImageGroupWidgetElement#images() images} elements
   *    .addOnViewed|addAllOnViewed(CoreInterface.v1_0.Method) // {@link ImageGroupWidgetElement#onViewed() onViewed} elements
   *    .build();
   * </pre>
   * @return A new ImmutableImageGroupWidgetElement builder
   */
  public static ImmutableImageGroupWidgetElement.Builder builder() {
    return new ImmutableImageGroupWidgetElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableImageGroupWidgetElement ImmutableImageGroupWidgetElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ImageGroupWidgetElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_PRIMARY_TEXT = 0x1L;
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private String accessibilityLabel;
    private String uuid;
    private ThemeElement theme;
    private String primaryText;
    private List<ImageElement> images = new ArrayList<ImageElement>();
    private List<Method> onViewed = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.ImageGroupWidgetElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ImageGroupWidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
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
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.WidgetElement} instance.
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

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x8L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x8L;
        }
      }
      if (object instanceof ImageGroupWidgetElement) {
        ImageGroupWidgetElement instance = (ImageGroupWidgetElement) object;
        addAllImages(instance.images());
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
        primaryText(instance.primaryText());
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
        }
      }
    }

    /**
     * Initializes the value for the {@link ImageGroupWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel, may be {@code null}
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link ImageGroupWidgetElement#uuid() uuid} attribute.
     * @param uuid The value for uuid
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("uuid")
    public final Builder uuid(String uuid) {
      this.uuid = Objects.requireNonNull(uuid, "uuid");
      return this;
    }

    /**
     * Initializes the value for the {@link ImageGroupWidgetElement#theme() theme} attribute.
     * @param theme The value for theme
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("theme")
    public final Builder theme(ThemeElement theme) {
      this.theme = theme;
      return this;
    }

    /**
     * Initializes the value for the {@link ImageGroupWidgetElement#primaryText() primaryText} attribute.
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
     * Adds one element to {@link ImageGroupWidgetElement#images() images} list.
     * @param element A images element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addImages(ImageElement element) {
      this.images.add(Objects.requireNonNull(element, "images element"));
      return this;
    }

    /**
     * Adds elements to {@link ImageGroupWidgetElement#images() images} list.
     * @param elements An array of images elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addImages(ImageElement... elements) {
      for (ImageElement element : elements) {
        this.images.add(Objects.requireNonNull(element, "images element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link ImageGroupWidgetElement#images() images} list.
     * @param elements An iterable of images elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("images")
    public final Builder images(Iterable<? extends ImageElement> elements) {
      this.images.clear();
      return addAllImages(elements);
    }


    /**
     * Adds elements to {@link ImageGroupWidgetElement#images() images} list.
     * @param elements An iterable of images elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllImages(Iterable<? extends ImageElement> elements) {
      for (ImageElement element : elements) {
        this.images.add(Objects.requireNonNull(element, "images element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link ImageGroupWidgetElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link ImageGroupWidgetElement#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link ImageGroupWidgetElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }


    /**
     * Adds elements to {@link ImageGroupWidgetElement#onViewed() onViewed} list.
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

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    /**
     * Builds a new {@link ImmutableImageGroupWidgetElement ImmutableImageGroupWidgetElement}.
     * @return An immutable instance of ImageGroupWidgetElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableImageGroupWidgetElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableImageGroupWidgetElement(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PRIMARY_TEXT) != 0) attributes.add("primaryText");
      return "Cannot build ImageGroupWidgetElement, some of required attributes are not set " + attributes;
    }

  }
}
