package Podcast.Web.WidgetsInterface;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import Web.TemplatesInterface.v1_0.Touch.GalleryTemplateInterface.ThemeElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.SeeMoreItemElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.WidgetElement;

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

@Generated(from = "BookmarksShovelerWidgetElement", generator = "Immutables")
public final class ImmutableBookmarksShovelerWidgetElement
        extends BookmarksShovelerWidgetElement {
  private final String accessibilityLabel;
  private final String uuid;
  private final List<Method> onViewed;
  private final ThemeElement theme;
  private final String header;
  private final SeeMoreItemElement seeMoreItem;
  private transient volatile InitShim initShim;

  @Generated(from = "BookmarksShovelerWidgetElement", generator = "Immutables")
  public final class InitShim {
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_INITIALIZED = 1;
    private String uuid;
    private byte uuidBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onViewed;
    private byte onViewedBuildStage = STAGE_UNINITIALIZED;

    private InitShim() {
    }

    public String uuid() {
      if (uuidBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (uuidBuildStage == STAGE_UNINITIALIZED) {
        uuidBuildStage = STAGE_INITIALIZING;
        this.uuid = Objects.requireNonNull(ImmutableBookmarksShovelerWidgetElement.super.uuid(), "uuid");
        uuidBuildStage = STAGE_INITIALIZED;
      }
      return this.uuid;
    }

    public void uuid(String uuid) {
      this.uuid = uuid;
      uuidBuildStage = STAGE_INITIALIZED;
    }

    public List<Method> onViewed() {
      if (onViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onViewedBuildStage == STAGE_UNINITIALIZED) {
        onViewedBuildStage = STAGE_INITIALIZING;
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableBookmarksShovelerWidgetElement.super.onViewed(), true, false));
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
      return "Cannot build BookmarksShovelerWidgetElement, attribute initializers form cycle " + attributes;
    }
  }

  private ImmutableBookmarksShovelerWidgetElement(
      String accessibilityLabel,
      String uuid,
      List<Method> onViewed,
      ThemeElement theme,
      String header,
      SeeMoreItemElement seeMoreItem) {
    this.initShim = null;
    this.accessibilityLabel = accessibilityLabel;
    this.uuid = uuid;
    this.onViewed = onViewed;
    this.theme = theme;
    this.header = header;
    this.seeMoreItem = seeMoreItem;
  }

  private ImmutableBookmarksShovelerWidgetElement(ImmutableBookmarksShovelerWidgetElement.Builder builder) {
    this.initShim = new InitShim();
    this.accessibilityLabel = builder.accessibilityLabel;
    this.theme = builder.theme;
    this.header = builder.header;
    this.seeMoreItem = builder.seeMoreItem;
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
   * @return The value of the {@code accessibilityLabel} attribute
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * @return The value of the {@code uuid} attribute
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
   * @return The value of the {@code theme} attribute
   */
  @JsonProperty("theme")
  @Override
  public ThemeElement theme() {
    return theme;
  }

  /**
   * <em><b>Required.</b></em>
   * @return The value of the {@code header} attribute
   */
  @JsonProperty(value = "header", required = true)
  @Override
  public String header() {
    return header;
  }

  /**
   * @return The value of the {@code seeMoreItem} attribute
   */
  @JsonProperty("seeMoreItem")
  @Override
  public SeeMoreItemElement seeMoreItem() {
    return seeMoreItem;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BookmarksShovelerWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value strict equality check (according to {@link Objects#equals(Object, Object)}) is used to determine whether to return
   * {@code this} or a new immutable copy.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBookmarksShovelerWidgetElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableBookmarksShovelerWidgetElement(value, this.uuid, this.onViewed, this.theme, this.header, this.seeMoreItem);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BookmarksShovelerWidgetElement#uuid() uuid} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for uuid
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBookmarksShovelerWidgetElement withUuid(String value) {
    if (this.uuid.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "uuid");
    return new ImmutableBookmarksShovelerWidgetElement(this.accessibilityLabel, newValue, this.onViewed, this.theme, this.header, this.seeMoreItem);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link BookmarksShovelerWidgetElement#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBookmarksShovelerWidgetElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableBookmarksShovelerWidgetElement(this.accessibilityLabel, this.uuid, newValue, this.theme, this.header, this.seeMoreItem);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link BookmarksShovelerWidgetElement#onViewed() onViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBookmarksShovelerWidgetElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableBookmarksShovelerWidgetElement(this.accessibilityLabel, this.uuid, newValue, this.theme, this.header, this.seeMoreItem);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BookmarksShovelerWidgetElement#theme() theme} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for theme (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBookmarksShovelerWidgetElement withTheme(ThemeElement value) {
    if (this.theme == value) return this;
    return new ImmutableBookmarksShovelerWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, value, this.header, this.seeMoreItem);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BookmarksShovelerWidgetElement#header() header} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for header
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBookmarksShovelerWidgetElement withHeader(String value) {
    if (this.header.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "header");
    return new ImmutableBookmarksShovelerWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, newValue, this.seeMoreItem);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BookmarksShovelerWidgetElement#seeMoreItem() seeMoreItem} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for seeMoreItem (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBookmarksShovelerWidgetElement withSeeMoreItem(SeeMoreItemElement value) {
    if (this.seeMoreItem == value) return this;
    return new ImmutableBookmarksShovelerWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, this.header, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBookmarksShovelerWidgetElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBookmarksShovelerWidgetElement
        && equalsByValue((ImmutableBookmarksShovelerWidgetElement) another);
  }

  private boolean equalsByValue(ImmutableBookmarksShovelerWidgetElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && uuid.equals(another.uuid)
        && onViewed.equals(another.onViewed)
        && Objects.equals(theme, another.theme)
        && header.equals(another.header)
        && Objects.equals(seeMoreItem, another.seeMoreItem);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code uuid}, {@code onViewed}, {@code theme}, {@code header}, {@code seeMoreItem}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + uuid.hashCode();
    h += (h << 5) + onViewed.hashCode();
    h += (h << 5) + Objects.hashCode(theme);
    h += (h << 5) + header.hashCode();
    h += (h << 5) + Objects.hashCode(seeMoreItem);
    return h;
  }

  /**
   * Prints the immutable value {@code BookmarksShovelerWidgetElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BookmarksShovelerWidgetElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", uuid=" + uuid
        + ", onViewed=" + onViewed
        + ", theme=" + theme
        + ", header=" + header
        + ", seeMoreItem=" + seeMoreItem
        + "}";
  }

  /**
   * Construct a new immutable {@code BookmarksShovelerWidgetElement} instance.
   * @param json The JSON-bindable data structure
   * @return An immutable instance of BookmarksShovelerWidgetElement
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableBookmarksShovelerWidgetElement fromJson(Json json) {
    ImmutableBookmarksShovelerWidgetElement.Builder builder = ImmutableBookmarksShovelerWidgetElement.builder();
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
    if (json._header != null) {
      builder.header(json._header);
    }
    if (json._seeMoreItem != null) {
      builder.seeMoreItem(json._seeMoreItem);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link BookmarksShovelerWidgetElement} value.
   * @param instance The instance to copy
   * @return A copied immutable BookmarksShovelerWidgetElement instance
   */
  public static ImmutableBookmarksShovelerWidgetElement copyOf(BookmarksShovelerWidgetElement instance) {
    if (instance instanceof ImmutableBookmarksShovelerWidgetElement) {
      return (ImmutableBookmarksShovelerWidgetElement) instance;
    }
    return ImmutableBookmarksShovelerWidgetElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBookmarksShovelerWidgetElement ImmutableBookmarksShovelerWidgetElement}.
   * <pre>
   * ImmutableBookmarksShovelerWidgetElement.builder()
   *    .accessibilityLabel(String | null) // {@link BookmarksShovelerWidgetElement#accessibilityLabel() accessibilityLabel} (nullable)
   *    .uuid(String) // {@link BookmarksShovelerWidgetElement#uuid() uuid}
   *    .addOnViewed|addAllOnViewed(CoreInterface.v1_0.Method) // {@link BookmarksShovelerWidgetElement#onViewed() onViewed} elements
   *    .theme(Web.TemplatesInterface.v1_0.Touch.GalleryTemplateInterface.ThemeElement | null) // {@link BookmarksShovelerWidgetElement#theme() theme} (nullable)
   *    .header(String) // required {@link BookmarksShovelerWidgetElement#header() header}
   *    .seeMoreItem(Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.SeeMoreItemElement | null) // {@link BookmarksShovelerWidgetElement#seeMoreItem() seeMoreItem} (nullable)
   *    .from(CoreInterface.v1_0.Element) // copy constructor
   *    .from(Podcast.Web.WidgetsInterface.BookmarksShovelerWidgetElement) // copy constructor
   *    .from(Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.WidgetElement) // copy constructor
   *    .build();
   * </pre>
   * @return A new ImmutableBookmarksShovelerWidgetElement builder
   */
  public static ImmutableBookmarksShovelerWidgetElement.Builder builder() {
    return new ImmutableBookmarksShovelerWidgetElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBookmarksShovelerWidgetElement ImmutableBookmarksShovelerWidgetElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "BookmarksShovelerWidgetElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_HEADER = 0x1L;
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private String accessibilityLabel;
    private String uuid;
    private List<Method> onViewed = new ArrayList<Method>();
    private ThemeElement theme;
    private String header;
    private SeeMoreItemElement seeMoreItem;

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
     * Fill a builder with attribute values from the provided {@code BookmarksShovelerWidgetElement} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BookmarksShovelerWidgetElement instance) {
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
      if (object instanceof BookmarksShovelerWidgetElement) {
        BookmarksShovelerWidgetElement instance = (BookmarksShovelerWidgetElement) object;
        header(instance.header());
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
        SeeMoreItemElement seeMoreItemValue = instance.seeMoreItem();
        if (seeMoreItemValue != null) {
          seeMoreItem(seeMoreItemValue);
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
     * Initializes the value for the {@link BookmarksShovelerWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link BookmarksShovelerWidgetElement#uuid() uuid} attribute.
     * @param uuid The value for uuid 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("uuid")
    public final Builder uuid(String uuid) {
      this.uuid = Objects.requireNonNull(uuid, "uuid");
      return this;
    }

    /**
     * Adds one element to {@link BookmarksShovelerWidgetElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link BookmarksShovelerWidgetElement#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link BookmarksShovelerWidgetElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link BookmarksShovelerWidgetElement#onViewed() onViewed} list.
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
     * Initializes the value for the {@link BookmarksShovelerWidgetElement#theme() theme} attribute.
     * @param theme The value for theme (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("theme")
    public final Builder theme(ThemeElement theme) {
      this.theme = theme;
      return this;
    }

    /**
     * Initializes the value for the {@link BookmarksShovelerWidgetElement#header() header} attribute.
     * @param header The value for header 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "header", required = true)
    public final Builder header(String header) {
      this.header = Objects.requireNonNull(header, "header");
      initBits &= ~INIT_BIT_HEADER;
      return this;
    }

    /**
     * Initializes the value for the {@link BookmarksShovelerWidgetElement#seeMoreItem() seeMoreItem} attribute.
     * @param seeMoreItem The value for seeMoreItem (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("seeMoreItem")
    public final Builder seeMoreItem(SeeMoreItemElement seeMoreItem) {
      this.seeMoreItem = seeMoreItem;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBookmarksShovelerWidgetElement ImmutableBookmarksShovelerWidgetElement}.
     * @return An immutable instance of BookmarksShovelerWidgetElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBookmarksShovelerWidgetElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBookmarksShovelerWidgetElement(this);
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_HEADER) != 0) attributes.add("header");
      return "Cannot build BookmarksShovelerWidgetElement, some of required attributes are not set " + attributes;
    }
  }

  @Deprecated
  @Generated(from = "BookmarksShovelerWidgetElement", generator = "Immutables")
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  public static final class Json extends BookmarksShovelerWidgetElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _uuid;
    @JsonIgnore
    List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore
    boolean onViewedIsSet;
    @JsonIgnore
    ThemeElement _theme;
    @JsonIgnore
    String _header;
    @JsonIgnore
    SeeMoreItemElement _seeMoreItem;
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
    @JsonProperty(value = "header", required = true)
    public void setHeader(String header) {
      this._header = header;
    }
    @JsonProperty("seeMoreItem")
    public void setSeeMoreItem(SeeMoreItemElement seeMoreItem) {
      this._seeMoreItem = seeMoreItem;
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
    public String header() { throw new UnsupportedOperationException(); }
    @Override
    public SeeMoreItemElement seeMoreItem() { throw new UnsupportedOperationException(); }
  }
}
