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
    from = "VideoCarouselElement",
    generator = "Immutables"
)
public final class ImmutableVideoCarouselElement extends VideoCarouselElement {
  private final String accessibilityLabel;
  private final String widgetId;
  private final List<Method> onViewed;
  private final Integer durationSeconds;
  private final List<Method> onSwipeLeft;
  private final List<Method> onSwipeRight;
  private final List<Method> onAutoAdvance;
  private final CarouselNavigationElement leftNavigation;
  private final CarouselNavigationElement rightNavigation;
  private final List<PlayableContentSlideElement> items;
  private final String artworkIntro;
  private final String artwork;

  private ImmutableVideoCarouselElement(ImmutableVideoCarouselElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.leftNavigation = builder.leftNavigation;
    this.rightNavigation = builder.rightNavigation;
    this.items = createUnmodifiableList(true, builder.items);
    this.artworkIntro = builder.artworkIntro;
    this.artwork = builder.artwork;
    if (builder.widgetId != null) {
      initShim.widgetId(builder.widgetId);
    }
    if (builder.onViewedIsSet()) {
      initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
    }
    if (builder.durationSeconds != null) {
      initShim.durationSeconds(builder.durationSeconds);
    }
    if (builder.onSwipeLeftIsSet()) {
      initShim.onSwipeLeft(createUnmodifiableList(true, builder.onSwipeLeft));
    }
    if (builder.onSwipeRightIsSet()) {
      initShim.onSwipeRight(createUnmodifiableList(true, builder.onSwipeRight));
    }
    if (builder.onAutoAdvanceIsSet()) {
      initShim.onAutoAdvance(createUnmodifiableList(true, builder.onAutoAdvance));
    }
    this.widgetId = initShim.widgetId();
    this.onViewed = initShim.onViewed();
    this.durationSeconds = initShim.durationSeconds();
    this.onSwipeLeft = initShim.onSwipeLeft();
    this.onSwipeRight = initShim.onSwipeRight();
    this.onAutoAdvance = initShim.onAutoAdvance();
    this.initShim = null;
  }

  private ImmutableVideoCarouselElement(
      String accessibilityLabel,
      String widgetId,
      List<Method> onViewed,
      Integer durationSeconds,
      List<Method> onSwipeLeft,
      List<Method> onSwipeRight,
      List<Method> onAutoAdvance,
      CarouselNavigationElement leftNavigation,
      CarouselNavigationElement rightNavigation,
      List<PlayableContentSlideElement> items,
      String artworkIntro,
      String artwork) {
    this.accessibilityLabel = accessibilityLabel;
    this.widgetId = widgetId;
    this.onViewed = onViewed;
    this.durationSeconds = durationSeconds;
    this.onSwipeLeft = onSwipeLeft;
    this.onSwipeRight = onSwipeRight;
    this.onAutoAdvance = onAutoAdvance;
    this.leftNavigation = leftNavigation;
    this.rightNavigation = rightNavigation;
    this.items = items;
    this.artworkIntro = artworkIntro;
    this.artwork = artwork;
    this.initShim = null;
  }

  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  @Generated(
      from = "VideoCarouselElement",
      generator = "Immutables"
  )
  public final class InitShim {
    private byte widgetIdBuildStage = STAGE_UNINITIALIZED;
    private String widgetId;

    public String widgetId() {
      if (widgetIdBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (widgetIdBuildStage == STAGE_UNINITIALIZED) {
        widgetIdBuildStage = STAGE_INITIALIZING;
        this.widgetId = Objects.requireNonNull(ImmutableVideoCarouselElement.super.widgetId(), "widgetId");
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
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableVideoCarouselElement.super.onViewed(), true, false));
        onViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onViewed;
    }

    public void onViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      onViewedBuildStage = STAGE_INITIALIZED;
    }

    private byte durationSecondsBuildStage = STAGE_UNINITIALIZED;
    private Integer durationSeconds;

    public Integer durationSeconds() {
      if (durationSecondsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (durationSecondsBuildStage == STAGE_UNINITIALIZED) {
        durationSecondsBuildStage = STAGE_INITIALIZING;
        this.durationSeconds = Objects.requireNonNull(ImmutableVideoCarouselElement.super.durationSeconds(), "durationSeconds");
        durationSecondsBuildStage = STAGE_INITIALIZED;
      }
      return this.durationSeconds;
    }

    public void durationSeconds(Integer durationSeconds) {
      this.durationSeconds = durationSeconds;
      durationSecondsBuildStage = STAGE_INITIALIZED;
    }

    private byte onSwipeLeftBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onSwipeLeft;

    public List<Method> onSwipeLeft() {
      if (onSwipeLeftBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onSwipeLeftBuildStage == STAGE_UNINITIALIZED) {
        onSwipeLeftBuildStage = STAGE_INITIALIZING;
        this.onSwipeLeft = createUnmodifiableList(false, createSafeList(ImmutableVideoCarouselElement.super.onSwipeLeft(), true, false));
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
        this.onSwipeRight = createUnmodifiableList(false, createSafeList(ImmutableVideoCarouselElement.super.onSwipeRight(), true, false));
        onSwipeRightBuildStage = STAGE_INITIALIZED;
      }
      return this.onSwipeRight;
    }

    public void onSwipeRight(List<Method> onSwipeRight) {
      this.onSwipeRight = onSwipeRight;
      onSwipeRightBuildStage = STAGE_INITIALIZED;
    }

    private byte onAutoAdvanceBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onAutoAdvance;

    public List<Method> onAutoAdvance() {
      if (onAutoAdvanceBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onAutoAdvanceBuildStage == STAGE_UNINITIALIZED) {
        onAutoAdvanceBuildStage = STAGE_INITIALIZING;
        this.onAutoAdvance = createUnmodifiableList(false, createSafeList(ImmutableVideoCarouselElement.super.onAutoAdvance(), true, false));
        onAutoAdvanceBuildStage = STAGE_INITIALIZED;
      }
      return this.onAutoAdvance;
    }

    public void onAutoAdvance(List<Method> onAutoAdvance) {
      this.onAutoAdvance = onAutoAdvance;
      onAutoAdvanceBuildStage = STAGE_INITIALIZED;
    }
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (widgetIdBuildStage == STAGE_INITIALIZING) attributes.add("widgetId");
      if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
      if (durationSecondsBuildStage == STAGE_INITIALIZING) attributes.add("durationSeconds");
      if (onSwipeLeftBuildStage == STAGE_INITIALIZING) attributes.add("onSwipeLeft");
      if (onSwipeRightBuildStage == STAGE_INITIALIZING) attributes.add("onSwipeRight");
      if (onAutoAdvanceBuildStage == STAGE_INITIALIZING) attributes.add("onAutoAdvance");
      return "Cannot build VideoCarouselElement, attribute initializers form cycle " + attributes;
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
   * @return The value of the {@code durationSeconds} attribute
   */
  @JsonProperty("durationSeconds") 
  @Override
  public Integer durationSeconds() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.durationSeconds()
        : this.durationSeconds;
  }

  /**
   * @return The value of the {@code onSwipeLeft} attribute
   */
  @JsonProperty("onSwipeLeft") 
  @Override
  public List<Method> onSwipeLeft() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onSwipeLeft()
        : this.onSwipeLeft;
  }

  /**
   * @return The value of the {@code onSwipeRight} attribute
   */
  @JsonProperty("onSwipeRight") 
  @Override
  public List<Method> onSwipeRight() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onSwipeRight()
        : this.onSwipeRight;
  }

  /**
   * @return The value of the {@code onAutoAdvance} attribute
   */
  @JsonProperty("onAutoAdvance") 
  @Override
  public List<Method> onAutoAdvance() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onAutoAdvance()
        : this.onAutoAdvance;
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
  public List<PlayableContentSlideElement> items() {
    return items;
  }

  /**
   * @return The value of the {@code artworkIntro} attribute
   */
  @JsonProperty("artworkIntro") 
  @Override
  public String artworkIntro() {
    return artworkIntro;
  }

  /**
   * @return The value of the {@code artwork} attribute
   */
  @JsonProperty("artwork") 
  @Override
  public String artwork() {
    return artwork;
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link VideoCarouselElement#accessibilityLabel() accessibilityLabel} attribute.
   * @param value The value for accessibilityLabel (can be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoCarouselElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableVideoCarouselElement(
        value,
        this.widgetId,
        this.onViewed,
        this.durationSeconds,
        this.onSwipeLeft,
        this.onSwipeRight,
        this.onAutoAdvance,
        this.leftNavigation,
        this.rightNavigation,
        this.items,
        this.artworkIntro,
        this.artwork);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoCarouselElement#widgetId() widgetId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for widgetId
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoCarouselElement withWidgetId(String value) {
    String newValue = Objects.requireNonNull(value, "widgetId");
    if (this.widgetId.equals(newValue)) return this;
    return new ImmutableVideoCarouselElement(
        this.accessibilityLabel,
        newValue,
        this.onViewed,
        this.durationSeconds,
        this.onSwipeLeft,
        this.onSwipeRight,
        this.onAutoAdvance,
        this.leftNavigation,
        this.rightNavigation,
        this.items,
        this.artworkIntro,
        this.artwork);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VideoCarouselElement#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoCarouselElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableVideoCarouselElement(
        this.accessibilityLabel,
        this.widgetId,
        newValue,
        this.durationSeconds,
        this.onSwipeLeft,
        this.onSwipeRight,
        this.onAutoAdvance,
        this.leftNavigation,
        this.rightNavigation,
        this.items,
        this.artworkIntro,
        this.artwork);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VideoCarouselElement#onViewed() onViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoCarouselElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableVideoCarouselElement(
        this.accessibilityLabel,
        this.widgetId,
        newValue,
        this.durationSeconds,
        this.onSwipeLeft,
        this.onSwipeRight,
        this.onAutoAdvance,
        this.leftNavigation,
        this.rightNavigation,
        this.items,
        this.artworkIntro,
        this.artwork);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoCarouselElement#durationSeconds() durationSeconds} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for durationSeconds
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoCarouselElement withDurationSeconds(Integer value) {
    Integer newValue = Objects.requireNonNull(value, "durationSeconds");
    if (this.durationSeconds.equals(newValue)) return this;
    return new ImmutableVideoCarouselElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        newValue,
        this.onSwipeLeft,
        this.onSwipeRight,
        this.onAutoAdvance,
        this.leftNavigation,
        this.rightNavigation,
        this.items,
        this.artworkIntro,
        this.artwork);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VideoCarouselElement#onSwipeLeft() onSwipeLeft}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoCarouselElement withOnSwipeLeft(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableVideoCarouselElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.durationSeconds,
        newValue,
        this.onSwipeRight,
        this.onAutoAdvance,
        this.leftNavigation,
        this.rightNavigation,
        this.items,
        this.artworkIntro,
        this.artwork);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VideoCarouselElement#onSwipeLeft() onSwipeLeft}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onSwipeLeft elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoCarouselElement withOnSwipeLeft(Iterable<? extends Method> elements) {
    if (this.onSwipeLeft == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableVideoCarouselElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.durationSeconds,
        newValue,
        this.onSwipeRight,
        this.onAutoAdvance,
        this.leftNavigation,
        this.rightNavigation,
        this.items,
        this.artworkIntro,
        this.artwork);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VideoCarouselElement#onSwipeRight() onSwipeRight}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoCarouselElement withOnSwipeRight(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableVideoCarouselElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.durationSeconds,
        this.onSwipeLeft,
        newValue,
        this.onAutoAdvance,
        this.leftNavigation,
        this.rightNavigation,
        this.items,
        this.artworkIntro,
        this.artwork);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VideoCarouselElement#onSwipeRight() onSwipeRight}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onSwipeRight elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoCarouselElement withOnSwipeRight(Iterable<? extends Method> elements) {
    if (this.onSwipeRight == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableVideoCarouselElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.durationSeconds,
        this.onSwipeLeft,
        newValue,
        this.onAutoAdvance,
        this.leftNavigation,
        this.rightNavigation,
        this.items,
        this.artworkIntro,
        this.artwork);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VideoCarouselElement#onAutoAdvance() onAutoAdvance}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoCarouselElement withOnAutoAdvance(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableVideoCarouselElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.durationSeconds,
        this.onSwipeLeft,
        this.onSwipeRight,
        newValue,
        this.leftNavigation,
        this.rightNavigation,
        this.items,
        this.artworkIntro,
        this.artwork);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VideoCarouselElement#onAutoAdvance() onAutoAdvance}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onAutoAdvance elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoCarouselElement withOnAutoAdvance(Iterable<? extends Method> elements) {
    if (this.onAutoAdvance == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableVideoCarouselElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.durationSeconds,
        this.onSwipeLeft,
        this.onSwipeRight,
        newValue,
        this.leftNavigation,
        this.rightNavigation,
        this.items,
        this.artworkIntro,
        this.artwork);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link VideoCarouselElement#leftNavigation() leftNavigation} attribute.
   * @param value The value for leftNavigation (can be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoCarouselElement withLeftNavigation(CarouselNavigationElement value) {
    if (this.leftNavigation == value) return this;
    return new ImmutableVideoCarouselElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.durationSeconds,
        this.onSwipeLeft,
        this.onSwipeRight,
        this.onAutoAdvance,
        value,
        this.rightNavigation,
        this.items,
        this.artworkIntro,
        this.artwork);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link VideoCarouselElement#rightNavigation() rightNavigation} attribute.
   * @param value The value for rightNavigation (can be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoCarouselElement withRightNavigation(CarouselNavigationElement value) {
    if (this.rightNavigation == value) return this;
    return new ImmutableVideoCarouselElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.durationSeconds,
        this.onSwipeLeft,
        this.onSwipeRight,
        this.onAutoAdvance,
        this.leftNavigation,
        value,
        this.items,
        this.artworkIntro,
        this.artwork);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VideoCarouselElement#items() items}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoCarouselElement withItems(PlayableContentSlideElement... elements) {
    List<PlayableContentSlideElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableVideoCarouselElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.durationSeconds,
        this.onSwipeLeft,
        this.onSwipeRight,
        this.onAutoAdvance,
        this.leftNavigation,
        this.rightNavigation,
        newValue,
        this.artworkIntro,
        this.artwork);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VideoCarouselElement#items() items}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of items elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoCarouselElement withItems(Iterable<? extends PlayableContentSlideElement> elements) {
    if (this.items == elements) return this;
    List<PlayableContentSlideElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableVideoCarouselElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.durationSeconds,
        this.onSwipeLeft,
        this.onSwipeRight,
        this.onAutoAdvance,
        this.leftNavigation,
        this.rightNavigation,
        newValue,
        this.artworkIntro,
        this.artwork);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link VideoCarouselElement#artworkIntro() artworkIntro} attribute.
   * @param value The value for artworkIntro (can be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoCarouselElement withArtworkIntro(String value) {
    if (Objects.equals(this.artworkIntro, value)) return this;
    return new ImmutableVideoCarouselElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.durationSeconds,
        this.onSwipeLeft,
        this.onSwipeRight,
        this.onAutoAdvance,
        this.leftNavigation,
        this.rightNavigation,
        this.items,
        value,
        this.artwork);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link VideoCarouselElement#artwork() artwork} attribute.
   * @param value The value for artwork (can be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoCarouselElement withArtwork(String value) {
    if (Objects.equals(this.artwork, value)) return this;
    return new ImmutableVideoCarouselElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.durationSeconds,
        this.onSwipeLeft,
        this.onSwipeRight,
        this.onAutoAdvance,
        this.leftNavigation,
        this.rightNavigation,
        this.items,
        this.artworkIntro,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableVideoCarouselElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableVideoCarouselElement
        && equalsByValue((ImmutableVideoCarouselElement) another);
  }

  private boolean equalsByValue(ImmutableVideoCarouselElement another) {
    if (!Objects.equals(accessibilityLabel, another.accessibilityLabel)) return false;
    if (!widgetId.equals(another.widgetId)) return false;
    if (!onViewed.equals(another.onViewed)) return false;
    if (!durationSeconds.equals(another.durationSeconds)) return false;
    if (!onSwipeLeft.equals(another.onSwipeLeft)) return false;
    if (!onSwipeRight.equals(another.onSwipeRight)) return false;
    if (!onAutoAdvance.equals(another.onAutoAdvance)) return false;
    if (!Objects.equals(leftNavigation, another.leftNavigation)) return false;
    if (!Objects.equals(rightNavigation, another.rightNavigation)) return false;
    if (!items.equals(another.items)) return false;
    if (!Objects.equals(artworkIntro, another.artworkIntro)) return false;
    if (!Objects.equals(artwork, another.artwork)) return false;
    return true;
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code widgetId}, {@code onViewed}, {@code durationSeconds}, {@code onSwipeLeft}, {@code onSwipeRight}, {@code onAutoAdvance}, {@code leftNavigation}, {@code rightNavigation}, {@code items}, {@code artworkIntro}, {@code artwork}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + widgetId.hashCode();
    h += (h << 5) + onViewed.hashCode();
    h += (h << 5) + durationSeconds.hashCode();
    h += (h << 5) + onSwipeLeft.hashCode();
    h += (h << 5) + onSwipeRight.hashCode();
    h += (h << 5) + onAutoAdvance.hashCode();
    h += (h << 5) + Objects.hashCode(leftNavigation);
    h += (h << 5) + Objects.hashCode(rightNavigation);
    h += (h << 5) + items.hashCode();
    h += (h << 5) + Objects.hashCode(artworkIntro);
    h += (h << 5) + Objects.hashCode(artwork);
    return h;
  }

  /**
   * Prints the immutable value {@code VideoCarouselElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "VideoCarouselElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", widgetId=" + widgetId
        + ", onViewed=" + onViewed
        + ", durationSeconds=" + durationSeconds
        + ", onSwipeLeft=" + onSwipeLeft
        + ", onSwipeRight=" + onSwipeRight
        + ", onAutoAdvance=" + onAutoAdvance
        + ", leftNavigation=" + leftNavigation
        + ", rightNavigation=" + rightNavigation
        + ", items=" + items
        + ", artworkIntro=" + artworkIntro
        + ", artwork=" + artwork
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link VideoCarouselElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable VideoCarouselElement instance
   */
  public static ImmutableVideoCarouselElement copyOf(VideoCarouselElement instance) {
    if (instance instanceof ImmutableVideoCarouselElement) {
      return (ImmutableVideoCarouselElement) instance;
    }
    return ImmutableVideoCarouselElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableVideoCarouselElement ImmutableVideoCarouselElement}.
   * <pre>
   * ImmutableVideoCarouselElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link VideoCarouselElement#accessibilityLabel() accessibilityLabel}
   *    .widgetId(String) // {@link VideoCarouselElement#widgetId() widgetId} 
   *    .addAllOnViewed(Iterable&lt;? extends Method&gt;) // {@link VideoCarouselElement#onViewed() onViewed} elements
   *    .durationSeconds(Integer) // {@link VideoCarouselElement#durationSeconds() durationSeconds} 
   *    .addAllOnSwipeLeft(Iterable&lt;? extends Method&gt;) // {@link VideoCarouselElement#onSwipeLeft() onSwipeLeft} elements
   *    .addAllOnSwipeRight(Iterable&lt;? extends Method&gt;) // {@link VideoCarouselElement#onSwipeRight() onSwipeRight} elements
   *    .addAllOnAutoAdvance(Iterable&lt;? extends Method&gt;) // {@link VideoCarouselElement#onAutoAdvance() onAutoAdvance} elements
   *    .leftNavigation(CarouselNavigationElement | null) // nullable {@link VideoCarouselElement#leftNavigation() leftNavigation}
   *    .rightNavigation(CarouselNavigationElement | null) // nullable {@link VideoCarouselElement#rightNavigation() rightNavigation}
   *    .addAllItems(Iterable&lt;? extends PlayableContentSlideElement&gt;) // {@link VideoCarouselElement#items() items} elements
   *    .artworkIntro(String | null) // nullable {@link VideoCarouselElement#artworkIntro() artworkIntro}
   *    .artwork(String | null) // nullable {@link VideoCarouselElement#artwork() artwork}
   *    .build();
   * </pre>
   * @return A new ImmutableVideoCarouselElement builder
   */
  public static ImmutableVideoCarouselElement.Builder builder() {
    return new ImmutableVideoCarouselElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableVideoCarouselElement ImmutableVideoCarouselElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
      from = "VideoCarouselElement",
      generator = "Immutables"
  )
  public static final class Builder {
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private static final long OPT_BIT_ON_SWIPE_LEFT = 0x2L;
    private static final long OPT_BIT_ON_SWIPE_RIGHT = 0x4L;
    private static final long OPT_BIT_ON_AUTO_ADVANCE = 0x8L;
    private long optBits;

    private String accessibilityLabel;
    private String widgetId;
    private List<Method> onViewed = new ArrayList<Method>();
    private Integer durationSeconds;
    private List<Method> onSwipeLeft = new ArrayList<Method>();
    private List<Method> onSwipeRight = new ArrayList<Method>();
    private List<Method> onAutoAdvance = new ArrayList<Method>();
    private CarouselNavigationElement leftNavigation;
    private CarouselNavigationElement rightNavigation;
    private List<PlayableContentSlideElement> items = new ArrayList<PlayableContentSlideElement>();
    private String artworkIntro;
    private String artwork;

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
     * Fill a builder with attribute values from the provided {@code VideoCarouselElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(VideoCarouselElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Object} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param object The instance from which to copy values
     */
    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x100L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x100L;
        }
      }
      if (object instanceof VideoCarouselElement) {
        VideoCarouselElement instance = (VideoCarouselElement) object;
        if ((bits & 0x1L) == 0) {
          durationSeconds(instance.durationSeconds());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          addAllOnAutoAdvance(instance.onAutoAdvance());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          widgetId(instance.widgetId());
          bits |= 0x4L;
        }
        if ((bits & 0x20L) == 0) {
          addAllOnSwipeLeft(instance.onSwipeLeft());
          bits |= 0x20L;
        }
        if ((bits & 0x40L) == 0) {
          CarouselNavigationElement leftNavigationValue = instance.leftNavigation();
          if (leftNavigationValue != null) {
            leftNavigation(leftNavigationValue);
          }
          bits |= 0x40L;
        }
        if ((bits & 0x80L) == 0) {
          CarouselNavigationElement rightNavigationValue = instance.rightNavigation();
          if (rightNavigationValue != null) {
            rightNavigation(rightNavigationValue);
          }
          bits |= 0x80L;
        }
        if ((bits & 0x8L) == 0) {
          addAllOnViewed(instance.onViewed());
          bits |= 0x8L;
        }
        String artworkValue = instance.artwork();
        if (artworkValue != null) {
          artwork(artworkValue);
        }
        String artworkIntroValue = instance.artworkIntro();
        if (artworkIntroValue != null) {
          artworkIntro(artworkIntroValue);
        }
        if ((bits & 0x100L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x100L;
        }
        addAllItems(instance.items());
        if ((bits & 0x10L) == 0) {
          addAllOnSwipeRight(instance.onSwipeRight());
          bits |= 0x10L;
        }
      }
      if (object instanceof WidgetElement) {
        WidgetElement instance = (WidgetElement) object;
        if ((bits & 0x100L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x100L;
        }
        if ((bits & 0x4L) == 0) {
          widgetId(instance.widgetId());
          bits |= 0x4L;
        }
        if ((bits & 0x8L) == 0) {
          addAllOnViewed(instance.onViewed());
          bits |= 0x8L;
        }
      }
      if (object instanceof GenericCarouselElement) {
        GenericCarouselElement instance = (GenericCarouselElement) object;
        if ((bits & 0x1L) == 0) {
          durationSeconds(instance.durationSeconds());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          addAllOnAutoAdvance(instance.onAutoAdvance());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          widgetId(instance.widgetId());
          bits |= 0x4L;
        }
        if ((bits & 0x20L) == 0) {
          addAllOnSwipeLeft(instance.onSwipeLeft());
          bits |= 0x20L;
        }
        if ((bits & 0x40L) == 0) {
          CarouselNavigationElement leftNavigationValue = instance.leftNavigation();
          if (leftNavigationValue != null) {
            leftNavigation(leftNavigationValue);
          }
          bits |= 0x40L;
        }
        if ((bits & 0x80L) == 0) {
          CarouselNavigationElement rightNavigationValue = instance.rightNavigation();
          if (rightNavigationValue != null) {
            rightNavigation(rightNavigationValue);
          }
          bits |= 0x80L;
        }
        if ((bits & 0x8L) == 0) {
          addAllOnViewed(instance.onViewed());
          bits |= 0x8L;
        }
        if ((bits & 0x100L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x100L;
        }
        if ((bits & 0x10L) == 0) {
          addAllOnSwipeRight(instance.onSwipeRight());
        }
      }
    }

    /**
     * Initializes the value for the {@link VideoCarouselElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link VideoCarouselElement#widgetId() widgetId} attribute.
     * @param widgetId The value for widgetId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("widgetId")
    
    public final Builder widgetId(String widgetId) {
      this.widgetId = Objects.requireNonNull(widgetId, "widgetId");
      return this;
    }

    /**
     * Adds one element to {@link VideoCarouselElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link VideoCarouselElement#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link VideoCarouselElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link VideoCarouselElement#onViewed() onViewed} list.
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
     * Initializes the value for the {@link VideoCarouselElement#durationSeconds() durationSeconds} attribute.
     * @param durationSeconds The value for durationSeconds 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("durationSeconds")
    
    public final Builder durationSeconds(Integer durationSeconds) {
      this.durationSeconds = Objects.requireNonNull(durationSeconds, "durationSeconds");
      return this;
    }

    /**
     * Adds one element to {@link VideoCarouselElement#onSwipeLeft() onSwipeLeft} list.
     * @param element A onSwipeLeft element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnSwipeLeft(Method element) {
      this.onSwipeLeft.add(Objects.requireNonNull(element, "onSwipeLeft element"));
      optBits |= OPT_BIT_ON_SWIPE_LEFT;
      return this;
    }

    /**
     * Adds elements to {@link VideoCarouselElement#onSwipeLeft() onSwipeLeft} list.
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
     * Sets or replaces all elements for {@link VideoCarouselElement#onSwipeLeft() onSwipeLeft} list.
     * @param elements An iterable of onSwipeLeft elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onSwipeLeft")
    public final Builder onSwipeLeft(Iterable<? extends Method> elements) {
      this.onSwipeLeft.clear();
      return addAllOnSwipeLeft(elements);
    }

    /**
     * Adds elements to {@link VideoCarouselElement#onSwipeLeft() onSwipeLeft} list.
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
     * Adds one element to {@link VideoCarouselElement#onSwipeRight() onSwipeRight} list.
     * @param element A onSwipeRight element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnSwipeRight(Method element) {
      this.onSwipeRight.add(Objects.requireNonNull(element, "onSwipeRight element"));
      optBits |= OPT_BIT_ON_SWIPE_RIGHT;
      return this;
    }

    /**
     * Adds elements to {@link VideoCarouselElement#onSwipeRight() onSwipeRight} list.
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
     * Sets or replaces all elements for {@link VideoCarouselElement#onSwipeRight() onSwipeRight} list.
     * @param elements An iterable of onSwipeRight elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onSwipeRight")
    public final Builder onSwipeRight(Iterable<? extends Method> elements) {
      this.onSwipeRight.clear();
      return addAllOnSwipeRight(elements);
    }

    /**
     * Adds elements to {@link VideoCarouselElement#onSwipeRight() onSwipeRight} list.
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

    /**
     * Adds one element to {@link VideoCarouselElement#onAutoAdvance() onAutoAdvance} list.
     * @param element A onAutoAdvance element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnAutoAdvance(Method element) {
      this.onAutoAdvance.add(Objects.requireNonNull(element, "onAutoAdvance element"));
      optBits |= OPT_BIT_ON_AUTO_ADVANCE;
      return this;
    }

    /**
     * Adds elements to {@link VideoCarouselElement#onAutoAdvance() onAutoAdvance} list.
     * @param elements An array of onAutoAdvance elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnAutoAdvance(Method... elements) {
      for (Method element : elements) {
        this.onAutoAdvance.add(Objects.requireNonNull(element, "onAutoAdvance element"));
      }
      optBits |= OPT_BIT_ON_AUTO_ADVANCE;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link VideoCarouselElement#onAutoAdvance() onAutoAdvance} list.
     * @param elements An iterable of onAutoAdvance elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onAutoAdvance")
    public final Builder onAutoAdvance(Iterable<? extends Method> elements) {
      this.onAutoAdvance.clear();
      return addAllOnAutoAdvance(elements);
    }

    /**
     * Adds elements to {@link VideoCarouselElement#onAutoAdvance() onAutoAdvance} list.
     * @param elements An iterable of onAutoAdvance elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnAutoAdvance(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onAutoAdvance.add(Objects.requireNonNull(element, "onAutoAdvance element"));
      }
      optBits |= OPT_BIT_ON_AUTO_ADVANCE;
      return this;
    }

    /**
     * Initializes the value for the {@link VideoCarouselElement#leftNavigation() leftNavigation} attribute.
     * @param leftNavigation The value for leftNavigation (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("leftNavigation")
    
    public final Builder leftNavigation(CarouselNavigationElement leftNavigation) {
      this.leftNavigation = leftNavigation;
      return this;
    }

    /**
     * Initializes the value for the {@link VideoCarouselElement#rightNavigation() rightNavigation} attribute.
     * @param rightNavigation The value for rightNavigation (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("rightNavigation")
    
    public final Builder rightNavigation(CarouselNavigationElement rightNavigation) {
      this.rightNavigation = rightNavigation;
      return this;
    }

    /**
     * Adds one element to {@link VideoCarouselElement#items() items} list.
     * @param element A items element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(PlayableContentSlideElement element) {
      this.items.add(Objects.requireNonNull(element, "items element"));
      return this;
    }

    /**
     * Adds elements to {@link VideoCarouselElement#items() items} list.
     * @param elements An array of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(PlayableContentSlideElement... elements) {
      for (PlayableContentSlideElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link VideoCarouselElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("items")
    public final Builder items(Iterable<? extends PlayableContentSlideElement> elements) {
      this.items.clear();
      return addAllItems(elements);
    }

    /**
     * Adds elements to {@link VideoCarouselElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllItems(Iterable<? extends PlayableContentSlideElement> elements) {
      for (PlayableContentSlideElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link VideoCarouselElement#artworkIntro() artworkIntro} attribute.
     * @param artworkIntro The value for artworkIntro (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("artworkIntro")
    
    public final Builder artworkIntro(String artworkIntro) {
      this.artworkIntro = artworkIntro;
      return this;
    }

    /**
     * Initializes the value for the {@link VideoCarouselElement#artwork() artwork} attribute.
     * @param artwork The value for artwork (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("artwork")
    
    public final Builder artwork(String artwork) {
      this.artwork = artwork;
      return this;
    }

    /**
     * Builds a new {@link ImmutableVideoCarouselElement ImmutableVideoCarouselElement}.
     * @return An immutable instance of VideoCarouselElement
     */
    public ImmutableVideoCarouselElement build() {
      return new ImmutableVideoCarouselElement(this);
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    private boolean onSwipeLeftIsSet() {
      return (optBits & OPT_BIT_ON_SWIPE_LEFT) != 0;
    }

    private boolean onSwipeRightIsSet() {
      return (optBits & OPT_BIT_ON_SWIPE_RIGHT) != 0;
    }

    private boolean onAutoAdvanceIsSet() {
      return (optBits & OPT_BIT_ON_AUTO_ADVANCE) != 0;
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
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

  /**
   * Mutable holder that Jackson fills before {@link #fromJson(Json)} builds the immutable value.
   */
  @JsonDeserialize
  @Deprecated
  @Generated(
      from = "VideoCarouselElement",
      generator = "Immutables"
  )
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  public static final class Json extends VideoCarouselElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _widgetId;
    @JsonIgnore
    List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore
    Integer _durationSeconds;
    @JsonIgnore
    List<Method> _onSwipeLeft = Collections.emptyList();
    @JsonIgnore
    List<Method> _onSwipeRight = Collections.emptyList();
    @JsonIgnore
    List<Method> _onAutoAdvance = Collections.emptyList();
    @JsonIgnore
    CarouselNavigationElement _leftNavigation;
    @JsonIgnore
    CarouselNavigationElement _rightNavigation;
    @JsonIgnore
    List<PlayableContentSlideElement> _items = Collections.emptyList();
    @JsonIgnore
    String _artworkIntro;
    @JsonIgnore
    String _artwork;
    @JsonIgnore
    boolean onViewedIsSet;
    @JsonIgnore
    boolean onSwipeLeftIsSet;
    @JsonIgnore
    boolean onSwipeRightIsSet;
    @JsonIgnore
    boolean onAutoAdvanceIsSet;
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String widgetId() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }
    @Override
    public Integer durationSeconds() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onSwipeLeft() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onSwipeRight() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onAutoAdvance() { throw new UnsupportedOperationException(); }
    @Override
    public CarouselNavigationElement leftNavigation() { throw new UnsupportedOperationException(); }
    @Override
    public CarouselNavigationElement rightNavigation() { throw new UnsupportedOperationException(); }
    @Override
    public List<PlayableContentSlideElement> items() { throw new UnsupportedOperationException(); }
    @Override
    public String artworkIntro() { throw new UnsupportedOperationException(); }
    @Override
    public String artwork() { throw new UnsupportedOperationException(); }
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
    @JsonProperty("durationSeconds")
    public void setDurationSeconds(Integer durationSeconds) {
      this._durationSeconds = durationSeconds;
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
    @JsonProperty("onAutoAdvance")
    public void setOnAutoAdvance(List<Method> onAutoAdvance) {
      this._onAutoAdvance = onAutoAdvance;
      this.onAutoAdvanceIsSet = onAutoAdvance != null;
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
    public void setItems(List<PlayableContentSlideElement> items) {
      this._items = items;
    }
    @JsonProperty("artworkIntro")
    public void setArtworkIntro(String artworkIntro) {
      this._artworkIntro = artworkIntro;
    }
    @JsonProperty("artwork")
    public void setArtwork(String artwork) {
      this._artwork = artwork;
    }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableVideoCarouselElement fromJson(Json json) {
    ImmutableVideoCarouselElement.Builder builder = ImmutableVideoCarouselElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._widgetId != null) {
      builder.widgetId(json._widgetId);
    }
    if (json.onViewedIsSet) {
      builder.addAllOnViewed(json._onViewed);
    }
    if (json._durationSeconds != null) {
      builder.durationSeconds(json._durationSeconds);
    }
    if (json.onSwipeLeftIsSet) {
      builder.addAllOnSwipeLeft(json._onSwipeLeft);
    }
    if (json.onSwipeRightIsSet) {
      builder.addAllOnSwipeRight(json._onSwipeRight);
    }
    if (json.onAutoAdvanceIsSet) {
      builder.addAllOnAutoAdvance(json._onAutoAdvance);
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
    if (json._artworkIntro != null) {
      builder.artworkIntro(json._artworkIntro);
    }
    if (json._artwork != null) {
      builder.artwork(json._artwork);
    }
    return builder.build();
  }
}
