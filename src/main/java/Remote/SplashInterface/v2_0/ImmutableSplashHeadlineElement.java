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

@Generated(from = "SplashHeadlineElement", generator = "Immutables")
public final class ImmutableSplashHeadlineElement extends SplashHeadlineElement {
  private final String accessibilityLabel;
  private final String headlineText;
  private final String headlineTextColor;
  private final String headlineTextSize;
  private final String headlineHighlightColor;

  private ImmutableSplashHeadlineElement(
      String accessibilityLabel,
      String headlineText,
      String headlineTextColor,
      String headlineTextSize,
      String headlineHighlightColor) {
    this.accessibilityLabel = accessibilityLabel;
    this.headlineText = headlineText;
    this.headlineTextColor = headlineTextColor;
    this.headlineTextSize = headlineTextSize;
    this.headlineHighlightColor = headlineHighlightColor;
  }

  /**
   * @return The value of the {@code accessibilityLabel} attribute
   */
  @Override
  @JsonProperty("accessibilityLabel")
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * @return The value of the {@code headlineText} attribute
   */
  @Override
  @JsonProperty(required = true, value = "headlineText")
  public String headlineText() {
    return headlineText;
  }

  /**
   * @return The value of the {@code headlineTextColor} attribute
   */
  @Override
  @JsonProperty("headlineTextColor")
  public String headlineTextColor() {
    return headlineTextColor;
  }

  /**
   * @return The value of the {@code headlineTextSize} attribute
   */
  @Override
  @JsonProperty("headlineTextSize")
  public String headlineTextSize() {
    return headlineTextSize;
  }

  /**
   * @return The value of the {@code headlineHighlightColor} attribute
   */
  @Override
  @JsonProperty("headlineHighlightColor")
  public String headlineHighlightColor() {
    return headlineHighlightColor;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SplashHeadlineElement#accessibilityLabel() accessibilityLabel} attribute.
   * A null value is equivalent to an unset (or cleared out) value.
   *
   * @param value A new value for {@code accessibilityLabel}
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSplashHeadlineElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableSplashHeadlineElement(
        value,
        this.headlineText,
        this.headlineTextColor,
        this.headlineTextSize,
        this.headlineHighlightColor);
  }

  /**
   * Copy the current immutable object with a required attribute value change for {@link SplashHeadlineElement#headlineText() headlineText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   *
   * @param value A new value for headlineText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSplashHeadlineElement withHeadlineText(String value) {
    if (this.headlineText.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "headlineText");
    return new ImmutableSplashHeadlineElement(
        this.accessibilityLabel,
        newValue,
        this.headlineTextColor,
        this.headlineTextSize,
        this.headlineHighlightColor);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SplashHeadlineElement#headlineTextColor() headlineTextColor} attribute.
   * A null value is equivalent to an unset (or cleared out) value.
   *
   * @param value A new value for {@code headlineTextColor}
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSplashHeadlineElement withHeadlineTextColor(String value) {
    if (Objects.equals(this.headlineTextColor, value)) return this;
    return new ImmutableSplashHeadlineElement(
        this.accessibilityLabel,
        this.headlineText,
        value,
        this.headlineTextSize,
        this.headlineHighlightColor);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SplashHeadlineElement#headlineTextSize() headlineTextSize} attribute.
   * A null value is equivalent to an unset (or cleared out) value.
   *
   * @param value A new value for {@code headlineTextSize}
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSplashHeadlineElement withHeadlineTextSize(String value) {
    if (Objects.equals(this.headlineTextSize, value)) return this;
    return new ImmutableSplashHeadlineElement(
        this.accessibilityLabel,
        this.headlineText,
        this.headlineTextColor,
        value,
        this.headlineHighlightColor);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SplashHeadlineElement#headlineHighlightColor() headlineHighlightColor} attribute.
   * A null value is equivalent to an unset (or cleared out) value.
   *
   * @param value A new value for {@code headlineHighlightColor}
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSplashHeadlineElement withHeadlineHighlightColor(String value) {
    if (Objects.equals(this.headlineHighlightColor, value)) return this;
    return new ImmutableSplashHeadlineElement(
        this.accessibilityLabel,
        this.headlineText,
        this.headlineTextColor,
        this.headlineTextSize,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSplashHeadlineElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSplashHeadlineElement
        && equalsByValue((ImmutableSplashHeadlineElement) another);
  }

  private boolean equalsByValue(ImmutableSplashHeadlineElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && headlineText.equals(another.headlineText)
        && Objects.equals(headlineTextColor, another.headlineTextColor)
        && Objects.equals(headlineTextSize, another.headlineTextSize)
        && Objects.equals(headlineHighlightColor, another.headlineHighlightColor);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code headlineText}, {@code headlineTextColor}, {@code headlineTextSize}, {@code headlineHighlightColor}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + headlineText.hashCode();
    h += (h << 5) + Objects.hashCode(headlineTextColor);
    h += (h << 5) + Objects.hashCode(headlineTextSize);
    h += (h << 5) + Objects.hashCode(headlineHighlightColor);
    return h;
  }

  /**
   * Prints the immutable value {@code SplashHeadlineElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SplashHeadlineElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", headlineText=" + headlineText
        + ", headlineTextColor=" + headlineTextColor
        + ", headlineTextSize=" + headlineTextSize
        + ", headlineHighlightColor=" + headlineHighlightColor
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link SplashHeadlineElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SplashHeadlineElement instance
   */
  public static ImmutableSplashHeadlineElement copyOf(SplashHeadlineElement instance) {
    if (instance instanceof ImmutableSplashHeadlineElement) {
      return (ImmutableSplashHeadlineElement) instance;
    }
    return ImmutableSplashHeadlineElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSplashHeadlineElement ImmutableSplashHeadlineElement}.
   * <pre>
   * ImmutableSplashHeadlineElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link SplashHeadlineElement#accessibilityLabel() accessibilityLabel}
   *    .headlineText(String) // required {@link SplashHeadlineElement#headlineText() headlineText}
   *    .headlineTextColor(String | null) // nullable {@link SplashHeadlineElement#headlineTextColor() headlineTextColor}
   *    .headlineTextSize(String | null) // nullable {@link SplashHeadlineElement#headlineTextSize() headlineTextSize}
   *    .headlineHighlightColor(String | null) // nullable {@link SplashHeadlineElement#headlineHighlightColor() headlineHighlightColor}
   *    .build();
   * </pre>
   * @return A new ImmutableSplashHeadlineElement builder
   */
  public static ImmutableSplashHeadlineElement.Builder builder() {
    return new ImmutableSplashHeadlineElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSplashHeadlineElement ImmutableSplashHeadlineElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SplashHeadlineElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_HEADLINE_TEXT = 0x1L;
    private long initBits = 0x1L;

    private String accessibilityLabel;
    private String headlineText;
    private String headlineTextColor;
    private String headlineTextSize;
    private String headlineHighlightColor;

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
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code SplashHeadlineElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SplashHeadlineElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof SplashHeadlineElement) {
        SplashHeadlineElement instance = (SplashHeadlineElement) object;
        String headlineTextSizeValue = instance.headlineTextSize();
        if (headlineTextSizeValue != null) {
          headlineTextSize(headlineTextSizeValue);
        }
        String headlineHighlightColorValue = instance.headlineHighlightColor();
        if (headlineHighlightColorValue != null) {
          headlineHighlightColor(headlineHighlightColorValue);
        }
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        String headlineTextColorValue = instance.headlineTextColor();
        if (headlineTextColorValue != null) {
          headlineTextColor(headlineTextColorValue);
        }
        headlineText(instance.headlineText());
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
     * Initializes the value for the {@link SplashHeadlineElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link SplashHeadlineElement#headlineText() headlineText} attribute.
     * @param headlineText The value for headlineText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "headlineText")
    public final Builder headlineText(String headlineText) {
      this.headlineText = Objects.requireNonNull(headlineText, "headlineText");
      initBits &= ~INIT_BIT_HEADLINE_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link SplashHeadlineElement#headlineTextColor() headlineTextColor} attribute.
     * @param headlineTextColor The value for headlineTextColor (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("headlineTextColor")
    public final Builder headlineTextColor(String headlineTextColor) {
      this.headlineTextColor = headlineTextColor;
      return this;
    }

    /**
     * Initializes the value for the {@link SplashHeadlineElement#headlineTextSize() headlineTextSize} attribute.
     * @param headlineTextSize The value for headlineTextSize (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("headlineTextSize")
    public final Builder headlineTextSize(String headlineTextSize) {
      this.headlineTextSize = headlineTextSize;
      return this;
    }

    /**
     * Initializes the value for the {@link SplashHeadlineElement#headlineHighlightColor() headlineHighlightColor} attribute.
     * @param headlineHighlightColor The value for headlineHighlightColor (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("headlineHighlightColor")
    public final Builder headlineHighlightColor(String headlineHighlightColor) {
      this.headlineHighlightColor = headlineHighlightColor;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSplashHeadlineElement ImmutableSplashHeadlineElement}.
     * @return An immutable instance of SplashHeadlineElement
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableSplashHeadlineElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSplashHeadlineElement(
          accessibilityLabel,
          headlineText,
          headlineTextColor,
          headlineTextSize,
          headlineHighlightColor);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_HEADLINE_TEXT) != 0) attributes.add("headlineText");
      return "Cannot build SplashHeadlineElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Holder that Jackson fills through its setters; converted by {@link #fromJson(Json)}.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "SplashHeadlineElement", generator = "Immutables")
  public static final class Json extends SplashHeadlineElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _headlineText;
    @JsonIgnore
    String _headlineTextColor;
    @JsonIgnore
    String _headlineTextSize;
    @JsonIgnore
    String _headlineHighlightColor;
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); } // signature is overridden
    @JsonProperty(required = true, value = "headlineText")
    public void setHeadlineText(String headlineText) {
      this._headlineText = headlineText;
    }
    @Override
    public String headlineText() { throw new UnsupportedOperationException(); } // signature is overridden
    @JsonProperty("headlineTextColor")
    public void setHeadlineTextColor(String headlineTextColor) {
      this._headlineTextColor = headlineTextColor;
    }
    @Override
    public String headlineTextColor() { throw new UnsupportedOperationException(); } // signature is overridden
    @JsonProperty("headlineTextSize")
    public void setHeadlineTextSize(String headlineTextSize) {
      this._headlineTextSize = headlineTextSize;
    }
    @Override
    public String headlineTextSize() { throw new UnsupportedOperationException(); } // signature is overridden
    @JsonProperty("headlineHighlightColor")
    public void setHeadlineHighlightColor(String headlineHighlightColor) {
      this._headlineHighlightColor = headlineHighlightColor;
    }
    @Override
    public String headlineHighlightColor() { throw new UnsupportedOperationException(); } // signature is overridden
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableSplashHeadlineElement fromJson(Json json) {
    ImmutableSplashHeadlineElement.Builder builder = ImmutableSplashHeadlineElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._headlineText != null) {
      builder.headlineText(json._headlineText);
    }
    if (json._headlineTextColor != null) {
      builder.headlineTextColor(json._headlineTextColor);
    }
    if (json._headlineTextSize != null) {
      builder.headlineTextSize(json._headlineTextSize);
    }
    if (json._headlineHighlightColor != null) {
      builder.headlineHighlightColor(json._headlineHighlightColor);
    }
    return builder.build();
  }
}
