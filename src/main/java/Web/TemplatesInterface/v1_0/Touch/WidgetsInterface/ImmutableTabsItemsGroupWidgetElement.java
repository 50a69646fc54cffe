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

@Generated(from = "TabsItemsGroupWidgetElement", generator = "Immutables")
public final class ImmutableTabsItemsGroupWidgetElement extends TabsItemsGroupWidgetElement {
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "TabsItemsGroupWidgetElement", generator = "Immutables")
  public final class InitShim {
    private byte uuidBuildStage = STAGE_UNINITIALIZED;
    private String uuid;

    public String uuid() {
      if (uuidBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (uuidBuildStage == STAGE_UNINITIALIZED) {
        uuidBuildStage = STAGE_INITIALIZING;
        this.uuid = Objects.requireNonNull(ImmutableTabsItemsGroupWidgetElement.super.uuid(), "uuid");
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
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableTabsItemsGroupWidgetElement.super.onViewed(), true, false));
        onViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onViewed;
    }

    public void onViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      onViewedBuildStage = STAGE_INITIALIZED;
    }

    private byte variantBuildStage = STAGE_UNINITIALIZED;
    private String variant;

    public String variant() {
      if (variantBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (variantBuildStage == STAGE_UNINITIALIZED) {
        variantBuildStage = STAGE_INITIALIZING;
        this.variant = Objects.requireNonNull(ImmutableTabsItemsGroupWidgetElement.super.variant(), "variant");
        variantBuildStage = STAGE_INITIALIZED;
      }
      return this.variant;
    }

    public void variant(String variant) {
      this.variant = variant;
      variantBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (uuidBuildStage == STAGE_INITIALIZING) attributes.add("uuid");
      if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
      if (variantBuildStage == STAGE_INITIALIZING) attributes.add("variant");
      return "Cannot build TabsItemsGroupWidgetElement, attribute initializers form cycle " + attributes;
    }
  }

  private final String accessibilityLabel;
  private final String uuid;
  private final List<Method> onViewed;
  private final ThemeElement theme;
  private final List<TabDescriptiveShowcaseWidgetElement> items;
  private final String variant;

  private ImmutableTabsItemsGroupWidgetElement(
      String accessibilityLabel,
      String uuid,
      List<Method> onViewed,
      ThemeElement theme,
      List<TabDescriptiveShowcaseWidgetElement> items,
      String variant) {
    this.accessibilityLabel = accessibilityLabel;
    this.uuid = uuid;
    this.onViewed = onViewed;
    this.theme = theme;
    this.items = items;
    this.variant = variant;
    this.initShim = null;
  }

  private ImmutableTabsItemsGroupWidgetElement(ImmutableTabsItemsGroupWidgetElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.theme = builder.theme;
    this.items = createUnmodifiableList(true, builder.items);
    if (builder.uuid != null) {
      initShim.uuid(builder.uuid);
    }
    if (builder.onViewedIsSet()) {
      initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
    }
    if (builder.variant != null) {
      initShim.variant(builder.variant);
    }
    this.uuid = initShim.uuid();
    this.onViewed = initShim.onViewed();
    this.variant = initShim.variant();
    this.initShim = null;
  }

  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  @JsonProperty("uuid")
  @Override
  public String uuid() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.uuid()
        : this.uuid;
  }

  @JsonProperty("onViewed")
  @Override
  public List<Method> onViewed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onViewed()
        : this.onViewed;
  }

  @JsonProperty("theme")
  @Override
  public ThemeElement theme() {
    return theme;
  }

  @JsonProperty("items")
  @Override
  public List<TabDescriptiveShowcaseWidgetElement> items() {
    return items;
  }

  @JsonProperty("variant")
  @Override
  public String variant() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.variant()
        : this.variant;
  }

  public final ImmutableTabsItemsGroupWidgetElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableTabsItemsGroupWidgetElement(value, this.uuid, this.onViewed, this.theme, this.items, this.variant);
  }

  public final ImmutableTabsItemsGroupWidgetElement withUuid(String value) {
    String newValue = Objects.requireNonNull(value, "uuid");
    if (this.uuid.equals(newValue)) return this;
    return new ImmutableTabsItemsGroupWidgetElement(this.accessibilityLabel, newValue, this.onViewed, this.theme, this.items, this.variant);
  }

  public final ImmutableTabsItemsGroupWidgetElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableTabsItemsGroupWidgetElement(this.accessibilityLabel, this.uuid, newValue, this.theme, this.items, this.variant);
  }

  public final ImmutableTabsItemsGroupWidgetElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableTabsItemsGroupWidgetElement(this.accessibilityLabel, this.uuid, newValue, this.theme, this.items, this.variant);
  }

  public final ImmutableTabsItemsGroupWidgetElement withTheme(ThemeElement value) {
    if (this.theme == value) return this;
    return new ImmutableTabsItemsGroupWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, value, this.items, this.variant);
  }

  public final ImmutableTabsItemsGroupWidgetElement withItems(TabDescriptiveShowcaseWidgetElement... elements) {
    List<TabDescriptiveShowcaseWidgetElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableTabsItemsGroupWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, newValue, this.variant);
  }

  public final ImmutableTabsItemsGroupWidgetElement withItems(Iterable<? extends TabDescriptiveShowcaseWidgetElement> elements) {
    if (this.items == elements) return this;
    List<TabDescriptiveShowcaseWidgetElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableTabsItemsGroupWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, newValue, this.variant);
  }

  public final ImmutableTabsItemsGroupWidgetElement withVariant(String value) {
    String newValue = Objects.requireNonNull(value, "variant");
    if (this.variant.equals(newValue)) return this;
    return new ImmutableTabsItemsGroupWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, this.items, newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTabsItemsGroupWidgetElement
        && equalsByValue((ImmutableTabsItemsGroupWidgetElement) another);
  }

  private boolean equalsByValue(ImmutableTabsItemsGroupWidgetElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && uuid.equals(another.uuid)
        && onViewed.equals(another.onViewed)
        && Objects.equals(theme, another.theme)
        && items.equals(another.items)
        && variant.equals(another.variant);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + uuid.hashCode();
    h += (h << 5) + onViewed.hashCode();
    h += (h << 5) + Objects.hashCode(theme);
    h += (h << 5) + items.hashCode();
    h += (h << 5) + variant.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "TabsItemsGroupWidgetElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", uuid=" + uuid
        + ", onViewed=" + onViewed
        + ", theme=" + theme
        + ", items=" + items
        + ", variant=" + variant
        + "}";
  }

  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "TabsItemsGroupWidgetElement", generator = "Immutables")
  public static final class Json extends TabsItemsGroupWidgetElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _uuid;
    @JsonIgnore boolean onViewedIsSet;
    @JsonIgnore List<Method> _onViewed;
    @JsonIgnore ThemeElement _theme;
    @JsonIgnore List<TabDescriptiveShowcaseWidgetElement> _items = Collections.emptyList();
    @JsonIgnore String _variant;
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
    @JsonProperty("items")
    public void setItems(List<TabDescriptiveShowcaseWidgetElement> items) {
      this._items = items;
    }
    @JsonProperty("variant")
    public void setVariant(String variant) {
      this._variant = variant;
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
    public List<TabDescriptiveShowcaseWidgetElement> items() { throw new UnsupportedOperationException(); }
    @Override
    public String variant() { throw new UnsupportedOperationException(); }
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableTabsItemsGroupWidgetElement fromJson(Json json) {
    ImmutableTabsItemsGroupWidgetElement.Builder builder = ImmutableTabsItemsGroupWidgetElement.builder();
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
    if (json._items != null) {
      builder.addAllItems(json._items);
    }
    if (json._variant != null) {
      builder.variant(json._variant);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link TabsItemsGroupWidgetElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TabsItemsGroupWidgetElement instance
   */
  public static ImmutableTabsItemsGroupWidgetElement copyOf(TabsItemsGroupWidgetElement instance) {
    if (instance instanceof ImmutableTabsItemsGroupWidgetElement) {
      return (ImmutableTabsItemsGroupWidgetElement) instance;
    }
    return ImmutableTabsItemsGroupWidgetElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTabsItemsGroupWidgetElement ImmutableTabsItemsGroupWidgetElement}.
   * <pre>
   * ImmutableTabsItemsGroupWidgetElement.builder()
   *    .accessibilityLabel(String | null) // [optional] 
   *    .uuid(String) // {@link WidgetElement#uuid() uuid}
   *    .addOnViewed|addAllOnViewed(Method) // {@link WidgetElement#onViewed() onViewed} elements
   *    .theme(ThemeElement | null) // [optional] 
   *    .addItems|addAllItems(TabDescriptiveShowcaseWidgetElement) // {@link TabsItemsGroupWidgetElement#items() items} elements
   *    .variant(String) // {@link TabsItemsGroupWidgetElement#variant() variant}
   *    .build();
   * </pre>
   * @return A new ImmutableTabsItemsGroupWidgetElement builder
   */
  public static ImmutableTabsItemsGroupWidgetElement.Builder builder() {
    return new ImmutableTabsItemsGroupWidgetElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTabsItemsGroupWidgetElement ImmutableTabsItemsGroupWidgetElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "TabsItemsGroupWidgetElement", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private long optBits;

    private String accessibilityLabel;
    private String uuid;
    private List<Method> onViewed = new ArrayList<Method>();
    private ThemeElement theme;
    private List<TabDescriptiveShowcaseWidgetElement> items = new ArrayList<TabDescriptiveShowcaseWidgetElement>();
    private String variant;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TabsItemsGroupWidgetElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TabsItemsGroupWidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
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

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof TabsItemsGroupWidgetElement) {
        TabsItemsGroupWidgetElement instance = (TabsItemsGroupWidgetElement) object;
        variant(instance.variant());
        final ThemeElement theme = instance.theme();
        if (theme != null) {
          theme(theme);
        }
        addAllOnViewed(instance.onViewed());
        uuid(instance.uuid());
        String accessibilityLabel = instance.accessibilityLabel();
        if (accessibilityLabel != null) {
          accessibilityLabel(accessibilityLabel);
        }
        addAllItems(instance.items());
        // every inherited attribute has been copied already
        bits = 0xFL;
      }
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
      if (object instanceof WidgetElement) {
        WidgetElement instance = (WidgetElement) object;
        if ((bits & 0x4L) == 0) {
          final ThemeElement theme = instance.theme();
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

    /**
     * Initializes the value for the {@link WidgetElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link WidgetElement#uuid() uuid} attribute.
     * @param uuid The value for uuid 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("uuid")
    public final Builder uuid(String uuid) {
      this.uuid = Objects.requireNonNull(uuid, "uuid");
      return this;
    }

    /**
     * Adds one element to {@link WidgetElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link WidgetElement#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link WidgetElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link WidgetElement#onViewed() onViewed} list.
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
     * Initializes the value for the {@link WidgetElement#theme() theme} attribute.
     * @param theme The value for theme (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("theme")
    public final Builder theme(ThemeElement theme) {
      this.theme = theme;
      return this;
    }

    /**
     * Adds one element to {@link TabsItemsGroupWidgetElement#items() items} list.
     * @param element A items element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(TabDescriptiveShowcaseWidgetElement element) {
      this.items.add(Objects.requireNonNull(element, "items element"));
      return this;
    }

    /**
     * Adds elements to {@link TabsItemsGroupWidgetElement#items() items} list.
     * @param elements An array of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(TabDescriptiveShowcaseWidgetElement... elements) {
      for (TabDescriptiveShowcaseWidgetElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link TabsItemsGroupWidgetElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("items")
    public final Builder items(Iterable<? extends TabDescriptiveShowcaseWidgetElement> elements) {
      this.items.clear();
      return addAllItems(elements);
    }

    /**
     * Adds elements to {@link TabsItemsGroupWidgetElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllItems(Iterable<? extends TabDescriptiveShowcaseWidgetElement> elements) {
      for (TabDescriptiveShowcaseWidgetElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link TabsItemsGroupWidgetElement#variant() variant} attribute.
     * @param variant The value for variant 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("variant")
    public final Builder variant(String variant) {
      this.variant = Objects.requireNonNull(variant, "variant");
      return this;
    }

    /**
     * Builds a new {@link ImmutableTabsItemsGroupWidgetElement ImmutableTabsItemsGroupWidgetElement}.
     * @return An immutable instance of TabsItemsGroupWidgetElement
     * @throws java.lang.IllegalStateException if attribute initializers form a cycle
     */
    public ImmutableTabsItemsGroupWidgetElement build() {
      return new ImmutableTabsItemsGroupWidgetElement(this);
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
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

  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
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
}
