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

@Generated(from = "ProfileListingWidgetElement", generator = "Immutables")
public final class ImmutableProfileListingWidgetElement extends ProfileListingWidgetElement {
  private final String accessibilityLabel;
  private final String uuid;
  private final List<Method> onViewed;
  private final ThemeElement theme;
  private final List<VerticalItemElement> items;
  private final String header;
  private final String subheader;
  private final ButtonWidgetElement button;
  private final boolean headerCentered;
  private final List<Method> onEndOfWidget;

  private ImmutableProfileListingWidgetElement(ImmutableProfileListingWidgetElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.theme = builder.theme;
    this.items = createUnmodifiableList(true, builder.items);
    this.header = builder.header;
    this.subheader = builder.subheader;
    this.button = builder.button;
    if (builder.uuid != null) {
      initShim.uuid(builder.uuid);
    }
    if (builder.onViewedIsSet()) {
      initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
    }
    if (builder.headerCenteredIsSet()) {
      initShim.headerCentered(builder.headerCentered);
    }
    if (builder.onEndOfWidgetIsSet()) {
      initShim.onEndOfWidget(createUnmodifiableList(true, builder.onEndOfWidget));
    }
    this.uuid = initShim.uuid();
    this.onViewed = initShim.onViewed();
    this.headerCentered = initShim.headerCentered();
    this.onEndOfWidget = initShim.onEndOfWidget();
    this.initShim = null;
  }

  private ImmutableProfileListingWidgetElement(String accessibilityLabel, String uuid, List<Method> onViewed, ThemeElement theme, List<VerticalItemElement> items, String header, String subheader, ButtonWidgetElement button, boolean headerCentered, List<Method> onEndOfWidget) {
    this.accessibilityLabel = accessibilityLabel;
    this.uuid = uuid;
    this.onViewed = onViewed;
    this.theme = theme;
    this.items = items;
    this.header = header;
    this.subheader = subheader;
    this.button = button;
    this.headerCentered = headerCentered;
    this.onEndOfWidget = onEndOfWidget;
    this.initShim = null;
  }

  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "ProfileListingWidgetElement", generator = "Immutables")
  public final class InitShim {
    private byte uuidBuildStage = STAGE_UNINITIALIZED;
    private String uuid;

    private InitShim() {
    }

    public String uuid() {
      if (uuidBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (uuidBuildStage == STAGE_UNINITIALIZED) {
        uuidBuildStage = STAGE_INITIALIZING;
        this.uuid = Objects.requireNonNull(ImmutableProfileListingWidgetElement.super.uuid(), "uuid");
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
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableProfileListingWidgetElement.super.onViewed(), true, false));
        onViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onViewed;
    }

    public void onViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      onViewedBuildStage = STAGE_INITIALIZED;
    }

    private byte headerCenteredBuildStage = STAGE_UNINITIALIZED;
    private boolean headerCentered;

    public boolean headerCentered() {
      if (headerCenteredBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (headerCenteredBuildStage == STAGE_UNINITIALIZED) {
        headerCenteredBuildStage = STAGE_INITIALIZING;
        this.headerCentered = ImmutableProfileListingWidgetElement.super.headerCentered();
        headerCenteredBuildStage = STAGE_INITIALIZED;
      }
      return this.headerCentered;
    }

    public void headerCentered(boolean headerCentered) {
      this.headerCentered = headerCentered;
      headerCenteredBuildStage = STAGE_INITIALIZED;
    }

    private byte onEndOfWidgetBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onEndOfWidget;

    public List<Method> onEndOfWidget() {
      if (onEndOfWidgetBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onEndOfWidgetBuildStage == STAGE_UNINITIALIZED) {
        onEndOfWidgetBuildStage = STAGE_INITIALIZING;
        this.onEndOfWidget = createUnmodifiableList(false, createSafeList(ImmutableProfileListingWidgetElement.super.onEndOfWidget(), true, false));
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
      if (headerCenteredBuildStage == STAGE_INITIALIZING) attributes.add("headerCentered");
      if (onEndOfWidgetBuildStage == STAGE_INITIALIZING) attributes.add("onEndOfWidget");
      return "Cannot build ProfileListingWidgetElement, attribute initializers form cycle " + attributes;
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
   * @return The value of the {@code items} attribute
   */
  @JsonProperty("items")
  @Override
  public List<VerticalItemElement> items() {
    return items;
  }

  /**
   * @return The value of the {@code header} attribute
   */
  @JsonProperty("header")
  @Override
  public String header() {
    return header;
  }

  /**
   * @return The value of the {@code subheader} attribute
   */
  @JsonProperty("subheader")
  @Override
  public String subheader() {
    return subheader;
  }

  /**
   * @return The value of the {@code button} attribute
   */
  @JsonProperty("button")
  @Override
  public ButtonWidgetElement button() {
    return button;
  }

  /**
   * @return The value of the {@code headerCentered} attribute
   */
  @JsonProperty("headerCentered")
  @Override
  public boolean headerCentered() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.headerCentered()
        : this.headerCentered;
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
   * Copy the current immutable object by setting a value for the {@link ProfileListingWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableProfileListingWidgetElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableProfileListingWidgetElement(value, this.uuid, this.onViewed, this.theme, this.items, this.header, this.subheader, this.button, this.headerCentered, this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProfileListingWidgetElement#uuid() uuid} attribute.
   * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for uuid
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableProfileListingWidgetElement withUuid(String value) {
    String newValue = Objects.requireNonNull(value, "uuid");
    if (this.uuid.equals(newValue)) return this;
    return new ImmutableProfileListingWidgetElement(this.accessibilityLabel, newValue, this.onViewed, this.theme, this.items, this.header, this.subheader, this.button, this.headerCentered, this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ProfileListingWidgetElement#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableProfileListingWidgetElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableProfileListingWidgetElement(this.accessibilityLabel, this.uuid, newValue, this.theme, this.items, this.header, this.subheader, this.button, this.headerCentered, this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ProfileListingWidgetElement#onViewed() onViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableProfileListingWidgetElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableProfileListingWidgetElement(this.accessibilityLabel, this.uuid, newValue, this.theme, this.items, this.header, this.subheader, this.button, this.headerCentered, this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProfileListingWidgetElement#theme() theme} attribute.
   * A shallow reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for theme (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableProfileListingWidgetElement withTheme(ThemeElement value) {
    if (this.theme == value) return this;
    return new ImmutableProfileListingWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, value, this.items, this.header, this.subheader, this.button, this.headerCentered, this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ProfileListingWidgetElement#items() items}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableProfileListingWidgetElement withItems(VerticalItemElement... elements) {
    List<VerticalItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableProfileListingWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, newValue, this.header, this.subheader, this.button, this.headerCentered, this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ProfileListingWidgetElement#items() items}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of items elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableProfileListingWidgetElement withItems(Iterable<? extends VerticalItemElement> elements) {
    if (this.items == elements) return this;
    List<VerticalItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableProfileListingWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, newValue, this.header, this.subheader, this.button, this.headerCentered, this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProfileListingWidgetElement#header() header} attribute.
   * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for header (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableProfileListingWidgetElement withHeader(String value) {
    if (Objects.equals(this.header, value)) return this;
    return new ImmutableProfileListingWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, this.items, value, this.subheader, this.button, this.headerCentered, this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProfileListingWidgetElement#subheader() subheader} attribute.
   * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for subheader (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableProfileListingWidgetElement withSubheader(String value) {
    if (Objects.equals(this.subheader, value)) return this;
    return new ImmutableProfileListingWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, this.items, this.header, value, this.button, this.headerCentered, this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProfileListingWidgetElement#button() button} attribute.
   * A shallow reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for button (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableProfileListingWidgetElement withButton(ButtonWidgetElement value) {
    if (this.button == value) return this;
    return new ImmutableProfileListingWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, this.items, this.header, this.subheader, value, this.headerCentered, this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProfileListingWidgetElement#headerCentered() headerCentered} attribute.
   * A value equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for headerCentered
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableProfileListingWidgetElement withHeaderCentered(boolean value) {
    if (this.headerCentered == value) return this;
    return new ImmutableProfileListingWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, this.items, this.header, this.subheader, this.button, value, this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ProfileListingWidgetElement#onEndOfWidget() onEndOfWidget}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableProfileListingWidgetElement withOnEndOfWidget(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableProfileListingWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, this.items, this.header, this.subheader, this.button, this.headerCentered, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ProfileListingWidgetElement#onEndOfWidget() onEndOfWidget}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onEndOfWidget elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableProfileListingWidgetElement withOnEndOfWidget(Iterable<? extends Method> elements) {
    if (this.onEndOfWidget == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableProfileListingWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, this.items, this.header, this.subheader, this.button, this.headerCentered, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableProfileListingWidgetElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableProfileListingWidgetElement
        && equalsByValue((ImmutableProfileListingWidgetElement) another);
  }

  private boolean equalsByValue(ImmutableProfileListingWidgetElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && uuid.equals(another.uuid)
        && onViewed.equals(another.onViewed)
        && Objects.equals(theme, another.theme)
        && items.equals(another.items)
        && Objects.equals(header, another.header)
        && Objects.equals(subheader, another.subheader)
        && Objects.equals(button, another.button)
        && headerCentered == another.headerCentered
        && onEndOfWidget.equals(another.onEndOfWidget);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code uuid}, {@code onViewed}, {@code theme}, {@code items}, {@code header}, {@code subheader}, {@code button}, {@code headerCentered}, {@code onEndOfWidget}.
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
    h += (h << 5) + Objects.hashCode(subheader);
    h += (h << 5) + Objects.hashCode(button);
    h += (h << 5) + Boolean.hashCode(headerCentered);
    h += (h << 5) + onEndOfWidget.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ProfileListingWidgetElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ProfileListingWidgetElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", uuid=" + uuid
        + ", onViewed=" + onViewed
        + ", theme=" + theme
        + ", items=" + items
        + ", header=" + header
        + ", subheader=" + subheader
        + ", button=" + button
        + ", headerCentered=" + headerCentered
        + ", onEndOfWidget=" + onEndOfWidget
        + "}";
  }

  /**
   * Construct a new immutable {@code ProfileListingWidgetElement} instance.
   *
   * @param instance The instance to copy
   * @return A copied immutable ProfileListingWidgetElement instance
   */
  public static ImmutableProfileListingWidgetElement copyOf(ProfileListingWidgetElement instance) {
    if (instance instanceof ImmutableProfileListingWidgetElement) {
      return (ImmutableProfileListingWidgetElement) instance;
    }
    return ImmutableProfileListingWidgetElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableProfileListingWidgetElement ImmutableProfileListingWidgetElement}.
   * <pre>
   * ImmutableProfileListingWidgetElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link ProfileListingWidgetElement#accessibilityLabel() accessibilityLabel}
   *    .uuid(String) // optional {@link ProfileListingWidgetElement#uuid() uuid}
   *    .addOnViewed|addAllOnViewed(CoreInterface.v1_0.Method) // {@link ProfileListingWidgetElement#onViewed() onViewed} elements
   *    .theme(Web.TemplatesInterface.v1_0.Touch.GalleryTemplateInterface.ThemeElement | null) // nullable {@link ProfileListingWidgetElement#theme() theme}
   *    .addItems|addAllItems(Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.VerticalItemElement) // {@link ProfileListingWidgetElement#items() items} elements
   *    .header(String | null) // nullable {@link ProfileListingWidgetElement#header() header}
   *    .subheader(String | null) // nullable {@link ProfileListingWidgetElement#subheader() subheader}
   *    .button(Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.ButtonWidgetElement | null) // nullable {@link ProfileListingWidgetElement#button() button}
   *    .headerCentered(boolean) // optional {@link ProfileListingWidgetElement#headerCentered() headerCentered}
   *    .addOnEndOfWidget|addAllOnEndOfWidget(CoreInterface.v1_0.Method) // {@link ProfileListingWidgetElement#onEndOfWidget() onEndOfWidget} elements
   *    .build();
   * </pre>
   * @return A new ImmutableProfileListingWidgetElement builder
   */
  public static ImmutableProfileListingWidgetElement.Builder builder() {
    return new ImmutableProfileListingWidgetElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableProfileListingWidgetElement ImmutableProfileListingWidgetElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ProfileListingWidgetElement", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private static final long OPT_BIT_HEADER_CENTERED = 0x2L;
    private static final long OPT_BIT_ON_END_OF_WIDGET = 0x4L;
    private long optBits;

    private String accessibilityLabel;
    private String uuid;
    private List<Method> onViewed = new ArrayList<Method>();
    private ThemeElement theme;
    private List<VerticalItemElement> items = new ArrayList<VerticalItemElement>();
    private String header;
    private String subheader;
    private ButtonWidgetElement button;
    private boolean headerCentered;
    private List<Method> onEndOfWidget = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ProfileListingWidgetElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ProfileListingWidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    private boolean headerCenteredIsSet() {
      return (optBits & OPT_BIT_HEADER_CENTERED) != 0;
    }

    private boolean onEndOfWidgetIsSet() {
      return (optBits & OPT_BIT_ON_END_OF_WIDGET) != 0;
    }

    /**
     * Initializes the value for the {@link ProfileListingWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link ProfileListingWidgetElement#uuid() uuid} attribute.
     * @param uuid The value for uuid 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("uuid")
    public final Builder uuid(String uuid) {
      this.uuid = Objects.requireNonNull(uuid, "uuid");
      return this;
    }

    /**
     * Adds one element to {@link ProfileListingWidgetElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link ProfileListingWidgetElement#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link ProfileListingWidgetElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link ProfileListingWidgetElement#onViewed() onViewed} list.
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
     * Initializes the value for the {@link ProfileListingWidgetElement#theme() theme} attribute.
     * @param theme The value for theme (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("theme")
    public final Builder theme(ThemeElement theme) {
      this.theme = theme;
      return this;
    }

    /**
     * Adds one element to {@link ProfileListingWidgetElement#items() items} list.
     * @param element A items element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(VerticalItemElement element) {
      this.items.add(Objects.requireNonNull(element, "items element"));
      return this;
    }

    /**
     * Adds elements to {@link ProfileListingWidgetElement#items() items} list.
     * @param elements An array of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(VerticalItemElement... elements) {
      for (VerticalItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link ProfileListingWidgetElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("items")
    public final Builder items(Iterable<? extends VerticalItemElement> elements) {
      this.items.clear();
      return addAllItems(elements);
    }

    /**
     * Adds elements to {@link ProfileListingWidgetElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllItems(Iterable<? extends VerticalItemElement> elements) {
      for (VerticalItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link ProfileListingWidgetElement#header() header} attribute.
     * @param header The value for header (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("header")
    public final Builder header(String header) {
      this.header = header;
      return this;
    }

    /**
     * Initializes the value for the {@link ProfileListingWidgetElement#subheader() subheader} attribute.
     * @param subheader The value for subheader (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("subheader")
    public final Builder subheader(String subheader) {
      this.subheader = subheader;
      return this;
    }

    /**
     * Initializes the value for the {@link ProfileListingWidgetElement#button() button} attribute.
     * @param button The value for button (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("button")
    public final Builder button(ButtonWidgetElement button) {
      this.button = button;
      return this;
    }

    /**
     * Initializes the value for the {@link ProfileListingWidgetElement#headerCentered() headerCentered} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link ProfileListingWidgetElement#headerCentered() headerCentered}.
     * @param headerCentered The value for headerCentered 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("headerCentered")
    public final Builder headerCentered(boolean headerCentered) {
      this.headerCentered = headerCentered;
      optBits |= OPT_BIT_HEADER_CENTERED;
      return this;
    }

    /**
     * Adds one element to {@link ProfileListingWidgetElement#onEndOfWidget() onEndOfWidget} list.
     * @param element A onEndOfWidget element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnEndOfWidget(Method element) {
      this.onEndOfWidget.add(Objects.requireNonNull(element, "onEndOfWidget element"));
      optBits |= OPT_BIT_ON_END_OF_WIDGET;
      return this;
    }

    /**
     * Adds elements to {@link ProfileListingWidgetElement#onEndOfWidget() onEndOfWidget} list.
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
     * Sets or replaces all elements for {@link ProfileListingWidgetElement#onEndOfWidget() onEndOfWidget} list.
     * @param elements An iterable of onEndOfWidget elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onEndOfWidget")
    public final Builder onEndOfWidget(Iterable<? extends Method> elements) {
      this.onEndOfWidget.clear();
      return addAllOnEndOfWidget(elements);
    }

    /**
     * Adds elements to {@link ProfileListingWidgetElement#onEndOfWidget() onEndOfWidget} list.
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

    private void mergeInternal(Object object) {
      // bits mark attributes already copied from a more specific type
      long bits = 0;
      if (object instanceof ProfileListingWidgetElement) {
        ProfileListingWidgetElement instance = (ProfileListingWidgetElement) object;
        addAllOnEndOfWidget(instance.onEndOfWidget());
        ButtonWidgetElement buttonValue = instance.button();
        if (buttonValue != null) {
          button(buttonValue);
        }
        String subheaderValue = instance.subheader();
        if (subheaderValue != null) {
          subheader(subheaderValue);
        }
        String headerValue = instance.header();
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
        headerCentered(instance.headerCentered());
        bits |= 0xFL;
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
     * Builds a new {@link ImmutableProfileListingWidgetElement ImmutableProfileListingWidgetElement}.
     * @return An immutable instance of ProfileListingWidgetElement
     */
    public ImmutableProfileListingWidgetElement build() {
      return new ImmutableProfileListingWidgetElement(this);
    }
  }

  /**
   * A special helper class used by other constructors for making defensive copies of initial elements.
   * @param list source list
   * @param nullElementIsError if {@code true}, null element would cause an error
   * @param skipNulls if {@code true}, null elements will be skipped
   * @param <T> list element type
   * @return list copy of the elements
   */
  private static <T> List<T> createSafeList(
      Iterable<? extends T> list,
      boolean nullElementIsError,
      boolean skipNulls) {
    ArrayList<T> result;
    if (list instanceof Collection<?>) {
      int size = ((Collection<?>) list).size();
      if (size == 0) {
        return Collections.emptyList();
      }
      result = new ArrayList<T>(size);
    } else {
      result = new ArrayList<T>();
    }
    for (T element : list) {
      if (skipNulls && element == null) {
        continue;
      }
      if (nullElementIsError) {
        Objects.requireNonNull(element, "element");
      }
      result.add(element);
    }
    return result;
  }

  /**
   * Returns an unmodifiable list of provided elements.
   * @param clone if {@code true}, the elements are copied into a new list first
   * @param list array list to use for list content
   * @return unmodifiable list instance
   */
  private static <T> List<T> createUnmodifiableList(
      boolean clone,
      List<? extends T> list) {
    final List<T> result;
    switch(list.size()) {
    case 0:
      result = Collections.emptyList();
      break;
    case 1:
      result = Collections.singletonList(list.get(0));
      break;
    default:
      if (clone) {
        result = Collections.unmodifiableList(new ArrayList<T>(list));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        result = Collections.unmodifiableList(list);
      }
    }
    return result;
  }

  /**
   * JSON deserializer for {@link ProfileListingWidgetElement}.
   *
   * @param json The JSON object
   * @return An immutable ProfileListingWidgetElement instance
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableProfileListingWidgetElement fromJson(Json json) {
    Builder builder = ImmutableProfileListingWidgetElement.builder();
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
    if (json._subheader != null) {
      builder.subheader(json._subheader);
    }
    if (json._button != null) {
      builder.button(json._button);
    }
    if (json.headerCenteredIsSet) {
      builder.headerCentered(json._headerCentered);
    }
    if (json.onEndOfWidgetIsSet) {
      builder.addAllOnEndOfWidget(json._onEndOfWidget);
    }
    return builder.build();
  }

  /**
   * Partial JSON deserializer.
   */
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "ProfileListingWidgetElement", generator = "Immutables")
  public static final class Json extends ProfileListingWidgetElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _uuid;
    @JsonIgnore List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore boolean onViewedIsSet;
    @JsonIgnore ThemeElement _theme;
    @JsonIgnore List<VerticalItemElement> _items = Collections.emptyList();
    @JsonIgnore String _header;
    @JsonIgnore String _subheader;
    @JsonIgnore ButtonWidgetElement _button;
    @JsonIgnore boolean _headerCentered;
    @JsonIgnore boolean headerCenteredIsSet;
    @JsonIgnore List<Method> _onEndOfWidget = Collections.emptyList();
    @JsonIgnore boolean onEndOfWidgetIsSet;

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
    public String subheader() { throw new UnsupportedOperationException(); }

    @Override
    public ButtonWidgetElement button() { throw new UnsupportedOperationException(); }

    @Override
    public boolean headerCentered() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onEndOfWidget() { throw new UnsupportedOperationException(); }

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

    @JsonProperty("subheader")
    public void setSubheader(String subheader) {
      this._subheader = subheader;
    }

    @JsonProperty("button")
    public void setButton(ButtonWidgetElement button) {
      this._button = button;
    }

    @JsonProperty("headerCentered")
    public void setHeaderCentered(boolean headerCentered) {
      this._headerCentered = headerCentered;
      this.headerCenteredIsSet = true;
    }

    @JsonProperty("onEndOfWidget")
    public void setOnEndOfWidget(List<Method> onEndOfWidget) {
      this._onEndOfWidget = onEndOfWidget;
      this.onEndOfWidgetIsSet = onEndOfWidget != null;
    }
  }
}
