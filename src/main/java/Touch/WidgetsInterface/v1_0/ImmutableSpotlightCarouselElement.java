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

@Generated(
    from = "SpotlightCarouselElement",
    generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableSpotlightCarouselElement
extends SpotlightCarouselElement {
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  @SuppressWarnings("Immutable")
  private transient volatile InitShim initShim = new InitShim();
  private final String accessibilityLabel;
  private final String widgetId;
  private final List<Method> onViewed;
  private final String image;
  private final CarouselNavigationElement leftNavigation;
  private final CarouselNavigationElement rightNavigation;
  private final List<SpotlightCarouselSlideElement> items;
  private final List<Method> onSwipeLeft;
  private final List<Method> onSwipeRight;

  private ImmutableSpotlightCarouselElement(ImmutableSpotlightCarouselElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.image = builder.image;
    this.leftNavigation = builder.leftNavigation;
    this.rightNavigation = builder.rightNavigation;
    this.items = createUnmodifiableList(true, builder.items);
    if (builder.widgetId != null) {
      initShim.widgetId(builder.widgetId);
    }
    if (builder.onViewedIsSet()) {
      initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
    }
    if (builder.onSwipeLeftIsSet()) {
      initShim.onSwipeLeft(createUnmodifiableList(true, builder.onSwipeLeft));
    }
    if (builder.onSwipeRightIsSet()) {
      initShim.onSwipeRight(createUnmodifiableList(true, builder.onSwipeRight));
    }
    this.widgetId = initShim.widgetId();
    this.onViewed = initShim.onViewed();
    this.onSwipeLeft = initShim.onSwipeLeft();
    this.onSwipeRight = initShim.onSwipeRight();
    this.initShim = null;
  }

  private ImmutableSpotlightCarouselElement(
      String accessibilityLabel,
      String widgetId,
      List<Method> onViewed,
      String image,
      CarouselNavigationElement leftNavigation,
      CarouselNavigationElement rightNavigation,
      List<SpotlightCarouselSlideElement> items,
      List<Method> onSwipeLeft,
      List<Method> onSwipeRight) {
    this.accessibilityLabel = accessibilityLabel;
    this.widgetId = widgetId;
    this.onViewed = onViewed;
    this.image = image;
    this.leftNavigation = leftNavigation;
    this.rightNavigation = rightNavigation;
    this.items = items;
    this.onSwipeLeft = onSwipeLeft;
    this.onSwipeRight = onSwipeRight;
    this.initShim = null;
  }

  @Generated(from = "SpotlightCarouselElement", generator = "Immutables")
  public final class InitShim {
    private byte widgetIdBuildStage = STAGE_UNINITIALIZED;
    private String widgetId;

    private InitShim() {
    }

    public String widgetId() {
      if (widgetIdBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (widgetIdBuildStage == STAGE_UNINITIALIZED) {
        widgetIdBuildStage = STAGE_INITIALIZING;
        this.widgetId = Objects.requireNonNull(ImmutableSpotlightCarouselElement.super.widgetId(), "widgetId");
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
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableSpotlightCarouselElement.super.onViewed(), true, false));
        onViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onViewed;
    }

    public void onViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      onViewedBuildStage = STAGE_INITIALIZED;
    }

    private byte onSwipeLeftBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onSwipeLeft;

    public List<Method> onSwipeLeft() {
      if (onSwipeLeftBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onSwipeLeftBuildStage == STAGE_UNINITIALIZED) {
        onSwipeLeftBuildStage = STAGE_INITIALIZING;
        this.onSwipeLeft = createUnmodifiableList(false, createSafeList(ImmutableSpotlightCarouselElement.super.onSwipeLeft(), true, false));
        onSwipeLeftBuildStage = STAGE_INITIALIZED;
      }
      return this.onSwipeLeft;
    }

    public void onSwipeLeft(List<Method> onSwipeLeft) {
      this.onSwipeLeft = onSwipeLeft;
      onSwipeLeftBuildStage = STAGE_INITIALIZED;
    }

    private byte onSwipeRightBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onSwipeRight;

    public List<Method> onSwipeRight() {
      if (onSwipeRightBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onSwipeRightBuildStage == STAGE_UNINITIALIZED) {
        onSwipeRightBuildStage = STAGE_INITIALIZING;
        this.onSwipeRight = createUnmodifiableList(false, createSafeList(ImmutableSpotlightCarouselElement.super.onSwipeRight(), true, false));
        onSwipeRightBuildStage = STAGE_INITIALIZED;
      }
      return this.onSwipeRight;
    }

    public void onSwipeRight(List<Method> onSwipeRight) {
      this.onSwipeRight = onSwipeRight;
      onSwipeRightBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (widgetIdBuildStage == STAGE_INITIALIZING) attributes.add("widgetId");
      if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
      if (onSwipeLeftBuildStage == STAGE_INITIALIZING) attributes.add("onSwipeLeft");
      if (onSwipeRightBuildStage == STAGE_INITIALIZING) attributes.add("onSwipeRight");
      return "Cannot build SpotlightCarouselElement, attribute initializers form cycle " + attributes;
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
   * @return The value of the {@code widgetId} attribute
   */
  @JsonProperty("widgetId")
  @Override
  public String widgetId() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.widgetId()
        : this.widgetId;
  }

  /**
   * @return The value of the {@code onViewed} attribute
   */
  @JsonProperty("onViewed")
  @Override
  public List<Method> onViewed() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.onViewed()
        : this.onViewed;
  }

  /**
   * @return The value of the {@code image} attribute
   */
  @JsonProperty(required = true, value = "image")
  @Override
  public String image() {
    return image;
  }

  /**
   * @return The value of the {@code leftNavigation} attribute
   */
  @JsonProperty(required = true, value = "leftNavigation")
  @Override
  public CarouselNavigationElement leftNavigation() {
    return leftNavigation;
  }

  /**
   * @return The value of the {@code rightNavigation} attribute
   */
  @JsonProperty(required = true, value = "rightNavigation")
  @Override
  public CarouselNavigationElement rightNavigation() {
    return rightNavigation;
  }

  /**
   * @return The value of the {@code items} attribute
   */
  @JsonProperty("items")
  @Override
  public List<SpotlightCarouselSlideElement> items() {
    return items;
  }

  /**
   * @return The value of the {@code onSwipeLeft} attribute
   */
  @JsonProperty("onSwipeLeft")
  @Override
  public List<Method> onSwipeLeft() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.onSwipeLeft()
        : this.onSwipeLeft;
  }

  /**
   * @return The value of the {@code onSwipeRight} attribute
   */
  @JsonProperty("onSwipeRight")
  @Override
  public List<Method> onSwipeRight() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.onSwipeRight()
        : this.onSwipeRight;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SpotlightCarouselElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSpotlightCarouselElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableSpotlightCarouselElement(
        value,
        this.widgetId,
        this.onViewed,
        this.image,
        this.leftNavigation,
        this.rightNavigation,
        this.items,
        this.onSwipeLeft,
        this.onSwipeRight);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SpotlightCarouselElement#widgetId() widgetId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for widgetId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSpotlightCarouselElement withWidgetId(String value) {
    String newValue = Objects.requireNonNull(value, "widgetId");
    if (this.widgetId.equals(newValue)) return this;
    return new ImmutableSpotlightCarouselElement(
        this.accessibilityLabel,
        newValue,
        this.onViewed,
        this.image,
        this.leftNavigation,
        this.rightNavigation,
        this.items,
        this.onSwipeLeft,
        this.onSwipeRight);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SpotlightCarouselElement#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSpotlightCarouselElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSpotlightCarouselElement(
        this.accessibilityLabel,
        this.widgetId,
        newValue,
        this.image,
        this.leftNavigation,
        this.rightNavigation,
        this.items,
        this.onSwipeLeft,
        this.onSwipeRight);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SpotlightCarouselElement#onViewed() onViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSpotlightCarouselElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSpotlightCarouselElement(
        this.accessibilityLabel,
        this.widgetId,
        newValue,
        this.image,
        this.leftNavigation,
        this.rightNavigation,
        this.items,
        this.onSwipeLeft,
        this.onSwipeRight);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SpotlightCarouselElement#image() image} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for image
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSpotlightCarouselElement withImage(String value) {
    String newValue = Objects.requireNonNull(value, "image");
    if (this.image.equals(newValue)) return this;
    return new ImmutableSpotlightCarouselElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        newValue,
        this.leftNavigation,
        this.rightNavigation,
        this.items,
        this.onSwipeLeft,
        this.onSwipeRight);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SpotlightCarouselElement#leftNavigation() leftNavigation} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for leftNavigation
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSpotlightCarouselElement withLeftNavigation(CarouselNavigationElement value) {
    if (this.leftNavigation == value) return this;
    CarouselNavigationElement newValue = Objects.requireNonNull(value, "leftNavigation");
    return new ImmutableSpotlightCarouselElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.image,
        newValue,
        this.rightNavigation,
        this.items,
        this.onSwipeLeft,
        this.onSwipeRight);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SpotlightCarouselElement#rightNavigation() rightNavigation} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for rightNavigation
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSpotlightCarouselElement withRightNavigation(CarouselNavigationElement value) {
    if (this.rightNavigation == value) return this;
    CarouselNavigationElement newValue = Objects.requireNonNull(value, "rightNavigation");
    return new ImmutableSpotlightCarouselElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.image,
        this.leftNavigation,
        newValue,
        this.items,
        this.onSwipeLeft,
        this.onSwipeRight);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SpotlightCarouselElement#items() items}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSpotlightCarouselElement withItems(SpotlightCarouselSlideElement... elements) {
    List<SpotlightCarouselSlideElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSpotlightCarouselElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.image,
        this.leftNavigation,
        this.rightNavigation,
        newValue,
        this.onSwipeLeft,
        this.onSwipeRight);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SpotlightCarouselElement#items() items}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of items elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSpotlightCarouselElement withItems(Iterable<? extends SpotlightCarouselSlideElement> elements) {
    if (this.items == elements) return this;
    List<SpotlightCarouselSlideElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSpotlightCarouselElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.image,
        this.leftNavigation,
        this.rightNavigation,
        newValue,
        this.onSwipeLeft,
        this.onSwipeRight);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SpotlightCarouselElement#onSwipeLeft() onSwipeLeft}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSpotlightCarouselElement withOnSwipeLeft(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSpotlightCarouselElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.image,
        this.leftNavigation,
        this.rightNavigation,
        this.items,
        newValue,
        this.onSwipeRight);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SpotlightCarouselElement#onSwipeLeft() onSwipeLeft}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onSwipeLeft elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSpotlightCarouselElement withOnSwipeLeft(Iterable<? extends Method> elements) {
    if (this.onSwipeLeft == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSpotlightCarouselElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.image,
        this.leftNavigation,
        this.rightNavigation,
        this.items,
        newValue,
        this.onSwipeRight);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SpotlightCarouselElement#onSwipeRight() onSwipeRight}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSpotlightCarouselElement withOnSwipeRight(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSpotlightCarouselElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.image,
        this.leftNavigation,
        this.rightNavigation,
        this.items,
        this.onSwipeLeft,
        newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SpotlightCarouselElement#onSwipeRight() onSwipeRight}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onSwipeRight elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSpotlightCarouselElement withOnSwipeRight(Iterable<? extends Method> elements) {
    if (this.onSwipeRight == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSpotlightCarouselElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.image,
        this.leftNavigation,
        this.rightNavigation,
        this.items,
        this.onSwipeLeft,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSpotlightCarouselElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSpotlightCarouselElement
        && equalsByValue((ImmutableSpotlightCarouselElement) another);
  }

  private boolean equalsByValue(ImmutableSpotlightCarouselElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && widgetId.equals(another.widgetId)
        && onViewed.equals(another.onViewed)
        && image.equals(another.image)
        && leftNavigation.equals(another.leftNavigation)
        && rightNavigation.equals(another.rightNavigation)
        && items.equals(another.items)
        && onSwipeLeft.equals(another.onSwipeLeft)
        && onSwipeRight.equals(another.onSwipeRight);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code widgetId}, {@code onViewed}, {@code image}, {@code leftNavigation}, {@code rightNavigation}, {@code items}, {@code onSwipeLeft}, {@code onSwipeRight}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + widgetId.hashCode();
    h += (h << 5) + onViewed.hashCode();
    h += (h << 5) + image.hashCode();
    h += (h << 5) + leftNavigation.hashCode();
    h += (h << 5) + rightNavigation.hashCode();
    h += (h << 5) + items.hashCode();
    h += (h << 5) + onSwipeLeft.hashCode();
    h += (h << 5) + onSwipeRight.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SpotlightCarouselElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SpotlightCarouselElement{accessibilityLabel=" + accessibilityLabel
        + ", widgetId=" + widgetId
        + ", onViewed=" + onViewed
        + ", image=" + image
        + ", leftNavigation=" + leftNavigation
        + ", rightNavigation=" + rightNavigation
        + ", items=" + items
        + ", onSwipeLeft=" + onSwipeLeft
        + ", onSwipeRight=" + onSwipeRight
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link SpotlightCarouselElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SpotlightCarouselElement instance
   */
  public static ImmutableSpotlightCarouselElement copyOf(SpotlightCarouselElement instance) {
    if (instance instanceof ImmutableSpotlightCarouselElement) {
      return (ImmutableSpotlightCarouselElement) instance;
    }
    return ImmutableSpotlightCarouselElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSpotlightCarouselElement ImmutableSpotlightCarouselElement}.
   * <pre>
   * ImmutableSpotlightCarouselElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link SpotlightCarouselElement#accessibilityLabel() accessibilityLabel}
   *    .widgetId(String) // optional {@link SpotlightCarouselElement#widgetId() widgetId}
   *    .addOnViewed|addAllOnViewed(CoreInterface.v1_0.Method) // {@link SpotlightCarouselElement#onViewed() onViewed} elements
   *    .image(String) // required {@link SpotlightCarouselElement#image() image}
   *    .leftNavigation(Touch.WidgetsInterface.v1_0.CarouselNavigationElement) // required {@link SpotlightCarouselElement#leftNavigation() leftNavigation}
   *    .rightNavigation(Touch.WidgetsInterface.v1_0.CarouselNavigationElement) // required {@link SpotlightCarouselElement#rightNavigation() rightNavigation}
   *    .addItems|addAllItems(Touch.WidgetsInterface.v1_0.SpotlightCarouselSlideElement) // {@link SpotlightCarouselElement#items() items} elements
   *    .addOnSwipeLeft|addAllOnSwipeLeft(CoreInterface.v1_0.Method) // {@link SpotlightCarouselElement#onSwipeLeft() onSwipeLeft} elements
   *    .addOnSwipeRight|addAllOnSwipeRight(CoreInterface.v1_0.Method) // {@link SpotlightCarouselElement#onSwipeRight() onSwipeRight} elements
   *    .build();
   * </pre>
   * @return A new ImmutableSpotlightCarouselElement builder
   */
  public static ImmutableSpotlightCarouselElement.Builder builder() {
    return new ImmutableSpotlightCarouselElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSpotlightCarouselElement ImmutableSpotlightCarouselElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
      from = "SpotlightCarouselElement",
      generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_IMAGE = 0x1L;
    private static final long INIT_BIT_LEFT_NAVIGATION = 0x2L;
    private static final long INIT_BIT_RIGHT_NAVIGATION = 0x4L;
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private static final long OPT_BIT_ON_SWIPE_LEFT = 0x2L;
    private static final long OPT_BIT_ON_SWIPE_RIGHT = 0x4L;
    private long initBits = 0x7L;
    private long optBits;

    private String accessibilityLabel;
    private String widgetId;
    private List<Method> onViewed = new ArrayList<Method>();
    private String image;
    private CarouselNavigationElement leftNavigation;
    private CarouselNavigationElement rightNavigation;
    private List<SpotlightCarouselSlideElement> items = new ArrayList<SpotlightCarouselSlideElement>();
    private List<Method> onSwipeLeft = new ArrayList<Method>();
    private List<Method> onSwipeRight = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SpotlightCarouselElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SpotlightCarouselElement instance) {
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
      if (object instanceof SpotlightCarouselElement) {
        SpotlightCarouselElement instance = (SpotlightCarouselElement) object;
        image(instance.image());
        widgetId(instance.widgetId());
        addAllOnSwipeLeft(instance.onSwipeLeft());
        leftNavigation(instance.leftNavigation());
        rightNavigation(instance.rightNavigation());
        addAllOnViewed(instance.onViewed());
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        addAllItems(instance.items());
        addAllOnSwipeRight(instance.onSwipeRight());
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
     * Initializes the value for the {@link SpotlightCarouselElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link SpotlightCarouselElement#widgetId() widgetId} attribute.
     * @param widgetId The value for widgetId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("widgetId")
    public final Builder widgetId(String widgetId) {
      this.widgetId = Objects.requireNonNull(widgetId, "widgetId");
      return this;
    }

    /**
     * Adds one element to {@link SpotlightCarouselElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link SpotlightCarouselElement#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link SpotlightCarouselElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link SpotlightCarouselElement#onViewed() onViewed} list.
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
     * Initializes the value for the {@link SpotlightCarouselElement#image() image} attribute.
     * @param image The value for image 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "image")
    public final Builder image(String image) {
      this.image = Objects.requireNonNull(image, "image");
      initBits &= ~INIT_BIT_IMAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link SpotlightCarouselElement#leftNavigation() leftNavigation} attribute.
     * @param leftNavigation The value for leftNavigation 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "leftNavigation")
    public final Builder leftNavigation(CarouselNavigationElement leftNavigation) {
      this.leftNavigation = Objects.requireNonNull(leftNavigation, "leftNavigation");
      initBits &= ~INIT_BIT_LEFT_NAVIGATION;
      return this;
    }

    /**
     * Initializes the value for the {@link SpotlightCarouselElement#rightNavigation() rightNavigation} attribute.
     * @param rightNavigation The value for rightNavigation 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "rightNavigation")
    public final Builder rightNavigation(CarouselNavigationElement rightNavigation) {
      this.rightNavigation = Objects.requireNonNull(rightNavigation, "rightNavigation");
      initBits &= ~INIT_BIT_RIGHT_NAVIGATION;
      return this;
    }

    /**
     * Adds one element to {@link SpotlightCarouselElement#items() items} list.
     * @param element A items element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(SpotlightCarouselSlideElement element) {
      this.items.add(Objects.requireNonNull(element, "items element"));
      return this;
    }

    /**
     * Adds elements to {@link SpotlightCarouselElement#items() items} list.
     * @param elements An array of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(SpotlightCarouselSlideElement... elements) {
      for (SpotlightCarouselSlideElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link SpotlightCarouselElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("items")
    public final Builder items(Iterable<? extends SpotlightCarouselSlideElement> elements) {
      this.items.clear();
      return addAllItems(elements);
    }

    /**
     * Adds elements to {@link SpotlightCarouselElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllItems(Iterable<? extends SpotlightCarouselSlideElement> elements) {
      for (SpotlightCarouselSlideElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link SpotlightCarouselElement#onSwipeLeft() onSwipeLeft} list.
     * @param element A onSwipeLeft element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnSwipeLeft(Method element) {
      this.onSwipeLeft.add(Objects.requireNonNull(element, "onSwipeLeft element"));
      optBits |= OPT_BIT_ON_SWIPE_LEFT;
      return this;
    }

    /**
     * Adds elements to {@link SpotlightCarouselElement#onSwipeLeft() onSwipeLeft} list.
     * @param elements An array of onSwipeLeft elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnSwipeLeft(Method... elements) {
      for (Method element : elements) {
        this.onSwipeLeft.add(Objects.requireNonNull(element, "onSwipeLeft element"));
      }
      optBits |= OPT_BIT_ON_SWIPE_LEFT;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link SpotlightCarouselElement#onSwipeLeft() onSwipeLeft} list.
     * @param elements An iterable of onSwipeLeft elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onSwipeLeft")
    public final Builder onSwipeLeft(Iterable<? extends Method> elements) {
      this.onSwipeLeft.clear();
      return addAllOnSwipeLeft(elements);
    }

    /**
     * Adds elements to {@link SpotlightCarouselElement#onSwipeLeft() onSwipeLeft} list.
     * @param elements An iterable of onSwipeLeft elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnSwipeLeft(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onSwipeLeft.add(Objects.requireNonNull(element, "onSwipeLeft element"));
      }
      optBits |= OPT_BIT_ON_SWIPE_LEFT;
      return this;
    }

    /**
     * Adds one element to {@link SpotlightCarouselElement#onSwipeRight() onSwipeRight} list.
     * @param element A onSwipeRight element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnSwipeRight(Method element) {
      this.onSwipeRight.add(Objects.requireNonNull(element, "onSwipeRight element"));
      optBits |= OPT_BIT_ON_SWIPE_RIGHT;
      return this;
    }

    /**
     * Adds elements to {@link SpotlightCarouselElement#onSwipeRight() onSwipeRight} list.
     * @param elements An array of onSwipeRight elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnSwipeRight(Method... elements) {
      for (Method element : elements) {
        this.onSwipeRight.add(Objects.requireNonNull(element, "onSwipeRight element"));
      }
      optBits |= OPT_BIT_ON_SWIPE_RIGHT;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link SpotlightCarouselElement#onSwipeRight() onSwipeRight} list.
     * @param elements An iterable of onSwipeRight elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onSwipeRight")
    public final Builder onSwipeRight(Iterable<? extends Method> elements) {
      this.onSwipeRight.clear();
      return addAllOnSwipeRight(elements);
    }

    /**
     * Adds elements to {@link SpotlightCarouselElement#onSwipeRight() onSwipeRight} list.
     * @param elements An iterable of onSwipeRight elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnSwipeRight(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onSwipeRight.add(Objects.requireNonNull(element, "onSwipeRight element"));
      }
      optBits |= OPT_BIT_ON_SWIPE_RIGHT;
      return this;
    }

    private boolean onSwipeLeftIsSet() {
      return (optBits & OPT_BIT_ON_SWIPE_LEFT) != 0;
    }

    private boolean onSwipeRightIsSet() {
      return (optBits & OPT_BIT_ON_SWIPE_RIGHT) != 0;
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    /**
     * Builds a new {@link ImmutableSpotlightCarouselElement ImmutableSpotlightCarouselElement}.
     * @return An immutable instance of SpotlightCarouselElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSpotlightCarouselElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSpotlightCarouselElement(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_IMAGE) != 0) attributes.add("image");
      if ((initBits & INIT_BIT_LEFT_NAVIGATION) != 0) attributes.add("leftNavigation");
      if ((initBits & INIT_BIT_RIGHT_NAVIGATION) != 0) attributes.add("rightNavigation");
      return "Cannot build SpotlightCarouselElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Deserialization-only holder that collects the JSON properties before building an instance.
   */
  @Generated(
      from = "SpotlightCarouselElement",
      generator = "Immutables")
  @Deprecated()
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  public static final class Json extends SpotlightCarouselElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _widgetId;
    @JsonIgnore
    List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore
    boolean onViewedIsSet;
    @JsonIgnore
    String _image;
    @JsonIgnore
    CarouselNavigationElement _leftNavigation;
    @JsonIgnore
    CarouselNavigationElement _rightNavigation;
    @JsonIgnore
    List<SpotlightCarouselSlideElement> _items = Collections.emptyList();
    @JsonIgnore
    List<Method> _onSwipeLeft = Collections.emptyList();
    @JsonIgnore
    boolean onSwipeLeftIsSet;
    @JsonIgnore
    List<Method> _onSwipeRight = Collections.emptyList();
    @JsonIgnore
    boolean onSwipeRightIsSet;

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

    @JsonProperty(required = true, value = "image")
    public void setImage(String image) {
      this._image = image;
    }

    @JsonProperty(required = true, value = "leftNavigation")
    public void setLeftNavigation(CarouselNavigationElement leftNavigation) {
      this._leftNavigation = leftNavigation;
    }

    @JsonProperty(required = true, value = "rightNavigation")
    public void setRightNavigation(CarouselNavigationElement rightNavigation) {
      this._rightNavigation = rightNavigation;
    }

    @JsonProperty("items")
    public void setItems(List<SpotlightCarouselSlideElement> items) {
      this._items = items;
    }

    @JsonProperty("onSwipeLeft")
    public void setOnSwipeLeft(List<Method> onSwipeLeft) {
      this._onSwipeLeft = onSwipeLeft;
      this.onSwipeLeftIsSet = onSwipeLeft != null;
    }

    @JsonProperty("onSwipeRight")
    public void setOnSwipeRight(List<Method> onSwipeRight) {
      this._onSwipeRight = onSwipeRight;
      this.onSwipeRightIsSet = onSwipeRight != null;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String widgetId() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }
    @Override
    public String image() { throw new UnsupportedOperationException(); }
    @Override
    public CarouselNavigationElement leftNavigation() { throw new UnsupportedOperationException(); }
    @Override
    public CarouselNavigationElement rightNavigation() { throw new UnsupportedOperationException(); }
    @Override
    public List<SpotlightCarouselSlideElement> items() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onSwipeLeft() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onSwipeRight() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableSpotlightCarouselElement fromJson(Json json) {
    ImmutableSpotlightCarouselElement.Builder builder = ImmutableSpotlightCarouselElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._widgetId != null) {
      builder.widgetId(json._widgetId);
    }
    if (json.onViewedIsSet) {
      builder.addAllOnViewed(json._onViewed);
    }
    if (json._image != null) {
      builder.image(json._image);
    }
    if (json._leftNavigation != null) {
      builder.leftNavigation(json._leftNavigation);
    }
    if (json._rightNavigation != null) {
      builder.rightNavigation(json._rightNavigation);
    }
    if (json._items != null) {
      builder.addAllItems(json._items);
    }
    if (json.onSwipeLeftIsSet) {
      builder.addAllOnSwipeLeft(json._onSwipeLeft);
    }
    if (json.onSwipeRightIsSet) {
      builder.addAllOnSwipeRight(json._onSwipeRight);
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
