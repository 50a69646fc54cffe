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

@Generated(from = "ContextMenuWidget", generator = "Immutables")
public final class ImmutableContextMenuWidget extends ContextMenuWidget {
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  private final String accessibilityLabel;
  private final String uuid;
  private final ThemeElement theme;
  private final List<HorizontalItemElement> items;
  private final List<Method> onEndOfWidget;
  private final List<Method> onViewed;
  private final ContextMenuWidgetHeaderElement header;

  private ImmutableContextMenuWidget(
      String accessibilityLabel,
      String uuid,
      ThemeElement theme,
      List<HorizontalItemElement> items,
      List<Method> onEndOfWidget,
      List<Method> onViewed,
      ContextMenuWidgetHeaderElement header) {
    this.accessibilityLabel = accessibilityLabel;
    this.uuid = uuid;
    this.theme = theme;
    this.items = items;
    this.onEndOfWidget = onEndOfWidget;
    this.onViewed = onViewed;
    this.header = header;
    this.initShim = null;
  }

  private ImmutableContextMenuWidget(ImmutableContextMenuWidget.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.theme = builder.theme;
    this.items = createUnmodifiableList(true, builder.items);
    this.header = builder.header;
    if (builder.uuid != null) {
      initShim.uuid(builder.uuid);
    }
    if (builder.onEndOfWidgetIsSet()) {
      initShim.onEndOfWidget(createUnmodifiableList(true, builder.onEndOfWidget));
    }
    if (builder.onViewedIsSet()) {
      initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
    }
    this.uuid = initShim.uuid();
    this.onEndOfWidget = initShim.onEndOfWidget();
    this.onViewed = initShim.onViewed();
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
   * @return The value of the {@code theme} attribute
   */
  @JsonProperty("theme")
  @Override
  public ThemeElement theme() {
    return theme;
  }

  /**
   * @return The value of the {@code items} attribute
   */
  @JsonProperty("items")
  @Override
  public List<HorizontalItemElement> items() {
    return items;
  }

  /**
   * @return The value of the {@code onEndOfWidget} attribute
   */
  @JsonProperty("onEndOfWidget")
  @Override
  public List<Method> onEndOfWidget() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onEndOfWidget()
        : this.onEndOfWidget;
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
   * @return The value of the {@code header} attribute
   */
  @JsonProperty("header")
  @Override
  public ContextMenuWidgetHeaderElement header() {
    return header;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ContextMenuWidget#accessibilityLabel() accessibilityLabel} attribute.
   * @param value The value for accessibilityLabel
   * @return A modified copy of {@code this} object
   */
  public final ImmutableContextMenuWidget withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableContextMenuWidget(
        value,
        this.uuid,
        this.theme,
        this.items,
        this.onEndOfWidget,
        this.onViewed,
        this.header);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ContextMenuWidget#uuid() uuid} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for uuid
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableContextMenuWidget withUuid(String value) {
    String newValue = Objects.requireNonNull(value, "uuid");
    if (this.uuid.equals(newValue)) return this;
    return new ImmutableContextMenuWidget(
        this.accessibilityLabel,
        newValue,
        this.theme,
        this.items,
        this.onEndOfWidget,
        this.onViewed,
        this.header);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ContextMenuWidget#theme() theme} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for theme (can be null)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableContextMenuWidget withTheme(ThemeElement value) {
    if (this.theme == value) return this;
    return new ImmutableContextMenuWidget(
        this.accessibilityLabel,
        this.uuid,
        value,
        this.items,
        this.onEndOfWidget,
        this.onViewed,
        this.header);
  }

  /**
   * Copy the current immutable object by replacing the {@link ContextMenuWidget#items() items} elements with the specified elements.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableContextMenuWidget withItems(HorizontalItemElement... elements) {
    List<HorizontalItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableContextMenuWidget(
        this.accessibilityLabel,
        this.uuid,
        this.theme,
        newValue,
        this.onEndOfWidget,
        this.onViewed,
        this.header);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ContextMenuWidget#items() items} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of items elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableContextMenuWidget withItems(Iterable<? extends HorizontalItemElement> elements) {
    if (this.items == elements) return this;
    List<HorizontalItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableContextMenuWidget(this.accessibilityLabel, this.uuid, this.theme, newValue, this.onEndOfWidget, this.onViewed, this.header);
  }

  /**
   * Copy the current immutable object by replacing the {@link ContextMenuWidget#onEndOfWidget() onEndOfWidget} elements with the specified elements.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableContextMenuWidget withOnEndOfWidget(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableContextMenuWidget(
        this.accessibilityLabel,
        this.uuid,
        this.theme,
        this.items,
        newValue,
        this.onViewed,
        this.header);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ContextMenuWidget#onEndOfWidget() onEndOfWidget} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onEndOfWidget elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableContextMenuWidget withOnEndOfWidget(Iterable<? extends Method> elements) {
    if (this.onEndOfWidget == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableContextMenuWidget(this.accessibilityLabel, this.uuid, this.theme, this.items, newValue, this.onViewed, this.header);
  }

  /**
   * Copy the current immutable object by replacing the {@link ContextMenuWidget#onViewed() onViewed} elements with the specified elements.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableContextMenuWidget withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableContextMenuWidget(
        this.accessibilityLabel,
        this.uuid,
        this.theme,
        this.items,
        this.onEndOfWidget,
        newValue,
        this.header);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ContextMenuWidget#onViewed() onViewed} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableContextMenuWidget withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableContextMenuWidget(this.accessibilityLabel, this.uuid, this.theme, this.items, this.onEndOfWidget, newValue, this.header);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ContextMenuWidget#header() header} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for header (can be null)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableContextMenuWidget withHeader(ContextMenuWidgetHeaderElement value) {
    if (this.header == value) return this;
    return new ImmutableContextMenuWidget(
        this.accessibilityLabel,
        this.uuid,
        this.theme,
        this.items,
        this.onEndOfWidget,
        this.onViewed,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableContextMenuWidget} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableContextMenuWidget
        && equalsByValue((ImmutableContextMenuWidget) another);
  }

  private boolean equalsByValue(ImmutableContextMenuWidget another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && uuid.equals(another.uuid)
        && Objects.equals(theme, another.theme)
        && items.equals(another.items)
        && onEndOfWidget.equals(another.onEndOfWidget)
        && onViewed.equals(another.onViewed)
        && Objects.equals(header, another.header);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code uuid}, {@code theme}, {@code items}, {@code onEndOfWidget}, {@code onViewed}, {@code header}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + uuid.hashCode();
    h += (h << 5) + Objects.hashCode(theme);
    h += (h << 5) + items.hashCode();
    h += (h << 5) + onEndOfWidget.hashCode();
    h += (h << 5) + onViewed.hashCode();
    h += (h << 5) + Objects.hashCode(header);
    return h;
  }

  /**
   * Prints the immutable value {@code ContextMenuWidget} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    String accessibilityLabel = String.valueOf(this.accessibilityLabel);
    String uuid = String.valueOf(this.uuid);
    String theme = String.valueOf(this.theme);
    String items = String.valueOf(this.items);
    String onEndOfWidget = String.valueOf(this.onEndOfWidget);
    String onViewed = String.valueOf(this.onViewed);
    String header = String.valueOf(this.header);
    return "ContextMenuWidget{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", uuid=" + uuid
        + ", theme=" + theme
        + ", items=" + items
        + ", onEndOfWidget=" + onEndOfWidget
        + ", onViewed=" + onViewed
        + ", header=" + header
        + "}";
  }

  /**
   * Holder that Jackson fills through the setters; {@link #fromJson} turns it into an immutable instance.
   */
  @Deprecated
  @Generated(from = "ContextMenuWidget", generator = "Immutables")
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  public static final class Json extends ContextMenuWidget {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _uuid;
    @JsonIgnore
    ThemeElement _theme;
    @JsonIgnore
    List<HorizontalItemElement> _items = Collections.emptyList();
    @JsonIgnore
    List<Method> _onEndOfWidget = Collections.emptyList();
    @JsonIgnore
    boolean onEndOfWidgetIsSet;
    @JsonIgnore
    List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore
    boolean onViewedIsSet;
    @JsonIgnore
    ContextMenuWidgetHeaderElement _header;
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String uuid() { throw new UnsupportedOperationException(); }
    @Override
    public ThemeElement theme() { throw new UnsupportedOperationException(); }
    @Override
    public List<HorizontalItemElement> items() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onEndOfWidget() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }
    @Override
    public ContextMenuWidgetHeaderElement header() { throw new UnsupportedOperationException(); }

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

    @JsonProperty("items")
    public void setItems(List<HorizontalItemElement> items) {
      this._items = items;
    }

    @JsonProperty("onEndOfWidget")
    public void setOnEndOfWidget(List<Method> onEndOfWidget) {
      this._onEndOfWidget = onEndOfWidget;
      this.onEndOfWidgetIsSet = onEndOfWidget != null;
    }

    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed) {
      this._onViewed = onViewed;
      this.onViewedIsSet = onViewed != null;
    }

    @JsonProperty("header")
    public void setHeader(ContextMenuWidgetHeaderElement header) {
      this._header = header;
    }
  }

  /**
   * Builds an immutable instance from the values Jackson set on the {@link Json} holder.
   * @param json The filled holder
   * @return An immutable ContextMenuWidget instance
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableContextMenuWidget fromJson(Json json) {
    ImmutableContextMenuWidget.Builder builder = ImmutableContextMenuWidget.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._uuid != null) {
      builder.uuid(json._uuid);
    }
    if (json._theme != null) {
      builder.theme(json._theme);
    }
    if (json._items != null) {
      builder.addAllItems(json._items);
    }
    if (json.onEndOfWidgetIsSet) {
      builder.addAllOnEndOfWidget(json._onEndOfWidget);
    }
    if (json.onViewedIsSet) {
      builder.addAllOnViewed(json._onViewed);
    }
    if (json._header != null) {
      builder.header(json._header);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link ContextMenuWidget} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ContextMenuWidget instance
   */
  public static ImmutableContextMenuWidget copyOf(ContextMenuWidget instance) {
    if (instance instanceof ImmutableContextMenuWidget) {
      return (ImmutableContextMenuWidget) instance;
    }
    return ImmutableContextMenuWidget.builder()
        .from(instance)
        .build();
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
    switch (list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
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

  @Generated(from = "ContextMenuWidget", generator = "Immutables")
  public final class InitShim {
    private byte uuidBuildStage = STAGE_UNINITIALIZED;
    private String uuid;

    private InitShim() {}

    public String uuid() {
      if (uuidBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (uuidBuildStage == STAGE_UNINITIALIZED) {
        uuidBuildStage = STAGE_INITIALIZING;
        String uuidInitialize = ImmutableContextMenuWidget.super.uuid();
        this.uuid = Objects.requireNonNull(uuidInitialize, "uuid");
        uuidBuildStage = STAGE_INITIALIZED;
      }
      return this.uuid;
    }

    public void uuid(String uuid) {
      this.uuid = uuid;
      uuidBuildStage = STAGE_INITIALIZED;
    }

    private byte onEndOfWidgetBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onEndOfWidget;

    public List<Method> onEndOfWidget() {
      if (onEndOfWidgetBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onEndOfWidgetBuildStage == STAGE_UNINITIALIZED) {
        onEndOfWidgetBuildStage = STAGE_INITIALIZING;
        this.onEndOfWidget = createUnmodifiableList(false, createSafeList(ImmutableContextMenuWidget.super.onEndOfWidget(), true, false));
        onEndOfWidgetBuildStage = STAGE_INITIALIZED;
      }
      return this.onEndOfWidget;
    }

    public void onEndOfWidget(List<Method> onEndOfWidget) {
      this.onEndOfWidget = onEndOfWidget;
      onEndOfWidgetBuildStage = STAGE_INITIALIZED;
    }

    private byte onViewedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onViewed;

    public List<Method> onViewed() {
      if (onViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onViewedBuildStage == STAGE_UNINITIALIZED) {
        onViewedBuildStage = STAGE_INITIALIZING;
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableContextMenuWidget.super.onViewed(), true, false));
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
      if (onEndOfWidgetBuildStage == STAGE_INITIALIZING) attributes.add("onEndOfWidget");
      if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
      return "Cannot build ContextMenuWidget, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Creates a builder for {@link ContextMenuWidget ContextMenuWidget}.
   * <pre>
   * ImmutableContextMenuWidget.builder()
   *    .accessibilityLabel(String | null) // nullable {@link ContextMenuWidget#accessibilityLabel() accessibilityLabel}
   *    .uuid(String) // {@link ContextMenuWidget#uuid() uuid}
   *    .theme(Web.TemplatesInterface.v1_0.Touch.GalleryTemplateInterface.ThemeElement | null) // nullable {@link ContextMenuWidget#theme() theme}
   *    .addItems|addAllItems(Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.HorizontalItemElement) // {@link ContextMenuWidget#items() items} elements
   *    .addOnEndOfWidget|addAllOnEndOfWidget(CoreInterface.v1_0.Method) // {@link ContextMenuWidget#onEndOfWidget() onEndOfWidget} elements
   *    .addOnViewed|addAllOnViewed(CoreInterface.v1_0.Method) // {@link ContextMenuWidget#onViewed() onViewed} elements
   *    .header(Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.ContextMenuWidgetHeaderElement | null) // nullable {@link ContextMenuWidget#header() header}
   *    .build();
   * </pre>
   * @return A new ContextMenuWidget builder
   */
  public static ImmutableContextMenuWidget.Builder builder() {
    return new ImmutableContextMenuWidget.Builder();
  }

  /**
   * Builds instances of type {@link ContextMenuWidget ContextMenuWidget}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ContextMenuWidget", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_ON_END_OF_WIDGET = 0x1L;
    private static final long OPT_BIT_ON_VIEWED = 0x2L;
    private long optBits;

    private String accessibilityLabel;
    private String uuid;
    private ThemeElement theme;
    private List<HorizontalItemElement> items = new ArrayList<HorizontalItemElement>();
    private List<Method> onEndOfWidget = new ArrayList<Method>();
    private List<Method> onViewed = new ArrayList<Method>();
    private ContextMenuWidgetHeaderElement header;

    private Builder() {}

    /**
     * @param accessibilityLabel The value for accessibilityLabel
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link ContextMenuWidget#uuid() uuid} attribute.
     * @param uuid The value for uuid
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("uuid")
    public final Builder uuid(String uuid) {
      this.uuid = Objects.requireNonNull(uuid, "uuid");
      return this;
    }

    /**
     * @param theme The value for theme
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("theme")
    public final Builder theme(ThemeElement theme) {
      this.theme = theme;
      return this;
    }

    /**
     * @param items The value for items
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("items")
    public final Builder items(Iterable<? extends HorizontalItemElement> items) {
      this.items.clear();
      return addAllItems(items);
    }

    /**
     * Adds one element to {@link ContextMenuWidget#items() items} list.
     * @param element A items element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(HorizontalItemElement element) {
      this.items.add(Objects.requireNonNull(element, "items element"));
      return this;
    }

    /**
     * Adds elements to {@link ContextMenuWidget#items() items} list.
     * @param elements An array of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(HorizontalItemElement... elements) {
      for (HorizontalItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }

    /**
     * Adds elements to {@link ContextMenuWidget#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllItems(Iterable<? extends HorizontalItemElement> elements) {
      for (HorizontalItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }

    /**
     * @param onEndOfWidget The value for onEndOfWidget
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onEndOfWidget")
    public final Builder onEndOfWidget(Iterable<? extends Method> onEndOfWidget) {
      this.onEndOfWidget.clear();
      return addAllOnEndOfWidget(onEndOfWidget);
    }

    /**
     * Adds one element to {@link ContextMenuWidget#onEndOfWidget() onEndOfWidget} list.
     * @param element A onEndOfWidget element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnEndOfWidget(Method element) {
      this.onEndOfWidget.add(Objects.requireNonNull(element, "onEndOfWidget element"));
      optBits |= OPT_BIT_ON_END_OF_WIDGET;
      return this;
    }

    /**
     * Adds elements to {@link ContextMenuWidget#onEndOfWidget() onEndOfWidget} list.
     * @param elements An array of onEndOfWidget elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnEndOfWidget(Method... elements) {
      for (Method element : elements) {
        this.onEndOfWidget.add(Objects.requireNonNull(element, "onEndOfWidget element"));
      }
      optBits |= OPT_BIT_ON_END_OF_WIDGET;
      return this;
    }

    /**
     * Adds elements to {@link ContextMenuWidget#onEndOfWidget() onEndOfWidget} list.
     * @param elements An iterable of onEndOfWidget elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnEndOfWidget(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onEndOfWidget.add(Objects.requireNonNull(element, "onEndOfWidget element"));
      }
      optBits |= OPT_BIT_ON_END_OF_WIDGET;
      return this;
    }

    /**
     * @param onViewed The value for onViewed
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> onViewed) {
      this.onViewed.clear();
      return addAllOnViewed(onViewed);
    }

    /**
     * Adds one element to {@link ContextMenuWidget#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link ContextMenuWidget#onViewed() onViewed} list.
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
     * Adds elements to {@link ContextMenuWidget#onViewed() onViewed} list.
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
     * @param header The value for header
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("header")
    public final Builder header(ContextMenuWidgetHeaderElement header) {
      this.header = header;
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
     * Fill a builder with attribute values from the provided {@code ContextMenuWidget} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ContextMenuWidget instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof ContextMenuWidget) {
        ContextMenuWidget instance = (ContextMenuWidget) object;
        addAllOnEndOfWidget(instance.onEndOfWidget());
        ContextMenuWidgetHeaderElement headerValue = instance.header();
        if (headerValue != null) {
          header(headerValue);
        }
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
        bits |= 0xfL;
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

    private boolean onEndOfWidgetIsSet() {
      return (optBits & OPT_BIT_ON_END_OF_WIDGET) != 0;
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    /**
     * Builds a new {@link ImmutableContextMenuWidget ImmutableContextMenuWidget}.
     * @return An immutable instance of ContextMenuWidget
     * @throws java.lang.IllegalStateException if attribute initializers form a cycle
     */
    public ImmutableContextMenuWidget build() {
      return new ImmutableContextMenuWidget(this);
    }
  }
}
