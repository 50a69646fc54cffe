package Touch.SwipeablePagesTemplateInterface.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import Touch.WidgetsInterface.v1_0.ButtonElement;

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

@Generated(from = "SwipeableSectionsElement", generator = "Immutables")
public final class ImmutableSwipeableSectionsElement
    extends SwipeableSectionsElement {
  private final String accessibilityLabel;
  private final SwipeablePageLabelElement label;
  private final Integer duration;
  private final Integer speed;
  private final String backgroundImage;
  private final Boolean shouldBlurBackground;
  private final List<Method> onViewed;
  private final List<Element> sections;
  private final ButtonElement button;
  private final Boolean showInAutoSequencePreview;

  private ImmutableSwipeableSectionsElement(
      String accessibilityLabel,
      SwipeablePageLabelElement label,
      Integer duration,
      Integer speed,
      String backgroundImage,
      Boolean shouldBlurBackground,
      List<Method> onViewed,
      List<Element> sections,
      ButtonElement button,
      Boolean showInAutoSequencePreview) {
    this.accessibilityLabel = accessibilityLabel;
    this.label = label;
    this.duration = duration;
    this.speed = speed;
    this.backgroundImage = backgroundImage;
    this.shouldBlurBackground = shouldBlurBackground;
    this.onViewed = onViewed;
    this.sections = sections;
    this.button = button;
    this.showInAutoSequencePreview = showInAutoSequencePreview;
  }

  private ImmutableSwipeableSectionsElement(ImmutableSwipeableSectionsElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.label = builder.label;
    this.duration = builder.duration;
    this.speed = builder.speed;
    this.backgroundImage = builder.backgroundImage;
    this.shouldBlurBackground = builder.shouldBlurBackground;
    this.sections = createUnmodifiableList(true, builder.sections);
    this.button = builder.button;
    this.showInAutoSequencePreview = builder.showInAutoSequencePreview;
    // Falls back to the default value of the abstract type when onViewed was never set
    this.onViewed = builder.onViewedIsSet()
        ? createUnmodifiableList(true, builder.onViewed)
        : createUnmodifiableList(false, createSafeList(super.onViewed(), true, false));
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
   * @return The value of the {@code onViewed} attribute
   */
  @JsonProperty("onViewed")
  @Override
  public List<Method> onViewed() {
    return onViewed;
  }

  /**
   * A collection of sections
   * @return The value of the {@code sections} attribute
   */
  @JsonProperty("sections")
  @Override
  public List<Element> sections() {
    return sections;
  }

  /**
   * @return The value of the {@code button} attribute
   */
  @JsonProperty("button")
  @Override
  public ButtonElement button() {
    return button;
  }

  /**
   * @return The value of the {@code showInAutoSequencePreview} attribute
   */
  @JsonProperty("showInAutoSequencePreview")
  @Override
  public Boolean showInAutoSequencePreview() {
    return showInAutoSequencePreview;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SwipeableSectionsElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value equality check is used to prevent copying of similar value.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSwipeableSectionsElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableSwipeableSectionsElement(value, this.label, this.duration, this.speed, this.backgroundImage, this.shouldBlurBackground, this.onViewed, this.sections, this.button, this.showInAutoSequencePreview);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SwipeableSectionsElement#label() label} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for label
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSwipeableSectionsElement withLabel(SwipeablePageLabelElement value) {
    if (this.label == value) return this;
    SwipeablePageLabelElement newValue = Objects.requireNonNull(value, "label");
    return new ImmutableSwipeableSectionsElement(this.accessibilityLabel, newValue, this.duration, this.speed, this.backgroundImage, this.shouldBlurBackground, this.onViewed, this.sections, this.button, this.showInAutoSequencePreview);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SwipeableSectionsElement#duration() duration} attribute.
   * A value equality check is used to prevent copying of similar value.
   * @param value A new value for duration
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSwipeableSectionsElement withDuration(Integer value) {
    if (Objects.equals(this.duration, value)) return this;
    return new ImmutableSwipeableSectionsElement(this.accessibilityLabel, this.label, value, this.speed, this.backgroundImage, this.shouldBlurBackground, this.onViewed, this.sections, this.button, this.showInAutoSequencePreview);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SwipeableSectionsElement#speed() speed} attribute.
   * A value equality check is used to prevent copying of similar value.
   * @param value A new value for speed
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSwipeableSectionsElement withSpeed(Integer value) {
    if (Objects.equals(this.speed, value)) return this;
    return new ImmutableSwipeableSectionsElement(this.accessibilityLabel, this.label, this.duration, value, this.backgroundImage, this.shouldBlurBackground, this.onViewed, this.sections, this.button, this.showInAutoSequencePreview);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SwipeableSectionsElement#backgroundImage() backgroundImage} attribute.
   * A value equality check is used to prevent copying of similar value.
   * @param value A new value for backgroundImage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSwipeableSectionsElement withBackgroundImage(String value) {
    if (Objects.equals(this.backgroundImage, value)) return this;
    return new ImmutableSwipeableSectionsElement(this.accessibilityLabel, this.label, this.duration, this.speed, value, this.shouldBlurBackground, this.onViewed, this.sections, this.button, this.showInAutoSequencePreview);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SwipeableSectionsElement#shouldBlurBackground() shouldBlurBackground} attribute.
   * A value equality check is used to prevent copying of similar value.
   * @param value A new value for shouldBlurBackground
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSwipeableSectionsElement withShouldBlurBackground(Boolean value) {
    if (this.shouldBlurBackground.equals(value)) return this;
    Boolean newValue = Objects.requireNonNull(value, "shouldBlurBackground");
    return new ImmutableSwipeableSectionsElement(this.accessibilityLabel, this.label, this.duration, this.speed, this.backgroundImage, newValue, this.onViewed, this.sections, this.button, this.showInAutoSequencePreview);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SwipeableSectionsElement#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSwipeableSectionsElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSwipeableSectionsElement(this.accessibilityLabel, this.label, this.duration, this.speed, this.backgroundImage, this.shouldBlurBackground, newValue, this.sections, this.button, this.showInAutoSequencePreview);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SwipeableSectionsElement#onViewed() onViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSwipeableSectionsElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSwipeableSectionsElement(this.accessibilityLabel, this.label, this.duration, this.speed, this.backgroundImage, this.shouldBlurBackground, newValue, this.sections, this.button, this.showInAutoSequencePreview);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SwipeableSectionsElement#sections() sections}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSwipeableSectionsElement withSections(Element... elements) {
    List<Element> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSwipeableSectionsElement(this.accessibilityLabel, this.label, this.duration, this.speed, this.backgroundImage, this.shouldBlurBackground, this.onViewed, newValue, this.button, this.showInAutoSequencePreview);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SwipeableSectionsElement#sections() sections}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of sections elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSwipeableSectionsElement withSections(Iterable<? extends Element> elements) {
    if (this.sections == elements) return this;
    List<Element> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSwipeableSectionsElement(this.accessibilityLabel, this.label, this.duration, this.speed, this.backgroundImage, this.shouldBlurBackground, this.onViewed, newValue, this.button, this.showInAutoSequencePreview);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SwipeableSectionsElement#button() button} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for button
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSwipeableSectionsElement withButton(ButtonElement value) {
    if (this.button == value) return this;
    return new ImmutableSwipeableSectionsElement(this.accessibilityLabel, this.label, this.duration, this.speed, this.backgroundImage, this.shouldBlurBackground, this.onViewed, this.sections, value, this.showInAutoSequencePreview);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SwipeableSectionsElement#showInAutoSequencePreview() showInAutoSequencePreview} attribute.
   * A value equality check is used to prevent copying of similar value.
   * @param value A new value for showInAutoSequencePreview
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSwipeableSectionsElement withShowInAutoSequencePreview(Boolean value) {
    if (Objects.equals(this.showInAutoSequencePreview, value)) return this;
    return new ImmutableSwipeableSectionsElement(this.accessibilityLabel, this.label, this.duration, this.speed, this.backgroundImage, this.shouldBlurBackground, this.onViewed, this.sections, this.button, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSwipeableSectionsElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSwipeableSectionsElement
        && equalsByValue((ImmutableSwipeableSectionsElement) another);
  }

  private boolean equalsByValue(ImmutableSwipeableSectionsElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && label.equals(another.label)
        && Objects.equals(duration, another.duration)
        && Objects.equals(speed, another.speed)
        && Objects.equals(backgroundImage, another.backgroundImage)
        && shouldBlurBackground.equals(another.shouldBlurBackground)
        && onViewed.equals(another.onViewed)
        && sections.equals(another.sections)
        && Objects.equals(button, another.button)
        && Objects.equals(showInAutoSequencePreview, another.showInAutoSequencePreview);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code label}, {@code duration}, {@code speed}, {@code backgroundImage}, {@code shouldBlurBackground}, {@code onViewed}, {@code sections}, {@code button}, {@code showInAutoSequencePreview}.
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
    h += (h << 5) + sections.hashCode();
    h += (h << 5) + Objects.hashCode(button);
    h += (h << 5) + Objects.hashCode(showInAutoSequencePreview);
    return h;
  }

  /**
   * Prints the immutable value {@code SwipeableSectionsElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("SwipeableSectionsElement{");
    builder.append("accessibilityLabel=").append(accessibilityLabel);
    builder.append(", ");
    builder.append("label=").append(label);
    builder.append(", ");
    builder.append("duration=").append(duration);
    builder.append(", ");
    builder.append("speed=").append(speed);
    builder.append(", ");
    builder.append("backgroundImage=").append(backgroundImage);
    builder.append(", ");
    builder.append("shouldBlurBackground=").append(shouldBlurBackground);
    builder.append(", ");
    builder.append("onViewed=").append(onViewed);
    builder.append(", ");
    builder.append("sections=").append(sections);
    builder.append(", ");
    builder.append("button=").append(button);
    builder.append(", ");
    builder.append("showInAutoSequencePreview=").append(showInAutoSequencePreview);
    return builder.append("}").toString();
  }

  /**
   * Mutable holder used only by Jackson to collect JSON attribute values.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "SwipeableSectionsElement", generator = "Immutables")
  public static final class Json extends SwipeableSectionsElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _backgroundImage;
    @JsonIgnore ButtonElement _button;
    @JsonIgnore Integer _duration;
    @JsonIgnore SwipeablePageLabelElement _label;
    @JsonIgnore Boolean _shouldBlurBackground;
    @JsonIgnore Boolean _showInAutoSequencePreview;
    @JsonIgnore Integer _speed;
    @JsonIgnore boolean onViewedIsSet;
    @JsonIgnore List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore List<Element> _sections = Collections.emptyList();

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty("backgroundImage")
    public void setBackgroundImage(String backgroundImage) {
      this._backgroundImage = backgroundImage;
    }

    @JsonProperty("button")
    public void setButton(ButtonElement button) {
      this._button = button;
    }

    @JsonProperty("duration")
    public void setDuration(Integer duration) {
      this._duration = duration;
    }

    @JsonProperty(required = true, value = "label")
    public void setLabel(SwipeablePageLabelElement label) {
      this._label = label;
    }

    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed) {
      this._onViewed = onViewed;
      this.onViewedIsSet = onViewed != null;
    }

    @JsonProperty("sections")
    public void setSections(List<Element> sections) {
      this._sections = sections;
    }

    @JsonProperty(required = true, value = "shouldBlurBackground")
    public void setShouldBlurBackground(Boolean shouldBlurBackground) {
      this._shouldBlurBackground = shouldBlurBackground;
    }

    @JsonProperty("showInAutoSequencePreview")
    public void setShowInAutoSequencePreview(Boolean showInAutoSequencePreview) {
      this._showInAutoSequencePreview = showInAutoSequencePreview;
    }

    @JsonProperty("speed")
    public void setSpeed(Integer speed) {
      this._speed = speed;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String backgroundImage() { throw new UnsupportedOperationException(); }
    @Override
    public ButtonElement button() { throw new UnsupportedOperationException(); }
    @Override
    public Integer duration() { throw new UnsupportedOperationException(); }
    @Override
    public SwipeablePageLabelElement label() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }
    @Override
    public List<Element> sections() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean shouldBlurBackground() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean showInAutoSequencePreview() { throw new UnsupportedOperationException(); }
    @Override
    public Integer speed() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableSwipeableSectionsElement fromJson(Json json) {
    ImmutableSwipeableSectionsElement.Builder builder = ImmutableSwipeableSectionsElement.builder();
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
    if (json._sections != null) {
      builder.addAllSections(json._sections);
    }
    if (json._button != null) {
      builder.button(json._button);
    }
    if (json._showInAutoSequencePreview != null) {
      builder.showInAutoSequencePreview(json._showInAutoSequencePreview);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link SwipeableSectionsElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SwipeableSectionsElement instance
   */
  public static ImmutableSwipeableSectionsElement copyOf(SwipeableSectionsElement instance) {
    if (instance instanceof ImmutableSwipeableSectionsElement) {
      return (ImmutableSwipeableSectionsElement) instance;
    }
    return ImmutableSwipeableSectionsElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSwipeableSectionsElement ImmutableSwipeableSectionsElement}.
   * <pre>
   * ImmutableSwipeableSectionsElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link SwipeableSectionsElement#accessibilityLabel() accessibilityLabel}
   *    .label(Touch.SwipeablePagesTemplateInterface.v1_0.SwipeablePageLabelElement) // required {@link SwipeableSectionsElement#label() label}
   *    .duration(Integer | null) // nullable {@link SwipeableSectionsElement#duration() duration}
   *    .speed(Integer | null) // nullable {@link SwipeableSectionsElement#speed() speed}
   *    .backgroundImage(String | null) // nullable {@link SwipeableSectionsElement#backgroundImage() backgroundImage}
   *    .shouldBlurBackground(Boolean) // required {@link SwipeableSectionsElement#shouldBlurBackground() shouldBlurBackground}
   *    .addOnViewed|addAllOnViewed(CoreInterface.v1_0.Method) // {@link SwipeableSectionsElement#onViewed() onViewed} elements
   *    .addSections|addAllSections(CoreInterface.v1_0.Element) // {@link SwipeableSectionsElement#sections() sections} elements
   *    .button(Touch.WidgetsInterface.v1_0.ButtonElement | null) // nullable {@link SwipeableSectionsElement#button() button}
   *    .showInAutoSequencePreview(Boolean | null) // nullable {@link SwipeableSectionsElement#showInAutoSequencePreview() showInAutoSequencePreview}
   *    .build();
   * </pre>
   * @return A new ImmutableSwipeableSectionsElement builder
   */
  public static ImmutableSwipeableSectionsElement.Builder builder() {
    return new ImmutableSwipeableSectionsElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSwipeableSectionsElement ImmutableSwipeableSectionsElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but used immediately to create instance.</em>
   */
  @Generated(from = "SwipeableSectionsElement", generator = "Immutables")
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
    private List<Element> sections = new ArrayList<Element>();
    private ButtonElement button;
    private Boolean showInAutoSequencePreview;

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
     * Fill a builder with attribute values from the provided {@code SwipeablePageElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SwipeablePageElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code SwipeableSectionsElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SwipeableSectionsElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    // Bits mark attributes already copied so supertypes do not copy them again
    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof SwipeableSectionsElement) {
        SwipeableSectionsElement instance = (SwipeableSectionsElement) object;
        Integer durationValue = instance.duration();
        if (durationValue != null) {
          duration(durationValue);
        }
        ButtonElement buttonValue = instance.button();
        if (buttonValue != null) {
          button(buttonValue);
        }
        String backgroundImageValue = instance.backgroundImage();
        if (backgroundImageValue != null) {
          backgroundImage(backgroundImageValue);
        }
        Boolean showInAutoSequencePreviewValue = instance.showInAutoSequencePreview();
        if (showInAutoSequencePreviewValue != null) {
          showInAutoSequencePreview(showInAutoSequencePreviewValue);
        }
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
        addAllSections(instance.sections());
        bits = 0x7FL;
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
     * Initializes the value for the {@link SwipeableSectionsElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link SwipeableSectionsElement#label() label} attribute.
     * @param label The value for label 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "label")
    public final Builder label(SwipeablePageLabelElement label) {
      this.label = Objects.requireNonNull(label, "label");
      initBits &= ~INIT_BIT_LABEL;
      return this;
    }

    /**
     * Initializes the value for the {@link SwipeableSectionsElement#duration() duration} attribute.
     * @param duration The value for duration (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("duration")
    public final Builder duration(Integer duration) {
      this.duration = duration;
      return this;
    }

    /**
     * Initializes the value for the {@link SwipeableSectionsElement#speed() speed} attribute.
     * @param speed The value for speed (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("speed")
    public final Builder speed(Integer speed) {
      this.speed = speed;
      return this;
    }

    /**
     * Initializes the value for the {@link SwipeableSectionsElement#backgroundImage() backgroundImage} attribute.
     * @param backgroundImage The value for backgroundImage (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("backgroundImage")
    public final Builder backgroundImage(String backgroundImage) {
      this.backgroundImage = backgroundImage;
      return this;
    }

    /**
     * Initializes the value for the {@link SwipeableSectionsElement#shouldBlurBackground() shouldBlurBackground} attribute.
     * @param shouldBlurBackground The value for shouldBlurBackground 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "shouldBlurBackground")
    public final Builder shouldBlurBackground(Boolean shouldBlurBackground) {
      this.shouldBlurBackground = Objects.requireNonNull(shouldBlurBackground, "shouldBlurBackground");
      initBits &= ~INIT_BIT_SHOULD_BLUR_BACKGROUND;
      return this;
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    /**
     * Adds one element to {@link SwipeableSectionsElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link SwipeableSectionsElement#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link SwipeableSectionsElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link SwipeableSectionsElement#onViewed() onViewed} list.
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
     * Adds one element to {@link SwipeableSectionsElement#sections() sections} list.
     * @param element A sections element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addSections(Element element) {
      this.sections.add(Objects.requireNonNull(element, "sections element"));
      return this;
    }

    /**
     * Adds elements to {@link SwipeableSectionsElement#sections() sections} list.
     * @param elements An array of sections elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addSections(Element... elements) {
      for (Element element : elements) {
        this.sections.add(Objects.requireNonNull(element, "sections element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link SwipeableSectionsElement#sections() sections} list.
     * @param elements An iterable of sections elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("sections")
    public final Builder sections(Iterable<? extends Element> elements) {
      this.sections.clear();
      return addAllSections(elements);
    }

    /**
     * Adds elements to {@link SwipeableSectionsElement#sections() sections} list.
     * @param elements An iterable of sections elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllSections(Iterable<? extends Element> elements) {
      for (Element element : elements) {
        this.sections.add(Objects.requireNonNull(element, "sections element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link SwipeableSectionsElement#button() button} attribute.
     * @param button The value for button (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("button")
    public final Builder button(ButtonElement button) {
      this.button = button;
      return this;
    }

    /**
     * Initializes the value for the {@link SwipeableSectionsElement#showInAutoSequencePreview() showInAutoSequencePreview} attribute.
     * @param showInAutoSequencePreview The value for showInAutoSequencePreview (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("showInAutoSequencePreview")
    public final Builder showInAutoSequencePreview(Boolean showInAutoSequencePreview) {
      this.showInAutoSequencePreview = showInAutoSequencePreview;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSwipeableSectionsElement ImmutableSwipeableSectionsElement}.
     * @return An immutable instance of SwipeableSectionsElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSwipeableSectionsElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSwipeableSectionsElement(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_LABEL) != 0) attributes.add("label");
      if ((initBits & INIT_BIT_SHOULD_BLUR_BACKGROUND) != 0) attributes.add("shouldBlurBackground");
      return "Cannot build SwipeableSectionsElement, some of required attributes are not set " + attributes;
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
