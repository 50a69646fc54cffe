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

@Generated(from = "RefinementButtonElement", generator = "Immutables")
public final class ImmutableRefinementButtonElement extends RefinementButtonElement {
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  private final String accessibilityLabel;
  private final String widgetId;
  private final List<Method> onViewed;
  private final String text;
  private final ImageResources leftIconResources;
  private final ImageResources rightIconResources;
  private final List<Method> onItemSelected;
  private final List<Method> onItemDeselected;
  private final Boolean isActive;

  private ImmutableRefinementButtonElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.text = builder.text;
    this.leftIconResources = builder.leftIconResources;
    this.rightIconResources = builder.rightIconResources;
    this.onItemSelected = createUnmodifiableList(true, builder.onItemSelected);
    this.onItemDeselected = builder.onItemDeselected == null ? null
        : createUnmodifiableList(true, builder.onItemDeselected);
    if (builder.widgetId != null) {
      initShim.widgetId(builder.widgetId);
    }
    if (builder.onViewedIsSet()) {
      initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
    }
    if (builder.isActive != null) {
      initShim.isActive(builder.isActive);
    }
    this.widgetId = initShim.widgetId();
    this.onViewed = initShim.onViewed();
    this.isActive = initShim.isActive();
    this.initShim = null;
  }

  private ImmutableRefinementButtonElement(
      String accessibilityLabel,
      String widgetId,
      List<Method> onViewed,
      String text,
      ImageResources leftIconResources,
      ImageResources rightIconResources,
      List<Method> onItemSelected,
      List<Method> onItemDeselected,
      Boolean isActive) {
    this.accessibilityLabel = accessibilityLabel;
    this.widgetId = widgetId;
    this.onViewed = onViewed;
    this.text = text;
    this.leftIconResources = leftIconResources;
    this.rightIconResources = rightIconResources;
    this.onItemSelected = onItemSelected;
    this.onItemDeselected = onItemDeselected;
    this.isActive = isActive;
    this.initShim = null;
  }

  /**
   * Resolves the defaulted attributes while the instance is being built
   * and detects cycles between their initializers.
   */
  @Generated(from = "RefinementButtonElement", generator = "Immutables")
  public final class InitShim {
    private byte widgetIdBuildStage = STAGE_UNINITIALIZED;
    private String widgetId;

    private InitShim() {
    }

    public String widgetId() {
      if (widgetIdBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (widgetIdBuildStage == STAGE_UNINITIALIZED) {
        widgetIdBuildStage = STAGE_INITIALIZING;
        this.widgetId = Objects.requireNonNull(ImmutableRefinementButtonElement.super.widgetId(), "widgetId");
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
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableRefinementButtonElement.super.onViewed(), true, false));
        onViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onViewed;
    }

    public void onViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      onViewedBuildStage = STAGE_INITIALIZED;
    }

    private byte isActiveBuildStage = STAGE_UNINITIALIZED;
    private Boolean isActive;

    public Boolean isActive() {
      if (isActiveBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isActiveBuildStage == STAGE_UNINITIALIZED) {
        isActiveBuildStage = STAGE_INITIALIZING;
        this.isActive = Objects.requireNonNull(ImmutableRefinementButtonElement.super.isActive(), "isActive");
        isActiveBuildStage = STAGE_INITIALIZED;
      }
      return this.isActive;
    }

    public void isActive(Boolean isActive) {
      this.isActive = isActive;
      isActiveBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (widgetIdBuildStage == STAGE_INITIALIZING) attributes.add("widgetId");
      if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
      if (isActiveBuildStage == STAGE_INITIALIZING) attributes.add("isActive");
      return "Cannot build RefinementButtonElement, attribute initializers form cycle " + attributes;
    }
  }

  @Override
  @JsonProperty("accessibilityLabel")
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  @Override
  @JsonProperty("widgetId")
  public String widgetId() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.widgetId()
        : this.widgetId;
  }

  @Override
  @JsonProperty("onViewed")
  public List<Method> onViewed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onViewed()
        : this.onViewed;
  }

  @Override
  @JsonProperty(required = true, value = "text")
  public String text() {
    return text;
  }

  @Override
  @JsonProperty("leftIconResources")
  public ImageResources leftIconResources() {
    return leftIconResources;
  }

  @Override
  @JsonProperty("rightIconResources")
  public ImageResources rightIconResources() {
    return rightIconResources;
  }

  @Override
  @JsonProperty("onItemSelected")
  public List<Method> onItemSelected() {
    return onItemSelected;
  }

  @Override
  @JsonProperty("onItemDeselected")
  public List<Method> onItemDeselected() {
    return onItemDeselected;
  }

  @Override
  @JsonProperty("isActive")
  public Boolean isActive() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isActive()
        : this.isActive;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRefinementButtonElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRefinementButtonElement
        && equalsByValue((ImmutableRefinementButtonElement) another);
  }

  private boolean equalsByValue(ImmutableRefinementButtonElement other) {
    return Objects.equals(accessibilityLabel, other.accessibilityLabel)
        && widgetId.equals(other.widgetId)
        && onViewed.equals(other.onViewed)
        && text.equals(other.text)
        && Objects.equals(leftIconResources, other.leftIconResources)
        && Objects.equals(rightIconResources, other.rightIconResources)
        && onItemSelected.equals(other.onItemSelected)
        && Objects.equals(onItemDeselected, other.onItemDeselected)
        && isActive.equals(other.isActive);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code widgetId}, {@code onViewed}, {@code text}, {@code leftIconResources}, {@code rightIconResources}, {@code onItemSelected}, {@code onItemDeselected}, {@code isActive}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + widgetId.hashCode();
    h += (h << 5) + onViewed.hashCode();
    h += (h << 5) + text.hashCode();
    h += (h << 5) + Objects.hashCode(leftIconResources);
    h += (h << 5) + Objects.hashCode(rightIconResources);
    h += (h << 5) + onItemSelected.hashCode();
    h += (h << 5) + Objects.hashCode(onItemDeselected);
    h += (h << 5) + isActive.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code RefinementButtonElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "RefinementButtonElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", widgetId=" + widgetId
        + ", onViewed=" + onViewed
        + ", text=" + text
        + ", leftIconResources=" + leftIconResources
        + ", rightIconResources=" + rightIconResources
        + ", onItemSelected=" + onItemSelected
        + ", onItemDeselected=" + onItemDeselected
        + ", isActive=" + isActive
        + "}";
  }

    /**
     * Construct a new immutable {@code RefinementButtonElement} instance.
     * @param accessibilityLabel A new value for accessibilityLabel (can be {@code null})
     * @return An immutable instance of RefinementButtonElement
     */
    public final ImmutableRefinementButtonElement withAccessibilityLabel(String accessibilityLabel) {
      if (Objects.equals(this.accessibilityLabel, accessibilityLabel)) return this;
      return new ImmutableRefinementButtonElement(
          accessibilityLabel,
          this.widgetId,
          this.onViewed,
          this.text,
          this.leftIconResources,
          this.rightIconResources,
          this.onItemSelected,
          this.onItemDeselected,
          this.isActive);
    }

    /**
     * Construct a new immutable {@code RefinementButtonElement} instance.
     * @param isActive A new value for isActive
     * @return An immutable instance of RefinementButtonElement
     */
    public final ImmutableRefinementButtonElement withIsActive(Boolean isActive) {
      if (this.isActive.equals(isActive)) return this;
      Boolean newValue = Objects.requireNonNull(isActive, "isActive");
      return new ImmutableRefinementButtonElement(
          this.accessibilityLabel,
          this.widgetId,
          this.onViewed,
          this.text,
          this.leftIconResources,
          this.rightIconResources,
          this.onItemSelected,
          this.onItemDeselected,
          newValue);
    }

    /**
     * Construct a new immutable {@code RefinementButtonElement} instance.
     * @param leftIconResources A new value for leftIconResources (can be {@code null})
     * @return An immutable instance of RefinementButtonElement
     */
    public final ImmutableRefinementButtonElement withLeftIconResources(ImageResources leftIconResources) {
      if (this.leftIconResources == leftIconResources) return this;
      return new ImmutableRefinementButtonElement(
          this.accessibilityLabel,
          this.widgetId,
          this.onViewed,
          this.text,
          leftIconResources,
          this.rightIconResources,
          this.onItemSelected,
          this.onItemDeselected,
          this.isActive);
    }

    /**
     * Construct a new immutable {@code RefinementButtonElement} instance.
     * @param elements The elements to set, or {@code null} to clear the onItemDeselected list
     * @return An immutable instance of RefinementButtonElement
     */
    public final ImmutableRefinementButtonElement withOnItemDeselected(Method... elements) {
      if (elements == null) {
        if (this.onItemDeselected == null) return this;
        return new ImmutableRefinementButtonElement(
            this.accessibilityLabel,
            this.widgetId,
            this.onViewed,
            this.text,
            this.leftIconResources,
            this.rightIconResources,
            this.onItemSelected,
            null,
            this.isActive);
      }
      List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
      return new ImmutableRefinementButtonElement(
          this.accessibilityLabel,
          this.widgetId,
          this.onViewed,
          this.text,
          this.leftIconResources,
          this.rightIconResources,
          this.onItemSelected,
          newValue,
          this.isActive);
    }

    /**
     * Construct a new immutable {@code RefinementButtonElement} instance.
     * @param elements The elements to set
     * @return An immutable instance of RefinementButtonElement
     */
    public final ImmutableRefinementButtonElement withOnItemSelected(Method... elements) {
      List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
      return new ImmutableRefinementButtonElement(
          this.accessibilityLabel,
          this.widgetId,
          this.onViewed,
          this.text,
          this.leftIconResources,
          this.rightIconResources,
          newValue,
          this.onItemDeselected,
          this.isActive);
    }

    /**
     * Construct a new immutable {@code RefinementButtonElement} instance.
     * @param elements The elements to set
     * @return An immutable instance of RefinementButtonElement
     */
    public final ImmutableRefinementButtonElement withOnViewed(Method... elements) {
      List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
      return new ImmutableRefinementButtonElement(
          this.accessibilityLabel,
          this.widgetId,
          newValue,
          this.text,
          this.leftIconResources,
          this.rightIconResources,
          this.onItemSelected,
          this.onItemDeselected,
          this.isActive);
    }

    /**
     * Construct a new immutable {@code RefinementButtonElement} instance.
     * @param rightIconResources A new value for rightIconResources (can be {@code null})
     * @return An immutable instance of RefinementButtonElement
     */
    public final ImmutableRefinementButtonElement withRightIconResources(ImageResources rightIconResources) {
      if (this.rightIconResources == rightIconResources) return this;
      return new ImmutableRefinementButtonElement(
          this.accessibilityLabel,
          this.widgetId,
          this.onViewed,
          this.text,
          this.leftIconResources,
          rightIconResources,
          this.onItemSelected,
          this.onItemDeselected,
          this.isActive);
    }

    /**
     * Construct a new immutable {@code RefinementButtonElement} instance.
     * @param text A new value for text
     * @return An immutable instance of RefinementButtonElement
     */
    public final ImmutableRefinementButtonElement withText(String text) {
      if (this.text.equals(text)) return this;
      String newValue = Objects.requireNonNull(text, "text");
      return new ImmutableRefinementButtonElement(
          this.accessibilityLabel,
          this.widgetId,
          this.onViewed,
          newValue,
          this.leftIconResources,
          this.rightIconResources,
          this.onItemSelected,
          this.onItemDeselected,
          this.isActive);
    }

    /**
     * Construct a new immutable {@code RefinementButtonElement} instance.
     * @param widgetId A new value for widgetId
     * @return An immutable instance of RefinementButtonElement
     */
    public final ImmutableRefinementButtonElement withWidgetId(String widgetId) {
      String newValue = Objects.requireNonNull(widgetId, "widgetId");
      if (this.widgetId.equals(newValue)) return this;
      return new ImmutableRefinementButtonElement(
          this.accessibilityLabel,
          newValue,
          this.onViewed,
          this.text,
          this.leftIconResources,
          this.rightIconResources,
          this.onItemSelected,
          this.onItemDeselected,
          this.isActive);
    }

    /**
     * Construct a new immutable {@code RefinementButtonElement} instance.
     * <br/>
     * Use a new list created from copy of {@code elements} for {@link RefinementButtonElement#onItemSelected() onItemSelected} attribute.
     * @param elements The elements to set
     * @return An immutable instance of RefinementButtonElement
     */
    public final ImmutableRefinementButtonElement withOnItemSelected(Iterable<? extends Method> elements) {
      if (this.onItemSelected == elements) return this;
      List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
      return new ImmutableRefinementButtonElement(
          this.accessibilityLabel,
          this.widgetId,
          this.onViewed,
          this.text,
          this.leftIconResources,
          this.rightIconResources,
          newValue,
          this.onItemDeselected,
          this.isActive);
    }

    /**
     * Construct a new immutable {@code RefinementButtonElement} instance.
     * <br/>
     * Use a new list created from copy of {@code elements} for {@link RefinementButtonElement#onViewed() onViewed} attribute.
     * @param elements The elements to set
     * @return An immutable instance of RefinementButtonElement
     */
    public final ImmutableRefinementButtonElement withOnViewed(Iterable<? extends Method> elements) {
      if (this.onViewed == elements) return this;
      List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
      return new ImmutableRefinementButtonElement(
          this.accessibilityLabel,
          this.widgetId,
          newValue,
          this.text,
          this.leftIconResources,
          this.rightIconResources,
          this.onItemSelected,
          this.onItemDeselected,
          this.isActive);
    }

    /**
     * Construct a new immutable {@code RefinementButtonElement} instance.
     * <br/>
     * Use a new list created from copy of {@code elements} for {@link RefinementButtonElement#onItemDeselected() onItemDeselected} attribute.
     * @param elements The elements to set, or {@code null}
     * @return An immutable instance of RefinementButtonElement
     */
    public final ImmutableRefinementButtonElement withOnItemDeselected(Iterable<? extends Method> elements) {
      if (this.onItemDeselected == elements) return this;
      List<Method> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
      return new ImmutableRefinementButtonElement(
          this.accessibilityLabel,
          this.widgetId,
          this.onViewed,
          this.text,
          this.leftIconResources,
          this.rightIconResources,
          this.onItemSelected,
          newValue,
          this.isActive);
    }

  /**
   * Creates an immutable copy of a {@link RefinementButtonElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RefinementButtonElement instance
   */
  public static ImmutableRefinementButtonElement copyOf(RefinementButtonElement instance) {
    if (instance instanceof ImmutableRefinementButtonElement) {
      return (ImmutableRefinementButtonElement) instance;
    }
    return ImmutableRefinementButtonElement.builder()
        .from(instance)
        .build();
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
   * Constructs an immutable instance of {@link RefinementButtonElement} from a {@link ImmutableRefinementButtonElement.Json} instance.
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableRefinementButtonElement fromJson(Json json) {
    ImmutableRefinementButtonElement.Builder builder = ImmutableRefinementButtonElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._widgetId != null) {
      builder.widgetId(json._widgetId);
    }
    if (json.onViewedIsSet) {
      builder.addAllOnViewed(json._onViewed);
    }
    if (json._text != null) {
      builder.text(json._text);
    }
    if (json._leftIconResources != null) {
      builder.leftIconResources(json._leftIconResources);
    }
    if (json._rightIconResources != null) {
      builder.rightIconResources(json._rightIconResources);
    }
    if (json._onItemSelected != null) {
      builder.addAllOnItemSelected(json._onItemSelected);
    }
    if (json._onItemDeselected != null) {
      builder.addAllOnItemDeselected(json._onItemDeselected);
    }
    if (json._isActive != null) {
      builder.isActive(json._isActive);
    }
    return builder.build();
  }

  /**
   * Creates a builder for {@link ImmutableRefinementButtonElement ImmutableRefinementButtonElement}.
   * <pre>
   * ImmutableRefinementButtonElement.builder()
   *    .text(String) // required {@link RefinementButtonElement#text() text}
   *    .addOnViewed|addAllOnViewed(CoreInterface.v1_0.Method) // {@link RefinementButtonElement#onViewed() onViewed} elements
   *    .accessibilityLabel(String | null) // nullable {@link RefinementButtonElement#accessibilityLabel() accessibilityLabel}
   *    .leftIconResources(ImageResources | null) // nullable {@link RefinementButtonElement#leftIconResources() leftIconResources}
   *    .rightIconResources(ImageResources | null) // nullable {@link RefinementButtonElement#rightIconResources() rightIconResources}
   *    .addOnItemSelected|addAllOnItemSelected(CoreInterface.v1_0.Method) // {@link RefinementButtonElement#onItemSelected() onItemSelected} elements
   *    .addOnItemDeselected|addAllOnItemDeselected(CoreInterface.v1_0.Method) // {@link RefinementButtonElement#onItemDeselected() onItemDeselected} elements
   *    .isActive(Boolean) // {@link RefinementButtonElement#isActive() isActive}
   *    .build();
   * </pre>
   * @return A new ImmutableRefinementButtonElement builder
   */
  public static ImmutableRefinementButtonElement.Builder builder() {
    return new ImmutableRefinementButtonElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRefinementButtonElement ImmutableRefinementButtonElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   */
  @Generated(from = "RefinementButtonElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private String accessibilityLabel;
    private String widgetId;
    private List<Method> onViewed = new ArrayList<Method>();
    private String text;
    private ImageResources leftIconResources;
    private ImageResources rightIconResources;
    private List<Method> onItemSelected = new ArrayList<Method>();
    private List<Method> onItemDeselected = null;
    private Boolean isActive;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RefinementElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RefinementElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code RefinementButtonElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RefinementButtonElement instance) {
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
      long flags = 0;
      if (object instanceof RefinementElement) {
        RefinementElement instance = (RefinementElement) object;
        if ((flags & 0x4L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          flags |= 0x4L;
        }
        if ((flags & 0x1L) == 0) {
          widgetId(instance.widgetId());
          flags |= 0x1L;
        }
        if ((flags & 0x2L) == 0) {
          addAllOnViewed(instance.onViewed());
          flags |= 0x2L;
        }
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((flags & 0x4L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          flags |= 0x4L;
        }
      }
      if (object instanceof RefinementButtonElement) {
        RefinementButtonElement instance = (RefinementButtonElement) object;
        addAllOnItemSelected(instance.onItemSelected());
        if ((flags & 0x1L) == 0) {
          widgetId(instance.widgetId());
          flags |= 0x1L;
        }
        if ((flags & 0x2L) == 0) {
          addAllOnViewed(instance.onViewed());
          flags |= 0x2L;
        }
        text(instance.text());
        ImageResources rightIconResourcesValue = instance.rightIconResources();
        if (rightIconResourcesValue != null) {
          rightIconResources(rightIconResourcesValue);
        }
        List<Method> onItemDeselectedValue = instance.onItemDeselected();
        if (onItemDeselectedValue != null) {
          addAllOnItemDeselected(onItemDeselectedValue);
        }
        isActive(instance.isActive());
        ImageResources leftIconResourcesValue = instance.leftIconResources();
        if (leftIconResourcesValue != null) {
          leftIconResources(leftIconResourcesValue);
        }
        if ((flags & 0x4L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          flags |= 0x4L;
        }
      }
      if (object instanceof WidgetElement) {
        WidgetElement instance = (WidgetElement) object;
        if ((flags & 0x4L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          flags |= 0x4L;
        }
        if ((flags & 0x1L) == 0) {
          widgetId(instance.widgetId());
          flags |= 0x1L;
        }
        if ((flags & 0x2L) == 0) {
          addAllOnViewed(instance.onViewed());
        }
      }
    }

    /**
     * Initializes the value for the {@link RefinementElement#widgetId() widgetId} attribute.
     * @param widgetId The value for widgetId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("widgetId")
    public final Builder widgetId(String widgetId) {
      this.widgetId = Objects.requireNonNull(widgetId, "widgetId");
      return this;
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    /**
     * Adds one element to {@link RefinementElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link RefinementElement#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link RefinementElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }


    /**
     * Adds elements to {@link RefinementElement#onViewed() onViewed} list.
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
     * Initializes the value for the {@link RefinementElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel, may be {@code null}
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link RefinementButtonElement#text() text} attribute.
     * @param text The value for text 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "text")
    public final Builder text(String text) {
      this.text = Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link RefinementButtonElement#leftIconResources() leftIconResources} attribute.
     * @param leftIconResources The value for leftIconResources (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("leftIconResources")
    public final Builder leftIconResources(ImageResources leftIconResources) {
      this.leftIconResources = leftIconResources;
      return this;
    }

    /**
     * Initializes the value for the {@link RefinementButtonElement#rightIconResources() rightIconResources} attribute.
     * @param rightIconResources The value for rightIconResources (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("rightIconResources")
    public final Builder rightIconResources(ImageResources rightIconResources) {
      this.rightIconResources = rightIconResources;
      return this;
    }

    /**
     * Adds one element to {@link RefinementButtonElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      return this;
    }

    /**
     * Adds elements to {@link RefinementButtonElement#onItemSelected() onItemSelected} list.
     * @param elements An array of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method... elements) {
      for (Method element : elements) {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link RefinementButtonElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }


    /**
     * Adds elements to {@link RefinementButtonElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnItemSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link RefinementButtonElement#onItemDeselected() onItemDeselected} list.
     * @param element A onItemDeselected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemDeselected(Method element) {
      if (this.onItemDeselected == null) {
        this.onItemDeselected = new ArrayList<Method>();
      }
      this.onItemDeselected.add(Objects.requireNonNull(element, "onItemDeselected element"));
      return this;
    }

    /**
     * Adds elements to {@link RefinementButtonElement#onItemDeselected() onItemDeselected} list.
     * @param elements An array of onItemDeselected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemDeselected(Method... elements) {
      if (this.onItemDeselected == null) {
        this.onItemDeselected = new ArrayList<Method>();
      }
      for (Method element : elements) {
        this.onItemDeselected.add(Objects.requireNonNull(element, "onItemDeselected element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link RefinementButtonElement#onItemDeselected() onItemDeselected} list.
     * A {@code null} argument clears the list to {@code null}.
     * @param elements An iterable of onItemDeselected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemDeselected")
    public final Builder onItemDeselected(Iterable<? extends Method> elements) {
      if (elements == null) {
        this.onItemDeselected = null;
        return this;
      }
      this.onItemDeselected = new ArrayList<Method>();
      return addAllOnItemDeselected(elements);
    }


    /**
     * Adds elements to {@link RefinementButtonElement#onItemDeselected() onItemDeselected} list.
     * @param elements An iterable of onItemDeselected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnItemDeselected(Iterable<? extends Method> elements) {
      Objects.requireNonNull(elements, "onItemDeselected element");
      if (this.onItemDeselected == null) {
        this.onItemDeselected = new ArrayList<Method>();
      }
      for (Method element : elements) {
        this.onItemDeselected.add(Objects.requireNonNull(element, "onItemDeselected element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link RefinementButtonElement#isActive() isActive} attribute.
     * @param isActive The value for isActive 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isActive")
    public final Builder isActive(Boolean isActive) {
      this.isActive = Objects.requireNonNull(isActive, "isActive");
      return this;
    }

    /**
     * Builds a new {@link ImmutableRefinementButtonElement ImmutableRefinementButtonElement}.
     * @return An immutable instance of RefinementButtonElement
     */
    public ImmutableRefinementButtonElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRefinementButtonElement(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      return "Cannot build RefinementButtonElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Holder used to read {@link RefinementButtonElement} values from JSON; see {@link #fromJson(Json)}.
   */
  @Generated(from = "RefinementButtonElement", generator = "Immutables")
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  public static final class Json extends RefinementButtonElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _widgetId;
    @JsonIgnore List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore boolean onViewedIsSet;
    @JsonIgnore String _text;
    @JsonIgnore ImageResources _leftIconResources;
    @JsonIgnore ImageResources _rightIconResources;
    @JsonIgnore List<Method> _onItemSelected = Collections.emptyList();
    @JsonIgnore List<Method> _onItemDeselected = null;
    @JsonIgnore Boolean _isActive;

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

    @JsonProperty(required = true, value = "text")
    public void setText(String text) {
      this._text = text;
    }

    @JsonProperty("leftIconResources")
    public void setLeftIconResources(ImageResources leftIconResources) {
      this._leftIconResources = leftIconResources;
    }

    @JsonProperty("rightIconResources")
    public void setRightIconResources(ImageResources rightIconResources) {
      this._rightIconResources = rightIconResources;
    }

    @JsonProperty("onItemSelected")
    public void setOnItemSelected(List<Method> onItemSelected) {
      this._onItemSelected = onItemSelected;
    }

    @JsonProperty("onItemDeselected")
    public void setOnItemDeselected(List<Method> onItemDeselected) {
      this._onItemDeselected = onItemDeselected;
    }

    @JsonProperty("isActive")
    public void setIsActive(Boolean isActive) {
      this._isActive = isActive;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String widgetId() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }
    @Override
    public String text() { throw new UnsupportedOperationException(); }
    @Override
    public ImageResources leftIconResources() { throw new UnsupportedOperationException(); }
    @Override
    public ImageResources rightIconResources() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onItemDeselected() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean isActive() { throw new UnsupportedOperationException(); }
  }
}
