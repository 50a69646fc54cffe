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
 * Immutable implementation of {@link Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.VisualListingWidgetElement}.
 * <p>
 * Use {@link ImmutableVisualListingWidgetElement#builder()} to create immutable instance.
 */
@Generated(from = "VisualListingWidgetElement", generator = "Immutables")
public final class ImmutableVisualListingWidgetElement extends VisualListingWidgetElement {
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();
  
  @Generated(from = "VisualListingWidgetElement", generator = "Immutables")
  public final class InitShim {
    private byte uuidBuildStage = STAGE_UNINITIALIZED;
    private java.lang.String uuid;
  
    public java.lang.String uuid() {
      if (uuidBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (uuidBuildStage == STAGE_UNINITIALIZED) {
        uuidBuildStage = STAGE_INITIALIZING;
        this.uuid = Objects.requireNonNull(ImmutableVisualListingWidgetElement.super.uuid(), "uuid");
        uuidBuildStage = STAGE_INITIALIZED;
      }
      return this.uuid;
    }
  
    public void uuid(java.lang.String uuid) {
      this.uuid = uuid;
      uuidBuildStage = STAGE_INITIALIZED;
    }
  
    private byte onViewedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onViewed;
  
    public List<Method> onViewed() {
      if (onViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onViewedBuildStage == STAGE_UNINITIALIZED) {
        onViewedBuildStage = STAGE_INITIALIZING;
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableVisualListingWidgetElement.super.onViewed(), true, false));
        onViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onViewed;
    }
  
    public void onViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      onViewedBuildStage = STAGE_INITIALIZED;
    }
  
    private byte onEndOfWidgetBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onEndOfWidget;
  
    public List<Method> onEndOfWidget() {
      if (onEndOfWidgetBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onEndOfWidgetBuildStage == STAGE_UNINITIALIZED) {
        onEndOfWidgetBuildStage = STAGE_INITIALIZING;
        this.onEndOfWidget = createUnmodifiableList(false, createSafeList(ImmutableVisualListingWidgetElement.super.onEndOfWidget(), true, false));
        onEndOfWidgetBuildStage = STAGE_INITIALIZED;
      }
      return this.onEndOfWidget;
    }
  
    public void onEndOfWidget(List<Method> onEndOfWidget) {
      this.onEndOfWidget = onEndOfWidget;
      onEndOfWidgetBuildStage = STAGE_INITIALIZED;
    }
  
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (uuidBuildStage == STAGE_INITIALIZING) attributes.add("uuid");
      if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
      if (onEndOfWidgetBuildStage == STAGE_INITIALIZING) attributes.add("onEndOfWidget");
      return "Cannot build VisualListingWidgetElement, attribute initializers form cycle " + attributes;
    }
  }

  private final String accessibilityLabel;
  private final String uuid;
  private final List<Method> onViewed;
  private final ThemeElement theme;
  private final List<VerticalItemElement> items;
  private final String header;
  private final VisualListingButtonElement button;
  private final List<Method> onEndOfWidget;

  private ImmutableVisualListingWidgetElement(
      String accessibilityLabel,
      String uuid,
      List<Method> onViewed,
      ThemeElement theme,
      List<VerticalItemElement> items,
      String header,
      VisualListingButtonElement button,
      List<Method> onEndOfWidget) {
    this.accessibilityLabel = accessibilityLabel;
    this.uuid = uuid;
    this.onViewed = onViewed;
    this.theme = theme;
    this.items = items;
    this.header = header;
    this.button = button;
    this.onEndOfWidget = onEndOfWidget;
    this.initShim = null;
  }
  
  private ImmutableVisualListingWidgetElement(ImmutableVisualListingWidgetElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.theme = builder.theme;
    this.items = createUnmodifiableList(true, builder.items);
    this.header = builder.header;
    this.button = builder.button;
    if (builder.uuid != null) {
      initShim.uuid(builder.uuid);
    }
    if (builder.onViewedIsSet()) {
      initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
    }
    if (builder.onEndOfWidgetIsSet()) {
      initShim.onEndOfWidget(createUnmodifiableList(true, builder.onEndOfWidget));
    }
    this.uuid = initShim.uuid();
    this.onViewed = initShim.onViewed();
    this.onEndOfWidget = initShim.onEndOfWidget();
    this.initShim = null;
  }
  
  /**
   * {@inheritDoc Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.VisualListingWidgetElement#accessibilityLabel()}
   * @return A {@code String} instance (can be {@code null})
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }
  
  /**
   * {@inheritDoc Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.WidgetElement#uuid()}
   * @return A {@code String} instance (never {@code null})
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
   * {@inheritDoc Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.WidgetElement#onViewed()}
   * @return An immutable list of {@code Method} instances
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
   * {@inheritDoc Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.WidgetElement#theme()}
   * @return A {@code ThemeElement} instance (can be {@code null})
   */
  @JsonProperty("theme")
  @Override
  public ThemeElement theme() {
    return theme;
  }
  
  /**
   * {@inheritDoc Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.VisualListingWidgetElement#items()}
   * @return An immutable list of {@code VerticalItemElement} instances
   */
  @JsonProperty("items")
  @Override
  public List<VerticalItemElement> items() {
    return items;
  }
  
  /**
   * {@inheritDoc Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.VisualListingWidgetElement#header()}
   * @return A {@code String} instance (can be {@code null})
   */
  @JsonProperty("header")
  @Override
  public String header() {
    return header;
  }
  
  /**
   * {@inheritDoc Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.VisualListingWidgetElement#button()}
   * @return A {@code VisualListingButtonElement} instance (can be {@code null})
   */
  @JsonProperty("button")
  @Override
  public VisualListingButtonElement button() {
    return button;
  }
  
  /**
   * {@inheritDoc Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.WidgetElement#onEndOfWidget()}
   * @return An immutable list of {@code Method} instances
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
   * Copy the current immutable object by setting a value for the {@link Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.VisualListingWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVisualListingWidgetElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableVisualListingWidgetElement(value, this.uuid, this.onViewed, this.theme, this.items, this.header, this.button, this.onEndOfWidget);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.WidgetElement#uuid() uuid} attribute.
   * @param value A new value for uuid
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVisualListingWidgetElement withUuid(String value) {
    if (this.uuid.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "uuid");
    return new ImmutableVisualListingWidgetElement(this.accessibilityLabel, newValue, this.onViewed, this.theme, this.items, this.header, this.button, this.onEndOfWidget);
  }
  
  /**
   * Copy the current immutable object with elements that replace the content of {@link Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.WidgetElement#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVisualListingWidgetElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableVisualListingWidgetElement(this.accessibilityLabel, this.uuid, newValue, this.theme, this.items, this.header, this.button, this.onEndOfWidget);
  }
  
  /**
   * Copy the current immutable object with elements that replace the content of {@link Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.WidgetElement#onViewed() onViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVisualListingWidgetElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableVisualListingWidgetElement(this.accessibilityLabel, this.uuid, newValue, this.theme, this.items, this.header, this.button, this.onEndOfWidget);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.WidgetElement#theme() theme} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for theme (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVisualListingWidgetElement withTheme(ThemeElement value) {
    if (this.theme == value) return this;
    return new ImmutableVisualListingWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, value, this.items, this.header, this.button, this.onEndOfWidget);
  }
  
  /**
   * Copy the current immutable object with elements that replace the content of {@link Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.VisualListingWidgetElement#items() items}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVisualListingWidgetElement withItems(VerticalItemElement... elements) {
    List<VerticalItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableVisualListingWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, newValue, this.header, this.button, this.onEndOfWidget);
  }
  
  /**
   * Copy the current immutable object with elements that replace the content of {@link Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.VisualListingWidgetElement#items() items}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of items elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVisualListingWidgetElement withItems(Iterable<? extends VerticalItemElement> elements) {
    if (this.items == elements) return this;
    List<VerticalItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableVisualListingWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, newValue, this.header, this.button, this.onEndOfWidget);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.VisualListingWidgetElement#header() header} attribute.
   * @param value A new value for header (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVisualListingWidgetElement withHeader(String value) {
    if (Objects.equals(this.header, value)) return this;
    return new ImmutableVisualListingWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, this.items, value, this.button, this.onEndOfWidget);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.VisualListingWidgetElement#button() button} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for button (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVisualListingWidgetElement withButton(VisualListingButtonElement value) {
    if (this.button == value) return this;
    return new ImmutableVisualListingWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, this.items, this.header, value, this.onEndOfWidget);
  }
  
  /**
   * Copy the current immutable object with elements that replace the content of {@link Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.WidgetElement#onEndOfWidget() onEndOfWidget}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVisualListingWidgetElement withOnEndOfWidget(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableVisualListingWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, this.items, this.header, this.button, newValue);
  }
  
  /**
   * Copy the current immutable object with elements that replace the content of {@link Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.WidgetElement#onEndOfWidget() onEndOfWidget}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onEndOfWidget elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVisualListingWidgetElement withOnEndOfWidget(Iterable<? extends Method> elements) {
    if (this.onEndOfWidget == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableVisualListingWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, this.items, this.header, this.button, newValue);
  }
  
  /**
   * This instance is equal to all instances of {@code ImmutableVisualListingWidgetElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableVisualListingWidgetElement
        && equalsByValue((ImmutableVisualListingWidgetElement) another);
  }
  
  private boolean equalsByValue(ImmutableVisualListingWidgetElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && uuid.equals(another.uuid)
        && onViewed.equals(another.onViewed)
        && Objects.equals(theme, another.theme)
        && items.equals(another.items)
        && Objects.equals(header, another.header)
        && Objects.equals(button, another.button)
        && onEndOfWidget.equals(another.onEndOfWidget);
  }
  
  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code uuid}, {@code onViewed}, {@code theme}, {@code items}, {@code header}, {@code button}, {@code onEndOfWidget}.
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
    h += (h << 5) + Objects.hashCode(header);
    h += (h << 5) + Objects.hashCode(button);
    h += (h << 5) + onEndOfWidget.hashCode();
    return h;
  }
  
  /**
   * Prints the immutable value {@code VisualListingWidgetElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "VisualListingWidgetElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", uuid=" + uuid
        + ", onViewed=" + onViewed
        + ", theme=" + theme
        + ", items=" + items
        + ", header=" + header
        + ", button=" + button
        + ", onEndOfWidget=" + onEndOfWidget
        + "}";
  }
  
  /**
   * Creates an immutable copy of a {@link VisualListingWidgetElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable VisualListingWidgetElement instance
   */
  public static ImmutableVisualListingWidgetElement copyOf(VisualListingWidgetElement instance) {
    if (instance instanceof ImmutableVisualListingWidgetElement) {
      return (ImmutableVisualListingWidgetElement) instance;
    }
    return ImmutableVisualListingWidgetElement.builder()
        .from(instance)
        .build();
  }
  
  /**
   * Creates a builder for {@link ImmutableVisualListingWidgetElement ImmutableVisualListingWidgetElement}.
   * <pre>
   * ImmutableVisualListingWidgetElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link VisualListingWidgetElement#accessibilityLabel() accessibilityLabel}
   *    .uuid(String) // required {@link VisualListingWidgetElement#uuid() uuid}
   *    .addOnViewed|addAllOnViewed(CoreInterface.v1_0.Method) // {@link VisualListingWidgetElement#onViewed() onViewed} elements
   *    .theme(Web.TemplatesInterface.v1_0.Touch.GalleryTemplateInterface.ThemeElement | null) // nullable {@link VisualListingWidgetElement#theme() theme}
   *    .addItems|addAllItems(Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.VerticalItemElement) // {@link VisualListingWidgetElement#items() items} elements
   *    .header(String | null) // nullable {@link VisualListingWidgetElement#header() header}
   *    .button(Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.VisualListingButtonElement | null) // nullable {@link VisualListingWidgetElement#button() button}
   *    .addOnEndOfWidget|addAllOnEndOfWidget(CoreInterface.v1_0.Method) // {@link VisualListingWidgetElement#onEndOfWidget() onEndOfWidget} elements
   *    .build();
   * </pre>
   * @return A new ImmutableVisualListingWidgetElement builder
   */
  public static ImmutableVisualListingWidgetElement.Builder builder() {
    return new ImmutableVisualListingWidgetElement.Builder();
  }
  
  /**
   * Serialized representation of {@link Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.ImmutableVisualListingWidgetElement ImmutableVisualListingWidgetElement}.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "VisualListingWidgetElement", generator = "Immutables")
  public static final class Json extends VisualListingWidgetElement {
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
    List<VerticalItemElement> _items = Collections.emptyList();
    @JsonIgnore
    String _header;
    @JsonIgnore
    VisualListingButtonElement _button;
    @JsonIgnore
    List<Method> _onEndOfWidget = Collections.emptyList();
    @JsonIgnore
    boolean onEndOfWidgetIsSet;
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
    public void setItems(List<VerticalItemElement> items) {
      this._items = items;
    }
    @JsonProperty("header")
    public void setHeader(String header) {
      this._header = header;
    }
    @JsonProperty("button")
    public void setButton(VisualListingButtonElement button) {
      this._button = button;
    }
    @JsonProperty("onEndOfWidget")
    public void setOnEndOfWidget(List<Method> onEndOfWidget) {
      this._onEndOfWidget = onEndOfWidget;
      this.onEndOfWidgetIsSet = onEndOfWidget != null;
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
    public List<VerticalItemElement> items() { throw new UnsupportedOperationException(); }
    @Override
    public String header() { throw new UnsupportedOperationException(); }
    @Override
    public VisualListingButtonElement button() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onEndOfWidget() { throw new UnsupportedOperationException(); }
  }
  
  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableVisualListingWidgetElement fromJson(Json json) {
    ImmutableVisualListingWidgetElement.Builder builder = ImmutableVisualListingWidgetElement.builder();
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
    if (json._header != null) {
      builder.header(json._header);
    }
    if (json._button != null) {
      builder.button(json._button);
    }
    if (json.onEndOfWidgetIsSet) {
      builder.addAllOnEndOfWidget(json._onEndOfWidget);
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
      else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }
  
  /**
   * Builds instances of type {@link Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.ImmutableVisualListingWidgetElement ImmutableVisualListingWidgetElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "VisualListingWidgetElement", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private static final long OPT_BIT_ON_END_OF_WIDGET = 0x2L;
    private long optBits;
    
    private String accessibilityLabel;
    private String uuid;
    private List<Method> onViewed = new ArrayList<Method>();
    private ThemeElement theme;
    private List<VerticalItemElement> items = new ArrayList<VerticalItemElement>();
    private String header;
    private VisualListingButtonElement button;
    private List<Method> onEndOfWidget = new ArrayList<Method>();
    
    private Builder() {
    }
    
    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof Element) {
        Element instance = (Element) object;
        String accessibilityLabel = instance.accessibilityLabel();
        if (accessibilityLabel != null) {
          accessibilityLabel(accessibilityLabel);
        }
        bits |= 0x8L;
      }
      if (object instanceof VisualListingWidgetElement) {
        VisualListingWidgetElement instance = (VisualListingWidgetElement) object;
        addAllOnEndOfWidget(instance.onEndOfWidget());
        VisualListingButtonElement button = instance.button();
        if (button != null) {
          button(button);
        }
        String header = instance.header();
        if (header != null) {
          header(header);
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
        addAllItems(instance.items());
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
    
    /**
     * Initializes the value for the {@link VisualListingWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final ImmutableVisualListingWidgetElement.Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }
    
    /**
     * Initializes the value for the {@link WidgetElement#uuid() uuid} attribute.
     * @param uuid The value for uuid 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("uuid")
    public final ImmutableVisualListingWidgetElement.Builder uuid(String uuid) {
      this.uuid = Objects.requireNonNull(uuid, "uuid");
      return this;
    }
    
    /**
     * Adds one element to {@link WidgetElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableVisualListingWidgetElement.Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }
    
    /**
     * Adds elements to {@link WidgetElement#onViewed() onViewed} list.
     * @param elements An array of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableVisualListingWidgetElement.Builder addOnViewed(Method... elements) {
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
    public final ImmutableVisualListingWidgetElement.Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }
    
    /**
     * Adds elements to {@link WidgetElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableVisualListingWidgetElement.Builder addAllOnViewed(Iterable<? extends Method> elements) {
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
     * Initializes the value for the {@link WidgetElement#theme() theme} attribute.
     * @param theme The value for theme (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("theme")
    public final ImmutableVisualListingWidgetElement.Builder theme(ThemeElement theme) {
      this.theme = theme;
      return this;
    }
    
    /**
     * Adds one element to {@link VisualListingWidgetElement#items() items} list.
     * @param element A items element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableVisualListingWidgetElement.Builder addItems(VerticalItemElement element) {
      this.items.add(Objects.requireNonNull(element, "items element"));
      return this;
    }
    
    /**
     * Adds elements to {@link VisualListingWidgetElement#items() items} list.
     * @param elements An array of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableVisualListingWidgetElement.Builder addItems(VerticalItemElement... elements) {
      for (VerticalItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }
    
    
    /**
     * Sets or replaces all elements for {@link VisualListingWidgetElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("items")
    public final ImmutableVisualListingWidgetElement.Builder items(Iterable<? extends VerticalItemElement> elements) {
      this.items.clear();
      return addAllItems(elements);
    }
    
    /**
     * Adds elements to {@link VisualListingWidgetElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableVisualListingWidgetElement.Builder addAllItems(Iterable<? extends VerticalItemElement> elements) {
      for (VerticalItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }
    
    /**
     * Initializes the value for the {@link VisualListingWidgetElement#header() header} attribute.
     * @param header The value for header (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("header")
    public final ImmutableVisualListingWidgetElement.Builder header(String header) {
      this.header = header;
      return this;
    }
    
    /**
     * Initializes the value for the {@link VisualListingWidgetElement#button() button} attribute.
     * @param button The value for button (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("button")
    public final ImmutableVisualListingWidgetElement.Builder button(VisualListingButtonElement button) {
      this.button = button;
      return this;
    }
    
    /**
     * Adds one element to {@link WidgetElement#onEndOfWidget() onEndOfWidget} list.
     * @param element A onEndOfWidget element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableVisualListingWidgetElement.Builder addOnEndOfWidget(Method element) {
      this.onEndOfWidget.add(Objects.requireNonNull(element, "onEndOfWidget element"));
      optBits |= OPT_BIT_ON_END_OF_WIDGET;
      return this;
    }
    
    /**
     * Adds elements to {@link WidgetElement#onEndOfWidget() onEndOfWidget} list.
     * @param elements An array of onEndOfWidget elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableVisualListingWidgetElement.Builder addOnEndOfWidget(Method... elements) {
      for (Method element : elements) {
        this.onEndOfWidget.add(Objects.requireNonNull(element, "onEndOfWidget element"));
      }
      optBits |= OPT_BIT_ON_END_OF_WIDGET;
      return this;
    }
    
    
    /**
     * Sets or replaces all elements for {@link WidgetElement#onEndOfWidget() onEndOfWidget} list.
     * @param elements An iterable of onEndOfWidget elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onEndOfWidget")
    public final ImmutableVisualListingWidgetElement.Builder onEndOfWidget(Iterable<? extends Method> elements) {
      this.onEndOfWidget.clear();
      return addAllOnEndOfWidget(elements);
    }
    
    /**
     * Adds elements to {@link WidgetElement#onEndOfWidget() onEndOfWidget} list.
     * @param elements An iterable of onEndOfWidget elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableVisualListingWidgetElement.Builder addAllOnEndOfWidget(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onEndOfWidget.add(Objects.requireNonNull(element, "onEndOfWidget element"));
      }
      optBits |= OPT_BIT_ON_END_OF_WIDGET;
      return this;
    }
    
    private boolean onEndOfWidgetIsSet() {
      return (optBits & OPT_BIT_ON_END_OF_WIDGET) != 0;
    }
    
    /**
     * Copy all values from given {@code instance} reusing collection builders if possible 
     * for collections. Accepts {@code VisualListingWidgetElement} instance.
     * Does not affect values of collection if underived abstract interfaces of the instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableVisualListingWidgetElement.Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }
    
    /**
     * Copy all values from given {@code instance} reusing collection builders if possible 
     * for collections. Accepts {@code VisualListingWidgetElement} instance.
     * Does not affect values of collection if underived abstract interfaces of the instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableVisualListingWidgetElement.Builder from(VisualListingWidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }
    
    /**
     * Copy all values from given {@code instance} reusing collection builders if possible 
     * for collections. Accepts {@code VisualListingWidgetElement} instance.
     * Does not affect values of collection if underived abstract interfaces of the instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableVisualListingWidgetElement.Builder from(WidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }
    
    /**
     * Builds a new {@link Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.ImmutableVisualListingWidgetElement ImmutableVisualListingWidgetElement}.
     * @return An immutable instance of VisualListingWidgetElement
     * @throws java.lang.IllegalStateException if attribute initializers form a cycle
     */
    public ImmutableVisualListingWidgetElement build() {
      return new ImmutableVisualListingWidgetElement(this);
    }
  }
}
