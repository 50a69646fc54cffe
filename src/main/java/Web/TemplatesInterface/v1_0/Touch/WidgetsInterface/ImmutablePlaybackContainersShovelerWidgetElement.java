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
 * Immutable implementation of {@link PlaybackContainersShovelerWidgetElement}.
 */
@Generated(from = "PlaybackContainersShovelerWidgetElement", generator = "Immutables")
public final class ImmutablePlaybackContainersShovelerWidgetElement extends PlaybackContainersShovelerWidgetElement {
  private transient volatile InitShim initShim = new InitShim();

  @SuppressWarnings("FieldCanBeLocal")
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  /**
   * Resolves attributes whose default comes from the abstract type's initializer,
   * detecting initializers that depend on each other in a cycle.
   */
  @SuppressWarnings("Immutable")
  @Generated(from = "PlaybackContainersShovelerWidgetElement", generator = "Immutables")
  public final class InitShim {
    private byte uuidBuildStage = STAGE_UNINITIALIZED;
    private String uuid;

    private InitShim() {
    }

    public String uuid() {
      if (uuidBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (uuidBuildStage == STAGE_UNINITIALIZED) {
        uuidBuildStage = STAGE_INITIALIZING;
        this.uuid = ImmutablePlaybackContainersShovelerWidgetElement.super.uuid();
        Objects.requireNonNull(this.uuid, "uuid");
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
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutablePlaybackContainersShovelerWidgetElement.super.onViewed(), true, false));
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
        this.onEndOfWidget = createUnmodifiableList(false, createSafeList(ImmutablePlaybackContainersShovelerWidgetElement.super.onEndOfWidget(), true, false));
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
      return "Cannot build PlaybackContainersShovelerWidgetElement, attribute initializers form cycle "
          + attributes;
    }
  }

  private final String accessibilityLabel;
  private final ThemeElement theme;
  private final List<PlaybackContainerItemElement> items;
  private final String header;
  private final SeeMoreItemElement seeMoreItem;
  private final String uuid;
  private final List<Method> onViewed;
  private final List<Method> onEndOfWidget;

  private ImmutablePlaybackContainersShovelerWidgetElement(
      String accessibilityLabel,
      String uuid,
      List<Method> onViewed,
      ThemeElement theme,
      List<PlaybackContainerItemElement> items,
      String header,
      SeeMoreItemElement seeMoreItem,
      List<Method> onEndOfWidget) {
    this.accessibilityLabel = accessibilityLabel;
    this.uuid = uuid;
    this.onViewed = onViewed;
    this.theme = theme;
    this.items = items;
    this.header = header;
    this.seeMoreItem = seeMoreItem;
    this.onEndOfWidget = onEndOfWidget;
    this.initShim = null;
  }

  private ImmutablePlaybackContainersShovelerWidgetElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.theme = builder.theme;
    this.items = createUnmodifiableList(true, builder.items);
    this.header = builder.header;
    this.seeMoreItem = builder.seeMoreItem;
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
   * @return The value of the {@code accessibilityLabel} attribute
   */
  @Override
  @JsonProperty("accessibilityLabel")
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * @return The value of the {@code theme} attribute
   */
  @Override
  @JsonProperty("theme")
  public ThemeElement theme() {
    return theme;
  }

  /**
   * @return The value of the {@code items} attribute
   */
  @Override
  @JsonProperty("items")
  public List<PlaybackContainerItemElement> items() {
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
  @Override
  @JsonProperty("seeMoreItem")
  public SeeMoreItemElement seeMoreItem() {
    return seeMoreItem;
  }

  /**
   * @return Value for the Element#uuid attribute.
   */
  @Override
  @JsonProperty("uuid")
  public String uuid() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.uuid()
        : this.uuid;
  }

  /**
   * @return Value for the WidgetElement#onViewed attribute.
   */
  @Override
  @JsonProperty("onViewed")
  public List<Method> onViewed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onViewed()
        : this.onViewed;
  }

  /**
   * @return The value of the {@code onEndOfWidget} attribute
   */
  @Override
  @JsonProperty("onEndOfWidget")
  public List<Method> onEndOfWidget() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onEndOfWidget()
        : this.onEndOfWidget;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PlaybackContainersShovelerWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePlaybackContainersShovelerWidgetElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutablePlaybackContainersShovelerWidgetElement(
        value,
        this.uuid,
        this.onViewed,
        this.theme,
        this.items,
        this.header,
        this.seeMoreItem,
        this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PlaybackContainersShovelerWidgetElement#theme() theme} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for theme (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePlaybackContainersShovelerWidgetElement withTheme(ThemeElement value) {
    if (this.theme == value) return this;
    return new ImmutablePlaybackContainersShovelerWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        value,
        this.items,
        this.header,
        this.seeMoreItem,
        this.onEndOfWidget);
  }

  /**
   * Copies the immutable stock object with elements that replace the content of {@link PlaybackContainersShovelerWidgetElement#items() items}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePlaybackContainersShovelerWidgetElement withItems(PlaybackContainerItemElement... elements) {
    List<PlaybackContainerItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutablePlaybackContainersShovelerWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        newValue,
        this.header,
        this.seeMoreItem,
        this.onEndOfWidget);
  }

  /**
   * Copies the immutable stock object elements to {@link PlaybackContainersShovelerWidgetElement#items() items}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of items elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePlaybackContainersShovelerWidgetElement withItems(Iterable<? extends PlaybackContainerItemElement> elements) {
    if (this.items == elements) return this;
    List<PlaybackContainerItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutablePlaybackContainersShovelerWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        newValue,
        this.header,
        this.seeMoreItem,
        this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PlaybackContainersShovelerWidgetElement#header() header} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for header (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePlaybackContainersShovelerWidgetElement withHeader(String value) {
    if (Objects.equals(this.header, value)) return this;
    return new ImmutablePlaybackContainersShovelerWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.items,
        value,
        this.seeMoreItem,
        this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PlaybackContainersShovelerWidgetElement#seeMoreItem() seeMoreItem} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for seeMoreItem (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePlaybackContainersShovelerWidgetElement withSeeMoreItem(SeeMoreItemElement value) {
    if (this.seeMoreItem == value) return this;
    return new ImmutablePlaybackContainersShovelerWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.items,
        this.header,
        value,
        this.onEndOfWidget);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PlaybackContainersShovelerWidgetElement#uuid() uuid} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for uuid (not {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePlaybackContainersShovelerWidgetElement withUuid(String value) {
    String newValue = Objects.requireNonNull(value, "uuid");
    if (this.uuid.equals(newValue)) return this;
    return new ImmutablePlaybackContainersShovelerWidgetElement(
        this.accessibilityLabel,
        newValue,
        this.onViewed,
        this.theme,
        this.items,
        this.header,
        this.seeMoreItem,
        this.onEndOfWidget);
  }

  /**
   * Copies the immutable stock object with elements that replace the content of {@link PlaybackContainersShovelerWidgetElement#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePlaybackContainersShovelerWidgetElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutablePlaybackContainersShovelerWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        newValue,
        this.theme,
        this.items,
        this.header,
        this.seeMoreItem,
        this.onEndOfWidget);
  }

  /**
   * Copies the immutable stock object elements to {@link PlaybackContainersShovelerWidgetElement#onViewed() onViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePlaybackContainersShovelerWidgetElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutablePlaybackContainersShovelerWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        newValue,
        this.theme,
        this.items,
        this.header,
        this.seeMoreItem,
        this.onEndOfWidget);
  }

  /**
   * Copies the immutable stock object with elements that replace the content of {@link PlaybackContainersShovelerWidgetElement#onEndOfWidget() onEndOfWidget}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePlaybackContainersShovelerWidgetElement withOnEndOfWidget(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutablePlaybackContainersShovelerWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.items,
        this.header,
        this.seeMoreItem,
        newValue);
  }

  /**
   * Copies the immutable stock object elements to {@link PlaybackContainersShovelerWidgetElement#onEndOfWidget() onEndOfWidget}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onEndOfWidget elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePlaybackContainersShovelerWidgetElement withOnEndOfWidget(Iterable<? extends Method> elements) {
    if (this.onEndOfWidget == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutablePlaybackContainersShovelerWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.items,
        this.header,
        this.seeMoreItem,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePlaybackContainersShovelerWidgetElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePlaybackContainersShovelerWidgetElement
        && equalsByValue((ImmutablePlaybackContainersShovelerWidgetElement) another);
  }

  private boolean equalsByValue(ImmutablePlaybackContainersShovelerWidgetElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && uuid.equals(another.uuid)
        && onViewed.equals(another.onViewed)
        && Objects.equals(theme, another.theme)
        && items.equals(another.items)
        && Objects.equals(header, another.header)
        && Objects.equals(seeMoreItem, another.seeMoreItem)
        && onEndOfWidget.equals(another.onEndOfWidget);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code uuid}, {@code onViewed}, {@code theme}, {@code items}, {@code header}, {@code seeMoreItem}, {@code onEndOfWidget}.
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
    h += (h << 5) + onEndOfWidget.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PlaybackContainersShovelerWidgetElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    String _accessibilityLabel = this.accessibilityLabel;
    String _uuid = this.uuid;
    String _onViewed = String.valueOf(this.onViewed);
    String _theme = String.valueOf(this.theme);
    String _items = String.valueOf(this.items);
    String _header = this.header;
    String _seeMoreItem = String.valueOf(this.seeMoreItem);
    String _onEndOfWidget = String.valueOf(this.onEndOfWidget);
    StringBuilder builder = new StringBuilder();
    builder.append("PlaybackContainersShovelerWidgetElement{");
    builder.append("accessibilityLabel=").append(_accessibilityLabel);
    builder.append(", ");
    builder.append("uuid=").append(_uuid);
    builder.append(", ");
    builder.append("onViewed=").append(_onViewed);
    builder.append(", ");
    builder.append("theme=").append(_theme);
    builder.append(", ");
    builder.append("items=").append(_items);
    builder.append(", ");
    builder.append("header=").append(_header);
    builder.append(", ");
    builder.append("seeMoreItem=").append(_seeMoreItem);
    builder.append(", ");
    builder.append("onEndOfWidget=").append(_onEndOfWidget);
    builder.append("}");
    return builder.toString();
  }

  /**
   * Creates an immutable copy of a {@link PlaybackContainersShovelerWidgetElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PlaybackContainersShovelerWidgetElement instance
   */
  public static ImmutablePlaybackContainersShovelerWidgetElement copyOf(PlaybackContainersShovelerWidgetElement instance) {
    if (instance instanceof ImmutablePlaybackContainersShovelerWidgetElement) {
      return (ImmutablePlaybackContainersShovelerWidgetElement) instance;
    }
    return ImmutablePlaybackContainersShovelerWidgetElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePlaybackContainersShovelerWidgetElement ImmutablePlaybackContainersShovelerWidgetElement}.
   * <pre>
   * ImmutablePlaybackContainersShovelerWidgetElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link PlaybackContainersShovelerWidgetElement#accessibilityLabel() accessibilityLabel}
   *    .theme(Web.TemplatesInterface.v1_0.Touch.GalleryTemplateInterface.ThemeElement | null) // nullable {@link PlaybackContainersShovelerWidgetElement#theme() theme}
   *    .addItems|addAllItems(Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.PlaybackContainerItemElement) // {@link PlaybackContainersShovelerWidgetElement#items() items} elements
   *    .header(String | null) // nullable {@link PlaybackContainersShovelerWidgetElement#header() header}
   *    .seeMoreItem(Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.SeeMoreItemElement | null) // nullable {@link PlaybackContainersShovelerWidgetElement#seeMoreItem() seeMoreItem}
   *    .uuid(String) // {@link PlaybackContainersShovelerWidgetElement#uuid() uuid}
   *    .addOnViewed|addAllOnViewed(CoreInterface.v1_0.Method) // {@link PlaybackContainersShovelerWidgetElement#onViewed() onViewed} elements
   *    .addOnEndOfWidget|addAllOnEndOfWidget(CoreInterface.v1_0.Method) // {@link PlaybackContainersShovelerWidgetElement#onEndOfWidget() onEndOfWidget} elements
   *    .build();
   * </pre>
   * @return A new ImmutablePlaybackContainersShovelerWidgetElement builder
   */
  public static ImmutablePlaybackContainersShovelerWidgetElement.Builder builder() {
    return new ImmutablePlaybackContainersShovelerWidgetElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePlaybackContainersShovelerWidgetElement ImmutablePlaybackContainersShovelerWidgetElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "PlaybackContainersShovelerWidgetElement", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_ON_END_OF_WIDGET = 0x2L;
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private long optBits;

    private String accessibilityLabel;
    private String uuid;
    private List<Method> onViewed = new ArrayList<Method>();
    private ThemeElement theme;
    private List<PlaybackContainerItemElement> items = new ArrayList<PlaybackContainerItemElement>();
    private String header;
    private SeeMoreItemElement seeMoreItem;
    private List<Method> onEndOfWidget = new ArrayList<Method>();

    private Builder() {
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
     * Fill a builder with attribute values from the provided {@code PlaybackContainersShovelerWidgetElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PlaybackContainersShovelerWidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof PlaybackContainersShovelerWidgetElement) {
        PlaybackContainersShovelerWidgetElement instance = (PlaybackContainersShovelerWidgetElement) object;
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

    /**
     * Initializes the value for the {@link PlaybackContainersShovelerWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link PlaybackContainersShovelerWidgetElement#theme() theme} attribute.
     * @param theme The value for theme (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("theme")
    public final Builder theme(ThemeElement theme) {
      this.theme = theme;
      return this;
    }

    /**
     * Adds one element to {@link PlaybackContainersShovelerWidgetElement#items() items} list.
     * @param element A items element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(PlaybackContainerItemElement element) {
      this.items.add(Objects.requireNonNull(element, "items element"));
      return this;
    }

    /**
     * Adds elements to {@link PlaybackContainersShovelerWidgetElement#items() items} list.
     * @param elements An array of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(PlaybackContainerItemElement... elements) {
      for (PlaybackContainerItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link PlaybackContainersShovelerWidgetElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("items")
    public final Builder items(Iterable<? extends PlaybackContainerItemElement> elements) {
      this.items.clear();
      return addAllItems(elements);
    }

    /**
     * Adds elements to {@link PlaybackContainersShovelerWidgetElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllItems(Iterable<? extends PlaybackContainerItemElement> elements) {
      for (PlaybackContainerItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link PlaybackContainersShovelerWidgetElement#header() header} attribute.
     * @param header The value for header (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("header")
    public final Builder header(String header) {
      this.header = header;
      return this;
    }

    /**
     * Initializes the value for the {@link PlaybackContainersShovelerWidgetElement#seeMoreItem() seeMoreItem} attribute.
     * @param seeMoreItem The value for seeMoreItem (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("seeMoreItem")
    public final Builder seeMoreItem(SeeMoreItemElement seeMoreItem) {
      this.seeMoreItem = seeMoreItem;
      return this;
    }

    /**
     * Initializes the value for the {@link PlaybackContainersShovelerWidgetElement#uuid() uuid} attribute.
     * @param uuid Value for the Element#uuid attribute.
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("uuid")
    public final Builder uuid(String uuid) {
      this.uuid = Objects.requireNonNull(uuid, "uuid");
      return this;
    }

    /**
     * Adds one element to {@link PlaybackContainersShovelerWidgetElement#onViewed() onViewed} list.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PlaybackContainersShovelerWidgetElement#onViewed() onViewed}.</em>
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link PlaybackContainersShovelerWidgetElement#onViewed() onViewed} list.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PlaybackContainersShovelerWidgetElement#onViewed() onViewed}.</em>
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
     * Sets or replaces all elements for {@link PlaybackContainersShovelerWidgetElement#onViewed() onViewed} list.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PlaybackContainersShovelerWidgetElement#onViewed() onViewed}.</em>
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link PlaybackContainersShovelerWidgetElement#onViewed() onViewed} list.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PlaybackContainersShovelerWidgetElement#onViewed() onViewed}.</em>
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
     * Adds one element to {@link PlaybackContainersShovelerWidgetElement#onEndOfWidget() onEndOfWidget} list.
     * @param element A onEndOfWidget element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnEndOfWidget(Method element) {
      this.onEndOfWidget.add(Objects.requireNonNull(element, "onEndOfWidget element"));
      optBits |= OPT_BIT_ON_END_OF_WIDGET;
      return this;
    }

    /**
     * Adds elements to {@link PlaybackContainersShovelerWidgetElement#onEndOfWidget() onEndOfWidget} list.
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
     * Sets or replaces all elements for {@link PlaybackContainersShovelerWidgetElement#onEndOfWidget() onEndOfWidget} list.
     * @param elements An iterable of onEndOfWidget elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onEndOfWidget")
    public final Builder onEndOfWidget(Iterable<? extends Method> elements) {
      this.onEndOfWidget.clear();
      return addAllOnEndOfWidget(elements);
    }

    /**
     * Adds elements to {@link PlaybackContainersShovelerWidgetElement#onEndOfWidget() onEndOfWidget} list.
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
     * Builds a new {@link ImmutablePlaybackContainersShovelerWidgetElement ImmutablePlaybackContainersShovelerWidgetElement}.
     * @return An immutable instance of PlaybackContainersShovelerWidgetElement
     * @throws java.lang.IllegalStateException if attribute initializers form a cycle
     */
    public ImmutablePlaybackContainersShovelerWidgetElement build() {
      return new ImmutablePlaybackContainersShovelerWidgetElement(this);
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    private boolean onEndOfWidgetIsSet() {
      return (optBits & OPT_BIT_ON_END_OF_WIDGET) != 0;
    }
  }

  /**
   * Builds an immutable instance from the fields that Jackson set on {@code json}.
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  @SuppressWarnings("Immutable")
  public static ImmutablePlaybackContainersShovelerWidgetElement fromJson(Json json) {
    Builder builder = ImmutablePlaybackContainersShovelerWidgetElement.builder();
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
   * Mutable holder that Jackson fills before {@link #fromJson(Json)} builds the immutable value.
   */
  @Deprecated
  @Generated(from = "PlaybackContainersShovelerWidgetElement", generator = "Immutables")
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  public static final class Json extends PlaybackContainersShovelerWidgetElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _uuid;
    @JsonIgnore
    List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore
    ThemeElement _theme;
    @JsonIgnore
    List<PlaybackContainerItemElement> _items = Collections.emptyList();
    @JsonIgnore
    String _header;
    @JsonIgnore
    SeeMoreItemElement _seeMoreItem;
    @JsonIgnore
    List<Method> _onEndOfWidget = Collections.emptyList();

    @JsonIgnore
    boolean onViewedIsSet;

    @JsonIgnore
    boolean onEndOfWidgetIsSet;

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty("theme")
    public void setTheme(ThemeElement theme) {
      this._theme = theme;
    }

    @JsonProperty("items")
    public void setItems(List<PlaybackContainerItemElement> items) {
      this._items = items;
    }

    @JsonProperty("header")
    public void setHeader(String header) {
      this._header = header;
    }

    @JsonProperty("seeMoreItem")
    public void setSeeMoreItem(SeeMoreItemElement seeMoreItem) {
      this._seeMoreItem = seeMoreItem;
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

    @JsonProperty("onEndOfWidget")
    public void setOnEndOfWidget(List<Method> onEndOfWidget) {
      this._onEndOfWidget = onEndOfWidget;
      this.onEndOfWidgetIsSet = onEndOfWidget != null;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public ThemeElement theme() { throw new UnsupportedOperationException(); }
    @Override
    public List<PlaybackContainerItemElement> items() { throw new UnsupportedOperationException(); }
    @Override
    public String header() { throw new UnsupportedOperationException(); }
    @Override
    public SeeMoreItemElement seeMoreItem() { throw new UnsupportedOperationException(); }
    @Override
    public String uuid() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onEndOfWidget() { throw new UnsupportedOperationException(); }
  }
}
