package Touch.SwipeablePagesTemplateInterface.v1_0;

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

@Generated(from = "ScrollableListElement", generator = "Immutables")
public final class ImmutableScrollableListElement extends ScrollableListElement {
  private final String accessibilityLabel;
  private final SwipeablePageLabelElement label;
  private final Integer duration;
  private final Integer speed;
  private final String backgroundImage;
  private final Boolean shouldBlurBackground;
  private final List<Element> elements;
  private final List<Method> onViewed;

  private ImmutableScrollableListElement(
      String accessibilityLabel,
      SwipeablePageLabelElement label,
      Integer duration,
      Integer speed,
      String backgroundImage,
      Boolean shouldBlurBackground,
      List<Method> onViewed,
      List<Element> elements) {
    this.accessibilityLabel = accessibilityLabel;
    this.label = label;
    this.duration = duration;
    this.speed = speed;
    this.backgroundImage = backgroundImage;
    this.shouldBlurBackground = shouldBlurBackground;
    this.onViewed = onViewed;
    this.elements = elements;
  }

  private ImmutableScrollableListElement(ImmutableScrollableListElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.label = builder.label;
    this.duration = builder.duration;
    this.speed = builder.speed;
    this.backgroundImage = builder.backgroundImage;
    this.shouldBlurBackground = builder.shouldBlurBackground;
    this.elements = createUnmodifiableList(true, builder.elements);
    if (builder.onViewedIsSet()) {
      this.onViewed = createUnmodifiableList(true, builder.onViewed);
    } else {
      this.onViewed = createUnmodifiableList(false, createSafeList(super.onViewed(), true, false));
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
   * @return The value of the {@code label} attribute
   */
  @JsonProperty(required = true, value = "label")
  @Override
  public SwipeablePageLabelElement label() {
    return label;
  }

  /**
   * @return The value of the {@code duration} attribute
   */
  @JsonProperty("duration")
  @Override
  public Integer duration() {
    return duration;
  }

  /**
   * @return The value of the {@code speed} attribute
   */
  @JsonProperty("speed")
  @Override
  public Integer speed() {
    return speed;
  }

  /**
   * @return The value of the {@code backgroundImage} attribute
   */
  @JsonProperty("backgroundImage")
  @Override
  public String backgroundImage() {
    return backgroundImage;
  }

  /**
   * @return The value of the {@code shouldBlurBackground} attribute
   */
  @JsonProperty(required = true, value = "shouldBlurBackground")
  @Override
  public Boolean shouldBlurBackground() {
    return shouldBlurBackground;
  }

  /**
   * @return The value of the {@code elements} attribute
   */
  @JsonProperty("elements")
  @Override
  public List<Element> elements() {
    return elements;
  }

  /**
   * @return The value of the {@code onViewed} attribute
   */
  @JsonProperty("onViewed")
  @Override
  public List<Method> onViewed() {
    return onViewed;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ScrollableListElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableScrollableListElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableScrollableListElement(
        value,
        this.label,
        this.duration,
        this.speed,
        this.backgroundImage,
        this.shouldBlurBackground,
        this.onViewed,
        this.elements);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ScrollableListElement#label() label} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for label (can not be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final ImmutableScrollableListElement withLabel(SwipeablePageLabelElement value) {
    if (this.label == value) return this;
    SwipeablePageLabelElement newValue = Objects.requireNonNull(value, "label");
    return new ImmutableScrollableListElement(
        this.accessibilityLabel,
        newValue,
        this.duration,
        this.speed,
        this.backgroundImage,
        this.shouldBlurBackground,
        this.onViewed,
        this.elements);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ScrollableListElement#duration() duration} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for duration (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableScrollableListElement withDuration(Integer value) {
    if (Objects.equals(this.duration, value)) return this;
    return new ImmutableScrollableListElement(
        this.accessibilityLabel,
        this.label,
        value,
        this.speed,
        this.backgroundImage,
        this.shouldBlurBackground,
        this.onViewed,
        this.elements);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ScrollableListElement#speed() speed} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for speed (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableScrollableListElement withSpeed(Integer value) {
    if (Objects.equals(this.speed, value)) return this;
    return new ImmutableScrollableListElement(
        this.accessibilityLabel,
        this.label,
        this.duration,
        value,
        this.backgroundImage,
        this.shouldBlurBackground,
        this.onViewed,
        this.elements);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ScrollableListElement#backgroundImage() backgroundImage} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for backgroundImage (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableScrollableListElement withBackgroundImage(String value) {
    if (Objects.equals(this.backgroundImage, value)) return this;
    return new ImmutableScrollableListElement(
        this.accessibilityLabel,
        this.label,
        this.duration,
        this.speed,
        value,
        this.shouldBlurBackground,
        this.onViewed,
        this.elements);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ScrollableListElement#shouldBlurBackground() shouldBlurBackground} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for shouldBlurBackground
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableScrollableListElement withShouldBlurBackground(Boolean value) {
    if (this.shouldBlurBackground.equals(Objects.requireNonNull(value, "shouldBlurBackground"))) return this;
    return new ImmutableScrollableListElement(
        this.accessibilityLabel,
        this.label,
        this.duration,
        this.speed,
        this.backgroundImage,
        value,
        this.onViewed,
        this.elements);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ScrollableListElement#elements() elements}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableScrollableListElement withElements(Element... elements) {
    List<Element> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableScrollableListElement(
        this.accessibilityLabel,
        this.label,
        this.duration,
        this.speed,
        this.backgroundImage,
        this.shouldBlurBackground,
        this.onViewed,
        newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ScrollableListElement#elements() elements}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableScrollableListElement withElements(Iterable<? extends Element> elements) {
    if (this.elements == elements) return this;
    List<Element> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableScrollableListElement(
        this.accessibilityLabel,
        this.label,
        this.duration,
        this.speed,
        this.backgroundImage,
        this.shouldBlurBackground,
        this.onViewed,
        newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ScrollableListElement#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableScrollableListElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableScrollableListElement(
        this.accessibilityLabel,
        this.label,
        this.duration,
        this.speed,
        this.backgroundImage,
        this.shouldBlurBackground,
        newValue,
        this.elements);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ScrollableListElement#onViewed() onViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableScrollableListElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableScrollableListElement(
        this.accessibilityLabel,
        this.label,
        this.duration,
        this.speed,
        this.backgroundImage,
        this.shouldBlurBackground,
        newValue,
        this.elements);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableScrollableListElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableScrollableListElement
        && equalsByValue((ImmutableScrollableListElement) another);
  }

  private boolean equalsByValue(ImmutableScrollableListElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && label.equals(another.label)
        && Objects.equals(duration, another.duration)
        && Objects.equals(speed, another.speed)
        && Objects.equals(backgroundImage, another.backgroundImage)
        && shouldBlurBackground.equals(another.shouldBlurBackground)
        && onViewed.equals(another.onViewed)
        && elements.equals(another.elements);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code label}, {@code duration}, {@code speed}, {@code backgroundImage}, {@code shouldBlurBackground}, {@code onViewed}, {@code elements}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + label.hashCode();
    h += (h << 5) + Objects.hashCode(duration);
    h += (h << 5) + Objects.hashCode(speed);
    h += (h << 5) + Objects.hashCode(backgroundImage);
    h += (h << 5) + shouldBlurBackground.hashCode();
    h += (h << 5) + onViewed.hashCode();
    h += (h << 5) + elements.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ScrollableListElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ScrollableListElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", label=" + label
        + ", duration=" + duration
        + ", speed=" + speed
        + ", backgroundImage=" + backgroundImage
        + ", shouldBlurBackground=" + shouldBlurBackground
        + ", onViewed=" + onViewed
        + ", elements=" + elements
        + "}";
  }

  /**
   * @deprecated Use builder instead. 
   * @return A new ScrollableListElement
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableScrollableListElement fromJson(ImmutableScrollableListElement.Json json) {
    ImmutableScrollableListElement.Builder builder = ImmutableScrollableListElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._label != null) {
      builder.label(json._label);
    }
    if (json._duration != null) {
      builder.duration(json._duration);
    }
    if (json._speed != null) {
      builder.speed(json._speed);
    }
    if (json._backgroundImage != null) {
      builder.backgroundImage(json._backgroundImage);
    }
    if (json._shouldBlurBackground != null) {
      builder.shouldBlurBackground(json._shouldBlurBackground);
    }
    if (json.onViewedIsSet) {
      builder.addAllOnViewed(json._onViewed);
    }
    if (json._elements != null) {
      builder.addAllElements(json._elements);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link ScrollableListElement} value.
   * Returns the instance itself if it is already immutable.
   * @param instance The instance to copy
   * @return A copied immutable ScrollableListElement instance
   */
  public static ImmutableScrollableListElement copyOf(ScrollableListElement instance) {
    if (instance instanceof ImmutableScrollableListElement) {
      return (ImmutableScrollableListElement) instance;
    }
    return ImmutableScrollableListElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableScrollableListElement ImmutableScrollableListElement}.
   * <pre>
   * ImmutableScrollableListElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link ScrollableListElement#accessibilityLabel() accessibilityLabel}
   *    .label(Touch.SwipeablePagesTemplateInterface.v1_0.SwipeablePageLabelElement) // required {@link ScrollableListElement#label() label}
   *    .duration(Integer | null) // nullable {@link ScrollableListElement#duration() duration}
   *    .speed(Integer | null) // nullable {@link ScrollableListElement#speed() speed}
   *    .backgroundImage(String | null) // nullable {@link ScrollableListElement#backgroundImage() backgroundImage}
   *    .shouldBlurBackground(Boolean) // required {@link ScrollableListElement#shouldBlurBackground() shouldBlurBackground}
   *    .addAllOnViewed(Iterable&amp;lt;? extends CoreInterface.v1_0.Method&amp;gt;) // {@link ScrollableListElement#onViewed() onViewed} elements
   *    .addAllElements(Iterable&amp;lt;? extends CoreInterface.v1_0.Element&amp;gt;) // {@link ScrollableListElement#elements() elements} elements
   *    .build();
   * </pre>
   * @return A new ImmutableScrollableListElement builder
   */
  public static ImmutableScrollableListElement.Builder builder() {
    return new ImmutableScrollableListElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableScrollableListElement ImmutableScrollableListElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ScrollableListElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_LABEL = 0x1L;
    private static final long INIT_BIT_SHOULD_BLUR_BACKGROUND = 0x2L;
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private String accessibilityLabel;
    private SwipeablePageLabelElement label;
    private Integer duration;
    private Integer speed;
    private String backgroundImage;
    private Boolean shouldBlurBackground;
    private List<Method> onViewed = new ArrayList<Method>();
    private List<Element> elements = new ArrayList<Element>();

    /**
     * Creates a builder for {@link ImmutableScrollableListElement ImmutableScrollableListElement} instances.
     * <pre>
     * ImmutableScrollableListElement.builder()
     *    .accessibilityLabel(String | null) // nullable {@link ScrollableListElement#accessibilityLabel() accessibilityLabel}
     *    .label(Touch.SwipeablePagesTemplateInterface.v1_0.SwipeablePageLabelElement) // required {@link ScrollableListElement#label() label}
     *    .duration(Integer | null) // nullable {@link ScrollableListElement#duration() duration}
     *    .speed(Integer | null) // nullable {@link ScrollableListElement#speed() speed}
     *    .backgroundImage(String | null) // nullable {@link ScrollableListElement#backgroundImage() backgroundImage}
     *    .shouldBlurBackground(Boolean) // required {@link ScrollableListElement#shouldBlurBackground() shouldBlurBackground}
     *    .addAllOnViewed(Iterable&amp;lt;? extends CoreInterface.v1_0.Method&amp;gt;) // {@link ScrollableListElement#onViewed() onViewed} elements
     *    .addAllElements(Iterable&amp;lt;? extends CoreInterface.v1_0.Element&amp;gt;) // {@link ScrollableListElement#elements() elements} elements
     *    .build();
     * </pre>
     */
    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ScrollableListElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableScrollableListElement.Builder from(ScrollableListElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return (ImmutableScrollableListElement.Builder) this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code SwipeablePageElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableScrollableListElement.Builder from(SwipeablePageElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return (ImmutableScrollableListElement.Builder) this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableScrollableListElement.Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return (ImmutableScrollableListElement.Builder) this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof ScrollableListElement) {
        ScrollableListElement instance = (ScrollableListElement) object;
        bits |= 0x7fL;
        Integer durationValue = instance.duration();
        if (durationValue != null) {
          duration(durationValue);
        }
        String backgroundImageValue = instance.backgroundImage();
        if (backgroundImageValue != null) {
          backgroundImage(backgroundImageValue);
        }
        addAllElements(instance.elements());
        label(instance.label());
        addAllOnViewed(instance.onViewed());
        shouldBlurBackground(instance.shouldBlurBackground());
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        Integer speedValue = instance.speed();
        if (speedValue != null) {
          speed(speedValue);
        }
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x40L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x40L;
        }
      }
      if (object instanceof SwipeablePageElement) {
        SwipeablePageElement instance = (SwipeablePageElement) object;
        if ((bits & 0x10L) == 0) {
          Integer durationValue = instance.duration();
          if (durationValue != null) {
            duration(durationValue);
          }
          bits |= 0x10L;
        }
        if ((bits & 0x1L) == 0) {
          String backgroundImageValue = instance.backgroundImage();
          if (backgroundImageValue != null) {
            backgroundImage(backgroundImageValue);
          }
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          label(instance.label());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          addAllOnViewed(instance.onViewed());
          bits |= 0x4L;
        }
        if ((bits & 0x20L) == 0) {
          shouldBlurBackground(instance.shouldBlurBackground());
          bits |= 0x20L;
        }
        if ((bits & 0x40L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x40L;
        }
        if ((bits & 0x8L) == 0) {
          Integer speedValue = instance.speed();
          if (speedValue != null) {
            speed(speedValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link ScrollableListElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final ImmutableScrollableListElement.Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return (ImmutableScrollableListElement.Builder) this;
    }

    /**
     * Initializes the value for the {@link ScrollableListElement#label() label} attribute.
     * @param label The value for label 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "label")
    public final ImmutableScrollableListElement.Builder label(SwipeablePageLabelElement label) {
      this.label = Objects.requireNonNull(label, "label");
      initBits &= ~INIT_BIT_LABEL;
      return (ImmutableScrollableListElement.Builder) this;
    }

    /**
     * Initializes the value for the {@link ScrollableListElement#duration() duration} attribute.
     * @param duration The value for duration (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("duration")
    public final ImmutableScrollableListElement.Builder duration(Integer duration) {
      this.duration = duration;
      return (ImmutableScrollableListElement.Builder) this;
    }

    /**
     * Initializes the value for the {@link ScrollableListElement#speed() speed} attribute.
     * @param speed The value for speed (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("speed")
    public final ImmutableScrollableListElement.Builder speed(Integer speed) {
      this.speed = speed;
      return (ImmutableScrollableListElement.Builder) this;
    }

    /**
     * Initializes the value for the {@link ScrollableListElement#backgroundImage() backgroundImage} attribute.
     * @param backgroundImage The value for backgroundImage (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("backgroundImage")
    public final ImmutableScrollableListElement.Builder backgroundImage(String backgroundImage) {
      this.backgroundImage = backgroundImage;
      return (ImmutableScrollableListElement.Builder) this;
    }

    /**
     * Initializes the value for the {@link ScrollableListElement#shouldBlurBackground() shouldBlurBackground} attribute.
     * @param shouldBlurBackground The value for shouldBlurBackground 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "shouldBlurBackground")
    public final ImmutableScrollableListElement.Builder shouldBlurBackground(Boolean shouldBlurBackground) {
      this.shouldBlurBackground = Objects.requireNonNull(shouldBlurBackground, "shouldBlurBackground");
      initBits &= ~INIT_BIT_SHOULD_BLUR_BACKGROUND;
      return (ImmutableScrollableListElement.Builder) this;
    }

    /**
     * Adds one element to {@link ScrollableListElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableScrollableListElement.Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return (ImmutableScrollableListElement.Builder) this;
    }

    /**
     * Adds elements to {@link ScrollableListElement#onViewed() onViewed} list.
     * @param elements An array of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableScrollableListElement.Builder addOnViewed(Method... elements) {
      for (Method element : elements) {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return (ImmutableScrollableListElement.Builder) this;
    }


    /**
     * Sets or replaces all elements for {@link ScrollableListElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final ImmutableScrollableListElement.Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link ScrollableListElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableScrollableListElement.Builder addAllOnViewed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return (ImmutableScrollableListElement.Builder) this;
    }

    /**
     * Adds one element to {@link ScrollableListElement#elements() elements} list.
     * @param element A elements element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableScrollableListElement.Builder addElements(Element element) {
      this.elements.add(Objects.requireNonNull(element, "elements element"));
      return (ImmutableScrollableListElement.Builder) this;
    }

    /**
     * Adds elements to {@link ScrollableListElement#elements() elements} list.
     * @param elements An array of elements elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableScrollableListElement.Builder addElements(Element... elements) {
      for (Element element : elements) {
        this.elements.add(Objects.requireNonNull(element, "elements element"));
      }
      return (ImmutableScrollableListElement.Builder) this;
    }


    /**
     * Sets or replaces all elements for {@link ScrollableListElement#elements() elements} list.
     * @param elements An iterable of elements elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("elements")
    public final ImmutableScrollableListElement.Builder elements(Iterable<? extends Element> elements) {
      this.elements.clear();
      return addAllElements(elements);
    }

    /**
     * Adds elements to {@link ScrollableListElement#elements() elements} list.
     * @param elements An iterable of elements elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableScrollableListElement.Builder addAllElements(Iterable<? extends Element> elements) {
      for (Element element : elements) {
        this.elements.add(Objects.requireNonNull(element, "elements element"));
      }
      return (ImmutableScrollableListElement.Builder) this;
    }

    /**
     * Builds a new {@link ImmutableScrollableListElement ImmutableScrollableListElement}.
     * @return An immutable instance of ScrollableListElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableScrollableListElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableScrollableListElement(this);
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_LABEL) != 0) attributes.add("label");
      if ((initBits & INIT_BIT_SHOULD_BLUR_BACKGROUND) != 0) attributes.add("shouldBlurBackground");
      return "Cannot build ScrollableListElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Copies the items into a new list, optionally rejecting or skipping nulls.
   */
  private static <T> List<T> createSafeList(Iterable<? extends T> iterable,
      boolean checkNulls,
      boolean skipNulls) {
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

  /**
   * Wraps the list as unmodifiable, copying it first when {@code clone} is set.
   */
  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
    switch(list.size()) {
    case 0:
      return Collections.emptyList();
    case 1:
      return Collections.singletonList(list.get(0));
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
   * Mutable holder filled by Jackson, from which {@link #fromJson} builds the immutable instance.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "ScrollableListElement", generator = "Immutables")
  public static final class Json extends ScrollableListElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore SwipeablePageLabelElement _label;
    @JsonIgnore Integer _duration;
    @JsonIgnore Integer _speed;
    @JsonIgnore String _backgroundImage;
    @JsonIgnore Boolean _shouldBlurBackground;
    @JsonIgnore boolean onViewedIsSet;
    @JsonIgnore List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore List<Element> _elements = Collections.emptyList();

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public SwipeablePageLabelElement label() { throw new UnsupportedOperationException(); }

    @Override
    public Integer duration() { throw new UnsupportedOperationException(); }

    @Override
    public Integer speed() { throw new UnsupportedOperationException(); }

    @Override
    public String backgroundImage() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean shouldBlurBackground() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }

    @Override
    public List<Element> elements() { throw new UnsupportedOperationException(); }

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty(required = true, value = "label")
    public void setLabel(SwipeablePageLabelElement label) {
      this._label = label;
    }

    @JsonProperty("duration")
    public void setDuration(Integer duration) {
      this._duration = duration;
    }

    @JsonProperty("speed")
    public void setSpeed(Integer speed) {
      this._speed = speed;
    }

    @JsonProperty("backgroundImage")
    public void setBackgroundImage(String backgroundImage) {
      this._backgroundImage = backgroundImage;
    }

    @JsonProperty(required = true, value = "shouldBlurBackground")
    public void setShouldBlurBackground(Boolean shouldBlurBackground) {
      this._shouldBlurBackground = shouldBlurBackground;
    }

    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed) {
      this._onViewed = onViewed;
      this.onViewedIsSet = onViewed != null;
    }

    @JsonProperty("elements")
    public void setElements(List<Element> elements) {
      this._elements = elements;
    }
  }
}
