package Touch.WidgetsInterface.v1_0;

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

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;

import org.immutables.value.Generated;

@Generated(from = "QuickCreateElement", generator = "Immutables")
@Immutable
@ParametersAreNonnullByDefault
public final class ImmutableQuickCreateElement extends QuickCreateElement {
  private transient volatile InitShim initShim = new InitShim();
  @Generated(from = "QuickCreateElement", generator = "Immutables")
  public final class InitShim {
    private byte widgetIdBuildStage = STAGE_UNINITIALIZED;
    private String widgetId;

    public String widgetId() {
      if (widgetIdBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (widgetIdBuildStage == STAGE_UNINITIALIZED) {
        widgetIdBuildStage = STAGE_INITIALIZING;
        this.widgetId = Objects.requireNonNull(ImmutableQuickCreateElement.super.widgetId(), "widgetId");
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
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableQuickCreateElement.super.onViewed(), true, false));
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
        this.onHeaderSelected = createUnmodifiableList(false, createSafeList(ImmutableQuickCreateElement.super.onHeaderSelected(), true, false));
        onHeaderSelectedBuildStage = STAGE_INITIALIZED;
      }
      return this.onHeaderSelected;
    }

    public void onHeaderSelected(List<Method> onHeaderSelected) {
      this.onHeaderSelected = onHeaderSelected;
      onHeaderSelectedBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (widgetIdBuildStage == STAGE_INITIALIZING) attributes.add("widgetId");
      if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
      if (onHeaderSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onHeaderSelected");
      return "Cannot build QuickCreateElement, attribute initializers form cycle " + attributes;
    }
  }
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private final String widgetId;
  private final List<Method> onViewed;
  private final String headerPrimaryText;
  private final String headerSecondaryText;
  private final @Nullable String headerImage;
  private final List<HintItemElement> hints;
  private final List<Method> onHeaderSelected;

  private ImmutableQuickCreateElement(
      String widgetId,
      List<Method> onViewed,
      String headerPrimaryText,
      String headerSecondaryText,
      @Nullable String headerImage,
      List<HintItemElement> hints,
      List<Method> onHeaderSelected) {
    this.widgetId = widgetId;
    this.onViewed = onViewed;
    this.headerPrimaryText = headerPrimaryText;
    this.headerSecondaryText = headerSecondaryText;
    this.headerImage = headerImage;
    this.hints = hints;
    this.onHeaderSelected = onHeaderSelected;
    this.initShim = null;
  }

  private ImmutableQuickCreateElement(Builder builder) {
    this.headerPrimaryText = builder.headerPrimaryText;
    this.headerSecondaryText = builder.headerSecondaryText;
    this.headerImage = builder.headerImage;
    this.hints = createUnmodifiableList(true, builder.hints);
    if (builder.widgetId != null) {
      initShim.widgetId(builder.widgetId);
    }
    if (builder.onViewedIsSet()) {
      initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
    }
    if (builder.onHeaderSelectedIsSet()) {
      initShim.onHeaderSelected(createUnmodifiableList(true, builder.onHeaderSelected));
    }
    this.widgetId = initShim.widgetId();
    this.onViewed = initShim.onViewed();
    this.onHeaderSelected = initShim.onHeaderSelected();
    this.initShim = null;
  }

  @JsonProperty("widgetId")
  @Override
  public String widgetId() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.widgetId()
        : this.widgetId;
  }

  @JsonProperty("onViewed")
  @Override
  public List<Method> onViewed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onViewed()
        : this.onViewed;
  }

  /**
   * The primary text.
   * @return The text
   */
  @JsonProperty(value = "headerPrimaryText", required = true)
  @Override
  public String headerPrimaryText() {
    return headerPrimaryText;
  }

  /**
   * The secondary text.
   * @return The text
   */
  @JsonProperty(value = "headerSecondaryText", required = true)
  @Override
  public String headerSecondaryText() {
    return headerSecondaryText;
  }

  @JsonProperty("headerImage")
  @Override
  public @Nullable String headerImage() {
    return headerImage;
  }

  @JsonProperty("hints")
  @Override
  public List<HintItemElement> hints() {
    return hints;
  }

  @JsonProperty("onHeaderSelected")
  @Override
  public List<Method> onHeaderSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onHeaderSelected()
        : this.onHeaderSelected;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link QuickCreateElement#widgetId() widgetId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for widgetId
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableQuickCreateElement withWidgetId(String value) {
    String newValue = Objects.requireNonNull(value, "widgetId");
    if (this.widgetId.equals(newValue)) return this;
    return new ImmutableQuickCreateElement(newValue, this.onViewed, this.headerPrimaryText, this.headerSecondaryText, this.headerImage, this.hints, this.onHeaderSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link QuickCreateElement#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableQuickCreateElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableQuickCreateElement(this.widgetId, newValue, this.headerPrimaryText, this.headerSecondaryText, this.headerImage, this.hints, this.onHeaderSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link QuickCreateElement#onViewed() onViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableQuickCreateElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableQuickCreateElement(this.widgetId, newValue, this.headerPrimaryText, this.headerSecondaryText, this.headerImage, this.hints, this.onHeaderSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link QuickCreateElement#headerPrimaryText() headerPrimaryText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for headerPrimaryText
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableQuickCreateElement withHeaderPrimaryText(String value) {
    String newValue = Objects.requireNonNull(value, "headerPrimaryText");
    if (this.headerPrimaryText.equals(newValue)) return this;
    return new ImmutableQuickCreateElement(this.widgetId, this.onViewed, newValue, this.headerSecondaryText, this.headerImage, this.hints, this.onHeaderSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link QuickCreateElement#headerSecondaryText() headerSecondaryText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for headerSecondaryText
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableQuickCreateElement withHeaderSecondaryText(String value) {
    String newValue = Objects.requireNonNull(value, "headerSecondaryText");
    if (this.headerSecondaryText.equals(newValue)) return this;
    return new ImmutableQuickCreateElement(this.widgetId, this.onViewed, this.headerPrimaryText, newValue, this.headerImage, this.hints, this.onHeaderSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the nullable {@link QuickCreateElement#headerImage() headerImage} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for headerImage
   * @return A modified copy or {@code this} object
   */
  public final ImmutableQuickCreateElement withHeaderImage(@Nullable String value) {
    @Nullable String newValue = value;
    if (Objects.equals(this.headerImage, newValue)) return this;
    return new ImmutableQuickCreateElement(this.widgetId, this.onViewed, this.headerPrimaryText, this.headerSecondaryText, newValue, this.hints, this.onHeaderSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link QuickCreateElement#hints() hints}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableQuickCreateElement withHints(HintItemElement... elements) {
    List<HintItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableQuickCreateElement(this.widgetId, this.onViewed, this.headerPrimaryText, this.headerSecondaryText, this.headerImage, newValue, this.onHeaderSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link QuickCreateElement#hints() hints}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of hints elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableQuickCreateElement withHints(Iterable<? extends HintItemElement> elements) {
    if (this.hints == elements) return this;
    List<HintItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableQuickCreateElement(this.widgetId, this.onViewed, this.headerPrimaryText, this.headerSecondaryText, this.headerImage, newValue, this.onHeaderSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link QuickCreateElement#onHeaderSelected() onHeaderSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableQuickCreateElement withOnHeaderSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableQuickCreateElement(this.widgetId, this.onViewed, this.headerPrimaryText, this.headerSecondaryText, this.headerImage, this.hints, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link QuickCreateElement#onHeaderSelected() onHeaderSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onHeaderSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableQuickCreateElement withOnHeaderSelected(Iterable<? extends Method> elements) {
    if (this.onHeaderSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableQuickCreateElement(this.widgetId, this.onViewed, this.headerPrimaryText, this.headerSecondaryText, this.headerImage, this.hints, newValue);
  }

  /**
   * Returns {@code true} if this immutable object is equal to the other instance.
   * @param other The other object to check with
   * @return {@code true} if this is equal to {@code other}
   */
  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    return other instanceof ImmutableQuickCreateElement
        && equalsByValue((ImmutableQuickCreateElement) other);
  }

  private boolean equalsByValue(ImmutableQuickCreateElement other) {
    return widgetId.equals(other.widgetId)
        && onViewed.equals(other.onViewed)
        && headerPrimaryText.equals(other.headerPrimaryText)
        && headerSecondaryText.equals(other.headerSecondaryText)
        && Objects.equals(headerImage, other.headerImage)
        && hints.equals(other.hints)
        && onHeaderSelected.equals(other.onHeaderSelected);
  }

  /**
   * Computes a hash code from attributes: {@code widgetId}, {@code onViewed}, {@code headerPrimaryText}, {@code headerSecondaryText}, {@code headerImage}, {@code hints}, {@code onHeaderSelected}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + widgetId.hashCode();
    h += (h << 5) + onViewed.hashCode();
    h += (h << 5) + headerPrimaryText.hashCode();
    h += (h << 5) + headerSecondaryText.hashCode();
    h += (h << 5) + Objects.hashCode(headerImage);
    h += (h << 5) + hints.hashCode();
    h += (h << 5) + onHeaderSelected.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code QuickCreateElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "QuickCreateElement{"
        + "widgetId=" + widgetId
        + ", onViewed=" + onViewed
        + ", headerPrimaryText=" + headerPrimaryText
        + ", headerSecondaryText=" + headerSecondaryText
        + ", headerImage=" + headerImage
        + ", hints=" + hints
        + ", onHeaderSelected=" + onHeaderSelected
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link QuickCreateElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable QuickCreateElement instance
   */
  public static ImmutableQuickCreateElement copyOf(QuickCreateElement instance) {
    if (instance instanceof ImmutableQuickCreateElement) {
      return (ImmutableQuickCreateElement) instance;
    }
    return ImmutableQuickCreateElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableQuickCreateElement ImmutableQuickCreateElement}.
   * <pre>
   * ImmutableQuickCreateElement.builder()
   *    .widgetId(String) // optional {@link QuickCreateElement#widgetId() widgetId}
   *    .addOnViewed|addAllOnViewed(Method) // {@link QuickCreateElement#onViewed() onViewed} elements
   *    .headerPrimaryText(String) // required {@link QuickCreateElement#headerPrimaryText() headerPrimaryText}
   *    .headerSecondaryText(String) // required {@link QuickCreateElement#headerSecondaryText() headerSecondaryText}
   *    .headerImage(String | null) // nullable {@link QuickCreateElement#headerImage() headerImage}
   *    .addHints|addAllHints(Touch.WidgetsInterface.v1_0.HintItemElement) // {@link QuickCreateElement#hints() hints} elements
   *    .addOnHeaderSelected|addAllOnHeaderSelected(Method) // {@link QuickCreateElement#onHeaderSelected() onHeaderSelected} elements
   *    .build();
   * </pre>
   * @return A new ImmutableQuickCreateElement builder
   */
  public static ImmutableQuickCreateElement.Builder builder() {
    return new ImmutableQuickCreateElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableQuickCreateElement ImmutableQuickCreateElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "QuickCreateElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_HEADER_PRIMARY_TEXT = 0x1L;
    private static final long INIT_BIT_HEADER_SECONDARY_TEXT = 0x2L;
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private static final long OPT_BIT_ON_HEADER_SELECTED = 0x2L;
    private long initBits = 0x3L;
    private long optBits;

    private @Nullable String widgetId;
    private List<Method> onViewed = new ArrayList<Method>();
    private @Nullable String headerPrimaryText;
    private @Nullable String headerSecondaryText;
    private @Nullable String headerImage;
    private List<HintItemElement> hints = new ArrayList<HintItemElement>();
    private List<Method> onHeaderSelected = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code QuickCreateElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(QuickCreateElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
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
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof QuickCreateElement) {
        QuickCreateElement instance = (QuickCreateElement) object;
        @Nullable String headerImageValue = instance.headerImage();
        if (headerImageValue != null) {
          headerImage(headerImageValue);
        }
        addAllOnHeaderSelected(instance.onHeaderSelected());
        widgetId(instance.widgetId());
        addAllHints(instance.hints());
        headerPrimaryText(instance.headerPrimaryText());
        addAllOnViewed(instance.onViewed());
        headerSecondaryText(instance.headerSecondaryText());
        bits |= 0x3L;
      }
      if (object instanceof WidgetElement) {
        WidgetElement instance = (WidgetElement) object;
        if ((bits & 0x1L) == 0) {
          widgetId(instance.widgetId());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          addAllOnViewed(instance.onViewed());
          bits |= 0x2L;
        }
      }
    }

    /**
     * Initializes the value for the {@link QuickCreateElement#widgetId() widgetId} attribute.
     * @param widgetId The value for widgetId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("widgetId")
    public final Builder widgetId(String widgetId) {
      this.widgetId = Objects.requireNonNull(widgetId, "widgetId");
      return this;
    }

    /**
     * Adds one element to {@link QuickCreateElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link QuickCreateElement#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link QuickCreateElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link QuickCreateElement#onViewed() onViewed} list.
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
     * Initializes the value for the {@link QuickCreateElement#headerPrimaryText() headerPrimaryText} attribute.
     * @param headerPrimaryText The value for headerPrimaryText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "headerPrimaryText", required = true)
    public final Builder headerPrimaryText(String headerPrimaryText) {
      this.headerPrimaryText = Objects.requireNonNull(headerPrimaryText, "headerPrimaryText");
      initBits &= ~INIT_BIT_HEADER_PRIMARY_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link QuickCreateElement#headerSecondaryText() headerSecondaryText} attribute.
     * @param headerSecondaryText The value for headerSecondaryText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "headerSecondaryText", required = true)
    public final Builder headerSecondaryText(String headerSecondaryText) {
      this.headerSecondaryText = Objects.requireNonNull(headerSecondaryText, "headerSecondaryText");
      initBits &= ~INIT_BIT_HEADER_SECONDARY_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link QuickCreateElement#headerImage() headerImage} attribute.
     * @param headerImage The value for headerImage (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("headerImage")
    public final Builder headerImage(@Nullable String headerImage) {
      this.headerImage = headerImage;
      return this;
    }

    /**
     * Adds one element to {@link QuickCreateElement#hints() hints} list.
     * @param element A hints element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addHints(HintItemElement element) {
      this.hints.add(Objects.requireNonNull(element, "hints element"));
      return this;
    }

    /**
     * Adds elements to {@link QuickCreateElement#hints() hints} list.
     * @param elements An array of hints elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addHints(HintItemElement... elements) {
      for (HintItemElement element : elements) {
        this.hints.add(Objects.requireNonNull(element, "hints element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link QuickCreateElement#hints() hints} list.
     * @param elements An iterable of hints elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("hints")
    public final Builder hints(Iterable<? extends HintItemElement> elements) {
      this.hints.clear();
      return addAllHints(elements);
    }

    /**
     * Adds elements to {@link QuickCreateElement#hints() hints} list.
     * @param elements An iterable of hints elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllHints(Iterable<? extends HintItemElement> elements) {
      for (HintItemElement element : elements) {
        this.hints.add(Objects.requireNonNull(element, "hints element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link QuickCreateElement#onHeaderSelected() onHeaderSelected} list.
     * @param element A onHeaderSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnHeaderSelected(Method element) {
      this.onHeaderSelected.add(Objects.requireNonNull(element, "onHeaderSelected element"));
      optBits |= OPT_BIT_ON_HEADER_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link QuickCreateElement#onHeaderSelected() onHeaderSelected} list.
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
     * Sets or replaces all elements for {@link QuickCreateElement#onHeaderSelected() onHeaderSelected} list.
     * @param elements An iterable of onHeaderSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onHeaderSelected")
    public final Builder onHeaderSelected(Iterable<? extends Method> elements) {
      this.onHeaderSelected.clear();
      return addAllOnHeaderSelected(elements);
    }

    /**
     * Adds elements to {@link QuickCreateElement#onHeaderSelected() onHeaderSelected} list.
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
     * Builds a new {@link ImmutableQuickCreateElement ImmutableQuickCreateElement}.
     * @return An immutable instance of QuickCreateElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableQuickCreateElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableQuickCreateElement(this);
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    private boolean onHeaderSelectedIsSet() {
      return (optBits & OPT_BIT_ON_HEADER_SELECTED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_HEADER_PRIMARY_TEXT) != 0) attributes.add("headerPrimaryText");
      if ((initBits & INIT_BIT_HEADER_SECONDARY_TEXT) != 0) attributes.add("headerSecondaryText");
      return "Cannot build QuickCreateElement, some of required attributes are not set " + attributes;
    }
  }

  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "QuickCreateElement", generator = "Immutables")
  public static final class Json extends QuickCreateElement {
    @JsonIgnore @Nullable String _widgetId;
    @JsonIgnore @Nullable List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore boolean onViewedIsSet;
    @JsonIgnore @Nullable String _headerPrimaryText;
    @JsonIgnore @Nullable String _headerSecondaryText;
    @JsonIgnore @Nullable String _headerImage;
    @JsonIgnore @Nullable List<HintItemElement> _hints = Collections.emptyList();
    @JsonIgnore @Nullable List<Method> _onHeaderSelected = Collections.emptyList();
    @JsonIgnore boolean onHeaderSelectedIsSet;
    @JsonProperty("widgetId")
    public void setWidgetId(String widgetId) {
      this._widgetId = widgetId;
    }
    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed) {
      this._onViewed = onViewed;
      this.onViewedIsSet = onViewed != null;
    }
    @JsonProperty(value = "headerPrimaryText", required = true)
    public void setHeaderPrimaryText(String headerPrimaryText) {
      this._headerPrimaryText = headerPrimaryText;
    }
    @JsonProperty(value = "headerSecondaryText", required = true)
    public void setHeaderSecondaryText(String headerSecondaryText) {
      this._headerSecondaryText = headerSecondaryText;
    }
    @JsonProperty("headerImage")
    public void setHeaderImage(@Nullable String headerImage) {
      this._headerImage = headerImage;
    }
    @JsonProperty("hints")
    public void setHints(List<HintItemElement> hints) {
      this._hints = hints;
    }
    @JsonProperty("onHeaderSelected")
    public void setOnHeaderSelected(List<Method> onHeaderSelected) {
      this._onHeaderSelected = onHeaderSelected;
      this.onHeaderSelectedIsSet = onHeaderSelected != null;
    }
    @Override
    public String widgetId() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }
    @Override
    public String headerPrimaryText() { throw new UnsupportedOperationException(); }
    @Override
    public String headerSecondaryText() { throw new UnsupportedOperationException(); }
    @Override
    public String headerImage() { throw new UnsupportedOperationException(); }
    @Override
    public List<HintItemElement> hints() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onHeaderSelected() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableQuickCreateElement fromJson(Json json) {
    ImmutableQuickCreateElement.Builder builder = ImmutableQuickCreateElement.builder();
    if (json._widgetId != null) {
      builder.widgetId(json._widgetId);
    }
    if (json.onViewedIsSet) {
      builder.addAllOnViewed(json._onViewed);
    }
    if (json._headerPrimaryText != null) {
      builder.headerPrimaryText(json._headerPrimaryText);
    }
    if (json._headerSecondaryText != null) {
      builder.headerSecondaryText(json._headerSecondaryText);
    }
    if (json._headerImage != null) {
      builder.headerImage(json._headerImage);
    }
    if (json._hints != null) {
      builder.addAllHints(json._hints);
    }
    if (json.onHeaderSelectedIsSet) {
      builder.addAllOnHeaderSelected(json._onHeaderSelected);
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
