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

@Generated(from = "FollowsShovelerWidgetElement", generator = "Immutables")
public final class ImmutableFollowsShovelerWidgetElement
    extends FollowsShovelerWidgetElement {
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();
  private final String accessibilityLabel;
  private final String uuid;
  private final List<Method> onViewed;
  private final ThemeElement theme;
  private final String header;
  private final SeeMoreItemElement seeMoreItem;

  @Generated(from = "FollowsShovelerWidgetElement", generator = "Immutables")
  private final class InitShim {
    private byte uuidBuildStage = STAGE_UNINITIALIZED;
    private String uuid;

    String uuid() {
      if (uuidBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (uuidBuildStage == STAGE_UNINITIALIZED) {
        uuidBuildStage = STAGE_INITIALIZING;
        this.uuid = Objects.requireNonNull(ImmutableFollowsShovelerWidgetElement.super.uuid(), "uuid");
        uuidBuildStage = STAGE_INITIALIZED;
      }
      return this.uuid;
    }

    void uuid(String uuid) {
      this.uuid = uuid;
      uuidBuildStage = STAGE_INITIALIZED;
    }

    private byte onViewedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onViewed;

    List<Method> onViewed() {
      if (onViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onViewedBuildStage == STAGE_UNINITIALIZED) {
        onViewedBuildStage = STAGE_INITIALIZING;
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableFollowsShovelerWidgetElement.super.onViewed(), true, false));
        onViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onViewed;
    }

    void onViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      onViewedBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (uuidBuildStage == STAGE_INITIALIZING) attributes.add("uuid");
      if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
      return "Cannot build FollowsShovelerWidgetElement, attribute initializers form cycle " + attributes;
    }
  }

  private ImmutableFollowsShovelerWidgetElement(Builder builder) {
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

  private ImmutableFollowsShovelerWidgetElement(
      String accessibilityLabel,
      String uuid,
      List<Method> onViewed,
      ThemeElement theme,
      String header,
      SeeMoreItemElement seeMoreItem) {
    this.accessibilityLabel = accessibilityLabel;
    this.uuid = uuid;
    this.onViewed = onViewed;
    this.theme = theme;
    this.header = header;
    this.seeMoreItem = seeMoreItem;
    this.initShim = null;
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
   * @return The value of the {@code header} attribute
   */
  @JsonProperty(required = true, value = "header")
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
   * Copy the current immutable object by setting a value for the {@link FollowsShovelerWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFollowsShovelerWidgetElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableFollowsShovelerWidgetElement(value, this.uuid, this.onViewed, this.theme, this.header, this.seeMoreItem);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FollowsShovelerWidgetElement#uuid() uuid} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for uuid
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFollowsShovelerWidgetElement withUuid(String value) {
    if (this.uuid.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "uuid");
    return new ImmutableFollowsShovelerWidgetElement(this.accessibilityLabel, newValue, this.onViewed, this.theme, this.header, this.seeMoreItem);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link FollowsShovelerWidgetElement#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFollowsShovelerWidgetElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableFollowsShovelerWidgetElement(this.accessibilityLabel, this.uuid, newValue, this.theme, this.header, this.seeMoreItem);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link FollowsShovelerWidgetElement#onViewed() onViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFollowsShovelerWidgetElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableFollowsShovelerWidgetElement(this.accessibilityLabel, this.uuid, newValue, this.theme, this.header, this.seeMoreItem);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FollowsShovelerWidgetElement#theme() theme} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for theme (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFollowsShovelerWidgetElement withTheme(ThemeElement value) {
    if (this.theme == value) return this;
    return new ImmutableFollowsShovelerWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, value, this.header, this.seeMoreItem);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FollowsShovelerWidgetElement#header() header} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for header
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFollowsShovelerWidgetElement withHeader(String value) {
    String newValue = Objects.requireNonNull(value, "header");
    if (this.header.equals(newValue)) return this;
    return new ImmutableFollowsShovelerWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, newValue, this.seeMoreItem);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FollowsShovelerWidgetElement#seeMoreItem() seeMoreItem} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for seeMoreItem (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFollowsShovelerWidgetElement withSeeMoreItem(SeeMoreItemElement value) {
    if (this.seeMoreItem == value) return this;
    return new ImmutableFollowsShovelerWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, this.header, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableFollowsShovelerWidgetElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableFollowsShovelerWidgetElement
        && equalsByValue((ImmutableFollowsShovelerWidgetElement) another);
  }

  @SuppressWarnings("ShortCircuitBoolean")
  private boolean equalsByValue(ImmutableFollowsShovelerWidgetElement another) {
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
   * Prints the immutable value {@code FollowsShovelerWidgetElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "FollowsShovelerWidgetElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", uuid=" + uuid
        + ", onViewed=" + onViewed
        + ", theme=" + theme
        + ", header=" + header
        + ", seeMoreItem=" + seeMoreItem
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link FollowsShovelerWidgetElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable FollowsShovelerWidgetElement instance
   */
  public static ImmutableFollowsShovelerWidgetElement copyOf(FollowsShovelerWidgetElement instance) {
    if (instance instanceof ImmutableFollowsShovelerWidgetElement) {
      return (ImmutableFollowsShovelerWidgetElement) instance;
    }
    return ImmutableFollowsShovelerWidgetElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableFollowsShovelerWidgetElement ImmutableFollowsShovelerWidgetElement}.
   * <pre>
   * ImmutableFollowsShovelerWidgetElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link FollowsShovelerWidgetElement#accessibilityLabel() accessibilityLabel}
   *    .uuid(String) // optional {@link FollowsShovelerWidgetElement#uuid() uuid}
   *    .addOnViewed|addAllOnViewed(Method) // {@link FollowsShovelerWidgetElement#onViewed() onViewed} elements
   *    .theme(ThemeElement | null) // nullable {@link FollowsShovelerWidgetElement#theme() theme}
   *    .header(String) // required {@link FollowsShovelerWidgetElement#header() header}
   *    .seeMoreItem(SeeMoreItemElement | null) // nullable {@link FollowsShovelerWidgetElement#seeMoreItem() seeMoreItem}
   *    .build();
   * </pre>
   * @return A new ImmutableFollowsShovelerWidgetElement builder
   */
  public static ImmutableFollowsShovelerWidgetElement.Builder builder() {
    return new ImmutableFollowsShovelerWidgetElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableFollowsShovelerWidgetElement ImmutableFollowsShovelerWidgetElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "FollowsShovelerWidgetElement", generator = "Immutables")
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
     * Fill a builder with attribute values from the provided {@code FollowsShovelerWidgetElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(FollowsShovelerWidgetElement instance) {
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
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long _idx = 0;
      if (object instanceof Element) {
        Element instance = (Element) object;
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        _idx |= 0x8;
      }
      if (object instanceof WidgetElement) {
        WidgetElement instance = (WidgetElement) object;
        if ((_idx & 0x4) == 0) {
          ThemeElement themeValue = instance.theme();
          if (themeValue != null) {
            theme(themeValue);
          }
          _idx |= 0x4;
        }
        if ((_idx & 0x1) == 0) {
          addAllOnViewed(instance.onViewed());
          _idx |= 0x1;
        }
        if ((_idx & 0x2) == 0) {
          uuid(instance.uuid());
          _idx |= 0x2;
        }
        if ((_idx & 0x8) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          _idx |= 0x8;
        }
      }
      if (object instanceof FollowsShovelerWidgetElement) {
        FollowsShovelerWidgetElement instance = (FollowsShovelerWidgetElement) object;
        header(instance.header());
        if ((_idx & 0x4) == 0) {
          ThemeElement themeValue = instance.theme();
          if (themeValue != null) {
            theme(themeValue);
          }
          _idx |= 0x4;
        }
        if ((_idx & 0x1) == 0) {
          addAllOnViewed(instance.onViewed());
          _idx |= 0x1;
        }
        SeeMoreItemElement seeMoreItemValue = instance.seeMoreItem();
        if (seeMoreItemValue != null) {
          seeMoreItem(seeMoreItemValue);
        }
        if ((_idx & 0x2) == 0) {
          uuid(instance.uuid());
          _idx |= 0x2;
        }
        if ((_idx & 0x8) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link FollowsShovelerWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link FollowsShovelerWidgetElement#uuid() uuid} attribute.
     * @param uuid The value for uuid 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("uuid")
    public final Builder uuid(String uuid) {
      this.uuid = Objects.requireNonNull(uuid, "uuid");
      return this;
    }

    /**
     * Adds one element to {@link FollowsShovelerWidgetElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link FollowsShovelerWidgetElement#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link FollowsShovelerWidgetElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link FollowsShovelerWidgetElement#onViewed() onViewed} list.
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
     * Initializes the value for the {@link FollowsShovelerWidgetElement#theme() theme} attribute.
     * @param theme The value for theme (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("theme")
    public final Builder theme(ThemeElement theme) {
      this.theme = theme;
      return this;
    }

    /**
     * Initializes the value for the {@link FollowsShovelerWidgetElement#header() header} attribute.
     * @param header The value for header 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "header")
    public final Builder header(String header) {
      this.header = Objects.requireNonNull(header, "header");
      initBits &= ~INIT_BIT_HEADER;
      return this;
    }

    /**
     * Initializes the value for the {@link FollowsShovelerWidgetElement#seeMoreItem() seeMoreItem} attribute.
     * @param seeMoreItem The value for seeMoreItem (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("seeMoreItem")
    public final Builder seeMoreItem(SeeMoreItemElement seeMoreItem) {
      this.seeMoreItem = seeMoreItem;
      return this;
    }

    /**
     * Builds a new {@link ImmutableFollowsShovelerWidgetElement ImmutableFollowsShovelerWidgetElement}.
     * @return An immutable instance of FollowsShovelerWidgetElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableFollowsShovelerWidgetElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableFollowsShovelerWidgetElement(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_HEADER) != 0) attributes.add("header");
      return "Cannot build FollowsShovelerWidgetElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Generated(from = "FollowsShovelerWidgetElement", generator = "Immutables")
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @SuppressWarnings("Immutable")
  public static final class Json extends FollowsShovelerWidgetElement {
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
    @JsonProperty(required = true, value = "header")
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

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableFollowsShovelerWidgetElement fromJson(Json json) {
    Builder builder = ImmutableFollowsShovelerWidgetElement.builder();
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
        return createUnmodifiableList(false, createSafeList(list, true, false));
      }
      if (list instanceof ArrayList<?>) {
        ((ArrayList<?>) list).trimToSize();
      }
      return Collections.unmodifiableList(list);
    }
  }
}
