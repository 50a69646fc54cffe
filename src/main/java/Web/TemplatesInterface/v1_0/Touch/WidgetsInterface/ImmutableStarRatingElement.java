package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import Web.PageInterface.v1_0.LinkElement;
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

@Generated(from = "StarRatingElement", generator = "Immutables")
public final class ImmutableStarRatingElement extends StarRatingElement {
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "StarRatingElement", generator = "Immutables")
  public final class InitShim {
    private byte uuidBuildStage = STAGE_UNINITIALIZED;
    private String uuid;

    private InitShim() {
    }

    public String uuid() {
      if (uuidBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (uuidBuildStage == STAGE_UNINITIALIZED) {
        uuidBuildStage = STAGE_INITIALIZING;
        this.uuid = Objects.requireNonNull(ImmutableStarRatingElement.super.uuid(), "uuid");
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
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableStarRatingElement.super.onViewed(), true, false));
        onViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onViewed;
    }

    public void onViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      onViewedBuildStage = STAGE_INITIALIZED;
    }

    private byte variantBuildStage = STAGE_UNINITIALIZED;
    private String variant;

    public String variant() {
      if (variantBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (variantBuildStage == STAGE_UNINITIALIZED) {
        variantBuildStage = STAGE_INITIALIZING;
        this.variant = Objects.requireNonNull(ImmutableStarRatingElement.super.variant(), "variant");
        variantBuildStage = STAGE_INITIALIZED;
      }
      return this.variant;
    }

    public void variant(String variant) {
      this.variant = variant;
      variantBuildStage = STAGE_INITIALIZED;
    }

    private byte showRatingsCountBuildStage = STAGE_UNINITIALIZED;
    private boolean showRatingsCount;

    public boolean showRatingsCount() {
      if (showRatingsCountBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (showRatingsCountBuildStage == STAGE_UNINITIALIZED) {
        showRatingsCountBuildStage = STAGE_INITIALIZING;
        this.showRatingsCount = ImmutableStarRatingElement.super.showRatingsCount();
        showRatingsCountBuildStage = STAGE_INITIALIZED;
      }
      return this.showRatingsCount;
    }

    public void showRatingsCount(boolean showRatingsCount) {
      this.showRatingsCount = showRatingsCount;
      showRatingsCountBuildStage = STAGE_INITIALIZED;
    }

    private byte maxRatingBuildStage = STAGE_UNINITIALIZED;
    private Integer maxRating;

    public Integer maxRating() {
      if (maxRatingBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (maxRatingBuildStage == STAGE_UNINITIALIZED) {
        maxRatingBuildStage = STAGE_INITIALIZING;
        this.maxRating = Objects.requireNonNull(ImmutableStarRatingElement.super.maxRating(), "maxRating");
        maxRatingBuildStage = STAGE_INITIALIZED;
      }
      return this.maxRating;
    }

    public void maxRating(Integer maxRating) {
      this.maxRating = maxRating;
      maxRatingBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (uuidBuildStage == STAGE_INITIALIZING) attributes.add("uuid");
      if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
      if (variantBuildStage == STAGE_INITIALIZING) attributes.add("variant");
      if (showRatingsCountBuildStage == STAGE_INITIALIZING) attributes.add("showRatingsCount");
      if (maxRatingBuildStage == STAGE_INITIALIZING) attributes.add("maxRating");
      return "Cannot build StarRatingElement, attribute initializers form cycle " + attributes;
    }
  }

  private final String accessibilityLabel;
  private final String uuid;
  private final List<Method> onViewed;
  private final ThemeElement theme;
  private final Double rating;
  private final String reviewCount;
  private final String ratingDisplayString;
  private final String ariaLabel;
  private final String variant;
  private final boolean showRatingsCount;
  private final LinkElement primaryLink;
  private final Integer maxRating;

  private ImmutableStarRatingElement(
      String accessibilityLabel,
      String uuid,
      List<Method> onViewed,
      ThemeElement theme,
      Double rating,
      String reviewCount,
      String ratingDisplayString,
      String ariaLabel,
      String variant,
      boolean showRatingsCount,
      LinkElement primaryLink,
      Integer maxRating) {
    this.accessibilityLabel = accessibilityLabel;
    this.uuid = uuid;
    this.onViewed = onViewed;
    this.theme = theme;
    this.rating = rating;
    this.reviewCount = reviewCount;
    this.ratingDisplayString = ratingDisplayString;
    this.ariaLabel = ariaLabel;
    this.variant = variant;
    this.showRatingsCount = showRatingsCount;
    this.primaryLink = primaryLink;
    this.maxRating = maxRating;
    this.initShim = null;
  }

  private ImmutableStarRatingElement(ImmutableStarRatingElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.theme = builder.theme;
    this.rating = builder.rating;
    this.reviewCount = builder.reviewCount;
    this.ratingDisplayString = builder.ratingDisplayString;
    this.ariaLabel = builder.ariaLabel;
    this.primaryLink = builder.primaryLink;
    if (builder.uuid != null) {
      initShim.uuid(builder.uuid);
    }
    if (builder.onViewedIsSet()) {
      initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
    }
    if (builder.variant != null) {
      initShim.variant(builder.variant);
    }
    if (builder.showRatingsCountIsSet()) {
      initShim.showRatingsCount(builder.showRatingsCount);
    }
    if (builder.maxRating != null) {
      initShim.maxRating(builder.maxRating);
    }
    this.uuid = initShim.uuid();
    this.onViewed = initShim.onViewed();
    this.variant = initShim.variant();
    this.showRatingsCount = initShim.showRatingsCount();
    this.maxRating = initShim.maxRating();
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
   * @return The value of the {@code rating} attribute
   */
  @JsonProperty(required = true, value = "rating")
  @Override
  public Double rating() {
    return rating;
  }

  /**
   * @return The value of the {@code reviewCount} attribute
   */
  @JsonProperty(required = true, value = "reviewCount")
  @Override
  public String reviewCount() {
    return reviewCount;
  }

  /**
   * @return The value of the {@code ratingDisplayString} attribute
   */
  @JsonProperty("ratingDisplayString")
  @Override
  public String ratingDisplayString() {
    return ratingDisplayString;
  }

  /**
   * @return The value of the {@code ariaLabel} attribute
   */
  @JsonProperty("ariaLabel")
  @Override
  public String ariaLabel() {
    return ariaLabel;
  }

  /**
   * @return The value of the {@code variant} attribute
   */
  @JsonProperty("variant")
  @Override
  public String variant() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.variant()
        : this.variant;
  }

  /**
   * @return The value of the {@code showRatingsCount} attribute
   */
  @JsonProperty("showRatingsCount")
  @Override
  public boolean showRatingsCount() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.showRatingsCount()
        : this.showRatingsCount;
  }

  /**
   * @return The value of the {@code primaryLink} attribute
   */
  @JsonProperty("primaryLink")
  @Override
  public LinkElement primaryLink() {
    return primaryLink;
  }

  /**
   * @return The value of the {@code maxRating} attribute
   */
  @JsonProperty("maxRating")
  @Override
  public Integer maxRating() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.maxRating()
        : this.maxRating;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StarRatingElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStarRatingElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableStarRatingElement(
        value,
        this.uuid,
        this.onViewed,
        this.theme,
        this.rating,
        this.reviewCount,
        this.ratingDisplayString,
        this.ariaLabel,
        this.variant,
        this.showRatingsCount,
        this.primaryLink,
        this.maxRating);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StarRatingElement#uuid() uuid} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for uuid
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStarRatingElement withUuid(String value) {
    String newValue = Objects.requireNonNull(value, "uuid");
    if (this.uuid.equals(newValue)) return this;
    return new ImmutableStarRatingElement(
        this.accessibilityLabel,
        newValue,
        this.onViewed,
        this.theme,
        this.rating,
        this.reviewCount,
        this.ratingDisplayString,
        this.ariaLabel,
        this.variant,
        this.showRatingsCount,
        this.primaryLink,
        this.maxRating);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link StarRatingElement#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableStarRatingElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableStarRatingElement(
        this.accessibilityLabel,
        this.uuid,
        newValue,
        this.theme,
        this.rating,
        this.reviewCount,
        this.ratingDisplayString,
        this.ariaLabel,
        this.variant,
        this.showRatingsCount,
        this.primaryLink,
        this.maxRating);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link StarRatingElement#onViewed() onViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableStarRatingElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableStarRatingElement(
        this.accessibilityLabel,
        this.uuid,
        newValue,
        this.theme,
        this.rating,
        this.reviewCount,
        this.ratingDisplayString,
        this.ariaLabel,
        this.variant,
        this.showRatingsCount,
        this.primaryLink,
        this.maxRating);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StarRatingElement#theme() theme} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for theme (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStarRatingElement withTheme(ThemeElement value) {
    if (this.theme == value) return this;
    return new ImmutableStarRatingElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        value,
        this.rating,
        this.reviewCount,
        this.ratingDisplayString,
        this.ariaLabel,
        this.variant,
        this.showRatingsCount,
        this.primaryLink,
        this.maxRating);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StarRatingElement#rating() rating} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for rating
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStarRatingElement withRating(Double value) {
    if (this.rating.equals(value)) return this;
    Double newValue = Objects.requireNonNull(value, "rating");
    return new ImmutableStarRatingElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        newValue,
        this.reviewCount,
        this.ratingDisplayString,
        this.ariaLabel,
        this.variant,
        this.showRatingsCount,
        this.primaryLink,
        this.maxRating);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StarRatingElement#reviewCount() reviewCount} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for reviewCount
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStarRatingElement withReviewCount(String value) {
    if (this.reviewCount.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "reviewCount");
    return new ImmutableStarRatingElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.rating,
        newValue,
        this.ratingDisplayString,
        this.ariaLabel,
        this.variant,
        this.showRatingsCount,
        this.primaryLink,
        this.maxRating);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StarRatingElement#ratingDisplayString() ratingDisplayString} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for ratingDisplayString (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStarRatingElement withRatingDisplayString(String value) {
    if (Objects.equals(this.ratingDisplayString, value)) return this;
    return new ImmutableStarRatingElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.rating,
        this.reviewCount,
        value,
        this.ariaLabel,
        this.variant,
        this.showRatingsCount,
        this.primaryLink,
        this.maxRating);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StarRatingElement#ariaLabel() ariaLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for ariaLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStarRatingElement withAriaLabel(String value) {
    if (Objects.equals(this.ariaLabel, value)) return this;
    return new ImmutableStarRatingElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.rating,
        this.reviewCount,
        this.ratingDisplayString,
        value,
        this.variant,
        this.showRatingsCount,
        this.primaryLink,
        this.maxRating);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StarRatingElement#variant() variant} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for variant
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStarRatingElement withVariant(String value) {
    if (this.variant.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "variant");
    return new ImmutableStarRatingElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.rating,
        this.reviewCount,
        this.ratingDisplayString,
        this.ariaLabel,
        newValue,
        this.showRatingsCount,
        this.primaryLink,
        this.maxRating);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StarRatingElement#showRatingsCount() showRatingsCount} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for showRatingsCount
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStarRatingElement withShowRatingsCount(boolean value) {
    if (this.showRatingsCount == value) return this;
    return new ImmutableStarRatingElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.rating,
        this.reviewCount,
        this.ratingDisplayString,
        this.ariaLabel,
        this.variant,
        value,
        this.primaryLink,
        this.maxRating);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StarRatingElement#primaryLink() primaryLink} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryLink (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStarRatingElement withPrimaryLink(LinkElement value) {
    if (this.primaryLink == value) return this;
    return new ImmutableStarRatingElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.rating,
        this.reviewCount,
        this.ratingDisplayString,
        this.ariaLabel,
        this.variant,
        this.showRatingsCount,
        value,
        this.maxRating);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StarRatingElement#maxRating() maxRating} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for maxRating
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStarRatingElement withMaxRating(Integer value) {
    if (this.maxRating.equals(value)) return this;
    Integer newValue = Objects.requireNonNull(value, "maxRating");
    return new ImmutableStarRatingElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.rating,
        this.reviewCount,
        this.ratingDisplayString,
        this.ariaLabel,
        this.variant,
        this.showRatingsCount,
        this.primaryLink,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableStarRatingElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableStarRatingElement
        && equalsByValue((ImmutableStarRatingElement) another);
  }

  private boolean equalsByValue(ImmutableStarRatingElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && uuid.equals(another.uuid)
        && onViewed.equals(another.onViewed)
        && Objects.equals(theme, another.theme)
        && rating.equals(another.rating)
        && reviewCount.equals(another.reviewCount)
        && Objects.equals(ratingDisplayString, another.ratingDisplayString)
        && Objects.equals(ariaLabel, another.ariaLabel)
        && variant.equals(another.variant)
        && showRatingsCount == another.showRatingsCount
        && Objects.equals(primaryLink, another.primaryLink)
        && maxRating.equals(another.maxRating);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code uuid}, {@code onViewed}, {@code theme}, {@code rating}, {@code reviewCount}, {@code ratingDisplayString}, {@code ariaLabel}, {@code variant}, {@code showRatingsCount}, {@code primaryLink}, {@code maxRating}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + uuid.hashCode();
    h += (h << 5) + onViewed.hashCode();
    h += (h << 5) + Objects.hashCode(theme);
    h += (h << 5) + rating.hashCode();
    h += (h << 5) + reviewCount.hashCode();
    h += (h << 5) + Objects.hashCode(ratingDisplayString);
    h += (h << 5) + Objects.hashCode(ariaLabel);
    h += (h << 5) + variant.hashCode();
    h += (h << 5) + Boolean.hashCode(showRatingsCount);
    h += (h << 5) + Objects.hashCode(primaryLink);
    h += (h << 5) + maxRating.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code StarRatingElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "StarRatingElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", uuid=" + uuid
        + ", onViewed=" + onViewed
        + ", theme=" + theme
        + ", rating=" + rating
        + ", reviewCount=" + reviewCount
        + ", ratingDisplayString=" + ratingDisplayString
        + ", ariaLabel=" + ariaLabel
        + ", variant=" + variant
        + ", showRatingsCount=" + showRatingsCount
        + ", primaryLink=" + primaryLink
        + ", maxRating=" + maxRating
        + "}";
  }

  public static ImmutableStarRatingElement copyOf(StarRatingElement instance) {
    if (instance instanceof ImmutableStarRatingElement) {
      return (ImmutableStarRatingElement) instance;
    }
    return ImmutableStarRatingElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableStarRatingElement ImmutableStarRatingElement}.
   * @return A new ImmutableStarRatingElement builder
   */
  public static ImmutableStarRatingElement.Builder builder() {
    return new ImmutableStarRatingElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableStarRatingElement ImmutableStarRatingElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "StarRatingElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_RATING = 0x1L;
    private static final long INIT_BIT_REVIEW_COUNT = 0x2L;
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private static final long OPT_BIT_SHOW_RATINGS_COUNT = 0x2L;
    private long initBits = 0x3L;
    private long optBits;

    private String accessibilityLabel;
    private String uuid;
    private List<Method> onViewed = new ArrayList<Method>();
    private ThemeElement theme;
    private Double rating;
    private String reviewCount;
    private String ratingDisplayString;
    private String ariaLabel;
    private String variant;
    private boolean showRatingsCount;
    private LinkElement primaryLink;
    private Integer maxRating;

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
     * Fill a builder with attribute values from the provided {@code StarRatingElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(StarRatingElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof StarRatingElement) {
        StarRatingElement instance = (StarRatingElement) object;
        reviewCount(instance.reviewCount());
        rating(instance.rating());
        variant(instance.variant());
        {
          String newValue = instance.ratingDisplayString();
          if (newValue != null) {
            ratingDisplayString(newValue);
          }
        }
        {
          ThemeElement newValue = instance.theme();
          if (newValue != null) {
            theme(newValue);
          }
        }
        {
          LinkElement newValue = instance.primaryLink();
          if (newValue != null) {
            primaryLink(newValue);
          }
        }
        maxRating(instance.maxRating());
        addAllOnViewed(instance.onViewed());
        uuid(instance.uuid());
        {
          String newValue = instance.accessibilityLabel();
          if (newValue != null) {
            accessibilityLabel(newValue);
          }
        }
        showRatingsCount(instance.showRatingsCount());
        {
          String newValue = instance.ariaLabel();
          if (newValue != null) {
            ariaLabel(newValue);
          }
        }
        bits |= 0xfL;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x8L) == 0) {
          {
            String newValue = instance.accessibilityLabel();
            if (newValue != null) {
              accessibilityLabel(newValue);
            }
          }
          bits |= 0x8L;
        }
      }
      if (object instanceof WidgetElement) {
        WidgetElement instance = (WidgetElement) object;
        if ((bits & 0x4L) == 0) {
          {
            ThemeElement newValue = instance.theme();
            if (newValue != null) {
              theme(newValue);
            }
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
          {
            String newValue = instance.accessibilityLabel();
            if (newValue != null) {
              accessibilityLabel(newValue);
            }
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link StarRatingElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link StarRatingElement#uuid() uuid} attribute.
     * @param uuid The value for uuid 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("uuid")
    public final Builder uuid(String uuid) {
      this.uuid = Objects.requireNonNull(uuid, "uuid");
      return this;
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    /**
     * Adds one element to {@link StarRatingElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link StarRatingElement#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link StarRatingElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link StarRatingElement#onViewed() onViewed} list.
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
     * Initializes the value for the {@link StarRatingElement#theme() theme} attribute.
     * @param theme The value for theme (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("theme")
    public final Builder theme(ThemeElement theme) {
      this.theme = theme;
      return this;
    }

    /**
     * Initializes the value for the {@link StarRatingElement#rating() rating} attribute.
     * @param rating The value for rating 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "rating")
    public final Builder rating(Double rating) {
      this.rating = Objects.requireNonNull(rating, "rating");
      initBits &= ~INIT_BIT_RATING;
      return this;
    }

    /**
     * Initializes the value for the {@link StarRatingElement#reviewCount() reviewCount} attribute.
     * @param reviewCount The value for reviewCount 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "reviewCount")
    public final Builder reviewCount(String reviewCount) {
      this.reviewCount = Objects.requireNonNull(reviewCount, "reviewCount");
      initBits &= ~INIT_BIT_REVIEW_COUNT;
      return this;
    }

    /**
     * Initializes the value for the {@link StarRatingElement#ratingDisplayString() ratingDisplayString} attribute.
     * @param ratingDisplayString The value for ratingDisplayString (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("ratingDisplayString")
    public final Builder ratingDisplayString(String ratingDisplayString) {
      this.ratingDisplayString = ratingDisplayString;
      return this;
    }

    /**
     * Initializes the value for the {@link StarRatingElement#ariaLabel() ariaLabel} attribute.
     * @param ariaLabel The value for ariaLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("ariaLabel")
    public final Builder ariaLabel(String ariaLabel) {
      this.ariaLabel = ariaLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link StarRatingElement#variant() variant} attribute.
     * @param variant The value for variant 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("variant")
    public final Builder variant(String variant) {
      this.variant = Objects.requireNonNull(variant, "variant");
      return this;
    }

    private boolean showRatingsCountIsSet() {
      return (optBits & OPT_BIT_SHOW_RATINGS_COUNT) != 0;
    }

    /**
     * Initializes the value for the {@link StarRatingElement#showRatingsCount() showRatingsCount} attribute.
     * @param showRatingsCount The value for showRatingsCount 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("showRatingsCount")
    public final Builder showRatingsCount(boolean showRatingsCount) {
      this.showRatingsCount = showRatingsCount;
      optBits |= OPT_BIT_SHOW_RATINGS_COUNT;
      return this;
    }

    /**
     * Initializes the value for the {@link StarRatingElement#primaryLink() primaryLink} attribute.
     * @param primaryLink The value for primaryLink (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("primaryLink")
    public final Builder primaryLink(LinkElement primaryLink) {
      this.primaryLink = primaryLink;
      return this;
    }

    /**
     * Initializes the value for the {@link StarRatingElement#maxRating() maxRating} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link StarRatingElement#maxRating() maxRating}.</em>
     * @param maxRating The value for maxRating 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("maxRating")
    public final Builder maxRating(Integer maxRating) {
      this.maxRating = Objects.requireNonNull(maxRating, "maxRating");
      return this;
    }

    /**
     * Builds a new {@link ImmutableStarRatingElement ImmutableStarRatingElement}.
     * @return An immutable instance of StarRatingElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableStarRatingElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableStarRatingElement(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_RATING) != 0) attributes.add("rating");
      if ((initBits & INIT_BIT_REVIEW_COUNT) != 0) attributes.add("reviewCount");
      return "Cannot build StarRatingElement, some of required attributes are not set " + attributes;
    }
  }

  @JsonDeserialize
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @Deprecated
  @Generated(from = "StarRatingElement", generator = "Immutables")
  public static final class Json extends StarRatingElement {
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
    Double _rating;
    @JsonIgnore
    String _reviewCount;
    @JsonIgnore
    String _ratingDisplayString;
    @JsonIgnore
    String _ariaLabel;
    @JsonIgnore
    String _variant;
    @JsonIgnore
    boolean showRatingsCountIsSet;
    @JsonIgnore
    boolean _showRatingsCount;
    @JsonIgnore
    LinkElement _primaryLink;
    @JsonIgnore
    Integer _maxRating;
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
    @JsonProperty(required = true, value = "rating")
    public void setRating(Double rating) {
      this._rating = rating;
    }
    @JsonProperty(required = true, value = "reviewCount")
    public void setReviewCount(String reviewCount) {
      this._reviewCount = reviewCount;
    }
    @JsonProperty("ratingDisplayString")
    public void setRatingDisplayString(String ratingDisplayString) {
      this._ratingDisplayString = ratingDisplayString;
    }
    @JsonProperty("ariaLabel")
    public void setAriaLabel(String ariaLabel) {
      this._ariaLabel = ariaLabel;
    }
    @JsonProperty("variant")
    public void setVariant(String variant) {
      this._variant = variant;
    }
    @JsonProperty("showRatingsCount")
    public void setShowRatingsCount(boolean showRatingsCount) {
      this._showRatingsCount = showRatingsCount;
      this.showRatingsCountIsSet = true;
    }
    @JsonProperty("primaryLink")
    public void setPrimaryLink(LinkElement primaryLink) {
      this._primaryLink = primaryLink;
    }
    @JsonProperty("maxRating")
    public void setMaxRating(Integer maxRating) {
      this._maxRating = maxRating;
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
    public Double rating() { throw new UnsupportedOperationException(); }
    @Override
    public String reviewCount() { throw new UnsupportedOperationException(); }
    @Override
    public String ratingDisplayString() { throw new UnsupportedOperationException(); }
    @Override
    public String ariaLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String variant() { throw new UnsupportedOperationException(); }
    @Override
    public boolean showRatingsCount() { throw new UnsupportedOperationException(); }
    @Override
    public LinkElement primaryLink() { throw new UnsupportedOperationException(); }
    @Override
    public Integer maxRating() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable instance of StarRatingElement
   * @throws java.lang.IllegalStateException if any required attributes are missing
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableStarRatingElement fromJson(Json json) {
    ImmutableStarRatingElement.Builder builder = ImmutableStarRatingElement.builder();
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
    if (json._rating != null) {
      builder.rating(json._rating);
    }
    if (json._reviewCount != null) {
      builder.reviewCount(json._reviewCount);
    }
    if (json._ratingDisplayString != null) {
      builder.ratingDisplayString(json._ratingDisplayString);
    }
    if (json._ariaLabel != null) {
      builder.ariaLabel(json._ariaLabel);
    }
    if (json._variant != null) {
      builder.variant(json._variant);
    }
    if (json.showRatingsCountIsSet) {
      builder.showRatingsCount(json._showRatingsCount);
    }
    if (json._primaryLink != null) {
      builder.primaryLink(json._primaryLink);
    }
    if (json._maxRating != null) {
      builder.maxRating(json._maxRating);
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
}
