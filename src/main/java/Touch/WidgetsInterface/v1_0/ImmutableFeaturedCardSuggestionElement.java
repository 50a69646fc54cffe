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

/**
 * Immutable implementation of {@link FeaturedCardSuggestionElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableFeaturedCardSuggestionElement.builder()}.
 */
@Generated(from = "FeaturedCardSuggestionElement", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableFeaturedCardSuggestionElement
    extends FeaturedCardSuggestionElement {
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim =
      new InitShim();

  private final String accessibilityLabel;
  private final String widgetId;
  private final List<Method> onViewed;
  private final String primaryHeader;
  private final String secondaryHeader;
  private final String image;
  private final String imageDescription;
  private final String itemsHeader;
  private final String toastMessage;
  private final List<VerticalItemElement> items;
  private final List<Method> onHeaderSelected;
  private final List<Method> onDismissed;

  private ImmutableFeaturedCardSuggestionElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.primaryHeader = builder.primaryHeader;
    this.secondaryHeader = builder.secondaryHeader;
    this.image = builder.image;
    this.imageDescription = builder.imageDescription;
    this.itemsHeader = builder.itemsHeader;
    this.toastMessage = builder.toastMessage;
    this.items = createUnmodifiableList(true, builder.items);
    if (builder.widgetId != null) {
      initShim.widgetId(builder.widgetId);
    }
    if (builder.onViewedIsSet()) {
      initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
    }
    if (builder.onHeaderSelectedIsSet()) {
      initShim.onHeaderSelected(createUnmodifiableList(true, builder.onHeaderSelected));
    }
    if (builder.onDismissedIsSet()) {
      initShim.onDismissed(createUnmodifiableList(true, builder.onDismissed));
    }
    this.widgetId = initShim.widgetId();
    this.onViewed = initShim.onViewed();
    this.onHeaderSelected = initShim.onHeaderSelected();
    this.onDismissed = initShim.onDismissed();
    this.initShim = null;
  }

  private ImmutableFeaturedCardSuggestionElement(
      String accessibilityLabel,
      String widgetId,
      List<Method> onViewed,
      String primaryHeader,
      String secondaryHeader,
      String image,
      String imageDescription,
      String itemsHeader,
      String toastMessage,
      List<VerticalItemElement> items,
      List<Method> onHeaderSelected,
      List<Method> onDismissed) {
    this.accessibilityLabel = accessibilityLabel;
    this.widgetId = widgetId;
    this.onViewed = onViewed;
    this.primaryHeader = primaryHeader;
    this.secondaryHeader = secondaryHeader;
    this.image = image;
    this.imageDescription = imageDescription;
    this.itemsHeader = itemsHeader;
    this.toastMessage = toastMessage;
    this.items = items;
    this.onHeaderSelected = onHeaderSelected;
    this.onDismissed = onDismissed;
    this.initShim = null;
  }

  /**
   * Resolves defaulted attributes during construction and detects initializer cycles.
   */
  @Generated(from = "FeaturedCardSuggestionElement", generator = "Immutables")
  public final class InitShim {
    private byte widgetIdBuildStage = STAGE_UNINITIALIZED;
    private String widgetId;

    public String widgetId() {
      if (widgetIdBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (widgetIdBuildStage == STAGE_UNINITIALIZED) {
        widgetIdBuildStage = STAGE_INITIALIZING;
        this.widgetId = Objects.requireNonNull(ImmutableFeaturedCardSuggestionElement.super.widgetId(), "widgetId");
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
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableFeaturedCardSuggestionElement.super.onViewed(), true, false));
        onViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onViewed;
    }

    public void onViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      onViewedBuildStage = STAGE_INITIALIZED;
    }

    private byte onHeaderSelectedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onHeaderSelected;

    public List<Method> onHeaderSelected() {
      if (onHeaderSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onHeaderSelectedBuildStage == STAGE_UNINITIALIZED) {
        onHeaderSelectedBuildStage = STAGE_INITIALIZING;
        this.onHeaderSelected = createUnmodifiableList(false, createSafeList(ImmutableFeaturedCardSuggestionElement.super.onHeaderSelected(), true, false));
        onHeaderSelectedBuildStage = STAGE_INITIALIZED;
      }
      return this.onHeaderSelected;
    }

    public void onHeaderSelected(List<Method> onHeaderSelected) {
      this.onHeaderSelected = onHeaderSelected;
      onHeaderSelectedBuildStage = STAGE_INITIALIZED;
    }

    private byte onDismissedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onDismissed;

    public List<Method> onDismissed() {
      if (onDismissedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onDismissedBuildStage == STAGE_UNINITIALIZED) {
        onDismissedBuildStage = STAGE_INITIALIZING;
        this.onDismissed = createUnmodifiableList(false, createSafeList(ImmutableFeaturedCardSuggestionElement.super.onDismissed(), true, false));
        onDismissedBuildStage = STAGE_INITIALIZED;
      }
      return this.onDismissed;
    }

    public void onDismissed(List<Method> onDismissed) {
      this.onDismissed = onDismissed;
      onDismissedBuildStage = STAGE_INITIALIZED;
    }

    private InitShim() {
    }

    private String formatInitCycleMessage() {
      List<String> attributeNames = new ArrayList<>();
      if (widgetIdBuildStage == STAGE_INITIALIZING) attributeNames.add("widgetId");
      if (onViewedBuildStage == STAGE_INITIALIZING) attributeNames.add("onViewed");
      if (onHeaderSelectedBuildStage == STAGE_INITIALIZING) attributeNames.add("onHeaderSelected");
      if (onDismissedBuildStage == STAGE_INITIALIZING) attributeNames.add("onDismissed");
      return "Cannot build FeaturedCardSuggestionElement, attribute initializers form cycle " + attributeNames;
    }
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
        : widgetId;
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
   * @return The value of the {@code onViewed} attribute
   */
  @JsonProperty("onViewed")
  @Override
  public List<Method> onViewed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onViewed()
        : onViewed;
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
   * @return The value of the {@code image} attribute
   */
  @JsonProperty("image")
  @Override
  public String image() {
    return image;
  }

  /**
   * @return The value of the {@code imageDescription} attribute
   */
  @JsonProperty("imageDescription")
  @Override
  public String imageDescription() {
    return imageDescription;
  }

  /**
   * @return The value of the {@code itemsHeader} attribute
   */
  @JsonProperty("itemsHeader")
  @Override
  public String itemsHeader() {
    return itemsHeader;
  }

  /**
   * @return The value of the {@code toastMessage} attribute
   */
  @JsonProperty("toastMessage")
  @Override
  public String toastMessage() {
    return toastMessage;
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
   * @return The value of the {@code onHeaderSelected} attribute
   */
  @JsonProperty("onHeaderSelected")
  @Override
  public List<Method> onHeaderSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onHeaderSelected()
        : onHeaderSelected;
  }

  /**
   * @return The value of the {@code onDismissed} attribute
   */
  @JsonProperty("onDismissed")
  @Override
  public List<Method> onDismissed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onDismissed()
        : onDismissed;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedCardSuggestionElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFeaturedCardSuggestionElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableFeaturedCardSuggestionElement(
        value,
        this.widgetId,
        this.onViewed,
        this.primaryHeader,
        this.secondaryHeader,
        this.image,
        this.imageDescription,
        this.itemsHeader,
        this.toastMessage,
        this.items,
        this.onHeaderSelected,
        this.onDismissed);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedCardSuggestionElement#widgetId() widgetId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for widgetId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFeaturedCardSuggestionElement withWidgetId(String value) {
    String newValue = Objects.requireNonNull(value, "widgetId");
    if (this.widgetId.equals(newValue)) return this;
    return new ImmutableFeaturedCardSuggestionElement(
        this.accessibilityLabel,
        newValue,
        this.onViewed,
        this.primaryHeader,
        this.secondaryHeader,
        this.image,
        this.imageDescription,
        this.itemsHeader,
        this.toastMessage,
        this.items,
        this.onHeaderSelected,
        this.onDismissed);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link FeaturedCardSuggestionElement#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFeaturedCardSuggestionElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableFeaturedCardSuggestionElement(
        this.accessibilityLabel,
        this.widgetId,
        newValue,
        this.primaryHeader,
        this.secondaryHeader,
        this.image,
        this.imageDescription,
        this.itemsHeader,
        this.toastMessage,
        this.items,
        this.onHeaderSelected,
        this.onDismissed);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link FeaturedCardSuggestionElement#onViewed() onViewed}.
   * If the setter is called with an {@code Iterable}, then it enumerated and saved in a new {@code List}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFeaturedCardSuggestionElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableFeaturedCardSuggestionElement(
        this.accessibilityLabel,
        this.widgetId,
        newValue,
        this.primaryHeader,
        this.secondaryHeader,
        this.image,
        this.imageDescription,
        this.itemsHeader,
        this.toastMessage,
        this.items,
        this.onHeaderSelected,
        this.onDismissed);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedCardSuggestionElement#primaryHeader() primaryHeader} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryHeader
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFeaturedCardSuggestionElement withPrimaryHeader(String value) {
    String newValue = Objects.requireNonNull(value, "primaryHeader");
    if (this.primaryHeader.equals(newValue)) return this;
    return new ImmutableFeaturedCardSuggestionElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        newValue,
        this.secondaryHeader,
        this.image,
        this.imageDescription,
        this.itemsHeader,
        this.toastMessage,
        this.items,
        this.onHeaderSelected,
        this.onDismissed);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedCardSuggestionElement#secondaryHeader() secondaryHeader} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondaryHeader (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFeaturedCardSuggestionElement withSecondaryHeader(String value) {
    if (Objects.equals(this.secondaryHeader, value)) return this;
    return new ImmutableFeaturedCardSuggestionElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.primaryHeader,
        value,
        this.image,
        this.imageDescription,
        this.itemsHeader,
        this.toastMessage,
        this.items,
        this.onHeaderSelected,
        this.onDismissed);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedCardSuggestionElement#image() image} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for image (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFeaturedCardSuggestionElement withImage(String value) {
    if (Objects.equals(this.image, value)) return this;
    return new ImmutableFeaturedCardSuggestionElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.primaryHeader,
        this.secondaryHeader,
        value,
        this.imageDescription,
        this.itemsHeader,
        this.toastMessage,
        this.items,
        this.onHeaderSelected,
        this.onDismissed);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedCardSuggestionElement#imageDescription() imageDescription} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for imageDescription (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFeaturedCardSuggestionElement withImageDescription(String value) {
    if (Objects.equals(this.imageDescription, value)) return this;
    return new ImmutableFeaturedCardSuggestionElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.primaryHeader,
        this.secondaryHeader,
        this.image,
        value,
        this.itemsHeader,
        this.toastMessage,
        this.items,
        this.onHeaderSelected,
        this.onDismissed);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedCardSuggestionElement#itemsHeader() itemsHeader} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for itemsHeader (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFeaturedCardSuggestionElement withItemsHeader(String value) {
    if (Objects.equals(this.itemsHeader, value)) return this;
    return new ImmutableFeaturedCardSuggestionElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.primaryHeader,
        this.secondaryHeader,
        this.image,
        this.imageDescription,
        value,
        this.toastMessage,
        this.items,
        this.onHeaderSelected,
        this.onDismissed);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedCardSuggestionElement#toastMessage() toastMessage} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for toastMessage (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFeaturedCardSuggestionElement withToastMessage(String value) {
    if (Objects.equals(this.toastMessage, value)) return this;
    return new ImmutableFeaturedCardSuggestionElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.primaryHeader,
        this.secondaryHeader,
        this.image,
        this.imageDescription,
        this.itemsHeader,
        value,
        this.items,
        this.onHeaderSelected,
        this.onDismissed);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link FeaturedCardSuggestionElement#items() items}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFeaturedCardSuggestionElement withItems(VerticalItemElement... elements) {
    List<VerticalItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableFeaturedCardSuggestionElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.primaryHeader,
        this.secondaryHeader,
        this.image,
        this.imageDescription,
        this.itemsHeader,
        this.toastMessage,
        newValue,
        this.onHeaderSelected,
        this.onDismissed);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link FeaturedCardSuggestionElement#items() items}.
   * If the setter is called with an {@code Iterable}, then it enumerated and saved in a new {@code List}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of items elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFeaturedCardSuggestionElement withItems(Iterable<? extends VerticalItemElement> elements) {
    if (this.items == elements) return this;
    List<VerticalItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableFeaturedCardSuggestionElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.primaryHeader,
        this.secondaryHeader,
        this.image,
        this.imageDescription,
        this.itemsHeader,
        this.toastMessage,
        newValue,
        this.onHeaderSelected,
        this.onDismissed);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link FeaturedCardSuggestionElement#onHeaderSelected() onHeaderSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFeaturedCardSuggestionElement withOnHeaderSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableFeaturedCardSuggestionElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.primaryHeader,
        this.secondaryHeader,
        this.image,
        this.imageDescription,
        this.itemsHeader,
        this.toastMessage,
        this.items,
        newValue,
        this.onDismissed);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link FeaturedCardSuggestionElement#onHeaderSelected() onHeaderSelected}.
   * If the setter is called with an {@code Iterable}, then it enumerated and saved in a new {@code List}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onHeaderSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFeaturedCardSuggestionElement withOnHeaderSelected(Iterable<? extends Method> elements) {
    if (this.onHeaderSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableFeaturedCardSuggestionElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.primaryHeader,
        this.secondaryHeader,
        this.image,
        this.imageDescription,
        this.itemsHeader,
        this.toastMessage,
        this.items,
        newValue,
        this.onDismissed);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link FeaturedCardSuggestionElement#onDismissed() onDismissed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFeaturedCardSuggestionElement withOnDismissed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableFeaturedCardSuggestionElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.primaryHeader,
        this.secondaryHeader,
        this.image,
        this.imageDescription,
        this.itemsHeader,
        this.toastMessage,
        this.items,
        this.onHeaderSelected,
        newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link FeaturedCardSuggestionElement#onDismissed() onDismissed}.
   * If the setter is called with an {@code Iterable}, then it enumerated and saved in a new {@code List}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onDismissed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFeaturedCardSuggestionElement withOnDismissed(Iterable<? extends Method> elements) {
    if (this.onDismissed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableFeaturedCardSuggestionElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.primaryHeader,
        this.secondaryHeader,
        this.image,
        this.imageDescription,
        this.itemsHeader,
        this.toastMessage,
        this.items,
        this.onHeaderSelected,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableFeaturedCardSuggestionElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableFeaturedCardSuggestionElement
        && equalsByValue((ImmutableFeaturedCardSuggestionElement) another);
  }

  private boolean equalsByValue(ImmutableFeaturedCardSuggestionElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && widgetId.equals(another.widgetId)
        && onViewed.equals(another.onViewed)
        && primaryHeader.equals(another.primaryHeader)
        && Objects.equals(secondaryHeader, another.secondaryHeader)
        && Objects.equals(image, another.image)
        && Objects.equals(imageDescription, another.imageDescription)
        && Objects.equals(itemsHeader, another.itemsHeader)
        && Objects.equals(toastMessage, another.toastMessage)
        && items.equals(another.items)
        && onHeaderSelected.equals(another.onHeaderSelected)
        && onDismissed.equals(another.onDismissed);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code widgetId}, {@code onViewed}, {@code primaryHeader}, {@code secondaryHeader}, {@code image}, {@code imageDescription}, {@code itemsHeader}, {@code toastMessage}, {@code items}, {@code onHeaderSelected}, {@code onDismissed}.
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
    h += (h << 5) + Objects.hashCode(image);
    h += (h << 5) + Objects.hashCode(imageDescription);
    h += (h << 5) + Objects.hashCode(itemsHeader);
    h += (h << 5) + Objects.hashCode(toastMessage);
    h += (h << 5) + items.hashCode();
    h += (h << 5) + onHeaderSelected.hashCode();
    h += (h << 5) + onDismissed.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code FeaturedCardSuggestionElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "FeaturedCardSuggestionElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", widgetId=" + widgetId
        + ", onViewed=" + onViewed
        + ", primaryHeader=" + primaryHeader
        + ", secondaryHeader=" + secondaryHeader
        + ", image=" + image
        + ", imageDescription=" + imageDescription
        + ", itemsHeader=" + itemsHeader
        + ", toastMessage=" + toastMessage
        + ", items=" + items
        + ", onHeaderSelected=" + onHeaderSelected
        + ", onDismissed=" + onDismissed
        + "}";
  }

  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "FeaturedCardSuggestionElement", generator = "Immutables")
  public static final class Json
      extends FeaturedCardSuggestionElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _widgetId;
    @JsonIgnore boolean onViewedIsSet;
    @JsonIgnore List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore String _primaryHeader;
    @JsonIgnore String _secondaryHeader;
    @JsonIgnore String _image;
    @JsonIgnore String _imageDescription;
    @JsonIgnore String _itemsHeader;
    @JsonIgnore String _toastMessage;
    @JsonIgnore List<VerticalItemElement> _items = Collections.emptyList();
    @JsonIgnore boolean onHeaderSelectedIsSet;
    @JsonIgnore List<Method> _onHeaderSelected = Collections.emptyList();
    @JsonIgnore boolean onDismissedIsSet;
    @JsonIgnore List<Method> _onDismissed = Collections.emptyList();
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
    @JsonProperty("image")
    public void setImage(String image) {
      this._image = image;
    }
    @JsonProperty("imageDescription")
    public void setImageDescription(String imageDescription) {
      this._imageDescription = imageDescription;
    }
    @JsonProperty("itemsHeader")
    public void setItemsHeader(String itemsHeader) {
      this._itemsHeader = itemsHeader;
    }
    @JsonProperty("toastMessage")
    public void setToastMessage(String toastMessage) {
      this._toastMessage = toastMessage;
    }
    @JsonProperty("items")
    public void setItems(List<VerticalItemElement> items) {
      this._items = items;
    }
    @JsonProperty("onHeaderSelected")
    public void setOnHeaderSelected(List<Method> onHeaderSelected) {
      this._onHeaderSelected = onHeaderSelected;
      this.onHeaderSelectedIsSet = onHeaderSelected != null;
    }
    @JsonProperty("onDismissed")
    public void setOnDismissed(List<Method> onDismissed) {
      this._onDismissed = onDismissed;
      this.onDismissedIsSet = onDismissed != null;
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
    public String image() { throw new UnsupportedOperationException(); }
    @Override
    public String imageDescription() { throw new UnsupportedOperationException(); }
    @Override
    public String itemsHeader() { throw new UnsupportedOperationException(); }
    @Override
    public String toastMessage() { throw new UnsupportedOperationException(); }
    @Override
    public List<VerticalItemElement> items() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onHeaderSelected() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onDismissed() { throw new UnsupportedOperationException(); }
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableFeaturedCardSuggestionElement fromJson(Json json) {
    ImmutableFeaturedCardSuggestionElement.Builder builder = ImmutableFeaturedCardSuggestionElement.builder();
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
    if (json._image != null) {
      builder.image(json._image);
    }
    if (json._imageDescription != null) {
      builder.imageDescription(json._imageDescription);
    }
    if (json._itemsHeader != null) {
      builder.itemsHeader(json._itemsHeader);
    }
    if (json._toastMessage != null) {
      builder.toastMessage(json._toastMessage);
    }
    if (json._items != null) {
      builder.addAllItems(json._items);
    }
    if (json.onHeaderSelectedIsSet) {
      builder.addAllOnHeaderSelected(json._onHeaderSelected);
    }
    if (json.onDismissedIsSet) {
      builder.addAllOnDismissed(json._onDismissed);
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
   * Creates an immutable copy of a {@link FeaturedCardSuggestionElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable FeaturedCardSuggestionElement instance
   */
  public static ImmutableFeaturedCardSuggestionElement copyOf(FeaturedCardSuggestionElement instance) {
    if (instance instanceof ImmutableFeaturedCardSuggestionElement) {
      return (ImmutableFeaturedCardSuggestionElement) instance;
    }
    return ImmutableFeaturedCardSuggestionElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableFeaturedCardSuggestionElement ImmutableFeaturedCardSuggestionElement}.
   * <pre>
   * ImmutableFeaturedCardSuggestionElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link FeaturedCardSuggestionElement#accessibilityLabel() accessibilityLabel}
   *    .widgetId(String) // {@link FeaturedCardSuggestionElement#widgetId() widgetId}
   *    .addOnViewed|addAllOnViewed(CoreInterface.v1_0.Method) // {@link FeaturedCardSuggestionElement#onViewed() onViewed} elements
   *    .primaryHeader(String) // required {@link FeaturedCardSuggestionElement#primaryHeader() primaryHeader}
   *    .secondaryHeader(String | null) // nullable {@link FeaturedCardSuggestionElement#secondaryHeader() secondaryHeader}
   *    .image(String | null) // nullable {@link FeaturedCardSuggestionElement#image() image}
   *    .imageDescription(String | null) // nullable {@link FeaturedCardSuggestionElement#imageDescription() imageDescription}
   *    .itemsHeader(String | null) // nullable {@link FeaturedCardSuggestionElement#itemsHeader() itemsHeader}
   *    .toastMessage(String | null) // nullable {@link FeaturedCardSuggestionElement#toastMessage() toastMessage}
   *    .addItems|addAllItems(Touch.WidgetsInterface.v1_0.VerticalItemElement) // {@link FeaturedCardSuggestionElement#items() items} elements
   *    .addOnHeaderSelected|addAllOnHeaderSelected(CoreInterface.v1_0.Method) // {@link FeaturedCardSuggestionElement#onHeaderSelected() onHeaderSelected} elements
   *    .addOnDismissed|addAllOnDismissed(CoreInterface.v1_0.Method) // {@link FeaturedCardSuggestionElement#onDismissed() onDismissed} elements
   *    .build();
   * </pre>
   * @return A new ImmutableFeaturedCardSuggestionElement builder
   */
  public static ImmutableFeaturedCardSuggestionElement.Builder builder() {
    return new ImmutableFeaturedCardSuggestionElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableFeaturedCardSuggestionElement ImmutableFeaturedCardSuggestionElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "FeaturedCardSuggestionElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_PRIMARY_HEADER = 0x1L;
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private static final long OPT_BIT_ON_HEADER_SELECTED = 0x2L;
    private static final long OPT_BIT_ON_DISMISSED = 0x4L;
    private long initBits = 0x1L;
    private long optBits;

    private String accessibilityLabel;
    private String widgetId;
    private List<Method> onViewed = new ArrayList<Method>();
    private String primaryHeader;
    private String secondaryHeader;
    private String image;
    private String imageDescription;
    private String itemsHeader;
    private String toastMessage;
    private List<VerticalItemElement> items = new ArrayList<VerticalItemElement>();
    private List<Method> onHeaderSelected = new ArrayList<Method>();
    private List<Method> onDismissed = new ArrayList<Method>();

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
     * Fill a builder with attribute values from the provided {@code FeaturedCardSuggestionElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(FeaturedCardSuggestionElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof FeaturedCardSuggestionElement) {
        FeaturedCardSuggestionElement instance = (FeaturedCardSuggestionElement) object;
        String imageValue = instance.image();
        if (imageValue != null) {
          image(imageValue);
        }
        addAllOnDismissed(instance.onDismissed());
        addAllOnHeaderSelected(instance.onHeaderSelected());
        widgetId(instance.widgetId());
        String toastMessageValue = instance.toastMessage();
        if (toastMessageValue != null) {
          toastMessage(toastMessageValue);
        }
        String imageDescriptionValue = instance.imageDescription();
        if (imageDescriptionValue != null) {
          imageDescription(imageDescriptionValue);
        }
        String itemsHeaderValue = instance.itemsHeader();
        if (itemsHeaderValue != null) {
          itemsHeader(itemsHeaderValue);
        }
        String secondaryHeaderValue = instance.secondaryHeader();
        if (secondaryHeaderValue != null) {
          secondaryHeader(secondaryHeaderValue);
        }
        addAllOnViewed(instance.onViewed());
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        addAllItems(instance.items());
        primaryHeader(instance.primaryHeader());
        bits |= 0x7L;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x4L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x4L;
        }
      }
      if (object instanceof WidgetElement) {
        WidgetElement instance = (WidgetElement) object;
        if ((bits & 0x4L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x4L;
        }
        if ((bits & 0x1L) == 0) {
          widgetId(instance.widgetId());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          addAllOnViewed(instance.onViewed());
        }
      }
    }

    /**
     * Initializes the value for the {@link FeaturedCardSuggestionElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link FeaturedCardSuggestionElement#widgetId() widgetId} attribute.
     * @param widgetId The value for widgetId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("widgetId")
    public final Builder widgetId(String widgetId) {
      this.widgetId = Objects.requireNonNull(widgetId, "widgetId");
      return this;
    }

    /**
     * Adds one element to {@link FeaturedCardSuggestionElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link FeaturedCardSuggestionElement#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link FeaturedCardSuggestionElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link FeaturedCardSuggestionElement#onViewed() onViewed} list.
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
     * Initializes the value for the {@link FeaturedCardSuggestionElement#primaryHeader() primaryHeader} attribute.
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
     * Initializes the value for the {@link FeaturedCardSuggestionElement#secondaryHeader() secondaryHeader} attribute.
     * @param secondaryHeader The value for secondaryHeader (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryHeader")
    public final Builder secondaryHeader(String secondaryHeader) {
      this.secondaryHeader = secondaryHeader;
      return this;
    }

    /**
     * Initializes the value for the {@link FeaturedCardSuggestionElement#image() image} attribute.
     * @param image The value for image (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("image")
    public final Builder image(String image) {
      this.image = image;
      return this;
    }

    /**
     * Initializes the value for the {@link FeaturedCardSuggestionElement#imageDescription() imageDescription} attribute.
     * @param imageDescription The value for imageDescription (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("imageDescription")
    public final Builder imageDescription(String imageDescription) {
      this.imageDescription = imageDescription;
      return this;
    }

    /**
     * Initializes the value for the {@link FeaturedCardSuggestionElement#itemsHeader() itemsHeader} attribute.
     * @param itemsHeader The value for itemsHeader (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("itemsHeader")
    public final Builder itemsHeader(String itemsHeader) {
      this.itemsHeader = itemsHeader;
      return this;
    }

    /**
     * Initializes the value for the {@link FeaturedCardSuggestionElement#toastMessage() toastMessage} attribute.
     * @param toastMessage The value for toastMessage (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("toastMessage")
    public final Builder toastMessage(String toastMessage) {
      this.toastMessage = toastMessage;
      return this;
    }

    /**
     * Adds one element to {@link FeaturedCardSuggestionElement#items() items} list.
     * @param element A items element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(VerticalItemElement element) {
      this.items.add(Objects.requireNonNull(element, "items element"));
      return this;
    }

    /**
     * Adds elements to {@link FeaturedCardSuggestionElement#items() items} list.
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
     * Sets or replaces all elements for {@link FeaturedCardSuggestionElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("items")
    public final Builder items(Iterable<? extends VerticalItemElement> elements) {
      this.items.clear();
      return addAllItems(elements);
    }

    /**
     * Adds elements to {@link FeaturedCardSuggestionElement#items() items} list.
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
     * Adds one element to {@link FeaturedCardSuggestionElement#onHeaderSelected() onHeaderSelected} list.
     * @param element A onHeaderSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnHeaderSelected(Method element) {
      this.onHeaderSelected.add(Objects.requireNonNull(element, "onHeaderSelected element"));
      optBits |= OPT_BIT_ON_HEADER_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link FeaturedCardSuggestionElement#onHeaderSelected() onHeaderSelected} list.
     * @param elements An array of onHeaderSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnHeaderSelected(Method... elements) {
      for (Method element : elements) {
        this.onHeaderSelected.add(Objects.requireNonNull(element, "onHeaderSelected element"));
      }
      optBits |= OPT_BIT_ON_HEADER_SELECTED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link FeaturedCardSuggestionElement#onHeaderSelected() onHeaderSelected} list.
     * @param elements An iterable of onHeaderSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onHeaderSelected")
    public final Builder onHeaderSelected(Iterable<? extends Method> elements) {
      this.onHeaderSelected.clear();
      return addAllOnHeaderSelected(elements);
    }

    /**
     * Adds elements to {@link FeaturedCardSuggestionElement#onHeaderSelected() onHeaderSelected} list.
     * @param elements An iterable of onHeaderSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnHeaderSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onHeaderSelected.add(Objects.requireNonNull(element, "onHeaderSelected element"));
      }
      optBits |= OPT_BIT_ON_HEADER_SELECTED;
      return this;
    }

    /**
     * Adds one element to {@link FeaturedCardSuggestionElement#onDismissed() onDismissed} list.
     * @param element A onDismissed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnDismissed(Method element) {
      this.onDismissed.add(Objects.requireNonNull(element, "onDismissed element"));
      optBits |= OPT_BIT_ON_DISMISSED;
      return this;
    }

    /**
     * Adds elements to {@link FeaturedCardSuggestionElement#onDismissed() onDismissed} list.
     * @param elements An array of onDismissed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnDismissed(Method... elements) {
      for (Method element : elements) {
        this.onDismissed.add(Objects.requireNonNull(element, "onDismissed element"));
      }
      optBits |= OPT_BIT_ON_DISMISSED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link FeaturedCardSuggestionElement#onDismissed() onDismissed} list.
     * @param elements An iterable of onDismissed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onDismissed")
    public final Builder onDismissed(Iterable<? extends Method> elements) {
      this.onDismissed.clear();
      return addAllOnDismissed(elements);
    }

    /**
     * Adds elements to {@link FeaturedCardSuggestionElement#onDismissed() onDismissed} list.
     * @param elements An iterable of onDismissed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnDismissed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onDismissed.add(Objects.requireNonNull(element, "onDismissed element"));
      }
      optBits |= OPT_BIT_ON_DISMISSED;
      return this;
    }

    /**
     * Builds a new {@link ImmutableFeaturedCardSuggestionElement ImmutableFeaturedCardSuggestionElement}.
     * @return An immutable instance of FeaturedCardSuggestionElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableFeaturedCardSuggestionElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableFeaturedCardSuggestionElement(this);
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    private boolean onHeaderSelectedIsSet() {
      return (optBits & OPT_BIT_ON_HEADER_SELECTED) != 0;
    }

    private boolean onDismissedIsSet() {
      return (optBits & OPT_BIT_ON_DISMISSED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributeNames = new ArrayList<String>();
      if ((initBits & INIT_BIT_PRIMARY_HEADER) != 0) attributeNames.add("primaryHeader");
      return "Cannot build FeaturedCardSuggestionElement, some of required attributes are not set " + attributeNames;
    }
  }
}
