package Remote.SplashInterface.v1_0;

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

@Generated(from = "SplashSecondaryTextElement", generator = "Immutables")
public final class ImmutableSplashSecondaryTextElement extends SplashSecondaryTextElement {
  private final String accessibilityLabel;
  private final String text;
  private final String textColor;
  private final String textSize;
  private final String specialSymbol;
  private final String specialSymbolColor;

  private ImmutableSplashSecondaryTextElement(
      String accessibilityLabel,
      String text,
      String textColor,
      String textSize,
      String specialSymbol,
      String specialSymbolColor) {
    this.accessibilityLabel = accessibilityLabel;
    this.text = text;
    this.textColor = textColor;
    this.textSize = textSize;
    this.specialSymbol = specialSymbol;
    this.specialSymbolColor = specialSymbolColor;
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
   * @return The value of the {@code text} attribute
   */
  @JsonProperty(required = true, value = "text")
  @Override
  public String text() {
    return text;
  }

  /**
   * @return The value of the {@code textColor} attribute
   */
  @JsonProperty("textColor")
  @Override
  public String textColor() {
    return textColor;
  }

  /**
   * @return The value of the {@code textSize} attribute
   */
  @JsonProperty("textSize")
  @Override
  public String textSize() {
    return textSize;
  }

  /**
   * @return The value of the {@code specialSymbol} attribute
   */
  @JsonProperty("specialSymbol")
  @Override
  public String specialSymbol() {
    return specialSymbol;
  }

  /**
   * @return The value of the {@code specialSymbolColor} attribute
   */
  @JsonProperty("specialSymbolColor")
  @Override
  public String specialSymbolColor() {
    return specialSymbolColor;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SplashSecondaryTextElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSplashSecondaryTextElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableSplashSecondaryTextElement(value, this.text, this.textColor, this.textSize, this.specialSymbol, this.specialSymbolColor);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SplashSecondaryTextElement#text() text} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSplashSecondaryTextElement withText(String value) {
    String newValue = Objects.requireNonNull(value, "text");
    if (this.text.equals(newValue)) return this;
    return new ImmutableSplashSecondaryTextElement(this.accessibilityLabel, newValue, this.textColor, this.textSize, this.specialSymbol, this.specialSymbolColor);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SplashSecondaryTextElement#textColor() textColor} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for textColor
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSplashSecondaryTextElement withTextColor(String value) {
    if (Objects.equals(this.textColor, value)) return this;
    return new ImmutableSplashSecondaryTextElement(this.accessibilityLabel, this.text, value, this.textSize, this.specialSymbol, this.specialSymbolColor);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SplashSecondaryTextElement#textSize() textSize} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for textSize
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSplashSecondaryTextElement withTextSize(String value) {
    if (Objects.equals(this.textSize, value)) return this;
    return new ImmutableSplashSecondaryTextElement(this.accessibilityLabel, this.text, this.textColor, value, this.specialSymbol, this.specialSymbolColor);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SplashSecondaryTextElement#specialSymbol() specialSymbol} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for specialSymbol
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSplashSecondaryTextElement withSpecialSymbol(String value) {
    if (Objects.equals(this.specialSymbol, value)) return this;
    return new ImmutableSplashSecondaryTextElement(this.accessibilityLabel, this.text, this.textColor, this.textSize, value, this.specialSymbolColor);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SplashSecondaryTextElement#specialSymbolColor() specialSymbolColor} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for specialSymbolColor
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSplashSecondaryTextElement withSpecialSymbolColor(String value) {
    if (Objects.equals(this.specialSymbolColor, value)) return this;
    return new ImmutableSplashSecondaryTextElement(this.accessibilityLabel, this.text, this.textColor, this.textSize, this.specialSymbol, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSplashSecondaryTextElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSplashSecondaryTextElement
        && equalsByValue((ImmutableSplashSecondaryTextElement) another);
  }

  private boolean equalsByValue(ImmutableSplashSecondaryTextElement other) {
    return Objects.equals(accessibilityLabel, other.accessibilityLabel)
        && text.equals(other.text)
        && Objects.equals(textColor, other.textColor)
        && Objects.equals(textSize, other.textSize)
        && Objects.equals(specialSymbol, other.specialSymbol)
        && Objects.equals(specialSymbolColor, other.specialSymbolColor);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code text}, {@code textColor}, {@code textSize}, {@code specialSymbol}, {@code specialSymbolColor}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + text.hashCode();
    h += (h << 5) + Objects.hashCode(textColor);
    h += (h << 5) + Objects.hashCode(textSize);
    h += (h << 5) + Objects.hashCode(specialSymbol);
    h += (h << 5) + Objects.hashCode(specialSymbolColor);
    return h;
  }

  /**
   * Prints the immutable value {@code SplashSecondaryTextElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SplashSecondaryTextElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", text=" + text
        + ", textColor=" + textColor
        + ", textSize=" + textSize
        + ", specialSymbol=" + specialSymbol
        + ", specialSymbolColor=" + specialSymbolColor
        + "}";
  }

  @JsonDeserialize
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @Deprecated
  @Generated(from = "SplashSecondaryTextElement", generator = "Immutables")
  public static final class Json extends SplashSecondaryTextElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _text;
    @JsonIgnore String _textColor;
    @JsonIgnore String _textSize;
    @JsonIgnore String _specialSymbol;
    @JsonIgnore String _specialSymbolColor;
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty(required = true, value = "text")
    public void setText(String text) {
      this._text = text;
    }
    @JsonProperty("textColor")
    public void setTextColor(String textColor) {
      this._textColor = textColor;
    }
    @JsonProperty("textSize")
    public void setTextSize(String textSize) {
      this._textSize = textSize;
    }
    @JsonProperty("specialSymbol")
    public void setSpecialSymbol(String specialSymbol) {
      this._specialSymbol = specialSymbol;
    }
    @JsonProperty("specialSymbolColor")
    public void setSpecialSymbolColor(String specialSymbolColor) {
      this._specialSymbolColor = specialSymbolColor;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String text() { throw new UnsupportedOperationException(); }
    @Override
    public String textColor() { throw new UnsupportedOperationException(); }
    @Override
    public String textSize() { throw new UnsupportedOperationException(); }
    @Override
    public String specialSymbol() { throw new UnsupportedOperationException(); }
    @Override
    public String specialSymbolColor() { throw new UnsupportedOperationException(); }
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableSplashSecondaryTextElement fromJson(Json json) {
    Builder builder = builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._text != null) {
      builder.text(json._text);
    }
    if (json._textColor != null) {
      builder.textColor(json._textColor);
    }
    if (json._textSize != null) {
      builder.textSize(json._textSize);
    }
    if (json._specialSymbol != null) {
      builder.specialSymbol(json._specialSymbol);
    }
    if (json._specialSymbolColor != null) {
      builder.specialSymbolColor(json._specialSymbolColor);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link SplashSecondaryTextElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SplashSecondaryTextElement instance
   */
  public static ImmutableSplashSecondaryTextElement copyOf(SplashSecondaryTextElement instance) {
    if (instance instanceof ImmutableSplashSecondaryTextElement) {
      return (ImmutableSplashSecondaryTextElement) instance;
    }
    return ImmutableSplashSecondaryTextElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSplashSecondaryTextElement ImmutableSplashSecondaryTextElement}.
   * <pre>
   * ImmutableSplashSecondaryTextElement.builder()
   *    .accessibilityLabel(String) // optional {@link SplashSecondaryTextElement#accessibilityLabel() accessibilityLabel}
   *    .text(String) // required {@link SplashSecondaryTextElement#text() text}
   *    .textColor(String) // optional {@link SplashSecondaryTextElement#textColor() textColor}
   *    .textSize(String) // optional {@link SplashSecondaryTextElement#textSize() textSize}
   *    .specialSymbol(String) // optional {@link SplashSecondaryTextElement#specialSymbol() specialSymbol}
   *    .specialSymbolColor(String) // optional {@link SplashSecondaryTextElement#specialSymbolColor() specialSymbolColor}
   *    .build();
   * </pre>
   * @return A new ImmutableSplashSecondaryTextElement builder
   */
  public static ImmutableSplashSecondaryTextElement.Builder builder() {
    return new ImmutableSplashSecondaryTextElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSplashSecondaryTextElement ImmutableSplashSecondaryTextElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SplashSecondaryTextElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    private long initBits = 0x1L;

    private String accessibilityLabel;
    private String text;
    private String textColor;
    private String textSize;
    private String specialSymbol;
    private String specialSymbolColor;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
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
     * Fill a builder with attribute values from the provided {@code SplashSecondaryTextElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SplashSecondaryTextElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof Element) {
        Element instance = (Element) object;
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= 0x1L;
      }
      if (object instanceof SplashSecondaryTextElement) {
        SplashSecondaryTextElement instance = (SplashSecondaryTextElement) object;
        String specialSymbolValue = instance.specialSymbol();
        if (specialSymbolValue != null) {
          specialSymbol(specialSymbolValue);
        }
        String textSizeValue = instance.textSize();
        if (textSizeValue != null) {
          textSize(textSizeValue);
        }
        text(instance.text());
        String textColorValue = instance.textColor();
        if (textColorValue != null) {
          textColor(textColorValue);
        }
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
        String specialSymbolColorValue = instance.specialSymbolColor();
        if (specialSymbolColorValue != null) {
          specialSymbolColor(specialSymbolColorValue);
        }
      }
    }

    /**
     * Initializes the value for the {@link SplashSecondaryTextElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link SplashSecondaryTextElement#text() text} attribute.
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
     * Initializes the value for the {@link SplashSecondaryTextElement#textColor() textColor} attribute.
     * @param textColor The value for textColor 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("textColor")
    public final Builder textColor(String textColor) {
      this.textColor = textColor;
      return this;
    }

    /**
     * Initializes the value for the {@link SplashSecondaryTextElement#textSize() textSize} attribute.
     * @param textSize The value for textSize 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("textSize")
    public final Builder textSize(String textSize) {
      this.textSize = textSize;
      return this;
    }

    /**
     * Initializes the value for the {@link SplashSecondaryTextElement#specialSymbol() specialSymbol} attribute.
     * @param specialSymbol The value for specialSymbol 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("specialSymbol")
    public final Builder specialSymbol(String specialSymbol) {
      this.specialSymbol = specialSymbol;
      return this;
    }

    /**
     * Initializes the value for the {@link SplashSecondaryTextElement#specialSymbolColor() specialSymbolColor} attribute.
     * @param specialSymbolColor The value for specialSymbolColor 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("specialSymbolColor")
    public final Builder specialSymbolColor(String specialSymbolColor) {
      this.specialSymbolColor = specialSymbolColor;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSplashSecondaryTextElement ImmutableSplashSecondaryTextElement}.
     * @return An immutable instance of SplashSecondaryTextElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSplashSecondaryTextElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSplashSecondaryTextElement(accessibilityLabel, text, textColor, textSize, specialSymbol, specialSymbolColor);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      return "Cannot build SplashSecondaryTextElement, some of required attributes are not set " + attributes;
    }
  }
}
