package MelviVo.v1_0;

import CoreInterface.v1_0.Element;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "PlaybackSpeedControlOptionElement", generator = "Immutables")
public final class ImmutablePlaybackSpeedControlOptionElement extends PlaybackSpeedControlOptionElement {
  private final String accessibilityLabel;
  private final Double speed;
  private final String text;

  private ImmutablePlaybackSpeedControlOptionElement(
      String accessibilityLabel, 
      Double speed, 
      String text) {
    this.accessibilityLabel = accessibilityLabel;
    this.speed = speed;
    this.text = text;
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
   * @return The value of the {@code speed} attribute
   */
  @JsonProperty(required = true, value = "speed")
  @Override
  public Double speed() {
    return speed;
  }

  /**
   * @return The value of the {@code text} attribute
   */
  @JsonProperty(required = true, value = "text")
  @Override
  public String text() {
    return text;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link
   * PlaybackSpeedControlOptionElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning
   * {@code this}.
   *
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePlaybackSpeedControlOptionElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutablePlaybackSpeedControlOptionElement(value, this.speed, this.text);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link
   * PlaybackSpeedControlOptionElement#speed() speed} attribute. A value equality
   * check is used to prevent copying of the same value by returning {@code this}.
   *
   * @param value A new value for speed
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePlaybackSpeedControlOptionElement withSpeed(Double value) {
    Objects.requireNonNull(value, "speed");
    if (this.speed.equals(value)) return this;
    return new ImmutablePlaybackSpeedControlOptionElement(this.accessibilityLabel, value, this.text);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link
   * PlaybackSpeedControlOptionElement#text() text} attribute. A value equality
   * check is used to prevent copying of the same value by returning {@code this}.
   *
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePlaybackSpeedControlOptionElement withText(String value) {
    Objects.requireNonNull(value, "text");
    if (this.text.equals(value)) return this;
    return new ImmutablePlaybackSpeedControlOptionElement(this.accessibilityLabel, this.speed, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePlaybackSpeedControlOptionElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePlaybackSpeedControlOptionElement
        && equalsByValue((ImmutablePlaybackSpeedControlOptionElement) another);
  }

  private boolean equalsByValue(ImmutablePlaybackSpeedControlOptionElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && speed.equals(another.speed)
        && text.equals(another.text);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code speed}, {@code text}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + speed.hashCode();
    h += (h << 5) + text.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PlaybackSpeedControlOptionElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PlaybackSpeedControlOptionElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", speed=" + speed
        + ", text=" + text
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link PlaybackSpeedControlOptionElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PlaybackSpeedControlOptionElement instance
   */
  public static ImmutablePlaybackSpeedControlOptionElement copyOf(PlaybackSpeedControlOptionElement instance) {
    if (instance instanceof ImmutablePlaybackSpeedControlOptionElement) {
      return (ImmutablePlaybackSpeedControlOptionElement) instance;
    }
    return ImmutablePlaybackSpeedControlOptionElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePlaybackSpeedControlOptionElement ImmutablePlaybackSpeedControlOptionElement}.
   * <pre>
   * ImmutablePlaybackSpeedControlOptionElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link PlaybackSpeedControlOptionElement#accessibilityLabel() accessibilityLabel}
   *    .speed(Double) // required {@link PlaybackSpeedControlOptionElement#speed() speed}
   *    .text(String) // required {@link PlaybackSpeedControlOptionElement#text() text}
   *    .build();
   * </pre>
   * @return A new ImmutablePlaybackSpeedControlOptionElement builder
   */
  public static ImmutablePlaybackSpeedControlOptionElement.Builder builder() {
    return new ImmutablePlaybackSpeedControlOptionElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePlaybackSpeedControlOptionElement ImmutablePlaybackSpeedControlOptionElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "PlaybackSpeedControlOptionElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_SPEED = 0x1L;
    private static final long INIT_BIT_TEXT = 0x2L;
    private long initBits = 0x3L;

    private String accessibilityLabel;
    private Double speed;
    private String text;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CoreInterface.v1_0.Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code MelviVo.v1_0.PlaybackSpeedControlOptionElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PlaybackSpeedControlOptionElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof PlaybackSpeedControlOptionElement) {
        PlaybackSpeedControlOptionElement instance = (PlaybackSpeedControlOptionElement) object;
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        speed(instance.speed());
        text(instance.text());
        bits |= 0x1L;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    /**
     * Initializes the optional value {@link PlaybackSpeedControlOptionElement#accessibilityLabel() accessibilityLabel} to accessibilityLabel.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link PlaybackSpeedControlOptionElement#speed() speed} attribute.
     * @param speed The value for speed 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "speed")
    public final Builder speed(Double speed) {
      this.speed = Objects.requireNonNull(speed, "speed");
      initBits &= ~INIT_BIT_SPEED;
      return this;
    }

    /**
     * Initializes the value for the {@link PlaybackSpeedControlOptionElement#text() text} attribute.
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
     * Builds a new {@link ImmutablePlaybackSpeedControlOptionElement ImmutablePlaybackSpeedControlOptionElement}.
     * @return An immutable instance of PlaybackSpeedControlOptionElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePlaybackSpeedControlOptionElement build() {
        if (this.initBits != 0) {
          throw new IllegalStateException(formatRequiredAttributesMessage());
        }

      return new ImmutablePlaybackSpeedControlOptionElement(accessibilityLabel,speed,text);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_SPEED) != 0) attributes.add("speed");
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      return "Cannot build PlaybackSpeedControlOptionElement, some of required attributes are not set "
          + attributes;
    }
  }

  /**
   * JSON parsing only.
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "PlaybackSpeedControlOptionElement", generator = "Immutables")
  public static final class Json extends PlaybackSpeedControlOptionElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore Double _speed;
    @JsonIgnore String _text;

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); } // Should not be called on JSON instance

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) { this._accessibilityLabel = accessibilityLabel; }

    @Override
    public Double speed() { throw new UnsupportedOperationException(); } // Should not be called on JSON instance

    @JsonProperty(required = true, value = "speed")
    public void setSpeed(Double speed) { this._speed = speed; }

    @Override
    public String text() { throw new UnsupportedOperationException(); } // Should not be called on JSON instance

    @JsonProperty(required = true, value = "text")
    public void setText(String text) { this._text = text; }
  }

  /**
   * JSON parsing and initialization only.
   * @param json A JSON-bindable data structure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutablePlaybackSpeedControlOptionElement fromJson(Json json) {
    ImmutablePlaybackSpeedControlOptionElement.Builder builder = builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._speed != null) {
      builder.speed(json._speed);
    }
    if (json._text != null) {
      builder.text(json._text);
    }
    return builder.build();
  }
}
