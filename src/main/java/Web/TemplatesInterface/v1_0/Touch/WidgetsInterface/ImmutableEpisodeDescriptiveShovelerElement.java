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
 * Immutable implementation of {@link EpisodeDescriptiveShovelerElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableEpisodeDescriptiveShovelerElement.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableEpisodeDescriptiveShovelerElement.copyOf(EpisodeDescriptiveShovelerElement)}.
 */
@Generated(from = "EpisodeDescriptiveShovelerElement", generator = "Immutables")
public final class ImmutableEpisodeDescriptiveShovelerElement extends EpisodeDescriptiveShovelerElement {
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  private final String accessibilityLabel;
  private final String uuid;
  private final List<Method> onViewed;
  private final ThemeElement theme;
  private final List<EpisodeRowItemElement> items;
  private final String header;
  private final SeeMoreItemElement seeMoreItem;
  private final String nextArrowAriaLabel;
  private final String previousArrowAriaLabel;
  private final List<Method> onEndOfWidget;

  private ImmutableEpisodeDescriptiveShovelerElement(ImmutableEpisodeDescriptiveShovelerElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.theme = builder.theme;
    this.items = createUnmodifiableList(true, builder.items);
    this.header = builder.header;
    this.seeMoreItem = builder.seeMoreItem;
    this.nextArrowAriaLabel = builder.nextArrowAriaLabel;
    this.previousArrowAriaLabel = builder.previousArrowAriaLabel;
    // Values not set on the builder fall back to the defaults of the abstract type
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

  private ImmutableEpisodeDescriptiveShovelerElement(
      String accessibilityLabel,
      String uuid,
      List<Method> onViewed,
      ThemeElement theme,
      List<EpisodeRowItemElement> items,
      String header,
      SeeMoreItemElement seeMoreItem,
      String nextArrowAriaLabel,
      String previousArrowAriaLabel,
      List<Method> onEndOfWidget) {
    this.accessibilityLabel = accessibilityLabel;
    this.uuid = uuid;
    this.onViewed = onViewed;
    this.theme = theme;
    this.items = items;
    this.header = header;
    this.seeMoreItem = seeMoreItem;
    this.nextArrowAriaLabel = nextArrowAriaLabel;
    this.previousArrowAriaLabel = previousArrowAriaLabel;
    this.onEndOfWidget = onEndOfWidget;
    this.initShim = null;
  }

  /**
   * @return The value of the {@code accessibilityLabel} attribute, or {@code null} if absent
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
    InitShim localShim = this.initShim;
    return localShim != null
        ? localShim.uuid()
        : this.uuid;
  }

  /**
   * @return The value of the {@code onViewed} attribute
   */
  @JsonProperty("onViewed")
  @Override
  public List<Method> onViewed() {
    InitShim localShim = this.initShim;
    return localShim != null
        ? localShim.onViewed()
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
  public List<EpisodeRowItemElement> items() {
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
   * @return The value of the {@code seeMoreItem} attribute
   */
  @JsonProperty("seeMoreItem")
  @Override
  public SeeMoreItemElement seeMoreItem() {
    return seeMoreItem;
  }

  /**
   * @return The value of the {@code nextArrowAriaLabel} attribute
   */
  @JsonProperty("nextArrowAriaLabel")
  @Override
  public String nextArrowAriaLabel() {
    return nextArrowAriaLabel;
  }

  /**
   * @return The value of the {@code previousArrowAriaLabel} attribute
   */
  @JsonProperty("previousArrowAriaLabel")
  @Override
  public String previousArrowAriaLabel() {
    return previousArrowAriaLabel;
  }

  /**
   * @return The value of the {@code onEndOfWidget} attribute
   */
  @JsonProperty("onEndOfWidget")
  @Override
  public List<Method> onEndOfWidget() {
    InitShim localShim = this.initShim;
    return localShim != null
        ? localShim.onEndOfWidget()
        : this.onEndOfWidget;
  }

  @Generated(from = "EpisodeDescriptiveShovelerElement", generator = "Immutables")
  public final class InitShim {
    private byte uuidBuildStage = STAGE_UNINITIALIZED;
    private String uuid;

    private InitShim() {
    }

    public String uuid() {
      if (uuidBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (uuidBuildStage == STAGE_UNINITIALIZED) {
        uuidBuildStage = STAGE_INITIALIZING;
        this.uuid = Objects.requireNonNull(ImmutableEpisodeDescriptiveShovelerElement.super.uuid(), "uuid");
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
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableEpisodeDescriptiveShovelerElement.super.onViewed(), true, false));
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
        this.onEndOfWidget = createUnmodifiableList(false, createSafeList(ImmutableEpisodeDescriptiveShovelerElement.super.onEndOfWidget(), true, false));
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
      return "Cannot build EpisodeDescriptiveShovelerElement, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * This instance is equal to all instances of {@code ImmutableEpisodeDescriptiveShovelerElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableEpisodeDescriptiveShovelerElement
        && equalsByValue((ImmutableEpisodeDescriptiveShovelerElement) another);
  }

  private boolean equalsByValue(ImmutableEpisodeDescriptiveShovelerElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && uuid.equals(another.uuid)
        && onViewed.equals(another.onViewed)
        && Objects.equals(theme, another.theme)
        && items.equals(another.items)
        && Objects.equals(header, another.header)
        && Objects.equals(seeMoreItem, another.seeMoreItem)
        && Objects.equals(nextArrowAriaLabel, another.nextArrowAriaLabel)
        && Objects.equals(previousArrowAriaLabel, another.previousArrowAriaLabel)
        && onEndOfWidget.equals(another.onEndOfWidget);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code uuid}, {@code onViewed}, {@code theme}, {@code items}, {@code header}, {@code seeMoreItem}, {@code nextArrowAriaLabel}, {@code previousArrowAriaLabel}, {@code onEndOfWidget}.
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
    h += (h << 5) + Objects.hashCode(seeMoreItem);
    h += (h << 5) + Objects.hashCode(nextArrowAriaLabel);
    h += (h << 5) + Objects.hashCode(previousArrowAriaLabel);
    h += (h << 5) + onEndOfWidget.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code EpisodeDescriptiveShovelerElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "EpisodeDescriptiveShovelerElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", uuid=" + uuid
        + ", onViewed=" + onViewed
        + ", theme=" + theme
        + ", items=" + items
        + ", header=" + header
        + ", seeMoreItem=" + seeMoreItem
        + ", nextArrowAriaLabel=" + nextArrowAriaLabel
        + ", previousArrowAriaLabel=" + previousArrowAriaLabel
        + ", onEndOfWidget=" + onEndOfWidget
        + "}";
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EpisodeDescriptiveShovelerElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableEpisodeDescriptiveShovelerElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableEpisodeDescriptiveShovelerElement(
        value,
        this.uuid,
        this.onViewed,
        this.theme,
        this.items,
        this.header,
        this.seeMoreItem,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EpisodeDescriptiveShovelerElement#uuid() uuid} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for uuid
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableEpisodeDescriptiveShovelerElement withUuid(String value) {
    String newValue = Objects.requireNonNull(value, "uuid");
    if (this.uuid.equals(newValue)) return this;
    return new ImmutableEpisodeDescriptiveShovelerElement(
        this.accessibilityLabel,
        newValue,
        this.onViewed,
        this.theme,
        this.items,
        this.header,
        this.seeMoreItem,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link EpisodeDescriptiveShovelerElement#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableEpisodeDescriptiveShovelerElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableEpisodeDescriptiveShovelerElement(
        this.accessibilityLabel,
        this.uuid,
        newValue,
        this.theme,
        this.items,
        this.header,
        this.seeMoreItem,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link EpisodeDescriptiveShovelerElement#onViewed() onViewed}.
   * A defensive copy of {@code elements} is used to prevent aliasing.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableEpisodeDescriptiveShovelerElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableEpisodeDescriptiveShovelerElement(
        this.accessibilityLabel,
        this.uuid,
        newValue,
        this.theme,
        this.items,
        this.header,
        this.seeMoreItem,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EpisodeDescriptiveShovelerElement#theme() theme} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for theme (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableEpisodeDescriptiveShovelerElement withTheme(ThemeElement value) {
    if (this.theme == value) return this;
    return new ImmutableEpisodeDescriptiveShovelerElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        value,
        this.items,
        this.header,
        this.seeMoreItem,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link EpisodeDescriptiveShovelerElement#items() items}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableEpisodeDescriptiveShovelerElement withItems(EpisodeRowItemElement... elements) {
    List<EpisodeRowItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableEpisodeDescriptiveShovelerElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        newValue,
        this.header,
        this.seeMoreItem,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link EpisodeDescriptiveShovelerElement#items() items}.
   * A defensive copy of {@code elements} is used to prevent aliasing.
   * @param elements An iterable of items elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableEpisodeDescriptiveShovelerElement withItems(Iterable<? extends EpisodeRowItemElement> elements) {
    if (this.items == elements) return this;
    List<EpisodeRowItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableEpisodeDescriptiveShovelerElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        newValue,
        this.header,
        this.seeMoreItem,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EpisodeDescriptiveShovelerElement#header() header} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for header (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableEpisodeDescriptiveShovelerElement withHeader(String value) {
    if (Objects.equals(this.header, value)) return this;
    return new ImmutableEpisodeDescriptiveShovelerElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.items,
        value,
        this.seeMoreItem,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EpisodeDescriptiveShovelerElement#seeMoreItem() seeMoreItem} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for seeMoreItem (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableEpisodeDescriptiveShovelerElement withSeeMoreItem(SeeMoreItemElement value) {
    if (this.seeMoreItem == value) return this;
    return new ImmutableEpisodeDescriptiveShovelerElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.items,
        this.header,
        value,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EpisodeDescriptiveShovelerElement#nextArrowAriaLabel() nextArrowAriaLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for nextArrowAriaLabel (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableEpisodeDescriptiveShovelerElement withNextArrowAriaLabel(String value) {
    if (Objects.equals(this.nextArrowAriaLabel, value)) return this;
    return new ImmutableEpisodeDescriptiveShovelerElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.items,
        this.header,
        this.seeMoreItem,
        value,
        this.previousArrowAriaLabel,
        this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EpisodeDescriptiveShovelerElement#previousArrowAriaLabel() previousArrowAriaLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for previousArrowAriaLabel (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableEpisodeDescriptiveShovelerElement withPreviousArrowAriaLabel(String value) {
    if (Objects.equals(this.previousArrowAriaLabel, value)) return this;
    return new ImmutableEpisodeDescriptiveShovelerElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.items,
        this.header,
        this.seeMoreItem,
        this.nextArrowAriaLabel,
        value,
        this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link EpisodeDescriptiveShovelerElement#onEndOfWidget() onEndOfWidget}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableEpisodeDescriptiveShovelerElement withOnEndOfWidget(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableEpisodeDescriptiveShovelerElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.items,
        this.header,
        this.seeMoreItem,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link EpisodeDescriptiveShovelerElement#onEndOfWidget() onEndOfWidget}.
   * A defensive copy of {@code elements} is used to prevent aliasing.
   * @param elements An iterable of onEndOfWidget elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableEpisodeDescriptiveShovelerElement withOnEndOfWidget(Iterable<? extends Method> elements) {
    if (this.onEndOfWidget == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableEpisodeDescriptiveShovelerElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.items,
        this.header,
        this.seeMoreItem,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        newValue);
  }

  /**
   * Creates an immutable copy of a {@link EpisodeDescriptiveShovelerElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable EpisodeDescriptiveShovelerElement instance
   */
  public static ImmutableEpisodeDescriptiveShovelerElement copyOf(EpisodeDescriptiveShovelerElement instance) {
    if (instance instanceof ImmutableEpisodeDescriptiveShovelerElement) {
      return (ImmutableEpisodeDescriptiveShovelerElement) instance;
    }
    return ImmutableEpisodeDescriptiveShovelerElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableEpisodeDescriptiveShovelerElement ImmutableEpisodeDescriptiveShovelerElement}.
   * @return A new ImmutableEpisodeDescriptiveShovelerElement builder
   */
  public static ImmutableEpisodeDescriptiveShovelerElement.Builder builder() {
    return new ImmutableEpisodeDescriptiveShovelerElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableEpisodeDescriptiveShovelerElement ImmutableEpisodeDescriptiveShovelerElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "EpisodeDescriptiveShovelerElement", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private static final long OPT_BIT_ON_END_OF_WIDGET = 0x2L;
    private long optBits;

    private String accessibilityLabel;
    private String uuid;
    private List<Method> onViewed = new ArrayList<Method>();
    private ThemeElement theme;
    private List<EpisodeRowItemElement> items = new ArrayList<EpisodeRowItemElement>();
    private String header;
    private SeeMoreItemElement seeMoreItem;
    private String nextArrowAriaLabel;
    private String previousArrowAriaLabel;
    private List<Method> onEndOfWidget = new ArrayList<Method>();

    /**
     * Creates a builder for {@link ImmutableEpisodeDescriptiveShovelerElement ImmutableEpisodeDescriptiveShovelerElement} instances.
     * <pre>
     * ImmutableEpisodeDescriptiveShovelerElement.builder()
     *    .accessibilityLabel(String | null) // nullable {@link EpisodeDescriptiveShovelerElement#accessibilityLabel() accessibilityLabel}
     *    .uuid(String) // required {@link EpisodeDescriptiveShovelerElement#uuid() uuid}
     *    .addOnViewed|addAllOnViewed(Method) // {@link EpisodeDescriptiveShovelerElement#onViewed() onViewed} elements
     *    .theme(ThemeElement | null) // nullable {@link EpisodeDescriptiveShovelerElement#theme() theme}
     *    .addItems|addAllItems(EpisodeRowItemElement) // {@link EpisodeDescriptiveShovelerElement#items() items} elements
     *    .header(String | null) // nullable {@link EpisodeDescriptiveShovelerElement#header() header}
     *    .seeMoreItem(SeeMoreItemElement | null) // nullable {@link EpisodeDescriptiveShovelerElement#seeMoreItem() seeMoreItem}
     *    .nextArrowAriaLabel(String | null) // nullable {@link EpisodeDescriptiveShovelerElement#nextArrowAriaLabel() nextArrowAriaLabel}
     *    .previousArrowAriaLabel(String | null) // nullable {@link EpisodeDescriptiveShovelerElement#previousArrowAriaLabel() previousArrowAriaLabel}
     *    .addOnEndOfWidget|addAllOnEndOfWidget(Method) // {@link EpisodeDescriptiveShovelerElement#onEndOfWidget() onEndOfWidget} elements
     *    .build();
     * </pre>
     */
    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code EpisodeDescriptiveShovelerElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(EpisodeDescriptiveShovelerElement instance) {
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
      long _bits = 0;
      if (object instanceof EpisodeDescriptiveShovelerElement) {
        EpisodeDescriptiveShovelerElement instance = (EpisodeDescriptiveShovelerElement) object;
        addAllOnEndOfWidget(instance.onEndOfWidget());
        SeeMoreItemElement seeMoreItemValue = instance.seeMoreItem();
        if (seeMoreItemValue != null) {
          seeMoreItem(seeMoreItemValue);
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
        String previousArrowAriaLabelValue = instance.previousArrowAriaLabel();
        if (previousArrowAriaLabelValue != null) {
          previousArrowAriaLabel(previousArrowAriaLabelValue);
        }
        uuid(instance.uuid());
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        addAllItems(instance.items());
        String nextArrowAriaLabelValue = instance.nextArrowAriaLabel();
        if (nextArrowAriaLabelValue != null) {
          nextArrowAriaLabel(nextArrowAriaLabelValue);
        }
        _bits |= 0xf;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((_bits & 0x8L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          _bits |= 0x8;
        }
      }
      if (object instanceof WidgetElement) {
        WidgetElement instance = (WidgetElement) object;
        if ((_bits & 0x4L) == 0) {
          ThemeElement themeValue = instance.theme();
          if (themeValue != null) {
            theme(themeValue);
          }
          _bits |= 0x4;
        }
        if ((_bits & 0x1L) == 0) {
          addAllOnViewed(instance.onViewed());
          _bits |= 0x1;
        }
        if ((_bits & 0x2L) == 0) {
          uuid(instance.uuid());
          _bits |= 0x2;
        }
        if ((_bits & 0x8L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          _bits |= 0x8;
        }
      }
    }

    /**
     * Initializes the value for the {@link EpisodeDescriptiveShovelerElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link EpisodeDescriptiveShovelerElement#uuid() uuid} attribute.
     * @param uuid The value for uuid 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("uuid")
    public final Builder uuid(String uuid) {
      this.uuid = Objects.requireNonNull(uuid, "uuid");
      return this;
    }

    /**
     * Adds an element to {@link EpisodeDescriptiveShovelerElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link EpisodeDescriptiveShovelerElement#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link EpisodeDescriptiveShovelerElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link EpisodeDescriptiveShovelerElement#onViewed() onViewed} list.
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
     * Initializes the value for the {@link EpisodeDescriptiveShovelerElement#theme() theme} attribute.
     * @param theme The value for theme (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("theme")
    public final Builder theme(ThemeElement theme) {
      this.theme = theme;
      return this;
    }

    /**
     * Adds an element to {@link EpisodeDescriptiveShovelerElement#items() items} list.
     * @param element A items element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(EpisodeRowItemElement element) {
      this.items.add(Objects.requireNonNull(element, "items element"));
      return this;
    }

    /**
     * Adds elements to {@link EpisodeDescriptiveShovelerElement#items() items} list.
     * @param elements An array of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(EpisodeRowItemElement... elements) {
      for (EpisodeRowItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link EpisodeDescriptiveShovelerElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("items")
    public final Builder items(Iterable<? extends EpisodeRowItemElement> elements) {
      this.items.clear();
      return addAllItems(elements);
    }

    /**
     * Adds elements to {@link EpisodeDescriptiveShovelerElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllItems(Iterable<? extends EpisodeRowItemElement> elements) {
      for (EpisodeRowItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link EpisodeDescriptiveShovelerElement#header() header} attribute.
     * @param header The value for header (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("header")
    public final Builder header(String header) {
      this.header = header;
      return this;
    }

    /**
     * Initializes the value for the {@link EpisodeDescriptiveShovelerElement#seeMoreItem() seeMoreItem} attribute.
     * @param seeMoreItem The value for seeMoreItem (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("seeMoreItem")
    public final Builder seeMoreItem(SeeMoreItemElement seeMoreItem) {
      this.seeMoreItem = seeMoreItem;
      return this;
    }

    /**
     * Initializes the value for the {@link EpisodeDescriptiveShovelerElement#nextArrowAriaLabel() nextArrowAriaLabel} attribute.
     * @param nextArrowAriaLabel The value for nextArrowAriaLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("nextArrowAriaLabel")
    public final Builder nextArrowAriaLabel(String nextArrowAriaLabel) {
      this.nextArrowAriaLabel = nextArrowAriaLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link EpisodeDescriptiveShovelerElement#previousArrowAriaLabel() previousArrowAriaLabel} attribute.
     * @param previousArrowAriaLabel The value for previousArrowAriaLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("previousArrowAriaLabel")
    public final Builder previousArrowAriaLabel(String previousArrowAriaLabel) {
      this.previousArrowAriaLabel = previousArrowAriaLabel;
      return this;
    }

    /**
     * Adds an element to {@link EpisodeDescriptiveShovelerElement#onEndOfWidget() onEndOfWidget} list.
     * @param element A onEndOfWidget element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnEndOfWidget(Method element) {
      this.onEndOfWidget.add(Objects.requireNonNull(element, "onEndOfWidget element"));
      optBits |= OPT_BIT_ON_END_OF_WIDGET;
      return this;
    }

    /**
     * Adds elements to {@link EpisodeDescriptiveShovelerElement#onEndOfWidget() onEndOfWidget} list.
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
     * Sets or replaces all elements for {@link EpisodeDescriptiveShovelerElement#onEndOfWidget() onEndOfWidget} list.
     * @param elements An iterable of onEndOfWidget elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onEndOfWidget")
    public final Builder onEndOfWidget(Iterable<? extends Method> elements) {
      this.onEndOfWidget.clear();
      return addAllOnEndOfWidget(elements);
    }

    /**
     * Adds elements to {@link EpisodeDescriptiveShovelerElement#onEndOfWidget() onEndOfWidget} list.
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
     * Builds a new {@link ImmutableEpisodeDescriptiveShovelerElement ImmutableEpisodeDescriptiveShovelerElement}.
     * @return An immutable instance of EpisodeDescriptiveShovelerElement
     */
    public ImmutableEpisodeDescriptiveShovelerElement build() {
      return new ImmutableEpisodeDescriptiveShovelerElement(this);
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    private boolean onEndOfWidgetIsSet() {
      return (optBits & OPT_BIT_ON_END_OF_WIDGET) != 0;
    }
  }

  /**
   * Value type representing EpisodeDescriptiveShovelerElement abstract value type and extensions.
   * Its accessors are unsupported; it only collects values for {@link #fromJson(Json)}.
   */
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "EpisodeDescriptiveShovelerElement", generator = "Immutables")
  public static final class Json extends EpisodeDescriptiveShovelerElement {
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
    List<EpisodeRowItemElement> _items = Collections.emptyList();
    @JsonIgnore
    String _header;
    @JsonIgnore
    SeeMoreItemElement _seeMoreItem;
    @JsonIgnore
    String _nextArrowAriaLabel;
    @JsonIgnore
    String _previousArrowAriaLabel;
    @JsonIgnore
    boolean onEndOfWidgetIsSet;
    @JsonIgnore
    List<Method> _onEndOfWidget = Collections.emptyList();

    public Json() {
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @Override
    public String uuid() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }

    @JsonProperty("uuid")
    public void setUuid(String uuid) {
      this._uuid = uuid;
    }

    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed) {
      this._onViewed = onViewed;
      this.onViewedIsSet = onViewed != null;
    }

    @Override
    public ThemeElement theme() { throw new UnsupportedOperationException(); }

    @JsonProperty("theme")
    public void setTheme(ThemeElement theme) {
      this._theme = theme;
    }

    @Override
    public List<EpisodeRowItemElement> items() { throw new UnsupportedOperationException(); }

    @JsonProperty("items")
    public void setItems(List<EpisodeRowItemElement> items) {
      this._items = items;
    }

    @Override
    public String header() { throw new UnsupportedOperationException(); }

    @JsonProperty("header")
    public void setHeader(String header) {
      this._header = header;
    }

    @Override
    public SeeMoreItemElement seeMoreItem() { throw new UnsupportedOperationException(); }

    @JsonProperty("seeMoreItem")
    public void setSeeMoreItem(SeeMoreItemElement seeMoreItem) {
      this._seeMoreItem = seeMoreItem;
    }

    @Override
    public String nextArrowAriaLabel() { throw new UnsupportedOperationException(); }

    @JsonProperty("nextArrowAriaLabel")
    public void setNextArrowAriaLabel(String nextArrowAriaLabel) {
      this._nextArrowAriaLabel = nextArrowAriaLabel;
    }

    @Override
    public String previousArrowAriaLabel() { throw new UnsupportedOperationException(); }

    @JsonProperty("previousArrowAriaLabel")
    public void setPreviousArrowAriaLabel(String previousArrowAriaLabel) {
      this._previousArrowAriaLabel = previousArrowAriaLabel;
    }

    @Override
    public List<Method> onEndOfWidget() { throw new UnsupportedOperationException(); }

    @JsonProperty("onEndOfWidget")
    public void setOnEndOfWidget(List<Method> onEndOfWidget) {
      this._onEndOfWidget = onEndOfWidget;
      this.onEndOfWidgetIsSet = onEndOfWidget != null;
    }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableEpisodeDescriptiveShovelerElement fromJson(Json json) {
    ImmutableEpisodeDescriptiveShovelerElement.Builder builder = ImmutableEpisodeDescriptiveShovelerElement.builder();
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
    if (json._seeMoreItem != null) {
      builder.seeMoreItem(json._seeMoreItem);
    }
    if (json._nextArrowAriaLabel != null) {
      builder.nextArrowAriaLabel(json._nextArrowAriaLabel);
    }
    if (json._previousArrowAriaLabel != null) {
      builder.previousArrowAriaLabel(json._previousArrowAriaLabel);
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
}
