package Touch.WidgetsInterface.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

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

@Generated(from = "FeaturedHorizontalShovelerElement", generator = "Immutables")
public final class ImmutableFeaturedHorizontalShovelerElement extends FeaturedHorizontalShovelerElement {
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();
  
  @Generated(from = "FeaturedHorizontalShovelerElement", generator = "Immutables")
  public final class InitShim {
    private byte widgetIdBuildStage = STAGE_UNINITIALIZED;
    private String widgetId;
    
    public String widgetId() {
      if (widgetIdBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (widgetIdBuildStage == STAGE_UNINITIALIZED) {
        widgetIdBuildStage = STAGE_INITIALIZING;
        this.widgetId = Objects.requireNonNull(ImmutableFeaturedHorizontalShovelerElement.super.widgetId(), "widgetId");
        widgetIdBuildStage = STAGE_INITIALIZED;
      }
      return this.widgetId;
    }
    
    public void widgetId(String widgetId) {
      this.widgetId = widgetId;
      widgetIdBuildStage = STAGE_INITIALIZED;
    }
    
    private byte onViewedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onViewed;
    
    public List<Method> onViewed() {
      if (onViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onViewedBuildStage == STAGE_UNINITIALIZED) {
        onViewedBuildStage = STAGE_INITIALIZING;
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableFeaturedHorizontalShovelerElement.super.onViewed(), true, false));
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
        this.onEndOfWidget = createUnmodifiableList(false, createSafeList(ImmutableFeaturedHorizontalShovelerElement.super.onEndOfWidget(), true, false));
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
      if (widgetIdBuildStage == STAGE_INITIALIZING) attributes.add("widgetId");
      if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
      if (onEndOfWidgetBuildStage == STAGE_INITIALIZING) attributes.add("onEndOfWidget");
      return "Cannot build FeaturedHorizontalShovelerElement, attribute initializers form cycle " + attributes;
    }
  }
  
  private final String accessibilityLabel;
  private final String primaryHeader;
  private final String secondaryHeader;
  private final String nextArrowAriaLabel;
  private final String previousArrowAriaLabel;
  private final List<HorizontalItemElement> items;
  private final String widgetId;
  private final List<Method> onViewed;
  private final List<Method> onEndOfWidget;
  
  private ImmutableFeaturedHorizontalShovelerElement(String accessibilityLabel, String widgetId, List<Method> onViewed, String primaryHeader, String secondaryHeader, String nextArrowAriaLabel, String previousArrowAriaLabel, List<HorizontalItemElement> items, List<Method> onEndOfWidget) {
    this.accessibilityLabel = accessibilityLabel;
    this.widgetId = widgetId;
    this.onViewed = onViewed;
    this.primaryHeader = primaryHeader;
    this.secondaryHeader = secondaryHeader;
    this.nextArrowAriaLabel = nextArrowAriaLabel;
    this.previousArrowAriaLabel = previousArrowAriaLabel;
    this.items = items;
    this.onEndOfWidget = onEndOfWidget;
    this.initShim = null;
  }
  
  private ImmutableFeaturedHorizontalShovelerElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.primaryHeader = builder.primaryHeader;
    this.secondaryHeader = builder.secondaryHeader;
    this.nextArrowAriaLabel = builder.nextArrowAriaLabel;
    this.previousArrowAriaLabel = builder.previousArrowAriaLabel;
    this.items = createUnmodifiableList(true, builder.items);
    if (builder.widgetId != null) {
      initShim.widgetId(builder.widgetId);
    }
    if (builder.onViewedIsSet()) {
      initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
    }
    if (builder.onEndOfWidgetIsSet()) {
      initShim.onEndOfWidget(createUnmodifiableList(true, builder.onEndOfWidget));
    }
    this.widgetId = initShim.widgetId();
    this.onViewed = initShim.onViewed();
    this.onEndOfWidget = initShim.onEndOfWidget();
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
   * @return The value of the {@code widgetId} attribute
   */
  @JsonProperty("widgetId")
  @Override
  public String widgetId() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.widgetId()
        : this.widgetId;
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
   * @return The value of the {@code primaryHeader} attribute
   */
  @JsonProperty(required = true, value = "primaryHeader")
  @Override
  public String primaryHeader() {
    return primaryHeader;
  }
  
  /**
   * @return The value of the {@code secondaryHeader} attribute
   */
  @JsonProperty("secondaryHeader")
  @Override
  public String secondaryHeader() {
    return secondaryHeader;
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
   * Copy the current immutable object by setting a value for the {@link FeaturedHorizontalShovelerElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFeaturedHorizontalShovelerElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableFeaturedHorizontalShovelerElement(
        value,
        this.widgetId,
        this.onViewed,
        this.primaryHeader,
        this.secondaryHeader,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.items,
        this.onEndOfWidget);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedHorizontalShovelerElement#widgetId() widgetId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for widgetId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFeaturedHorizontalShovelerElement withWidgetId(String value) {
    String newValue = Objects.requireNonNull(value, "widgetId");
    if (this.widgetId.equals(newValue)) return this;
    return new ImmutableFeaturedHorizontalShovelerElement(
        this.accessibilityLabel,
        newValue,
        this.onViewed,
        this.primaryHeader,
        this.secondaryHeader,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.items,
        this.onEndOfWidget);
  }
  
  /**
   * Copy the current immutable object with elements that replace the content of {@link FeaturedHorizontalShovelerElement#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFeaturedHorizontalShovelerElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableFeaturedHorizontalShovelerElement(
        this.accessibilityLabel,
        this.widgetId,
        newValue,
        this.primaryHeader,
        this.secondaryHeader,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.items,
        this.onEndOfWidget);
  }
  
  /**
   * Copy the current immutable object with elements that replace the content of {@link FeaturedHorizontalShovelerElement#onViewed() onViewed}.
   * The {@code Iterable} and its elements are checked for null at creation time.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if {@code elements} is null or contains a null element
   */
  public final ImmutableFeaturedHorizontalShovelerElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableFeaturedHorizontalShovelerElement(
        this.accessibilityLabel,
        this.widgetId,
        newValue,
        this.primaryHeader,
        this.secondaryHeader,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.items,
        this.onEndOfWidget);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedHorizontalShovelerElement#primaryHeader() primaryHeader} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryHeader
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFeaturedHorizontalShovelerElement withPrimaryHeader(String value) {
    String newValue = Objects.requireNonNull(value, "primaryHeader");
    if (this.primaryHeader.equals(newValue)) return this;
    return new ImmutableFeaturedHorizontalShovelerElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        newValue,
        this.secondaryHeader,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.items,
        this.onEndOfWidget);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedHorizontalShovelerElement#secondaryHeader() secondaryHeader} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondaryHeader
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFeaturedHorizontalShovelerElement withSecondaryHeader(String value) {
    if (Objects.equals(this.secondaryHeader, value)) return this;
    return new ImmutableFeaturedHorizontalShovelerElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.primaryHeader,
        value,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.items,
        this.onEndOfWidget);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedHorizontalShovelerElement#nextArrowAriaLabel() nextArrowAriaLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for nextArrowAriaLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFeaturedHorizontalShovelerElement withNextArrowAriaLabel(String value) {
    if (Objects.equals(this.nextArrowAriaLabel, value)) return this;
    return new ImmutableFeaturedHorizontalShovelerElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.primaryHeader,
        this.secondaryHeader,
        value,
        this.previousArrowAriaLabel,
        this.items,
        this.onEndOfWidget);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedHorizontalShovelerElement#previousArrowAriaLabel() previousArrowAriaLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for previousArrowAriaLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFeaturedHorizontalShovelerElement withPreviousArrowAriaLabel(String value) {
    if (Objects.equals(this.previousArrowAriaLabel, value)) return this;
    return new ImmutableFeaturedHorizontalShovelerElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.primaryHeader,
        this.secondaryHeader,
        this.nextArrowAriaLabel,
        value,
        this.items,
        this.onEndOfWidget);
  }
  
  /**
   * Copy the current immutable object with elements that replace the content of {@link FeaturedHorizontalShovelerElement#items() items}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFeaturedHorizontalShovelerElement withItems(HorizontalItemElement... elements) {
    List<HorizontalItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableFeaturedHorizontalShovelerElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.primaryHeader,
        this.secondaryHeader,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        newValue,
        this.onEndOfWidget);
  }
  
  /**
   * Copy the current immutable object with elements that replace the content of {@link FeaturedHorizontalShovelerElement#items() items}.
   * The {@code Iterable} and its elements are checked for null at creation time.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of items elements to set
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if {@code elements} is null or contains a null element
   */
  public final ImmutableFeaturedHorizontalShovelerElement withItems(Iterable<? extends HorizontalItemElement> elements) {
    if (this.items == elements) return this;
    List<HorizontalItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableFeaturedHorizontalShovelerElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.primaryHeader,
        this.secondaryHeader,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        newValue,
        this.onEndOfWidget);
  }
  
  /**
   * Copy the current immutable object with elements that replace the content of {@link FeaturedHorizontalShovelerElement#onEndOfWidget() onEndOfWidget}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFeaturedHorizontalShovelerElement withOnEndOfWidget(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableFeaturedHorizontalShovelerElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.primaryHeader,
        this.secondaryHeader,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.items,
        newValue);
  }
  
  /**
   * Copy the current immutable object with elements that replace the content of {@link FeaturedHorizontalShovelerElement#onEndOfWidget() onEndOfWidget}.
   * The {@code Iterable} and its elements are checked for null at creation time.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onEndOfWidget elements to set
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if {@code elements} is null or contains a null element
   */
  public final ImmutableFeaturedHorizontalShovelerElement withOnEndOfWidget(Iterable<? extends Method> elements) {
    if (this.onEndOfWidget == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableFeaturedHorizontalShovelerElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.primaryHeader,
        this.secondaryHeader,
        this.nextArrowAriaLabel,
        this.previousArrowAriaLabel,
        this.items,
        newValue);
  }
  
  /**
   * This instance is equal to all instances of {@code ImmutableFeaturedHorizontalShovelerElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableFeaturedHorizontalShovelerElement
        && equalsByValue((ImmutableFeaturedHorizontalShovelerElement) another);
  }
  
  private boolean equalsByValue(ImmutableFeaturedHorizontalShovelerElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && widgetId.equals(another.widgetId)
        && onViewed.equals(another.onViewed)
        && primaryHeader.equals(another.primaryHeader)
        && Objects.equals(secondaryHeader, another.secondaryHeader)
        && Objects.equals(nextArrowAriaLabel, another.nextArrowAriaLabel)
        && Objects.equals(previousArrowAriaLabel, another.previousArrowAriaLabel)
        && items.equals(another.items)
        && onEndOfWidget.equals(another.onEndOfWidget);
  }
  
  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code widgetId}, {@code onViewed}, {@code primaryHeader}, {@code secondaryHeader}, {@code nextArrowAriaLabel}, {@code previousArrowAriaLabel}, {@code items}, {@code onEndOfWidget}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + widgetId.hashCode();
    h += (h << 5) + onViewed.hashCode();
    h += (h << 5) + primaryHeader.hashCode();
    h += (h << 5) + Objects.hashCode(secondaryHeader);
    h += (h << 5) + Objects.hashCode(nextArrowAriaLabel);
    h += (h << 5) + Objects.hashCode(previousArrowAriaLabel);
    h += (h << 5) + items.hashCode();
    h += (h << 5) + onEndOfWidget.hashCode();
    return h;
  }
  
  /**
   * Prints the immutable value {@code FeaturedHorizontalShovelerElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    String accessibilityLabelValue = accessibilityLabel;
    String widgetIdValue = widgetId;
    String onViewedValue = String.valueOf(onViewed);
    String primaryHeaderValue = primaryHeader;
    String secondaryHeaderValue = secondaryHeader;
    String nextArrowAriaLabelValue = nextArrowAriaLabel;
    String previousArrowAriaLabelValue = previousArrowAriaLabel;
    String itemsValue = String.valueOf(items);
    String onEndOfWidgetValue = String.valueOf(onEndOfWidget);
    StringBuilder builder = new StringBuilder("FeaturedHorizontalShovelerElement");
    builder.append("{accessibilityLabel=");
    builder.append(accessibilityLabelValue);
    builder.append(", widgetId=");
    builder.append(widgetIdValue);
    builder.append(", onViewed=");
    builder.append(onViewedValue);
    builder.append(", primaryHeader=");
    builder.append(primaryHeaderValue);
    builder.append(", secondaryHeader=");
    builder.append(secondaryHeaderValue);
    builder.append(", nextArrowAriaLabel=");
    builder.append(nextArrowAriaLabelValue);
    builder.append(", previousArrowAriaLabel=");
    builder.append(previousArrowAriaLabelValue);
    builder.append(", items=");
    builder.append(itemsValue);
    builder.append(", onEndOfWidget=");
    builder.append(onEndOfWidgetValue);
    return builder.append("}").toString();
  }
  
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "FeaturedHorizontalShovelerElement", generator = "Immutables")
  public static final class Json extends FeaturedHorizontalShovelerElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _widgetId;
    @JsonIgnore boolean onViewedIsSet;
    @JsonIgnore List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore String _primaryHeader;
    @JsonIgnore String _secondaryHeader;
    @JsonIgnore String _nextArrowAriaLabel;
    @JsonIgnore String _previousArrowAriaLabel;
    @JsonIgnore List<HorizontalItemElement> _items = Collections.emptyList();
    @JsonIgnore boolean onEndOfWidgetIsSet;
    @JsonIgnore List<Method> _onEndOfWidget = Collections.emptyList();
    public Json() {
    }
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty("widgetId")
    public void setWidgetId(String widgetId) {
      this._widgetId = widgetId;
    }
    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed) {
      this._onViewed = onViewed;
      this.onViewedIsSet = onViewed != null;
    }
    @JsonProperty(required = true, value = "primaryHeader")
    public void setPrimaryHeader(String primaryHeader) {
      this._primaryHeader = primaryHeader;
    }
    @JsonProperty("secondaryHeader")
    public void setSecondaryHeader(String secondaryHeader) {
      this._secondaryHeader = secondaryHeader;
    }
    @JsonProperty("nextArrowAriaLabel")
    public void setNextArrowAriaLabel(String nextArrowAriaLabel) {
      this._nextArrowAriaLabel = nextArrowAriaLabel;
    }
    @JsonProperty("previousArrowAriaLabel")
    public void setPreviousArrowAriaLabel(String previousArrowAriaLabel) {
      this._previousArrowAriaLabel = previousArrowAriaLabel;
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
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String widgetId() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }
    @Override
    public String primaryHeader() { throw new UnsupportedOperationException(); }
    @Override
    public String secondaryHeader() { throw new UnsupportedOperationException(); }
    @Override
    public String nextArrowAriaLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String previousArrowAriaLabel() { throw new UnsupportedOperationException(); }
    @Override
    public List<HorizontalItemElement> items() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onEndOfWidget() { throw new UnsupportedOperationException(); }
  }
  
  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableFeaturedHorizontalShovelerElement fromJson(Json json) {
    Builder builder = ImmutableFeaturedHorizontalShovelerElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._widgetId != null) {
      builder.widgetId(json._widgetId);
    }
    if (json.onViewedIsSet) {
      builder.addAllOnViewed(json._onViewed);
    }
    if (json._primaryHeader != null) {
      builder.primaryHeader(json._primaryHeader);
    }
    if (json._secondaryHeader != null) {
      builder.secondaryHeader(json._secondaryHeader);
    }
    if (json._nextArrowAriaLabel != null) {
      builder.nextArrowAriaLabel(json._nextArrowAriaLabel);
    }
    if (json._previousArrowAriaLabel != null) {
      builder.previousArrowAriaLabel(json._previousArrowAriaLabel);
    }
    if (json._items != null) {
      builder.addAllItems(json._items);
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
   * Creates an immutable copy of a {@link FeaturedHorizontalShovelerElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable FeaturedHorizontalShovelerElement instance
   */
  public static ImmutableFeaturedHorizontalShovelerElement copyOf(FeaturedHorizontalShovelerElement instance) {
    if (instance instanceof ImmutableFeaturedHorizontalShovelerElement) {
      return (ImmutableFeaturedHorizontalShovelerElement) instance;
    }
    return ImmutableFeaturedHorizontalShovelerElement.builder()
        .from(instance)
        .build();
  }
  
  /**
   * Creates a builder for {@link ImmutableFeaturedHorizontalShovelerElement ImmutableFeaturedHorizontalShovelerElement}.
   * <pre>
   * ImmutableFeaturedHorizontalShovelerElement.builder()
   *    .accessibilityLabel(String) // optional {@link FeaturedHorizontalShovelerElement#accessibilityLabel() accessibilityLabel}
   *    .widgetId(String) // optional {@link FeaturedHorizontalShovelerElement#widgetId() widgetId}
   *    .addOnViewed|addAllOnViewed(CoreInterface.v1_0.Method) // {@link FeaturedHorizontalShovelerElement#onViewed() onViewed} elements
   *    .primaryHeader(String) // required {@link FeaturedHorizontalShovelerElement#primaryHeader() primaryHeader}
   *    .secondaryHeader(String) // optional {@link FeaturedHorizontalShovelerElement#secondaryHeader() secondaryHeader}
   *    .nextArrowAriaLabel(String) // optional {@link FeaturedHorizontalShovelerElement#nextArrowAriaLabel() nextArrowAriaLabel}
   *    .previousArrowAriaLabel(String) // optional {@link FeaturedHorizontalShovelerElement#previousArrowAriaLabel() previousArrowAriaLabel}
   *    .addItems|addAllItems(Touch.WidgetsInterface.v1_0.HorizontalItemElement) // {@link FeaturedHorizontalShovelerElement#items() items} elements
   *    .addOnEndOfWidget|addAllOnEndOfWidget(CoreInterface.v1_0.Method) // {@link FeaturedHorizontalShovelerElement#onEndOfWidget() onEndOfWidget} elements
   *    .build();
   * </pre>
   * @return A new ImmutableFeaturedHorizontalShovelerElement builder
   */
  public static ImmutableFeaturedHorizontalShovelerElement.Builder builder() {
    return new ImmutableFeaturedHorizontalShovelerElement.Builder();
  }
  
  /**
   * Builds instances of type {@link ImmutableFeaturedHorizontalShovelerElement ImmutableFeaturedHorizontalShovelerElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "FeaturedHorizontalShovelerElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_PRIMARY_HEADER = 0x1L;
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private static final long OPT_BIT_ON_END_OF_WIDGET = 0x2L;
    private long initBits = 0x1L;
    private long optBits;
    
    private String accessibilityLabel;
    private String widgetId;
    private List<Method> onViewed = new ArrayList<Method>();
    private String primaryHeader;
    private String secondaryHeader;
    private String nextArrowAriaLabel;
    private String previousArrowAriaLabel;
    private List<HorizontalItemElement> items = new ArrayList<HorizontalItemElement>();
    private List<Method> onEndOfWidget = new ArrayList<Method>();
    
    private Builder() {
    }
    
    /**
     * Fill a builder with attribute values from the provided {@code instance}.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ShovelerElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }
    
    /**
     * Fill a builder with attribute values from the provided {@code instance}.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(FeaturedHorizontalShovelerElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }
    
    /**
     * Fill a builder with attribute values from the provided {@code instance}.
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
     * Fill a builder with attribute values from the provided {@code instance}.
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
      long bits = 0;
      if (object instanceof ShovelerElement) {
        ShovelerElement instance = (ShovelerElement) object;
        widgetId(instance.widgetId());
        {
          String secondaryHeaderValue = instance.secondaryHeader();
          if (secondaryHeaderValue != null) {
            secondaryHeader(secondaryHeaderValue);
          }
        }
        addAllOnViewed(instance.onViewed());
        {
          String previousArrowAriaLabelValue = instance.previousArrowAriaLabel();
          if (previousArrowAriaLabelValue != null) {
            previousArrowAriaLabel(previousArrowAriaLabelValue);
          }
        }
        {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
        {
          String nextArrowAriaLabelValue = instance.nextArrowAriaLabel();
          if (nextArrowAriaLabelValue != null) {
            nextArrowAriaLabel(nextArrowAriaLabelValue);
          }
        }
        primaryHeader(instance.primaryHeader());
        bits |= 0x7fL;
      }
      if (object instanceof WidgetElement) {
        WidgetElement instance = (WidgetElement) object;
        if ((bits & 0x20L) == 0) {
          {
            String accessibilityLabelValue = instance.accessibilityLabel();
            if (accessibilityLabelValue != null) {
              accessibilityLabel(accessibilityLabelValue);
            }
          }
          bits |= 0x20L;
        }
        if ((bits & 0x1L) == 0) {
          widgetId(instance.widgetId());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          addAllOnViewed(instance.onViewed());
          bits |= 0x2L;
        }
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x20L) == 0) {
          {
            String accessibilityLabelValue = instance.accessibilityLabel();
            if (accessibilityLabelValue != null) {
              accessibilityLabel(accessibilityLabelValue);
            }
          }
          bits |= 0x20L;
        }
      }
      if (object instanceof FeaturedHorizontalShovelerElement) {
        FeaturedHorizontalShovelerElement instance = (FeaturedHorizontalShovelerElement) object;
        addAllOnEndOfWidget(instance.onEndOfWidget());
        if ((bits & 0x1L) == 0) {
          widgetId(instance.widgetId());
          bits |= 0x1L;
        }
        if ((bits & 0x8L) == 0) {
          {
            String secondaryHeaderValue = instance.secondaryHeader();
            if (secondaryHeaderValue != null) {
              secondaryHeader(secondaryHeaderValue);
            }
          }
          bits |= 0x8L;
        }
        if ((bits & 0x2L) == 0) {
          addAllOnViewed(instance.onViewed());
          bits |= 0x2L;
        }
        if ((bits & 0x10L) == 0) {
          {
            String previousArrowAriaLabelValue = instance.previousArrowAriaLabel();
            if (previousArrowAriaLabelValue != null) {
              previousArrowAriaLabel(previousArrowAriaLabelValue);
            }
          }
          bits |= 0x10L;
        }
        if ((bits & 0x20L) == 0) {
          {
            String accessibilityLabelValue = instance.accessibilityLabel();
            if (accessibilityLabelValue != null) {
              accessibilityLabel(accessibilityLabelValue);
            }
          }
          bits |= 0x20L;
        }
        if ((bits & 0x40L) == 0) {
          {
            String nextArrowAriaLabelValue = instance.nextArrowAriaLabel();
            if (nextArrowAriaLabelValue != null) {
              nextArrowAriaLabel(nextArrowAriaLabelValue);
            }
          }
          bits |= 0x40L;
        }
        addAllItems(instance.items());
        if ((bits & 0x4L) == 0) {
          primaryHeader(instance.primaryHeader());
        }
      }
    }
    
    /**
     * Initializes the value for the {@link FeaturedHorizontalShovelerElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }
    
    /**
     * Initializes the value for the {@link FeaturedHorizontalShovelerElement#widgetId() widgetId} attribute.
     * @param widgetId The value for widgetId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("widgetId")
    public final Builder widgetId(String widgetId) {
      this.widgetId = Objects.requireNonNull(widgetId, "widgetId");
      return this;
    }
    
    /** @return {@code true} if onViewed was set */
    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }
    
    /**
     * Adds one element to {@link FeaturedHorizontalShovelerElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }
    
    /**
     * Adds elements to {@link FeaturedHorizontalShovelerElement#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link FeaturedHorizontalShovelerElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }
    
    /**
     * Adds elements to {@link FeaturedHorizontalShovelerElement#onViewed() onViewed} list.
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
     * Initializes the value for the {@link FeaturedHorizontalShovelerElement#primaryHeader() primaryHeader} attribute.
     * @param primaryHeader The value for primaryHeader 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "primaryHeader")
    public final Builder primaryHeader(String primaryHeader) {
      this.primaryHeader = Objects.requireNonNull(primaryHeader, "primaryHeader");
      initBits &= ~INIT_BIT_PRIMARY_HEADER;
      return this;
    }
    
    /**
     * Initializes the value for the {@link FeaturedHorizontalShovelerElement#secondaryHeader() secondaryHeader} attribute.
     * @param secondaryHeader The value for secondaryHeader (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryHeader")
    public final Builder secondaryHeader(String secondaryHeader) {
      this.secondaryHeader = secondaryHeader;
      return this;
    }
    
    /**
     * Initializes the value for the {@link FeaturedHorizontalShovelerElement#nextArrowAriaLabel() nextArrowAriaLabel} attribute.
     * @param nextArrowAriaLabel The value for nextArrowAriaLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("nextArrowAriaLabel")
    public final Builder nextArrowAriaLabel(String nextArrowAriaLabel) {
      this.nextArrowAriaLabel = nextArrowAriaLabel;
      return this;
    }
    
    /**
     * Initializes the value for the {@link FeaturedHorizontalShovelerElement#previousArrowAriaLabel() previousArrowAriaLabel} attribute.
     * @param previousArrowAriaLabel The value for previousArrowAriaLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("previousArrowAriaLabel")
    public final Builder previousArrowAriaLabel(String previousArrowAriaLabel) {
      this.previousArrowAriaLabel = previousArrowAriaLabel;
      return this;
    }
    
    /**
     * Adds one element to {@link FeaturedHorizontalShovelerElement#items() items} list.
     * @param element A items element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(HorizontalItemElement element) {
      this.items.add(Objects.requireNonNull(element, "items element"));
      return this;
    }
    
    /**
     * Adds elements to {@link FeaturedHorizontalShovelerElement#items() items} list.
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
     * Sets or replaces all elements for {@link FeaturedHorizontalShovelerElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("items")
    public final Builder items(Iterable<? extends HorizontalItemElement> elements) {
      this.items.clear();
      return addAllItems(elements);
    }
    
    /**
     * Adds elements to {@link FeaturedHorizontalShovelerElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllItems(Iterable<? extends HorizontalItemElement> elements) {
      for (HorizontalItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }
    
    /** @return {@code true} if onEndOfWidget was set */
    private boolean onEndOfWidgetIsSet() {
      return (optBits & OPT_BIT_ON_END_OF_WIDGET) != 0;
    }
    
    /**
     * Adds one element to {@link FeaturedHorizontalShovelerElement#onEndOfWidget() onEndOfWidget} list.
     * @param element A onEndOfWidget element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnEndOfWidget(Method element) {
      this.onEndOfWidget.add(Objects.requireNonNull(element, "onEndOfWidget element"));
      optBits |= OPT_BIT_ON_END_OF_WIDGET;
      return this;
    }
    
    /**
     * Adds elements to {@link FeaturedHorizontalShovelerElement#onEndOfWidget() onEndOfWidget} list.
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
     * Sets or replaces all elements for {@link FeaturedHorizontalShovelerElement#onEndOfWidget() onEndOfWidget} list.
     * @param elements An iterable of onEndOfWidget elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onEndOfWidget")
    public final Builder onEndOfWidget(Iterable<? extends Method> elements) {
      this.onEndOfWidget.clear();
      return addAllOnEndOfWidget(elements);
    }
    
    /**
     * Adds elements to {@link FeaturedHorizontalShovelerElement#onEndOfWidget() onEndOfWidget} list.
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
     * Builds a new {@link ImmutableFeaturedHorizontalShovelerElement ImmutableFeaturedHorizontalShovelerElement}.
     * @return An immutable instance of FeaturedHorizontalShovelerElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableFeaturedHorizontalShovelerElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableFeaturedHorizontalShovelerElement(this);
    }
    
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PRIMARY_HEADER) != 0) attributes.add("primaryHeader");
      return "Cannot build FeaturedHorizontalShovelerElement, some of required attributes are not set " + attributes;
    }
  }
}
