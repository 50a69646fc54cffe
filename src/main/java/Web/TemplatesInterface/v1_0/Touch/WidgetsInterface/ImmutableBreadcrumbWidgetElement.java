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

@Generated(from = "BreadcrumbWidgetElement", generator = "Immutables")
public final class ImmutableBreadcrumbWidgetElement extends BreadcrumbWidgetElement {
  private final String accessibilityLabel;
  private final String uuid;
  private final List<Method> onViewed;
  private final ThemeElement theme;
  private final List<TextWithLinkElement> items;
  private ImmutableBreadcrumbWidgetElement(
      String accessibilityLabel,
      String uuid,
      List<Method> onViewed,
      ThemeElement theme,
      List<TextWithLinkElement> items) {
    this.accessibilityLabel = accessibilityLabel;
    this.uuid = uuid;
    this.onViewed = onViewed;
    this.theme = theme;
    this.items = items;
    this.initShim = null;
  }
  private ImmutableBreadcrumbWidgetElement(ImmutableBreadcrumbWidgetElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.theme = builder.theme;
    this.items = createUnmodifiableList(true, builder.items);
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
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  @SuppressWarnings("Immutable")
  private transient volatile InitShim initShim = new InitShim();
  // Resolves defaulted attributes during construction and detects cycles between their initializers.
  @Generated(from = "BreadcrumbWidgetElement", generator = "Immutables")
  public final class InitShim {
    private byte uuidBuildStage = STAGE_UNINITIALIZED;
    private String uuid;
    private InitShim() {
    }
    public String uuid() {
      if (uuidBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (uuidBuildStage == STAGE_UNINITIALIZED) {
        uuidBuildStage = STAGE_INITIALIZING;
        this.uuid = Objects.requireNonNull(ImmutableBreadcrumbWidgetElement.super.uuid(), "uuid");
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
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableBreadcrumbWidgetElement.super.onViewed(), true, false));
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
      return "Cannot build BreadcrumbWidgetElement, attribute initializers form cycle " + attributes;
    }
  }
  @Override
  @JsonProperty("accessibilityLabel")
  public String accessibilityLabel() {
    return accessibilityLabel;
  }
  @Override
  @JsonProperty("uuid")
  public String uuid() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.uuid()
        : this.uuid;
  }
  @Override
  @JsonProperty("onViewed")
  public List<Method> onViewed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onViewed()
        : this.onViewed;
  }
  @Override
  @JsonProperty("theme")
  public ThemeElement theme() {
    return theme;
  }
  @Override
  @JsonProperty("items")
  public List<TextWithLinkElement> items() {
    return items;
  }
  public final ImmutableBreadcrumbWidgetElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableBreadcrumbWidgetElement(
        value,
        this.uuid,
        this.onViewed,
        this.theme,
        this.items);
  }
  public final ImmutableBreadcrumbWidgetElement withUuid(String value) {
    if (this.uuid.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "uuid");
    return new ImmutableBreadcrumbWidgetElement(this.accessibilityLabel, newValue, this.onViewed, this.theme, this.items);
  }
  /**
   * Sets or replaces all elements for {@link BreadcrumbWidgetElement#onViewed() onViewed} list.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBreadcrumbWidgetElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableBreadcrumbWidgetElement(this.accessibilityLabel, this.uuid, newValue, this.theme, this.items);
  }
  /**
   * Sets or replaces all elements for {@link BreadcrumbWidgetElement#onViewed() onViewed} list.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBreadcrumbWidgetElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableBreadcrumbWidgetElement(this.accessibilityLabel, this.uuid, newValue, this.theme, this.items);
  }
  public final ImmutableBreadcrumbWidgetElement withTheme(ThemeElement value) {
    if (this.theme == value) return this;
    return new ImmutableBreadcrumbWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        value,
        this.items);
  }
  /**
   * Sets or replaces all elements for {@link BreadcrumbWidgetElement#items() items} list.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBreadcrumbWidgetElement withItems(TextWithLinkElement... elements) {
    List<TextWithLinkElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableBreadcrumbWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, newValue);
  }
  /**
   * Sets or replaces all elements for {@link BreadcrumbWidgetElement#items() items} list.
   * @param elements An iterable of items elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBreadcrumbWidgetElement withItems(Iterable<? extends TextWithLinkElement> elements) {
    if (this.items == elements) return this;
    List<TextWithLinkElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableBreadcrumbWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, newValue);
  }
  /**
   * This instance is equal to all instances of {@code ImmutableBreadcrumbWidgetElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBreadcrumbWidgetElement
        && equalsByValue((ImmutableBreadcrumbWidgetElement) another);
  }
  private boolean equalsByValue(ImmutableBreadcrumbWidgetElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && uuid.equals(another.uuid)
        && onViewed.equals(another.onViewed)
        && Objects.equals(theme, another.theme)
        && items.equals(another.items);
  }
  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code uuid}, {@code onViewed}, {@code theme}, {@code items}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + uuid.hashCode();
    h += (h << 5) + onViewed.hashCode();
    h += (h << 5) + Objects.hashCode(theme);
    h += (h << 5) + items.hashCode();
    return h;
  }
  /**
   * Prints the immutable value {@code BreadcrumbWidgetElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BreadcrumbWidgetElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", uuid=" + uuid
        + ", onViewed=" + onViewed
        + ", theme=" + theme
        + ", items=" + items
        + "}";
  }
  /**
   * Construct a new immutable {@code BreadcrumbWidgetElement} instance.
   * @return An immutable instance of BreadcrumbWidgetElement
   * @deprecated Do not use this method. To create immutable instances of {@code BreadcrumbWidgetElement}, use the builder {@link ImmutableBreadcrumbWidgetElement.Builder}.
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableBreadcrumbWidgetElement fromJson(ImmutableBreadcrumbWidgetElement.Json json) {
    ImmutableBreadcrumbWidgetElement.Builder builder = builder();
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
    return builder.build();
  }
  /**
   * Creates an immutable copy of a {@link BreadcrumbWidgetElement} value.
   * @param instance The instance to copy
   * @return A copied immutable BreadcrumbWidgetElement instance
   */
  public static ImmutableBreadcrumbWidgetElement copyOf(BreadcrumbWidgetElement instance) {
    if (instance instanceof ImmutableBreadcrumbWidgetElement) {
      return (ImmutableBreadcrumbWidgetElement) instance;
    }
    return ImmutableBreadcrumbWidgetElement.builder()
        .from(instance)
        .build();
  }
  /**
   * Creates a builder for {@link ImmutableBreadcrumbWidgetElement ImmutableBreadcrumbWidgetElement}.
   * <pre>
   * ImmutableBreadcrumbWidgetElement.builder()
   *    .accessibilityLabel(String | null) // {@link BreadcrumbWidgetElement#accessibilityLabel() accessibilityLabel}
   *    .uuid(String) // {@link BreadcrumbWidgetElement#uuid() uuid}
   *    .addOnViewed|addAllOnViewed(Method) // {@link BreadcrumbWidgetElement#onViewed() onViewed} elements
   *    .theme(ThemeElement | null) // {@link BreadcrumbWidgetElement#theme() theme}
   *    .addItems|addAllItems(TextWithLinkElement) // {@link BreadcrumbWidgetElement#items() items} elements
   *    .build();
   * </pre>
   * @return A new ImmutableBreadcrumbWidgetElement builder
   */
  public static ImmutableBreadcrumbWidgetElement.Builder builder() {
    return new ImmutableBreadcrumbWidgetElement.Builder();
  }
  /**
   * Builds instances of type {@link ImmutableBreadcrumbWidgetElement ImmutableBreadcrumbWidgetElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "BreadcrumbWidgetElement", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private long optBits;
    private String accessibilityLabel;
    private String uuid;
    private List<Method> onViewed = new ArrayList<Method>();
    private ThemeElement theme;
    private List<TextWithLinkElement> items = new ArrayList<TextWithLinkElement>();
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
     * Fill a builder with attribute values from the provided {@code BreadcrumbWidgetElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BreadcrumbWidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }
    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof BreadcrumbWidgetElement) {
        BreadcrumbWidgetElement instance = (BreadcrumbWidgetElement) object;
        ThemeElement themeValue = instance.theme();
        if (themeValue != null) {
          theme(themeValue);
        }
        addAllOnViewed(instance.onViewed());
        uuid(instance.uuid());
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        addAllItems(instance.items());
        bits = 0xFL;
      }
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
     * Initializes the value for the {@link BreadcrumbWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }
    /**
     * Initializes the value for the {@link BreadcrumbWidgetElement#uuid() uuid} attribute.
     * @param uuid The value for uuid
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("uuid")
    public final Builder uuid(String uuid) {
      this.uuid = Objects.requireNonNull(uuid, "uuid");
      return this;
    }
    /**
     * Adds one element to {@link BreadcrumbWidgetElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }
    /**
     * Adds elements to {@link BreadcrumbWidgetElement#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link BreadcrumbWidgetElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }
    /**
     * Adds elements to {@link BreadcrumbWidgetElement#onViewed() onViewed} list.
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
     * Initializes the value for the {@link BreadcrumbWidgetElement#theme() theme} attribute.
     * @param theme The value for theme (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("theme")
    public final Builder theme(ThemeElement theme) {
      this.theme = theme;
      return this;
    }
    /**
     * Adds one element to {@link BreadcrumbWidgetElement#items() items} list.
     * @param element A items element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(TextWithLinkElement element) {
      this.items.add(Objects.requireNonNull(element, "items element"));
      return this;
    }
    /**
     * Adds elements to {@link BreadcrumbWidgetElement#items() items} list.
     * @param elements An array of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(TextWithLinkElement... elements) {
      for (TextWithLinkElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }
    /**
     * Sets or replaces all elements for {@link BreadcrumbWidgetElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("items")
    public final Builder items(Iterable<? extends TextWithLinkElement> elements) {
      this.items.clear();
      return addAllItems(elements);
    }
    /**
     * Adds elements to {@link BreadcrumbWidgetElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllItems(Iterable<? extends TextWithLinkElement> elements) {
      for (TextWithLinkElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }
    /**
     * Builds a new {@link ImmutableBreadcrumbWidgetElement ImmutableBreadcrumbWidgetElement}.
     * @return An immutable instance of BreadcrumbWidgetElement
     * @throws java.lang.IllegalStateException if attribute initializers form a cycle
     */
    public ImmutableBreadcrumbWidgetElement build() {
      return new ImmutableBreadcrumbWidgetElement(this);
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
        return Collections.unmodifiableList(new ArrayList<T>(list));
      }
      if (list instanceof ArrayList<?>) {
        ((ArrayList<?>) list).trimToSize();
      }
      return Collections.unmodifiableList(list);
    }
  }
  /**
   * A substitute implementation for {@link Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.BreadcrumbWidgetElement} used for Jackson
   * serialization.
   * @deprecated Do not use this class directly.
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "BreadcrumbWidgetElement", generator = "Immutables")
  public static final class Json extends BreadcrumbWidgetElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _uuid;
    @JsonIgnore
    boolean onViewedIsSet;
    @JsonIgnore
    List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore
    ThemeElement _theme;
    @JsonIgnore
    List<TextWithLinkElement> _items = Collections.emptyList();
    public Json() {
    }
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
    public void setItems(List<TextWithLinkElement> items) {
      this._items = items;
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
    public List<TextWithLinkElement> items() { throw new UnsupportedOperationException(); }
  }
}
