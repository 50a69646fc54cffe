package Remote.SplashInterface.v2_0;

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

/**
 * Immutable implementation of {@link SplashSecondaryTextElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableSplashSecondaryTextElement.builder()}.
 */
@Generated(from = "SplashSecondaryTextElement", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableSplashSecondaryTextElement
    extends SplashSecondaryTextElement {
  private final String text;
  private final String accessibilityLabel;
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
   * @return The value of the {@code text} attribute
   */
  @JsonProperty(required = true, value = "text")
  @Override
  public String text() {
    return text;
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
   * Copy the current immutable object by setting a value for the {@link SplashSecondaryTextElement#text() text} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSplashSecondaryTextElement withText(String value) {
    if (this.text.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "text");
    return new ImmutableSplashSecondaryTextElement(this.accessibilityLabel, newValue, this.textColor, this.textSize, this.specialSymbol, this.specialSymbolColor);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SplashSecondaryTextElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSplashSecondaryTextElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableSplashSecondaryTextElement(value, this.text, this.textColor, this.textSize, this.specialSymbol, this.specialSymbolColor);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SplashSecondaryTextElement#textColor() textColor} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for textColor (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSplashSecondaryTextElement withTextColor(String value) {
    if (Objects.equals(this.textColor, value)) return this;
    return new ImmutableSplashSecondaryTextElement(this.accessibilityLabel, this.text, value, this.textSize, this.specialSymbol, this.specialSymbolColor);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SplashSecondaryTextElement#textSize() textSize} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for textSize (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSplashSecondaryTextElement withTextSize(String value) {
    if (Objects.equals(this.textSize, value)) return this;
    return new ImmutableSplashSecondaryTextElement(this.accessibilityLabel, this.text, this.textColor, value, this.specialSymbol, this.specialSymbolColor);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SplashSecondaryTextElement#specialSymbol() specialSymbol} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for specialSymbol (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSplashSecondaryTextElement withSpecialSymbol(String value) {
    if (Objects.equals(this.specialSymbol, value)) return this;
    return new ImmutableSplashSecondaryTextElement(this.accessibilityLabel, this.text, this.textColor, this.textSize, value, this.specialSymbolColor);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SplashSecondaryTextElement#specialSymbolColor() specialSymbolColor} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for specialSymbolColor (can be {@code null})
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

  private boolean equalsByValue(ImmutableSplashSecondaryTextElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && text.equals(another.text)
        && Objects.equals(textColor, another.textColor)
        && Objects.equals(textSize, another.textSize)
        && Objects.equals(specialSymbol, another.specialSymbol)
        && Objects.equals(specialSymbolColor, another.specialSymbolColor);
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
   *    .text(String) // required {@link SplashSecondaryTextElement#text() text}
   *    .accessibilityLabel(String | null) // nullable {@link SplashSecondaryTextElement#accessibilityLabel() accessibilityLabel}
   *    .textColor(String | null) // nullable {@link SplashSecondaryTextElement#textColor() textColor}
   *    .textSize(String | null) // nullable {@link SplashSecondaryTextElement#textSize() textSize}
   *    .specialSymbol(String | null) // nullable {@link SplashSecondaryTextElement#specialSymbol() specialSymbol}
   *    .specialSymbolColor(String | null) // nullable {@link SplashSecondaryTextElement#specialSymbolColor() specialSymbolColor}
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

    private String text;
    private String accessibilityLabel;
    private String textColor;
    private String textSize;
    private String specialSymbol;
    private String specialSymbolColor;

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
     * Fill a builder with attribute values from the provided {@code Remote.SplashInterface.v2_0.SplashSecondaryTextElement} instance.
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
        String value = ((Element) object).accessibilityLabel();
        if (value != null) {
          accessibilityLabel(value);
        }
        bits |= 0x1L;
      }
      if (object instanceof SplashSecondaryTextElement) {
        SplashSecondaryTextElement instance = (SplashSecondaryTextElement) object;
        String value = instance.specialSymbol();
        if (value != null) {
          specialSymbol(value);
        }
        String value0 = instance.textSize();
        if (value0 != null) {
          textSize(value0);
        }
        text(instance.text());
        String value3 = instance.textColor();
        if (value3 != null) {
          textColor(value3);
        }
        if ((bits & 0x1L) == 0) {
          String _accessibilityLabel = instance.accessibilityLabel();
          if (_accessibilityLabel != null) {
            accessibilityLabel(_accessibilityLabel);
          }
        }
        String value4 = instance.specialSymbolColor();
        if (value4 != null) {
          specialSymbolColor(value4);
        }
      }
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

  @Deprecated
  @SuppressWarnings("Immutable")
  @Generated(from = "SplashSecondaryTextElement", generator = "Immutables")
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  public static final class Json extends SplashSecondaryTextElement {
    @JsonIgnore
    String _text;
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _textColor;
    @JsonIgnore
    String _textSize;
    @JsonIgnore
    String _specialSymbol;
    @JsonIgnore
    String _specialSymbolColor;
    @JsonProperty(required = true, value = "text")
    public void setText(String text) {
      this._text = text;
    }
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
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
    public String text() { throw new UnsupportedOperationException(); }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String textColor() { throw new UnsupportedOperationException(); }
    @Override
    public String textSize() { throw new UnsupportedOperationException(); }
    @Override
    public String specialSymbol() { throw new UnsupportedOperationException(); }
    @Override
    public String specialSymbolColor() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON object to deserialize.
   * @return A deserialized immutable value
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableSplashSecondaryTextElement fromJson(Json json) {
    ImmutableSplashSecondaryTextElement.Builder builder = ImmutableSplashSecondaryTextElement.builder();
    if (json._text != null) {
      builder.text(json._text);
    }
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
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
}
