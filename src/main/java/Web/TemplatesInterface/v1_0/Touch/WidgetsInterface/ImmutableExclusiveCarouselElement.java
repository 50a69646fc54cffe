package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import Touch.WidgetsInterface.v1_0.CarouselNavigationElement;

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

@Generated(from = "ExclusiveCarouselElement", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableExclusiveCarouselElement extends ExclusiveCarouselElement {
  private final String accessibilityLabel;
  private final String uuid;
  private final ThemeElement theme;
  private final CarouselNavigationElement leftNavigation;
  private final CarouselNavigationElement rightNavigation;
  private final Integer durationSeconds;
  private final List<ExclusiveCarouselSlideElement> items;
  private final List<Method> onViewed;
  private ImmutableExclusiveCarouselElement(
      String accessibilityLabel,
      String uuid,
      ThemeElement theme,
      CarouselNavigationElement leftNavigation,
      CarouselNavigationElement rightNavigation,
      List<ExclusiveCarouselSlideElement> items,
      Integer durationSeconds,
      List<Method> onViewed) {
    this.accessibilityLabel = accessibilityLabel;
    this.uuid = uuid;
    this.theme = theme;
    this.leftNavigation = leftNavigation;
    this.rightNavigation = rightNavigation;
    this.items = items;
    this.durationSeconds = durationSeconds;
    this.onViewed = onViewed;
    this.initShim = null;
  }
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;
  @SuppressWarnings("Immutable")
  private transient volatile InitShim initShim = new InitShim();
  @Generated(from = "ExclusiveCarouselElement", generator = "Immutables")
  public final class InitShim {
    private byte uuidBuildStage = STAGE_UNINITIALIZED;
    private String uuid;
    public String uuid() {
      if (uuidBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (uuidBuildStage == STAGE_UNINITIALIZED) {
        uuidBuildStage = STAGE_INITIALIZING;
        this.uuid = Objects.requireNonNull(ImmutableExclusiveCarouselElement.super.uuid(), "uuid");
        uuidBuildStage = STAGE_INITIALIZED;
      }
      return this.uuid;
    }
    public void uuid(String uuid) {
      this.uuid = uuid;
      uuidBuildStage = STAGE_INITIALIZED;
    }

    private byte itemsBuildStage = STAGE_UNINITIALIZED;
    private List<ExclusiveCarouselSlideElement> items;
    public List<ExclusiveCarouselSlideElement> items() {
      if (itemsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (itemsBuildStage == STAGE_UNINITIALIZED) {
        itemsBuildStage = STAGE_INITIALIZING;
        this.items = createUnmodifiableList(false, createSafeList(ImmutableExclusiveCarouselElement.super.items(), true, false));
        itemsBuildStage = STAGE_INITIALIZED;
      }
      return this.items;
    }
    public void items(List<ExclusiveCarouselSlideElement> items) {
      this.items = items;
      itemsBuildStage = STAGE_INITIALIZED;
    }

    private byte onViewedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onViewed;
    public List<Method> onViewed() {
      if (onViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onViewedBuildStage == STAGE_UNINITIALIZED) {
        onViewedBuildStage = STAGE_INITIALIZING;
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableExclusiveCarouselElement.super.onViewed(), true, false));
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
      if (itemsBuildStage == STAGE_INITIALIZING) attributes.add("items");
      if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
      return "Cannot build ExclusiveCarouselElement, attribute initializers form cycle " + attributes;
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
   * @return The value of the {@code theme} attribute
   */
  @JsonProperty("theme")
  @Override
  public ThemeElement theme() {
    return theme;
  }
  /**
   * @return The value of the {@code leftNavigation} attribute
   */
  @JsonProperty("leftNavigation")
  @Override
  public CarouselNavigationElement leftNavigation() {
    return leftNavigation;
  }
  /**
   * @return The value of the {@code rightNavigation} attribute
   */
  @JsonProperty("rightNavigation")
  @Override
  public CarouselNavigationElement rightNavigation() {
    return rightNavigation;
  }
  /**
   * @return The value of the {@code items} attribute
   */
  @JsonProperty("items")
  @Override
  public List<ExclusiveCarouselSlideElement> items() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.items()
        : this.items;
  }
  /**
   * @return The value of the {@code durationSeconds} attribute
   */
  @JsonProperty("durationSeconds")
  @Override
  public Integer durationSeconds() {
    return durationSeconds;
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
   * Copy the current immutable object by setting a value for the {@link ExclusiveCarouselElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableExclusiveCarouselElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableExclusiveCarouselElement(value, this.uuid, this.theme, this.leftNavigation, this.rightNavigation, this.items, this.durationSeconds, this.onViewed);
  }
  /**
   * Copy the current immutable object by setting a value for the {@link ExclusiveCarouselElement#uuid() uuid} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for uuid
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableExclusiveCarouselElement withUuid(String value) {
    String newValue = Objects.requireNonNull(value, "uuid");
    if (this.uuid.equals(newValue)) return this;
    return new ImmutableExclusiveCarouselElement(this.accessibilityLabel, newValue, this.theme, this.leftNavigation, this.rightNavigation, this.items, this.durationSeconds, this.onViewed);
  }
  /**
   * Copy the current immutable object by setting a value for the {@link ExclusiveCarouselElement#theme() theme} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for theme (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableExclusiveCarouselElement withTheme(ThemeElement value) {
    if (this.theme == value) return this;
    return new ImmutableExclusiveCarouselElement(this.accessibilityLabel, this.uuid, value, this.leftNavigation, this.rightNavigation, this.items, this.durationSeconds, this.onViewed);
  }
  /**
   * Copy the current immutable object by setting a value for the {@link ExclusiveCarouselElement#leftNavigation() leftNavigation} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for leftNavigation (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableExclusiveCarouselElement withLeftNavigation(CarouselNavigationElement value) {
    if (this.leftNavigation == value) return this;
    return new ImmutableExclusiveCarouselElement(this.accessibilityLabel, this.uuid, this.theme, value, this.rightNavigation, this.items, this.durationSeconds, this.onViewed);
  }
  /**
   * Copy the current immutable object by setting a value for the {@link ExclusiveCarouselElement#rightNavigation() rightNavigation} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for rightNavigation (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableExclusiveCarouselElement withRightNavigation(CarouselNavigationElement value) {
    if (this.rightNavigation == value) return this;
    return new ImmutableExclusiveCarouselElement(this.accessibilityLabel, this.uuid, this.theme, this.leftNavigation, value, this.items, this.durationSeconds, this.onViewed);
  }
  /**
   * Copy the current immutable object with elements that replace the content of {@link ExclusiveCarouselElement#items() items}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableExclusiveCarouselElement withItems(ExclusiveCarouselSlideElement... elements) {
    List<ExclusiveCarouselSlideElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableExclusiveCarouselElement(this.accessibilityLabel, this.uuid, this.theme, this.leftNavigation, this.rightNavigation, newValue, this.durationSeconds, this.onViewed);
  }
  /**
   * Copy the current immutable object with elements that replace the content of {@link ExclusiveCarouselElement#items() items}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of items elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableExclusiveCarouselElement withItems(Iterable<? extends ExclusiveCarouselSlideElement> elements) {
    if (this.items == elements) return this;
    List<ExclusiveCarouselSlideElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableExclusiveCarouselElement(this.accessibilityLabel, this.uuid, this.theme, this.leftNavigation, this.rightNavigation, newValue, this.durationSeconds, this.onViewed);
  }
  /**
   * Copy the current immutable object by setting a value for the {@link ExclusiveCarouselElement#durationSeconds() durationSeconds} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for durationSeconds (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableExclusiveCarouselElement withDurationSeconds(Integer value) {
    if (Objects.equals(this.durationSeconds, value)) return this;
    return new ImmutableExclusiveCarouselElement(this.accessibilityLabel, this.uuid, this.theme, this.leftNavigation, this.rightNavigation, this.items, value, this.onViewed);
  }
  /**
   * Copy the current immutable object with elements that replace the content of {@link ExclusiveCarouselElement#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableExclusiveCarouselElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableExclusiveCarouselElement(this.accessibilityLabel, this.uuid, this.theme, this.leftNavigation, this.rightNavigation, this.items, this.durationSeconds, newValue);
  }
  /**
   * Copy the current immutable object with elements that replace the content of {@link ExclusiveCarouselElement#onViewed() onViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableExclusiveCarouselElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableExclusiveCarouselElement(this.accessibilityLabel, this.uuid, this.theme, this.leftNavigation, this.rightNavigation, this.items, this.durationSeconds, newValue);
  }
  /**
   * This instance is equal to all instances of {@code ImmutableExclusiveCarouselElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableExclusiveCarouselElement
        && equalsByValue((ImmutableExclusiveCarouselElement) another);
  }
  private boolean equalsByValue(ImmutableExclusiveCarouselElement another) {
    return (Objects.equals(accessibilityLabel, another.accessibilityLabel))
        && (Objects.equals(uuid, another.uuid))
        && (Objects.equals(theme, another.theme))
        && (Objects.equals(leftNavigation, another.leftNavigation))
        && (Objects.equals(rightNavigation, another.rightNavigation))
        && (Objects.equals(items, another.items))
        && (Objects.equals(durationSeconds, another.durationSeconds))
        && (Objects.equals(onViewed, another.onViewed));
  }

  /**
   * Computes a hash code.
   * @return A hash code value.
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + Objects.hashCode(uuid);
    h += (h << 5) + Objects.hashCode(theme);
    h += (h << 5) + Objects.hashCode(leftNavigation);
    h += (h << 5) + Objects.hashCode(rightNavigation);
    h += (h << 5) + Objects.hashCode(items);
    h += (h << 5) + Objects.hashCode(durationSeconds);
    h += (h << 5) + Objects.hashCode(onViewed);
    return h;
  }

  /**
   * Prints the immutable value {@code ExclusiveCarouselElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("ExclusiveCarouselElement{");
    builder.append("accessibilityLabel=").append(accessibilityLabel);
    builder.append(", ");
    builder.append("uuid=").append(uuid);
    builder.append(", ");
    builder.append("theme=").append(theme);
    builder.append(", ");
    builder.append("leftNavigation=").append(leftNavigation);
    builder.append(", ");
    builder.append("rightNavigation=").append(rightNavigation);
    builder.append(", ");
    builder.append("items=").append(items);
    builder.append(", ");
    builder.append("durationSeconds=").append(durationSeconds);
    builder.append(", ");
    builder.append("onViewed=").append(onViewed);
    return builder.append("}").toString();
  }

  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "ExclusiveCarouselElement", generator = "Immutables")
  public static final class Json extends ExclusiveCarouselElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _uuid;
    @JsonIgnore ThemeElement _theme;
    @JsonIgnore CarouselNavigationElement _leftNavigation;
    @JsonIgnore CarouselNavigationElement _rightNavigation;
    @JsonIgnore boolean itemsIsSet;
    @JsonIgnore List<ExclusiveCarouselSlideElement> _items = Collections.emptyList();
    @JsonIgnore Integer _durationSeconds;
    @JsonIgnore boolean onViewedIsSet;
    @JsonIgnore List<Method> _onViewed = Collections.emptyList();
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String uuid() { throw new UnsupportedOperationException(); }
    @Override
    public ThemeElement theme() { throw new UnsupportedOperationException(); }
    @Override
    public CarouselNavigationElement leftNavigation() { throw new UnsupportedOperationException(); }
    @Override
    public CarouselNavigationElement rightNavigation() { throw new UnsupportedOperationException(); }
    @Override
    public List<ExclusiveCarouselSlideElement> items() { throw new UnsupportedOperationException(); }
    @Override
    public Integer durationSeconds() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }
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
    @JsonProperty("leftNavigation")
    public void setLeftNavigation(CarouselNavigationElement leftNavigation) {
      this._leftNavigation = leftNavigation;
    }
    @JsonProperty("rightNavigation")
    public void setRightNavigation(CarouselNavigationElement rightNavigation) {
      this._rightNavigation = rightNavigation;
    }
    @JsonProperty("items")
    public void setItems(List<ExclusiveCarouselSlideElement> items) {
      this._items = items;
      this.itemsIsSet = items != null;
    }
    @JsonProperty("durationSeconds")
    public void setDurationSeconds(Integer durationSeconds) {
      this._durationSeconds = durationSeconds;
    }
    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed) {
      this._onViewed = onViewed;
      this.onViewedIsSet = onViewed != null;
    }
  }

  /**
   * Builds an instance from the values collected by the {@link Json} delegate.
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableExclusiveCarouselElement fromJson(Json json) {
    ImmutableExclusiveCarouselElement.Builder builder = ImmutableExclusiveCarouselElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._uuid != null) {
      builder.uuid(json._uuid);
    }
    if (json._theme != null) {
      builder.theme(json._theme);
    }
    if (json._leftNavigation != null) {
      builder.leftNavigation(json._leftNavigation);
    }
    if (json._rightNavigation != null) {
      builder.rightNavigation(json._rightNavigation);
    }
    if (json.itemsIsSet) {
      builder.addAllItems(json._items);
    }
    if (json._durationSeconds != null) {
      builder.durationSeconds(json._durationSeconds);
    }
    if (json.onViewedIsSet) {
      builder.addAllOnViewed(json._onViewed);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link ExclusiveCarouselElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ExclusiveCarouselElement instance
   */
  public static ImmutableExclusiveCarouselElement copyOf(ExclusiveCarouselElement instance) {
    if (instance instanceof ImmutableExclusiveCarouselElement) {
      return (ImmutableExclusiveCarouselElement) instance;
    }
    return ImmutableExclusiveCarouselElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableExclusiveCarouselElement ImmutableExclusiveCarouselElement}.
   * <pre>
   * ImmutableExclusiveCarouselElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link ExclusiveCarouselElement#accessibilityLabel() accessibilityLabel}
   *    .uuid(String) // required {@link ExclusiveCarouselElement#uuid() uuid}
   *    .theme(ThemeElement | null) // nullable {@link ExclusiveCarouselElement#theme() theme}
   *    .leftNavigation(Touch.WidgetsInterface.v1_0.CarouselNavigationElement | null) // nullable {@link ExclusiveCarouselElement#leftNavigation() leftNavigation}
   *    .rightNavigation(Touch.WidgetsInterface.v1_0.CarouselNavigationElement | null) // nullable {@link ExclusiveCarouselElement#rightNavigation() rightNavigation}
   *    .addItems|addAllItems(ExclusiveCarouselSlideElement) // {@link ExclusiveCarouselElement#items() items} elements
   *    .durationSeconds(Integer | null) // nullable {@link ExclusiveCarouselElement#durationSeconds() durationSeconds}
   *    .addOnViewed|addAllOnViewed(Method) // {@link ExclusiveCarouselElement#onViewed() onViewed} elements
   *    .build();
   * </pre>
   * @return A new ImmutableExclusiveCarouselElement builder
   */
  public static ImmutableExclusiveCarouselElement.Builder builder() {
    return new ImmutableExclusiveCarouselElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableExclusiveCarouselElement ImmutableExclusiveCarouselElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ExclusiveCarouselElement", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_ITEMS = 0x1L;
    private static final long OPT_BIT_ON_VIEWED = 0x2L;
    private long optBits;

    private String accessibilityLabel;
    private String uuid;
    private ThemeElement theme;
    private CarouselNavigationElement leftNavigation;
    private CarouselNavigationElement rightNavigation;
    private List<ExclusiveCarouselSlideElement> items = new ArrayList<ExclusiveCarouselSlideElement>();
    private Integer durationSeconds;
    private List<Method> onViewed = new ArrayList<Method>();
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
     * Fill a builder with attribute values from the provided {@code GenericCarouselElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GenericCarouselElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }
    /**
     * Fill a builder with attribute values from the provided {@code ExclusiveCarouselElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ExclusiveCarouselElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }
    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof ExclusiveCarouselElement) {
        ExclusiveCarouselElement instance = (ExclusiveCarouselElement) object;
        Integer durationSecondsValue = instance.durationSeconds();
        if (durationSecondsValue != null) {
          durationSeconds(durationSecondsValue);
        }
        CarouselNavigationElement leftNavigationValue = instance.leftNavigation();
        if (leftNavigationValue != null) {
          leftNavigation(leftNavigationValue);
        }
        CarouselNavigationElement rightNavigationValue = instance.rightNavigation();
        if (rightNavigationValue != null) {
          rightNavigation(rightNavigationValue);
        }
        ThemeElement themeValue = instance.theme();
        if (themeValue != null) {
          theme(themeValue);
        }
        addAllOnViewed(instance.onViewed());
        uuid(instance.uuid());
        String accessibilityLabeValue = instance.accessibilityLabel();
        if (accessibilityLabeValue != null) {
          accessibilityLabel(accessibilityLabeValue);
        }
        addAllItems(instance.items());
        // every attribute is now taken, so the supertype blocks below are skipped
        bits = 0x7FL;
      }
      if (object instanceof GenericCarouselElement) {
        GenericCarouselElement instance = (GenericCarouselElement) object;
        if ((bits & 0x1L) == 0) {
          Integer durationSecondsValue = instance.durationSeconds();
          if (durationSecondsValue != null) {
            durationSeconds(durationSecondsValue);
          }
          bits |= 0x1L;
        }
        if ((bits & 0x8L) == 0) {
          CarouselNavigationElement leftNavigationValue = instance.leftNavigation();
          if (leftNavigationValue != null) {
            leftNavigation(leftNavigationValue);
          }
          bits |= 0x8L;
        }
        if ((bits & 0x10L) == 0) {
          CarouselNavigationElement rightNavigationValue = instance.rightNavigation();
          if (rightNavigationValue != null) {
            rightNavigation(rightNavigationValue);
          }
          bits |= 0x10L;
        }
        if ((bits & 0x20L) == 0) {
          ThemeElement themeValue = instance.theme();
          if (themeValue != null) {
            theme(themeValue);
          }
          bits |= 0x20L;
        }
        if ((bits & 0x2L) == 0) {
          addAllOnViewed(instance.onViewed());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          uuid(instance.uuid());
          bits |= 0x4L;
        }
        if ((bits & 0x40L) == 0) {
          String accessibilityLabeValue = instance.accessibilityLabel();
          if (accessibilityLabeValue != null) {
            accessibilityLabel(accessibilityLabeValue);
          }
          bits |= 0x40L;
        }
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x40L) == 0) {
          String accessibilityLabeValue = instance.accessibilityLabel();
          if (accessibilityLabeValue != null) {
            accessibilityLabel(accessibilityLabeValue);
          }
          bits |= 0x40L;
        }
      }
      if (object instanceof WidgetElement) {
        WidgetElement instance = (WidgetElement) object;
        if ((bits & 0x20L) == 0) {
          ThemeElement themeValue = instance.theme();
          if (themeValue != null) {
            theme(themeValue);
          }
          bits |= 0x20L;
        }
        if ((bits & 0x2L) == 0) {
          addAllOnViewed(instance.onViewed());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          uuid(instance.uuid());
          bits |= 0x4L;
        }
        if ((bits & 0x40L) == 0) {
          String accessibilityLabeValue = instance.accessibilityLabel();
          if (accessibilityLabeValue != null) {
            accessibilityLabel(accessibilityLabeValue);
          }
        }
      }
    }
    /**
     * Initializes the value for the {@link ExclusiveCarouselElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }
    /**
     * Initializes the value for the {@link ExclusiveCarouselElement#uuid() uuid} attribute.
     * @param uuid The value for uuid 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("uuid")
    public final Builder uuid(String uuid) {
      this.uuid = Objects.requireNonNull(uuid, "uuid");
      return this;
    }
    /**
     * Initializes the value for the {@link ExclusiveCarouselElement#theme() theme} attribute.
     * @param theme The value for theme (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("theme")
    public final Builder theme(ThemeElement theme) {
      this.theme = theme;
      return this;
    }
    /**
     * Initializes the value for the {@link ExclusiveCarouselElement#leftNavigation() leftNavigation} attribute.
     * @param leftNavigation The value for leftNavigation (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("leftNavigation")
    public final Builder leftNavigation(CarouselNavigationElement leftNavigation) {
      this.leftNavigation = leftNavigation;
      return this;
    }
    /**
     * Initializes the value for the {@link ExclusiveCarouselElement#rightNavigation() rightNavigation} attribute.
     * @param rightNavigation The value for rightNavigation (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("rightNavigation")
    public final Builder rightNavigation(CarouselNavigationElement rightNavigation) {
      this.rightNavigation = rightNavigation;
      return this;
    }
    /**
     * Adds one element to {@link ExclusiveCarouselElement#items() items} list.
     * @param element A items element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(ExclusiveCarouselSlideElement element) {
      this.items.add(Objects.requireNonNull(element, "items element"));
      optBits |= OPT_BIT_ITEMS;
      return this;
    }
    /**
     * Adds elements to {@link ExclusiveCarouselElement#items() items} list.
     * @param elements An array of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(ExclusiveCarouselSlideElement... elements) {
      for (ExclusiveCarouselSlideElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      optBits |= OPT_BIT_ITEMS;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link ExclusiveCarouselElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("items")
    public final Builder items(Iterable<? extends ExclusiveCarouselSlideElement> elements) {
      this.items.clear();
      return addAllItems(elements);
    }

    /**
     * Adds elements to {@link ExclusiveCarouselElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllItems(Iterable<? extends ExclusiveCarouselSlideElement> elements) {
      for (ExclusiveCarouselSlideElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      optBits |= OPT_BIT_ITEMS;
      return this;
    }

    /**
     * Initializes the value for the {@link ExclusiveCarouselElement#durationSeconds() durationSeconds} attribute.
     * @param durationSeconds The value for durationSeconds (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("durationSeconds")
    public final Builder durationSeconds(Integer durationSeconds) {
      this.durationSeconds = durationSeconds;
      return this;
    }
    /**
     * Adds one element to {@link ExclusiveCarouselElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }
    /**
     * Adds elements to {@link ExclusiveCarouselElement#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link ExclusiveCarouselElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link ExclusiveCarouselElement#onViewed() onViewed} list.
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
     * Builds a new {@link ImmutableExclusiveCarouselElement ImmutableExclusiveCarouselElement}.
     * @return An immutable instance of ExclusiveCarouselElement
     */
    public ImmutableExclusiveCarouselElement build() {
      return new ImmutableExclusiveCarouselElement(this);
    }
    private boolean itemsIsSet() {
      return (optBits & OPT_BIT_ITEMS) != 0;
    }
    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }
  }

  private ImmutableExclusiveCarouselElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.theme = builder.theme;
    this.leftNavigation = builder.leftNavigation;
    this.rightNavigation = builder.rightNavigation;
    this.durationSeconds = builder.durationSeconds;
    if (builder.uuid != null) {
      initShim.uuid(builder.uuid);
    }
    if (builder.itemsIsSet()) {
      initShim.items(createUnmodifiableList(true, builder.items));
    }
    if (builder.onViewedIsSet()) {
      initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
    }
    this.uuid = initShim.uuid();
    this.items = initShim.items();
    this.onViewed = initShim.onViewed();
    this.initShim = null;
  }

  private static <EventListenerK> List<EventListenerK> createSafeList(Iterable<? extends EventListenerK> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<EventListenerK> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<EventListenerK>(size);
    } else {
      list = new ArrayList<EventListenerK>();
    }
    for (EventListenerK element : iterable) {
      if (!skipNulls || element != null) {
        if (checkNulls) Objects.requireNonNull(element, "element");
        list.add(element);
      }
    }
    return list;
  }

  private static <EventListenerK> List<EventListenerK> createUnmodifiableList(boolean clone, List<? extends EventListenerK> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return createUnmodifiableList(false, createSafeList(list, false, false));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }
}
