package Web.TemplatesInterface.v1_0.Touch.GalleryTemplateInterface;

import CoreInterface.v1_0.Element;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from="ThemeElement",generator="Immutables")
public final class ImmutableThemeElement extends ThemeElement {
  private final String accessibilityLabel;
  private final String backgroundColor;
  private final String fontFamily;
  private final String labelColor;
  private final String primaryColor;
  private final String secondaryColor;
  private final String tertiaryColor;

  private ImmutableThemeElement(
      String accessibilityLabel,
      String backgroundColor,
      String primaryColor,
      String secondaryColor,
      String tertiaryColor,
      String labelColor,
      String fontFamily) {
    this.accessibilityLabel = accessibilityLabel;
    this.backgroundColor = backgroundColor;
    this.primaryColor = primaryColor;
    this.secondaryColor = secondaryColor;
    this.tertiaryColor = tertiaryColor;
    this.labelColor = labelColor;
    this.fontFamily = fontFamily;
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
   * @return The value of the {@code backgroundColor} attribute
   */
  @JsonProperty("backgroundColor")
  @Override
  public String backgroundColor() {
    return backgroundColor;
  }

  /**
   * @return The value of the {@code fontFamily} attribute
   */
  @JsonProperty("fontFamily")
  @Override
  public String fontFamily() {
    return fontFamily;
  }

  /**
   * @return The value of the {@code labelColor} attribute
   */
  @JsonProperty("labelColor")
  @Override
  public String labelColor() {
    return labelColor;
  }

  /**
   * @return The value of the {@code primaryColor} attribute
   */
  @JsonProperty("primaryColor")
  @Override
  public String primaryColor() {
    return primaryColor;
  }

  /**
   * @return The value of the {@code secondaryColor} attribute
   */
  @JsonProperty("secondaryColor")
  @Override
  public String secondaryColor() {
    return secondaryColor;
  }

  /**
   * @return The value of the {@code tertiaryColor} attribute
   */
  @JsonProperty("tertiaryColor")
  @Override
  public String tertiaryColor() {
    return tertiaryColor;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ThemeElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableThemeElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableThemeElement(
        value,
        this.backgroundColor,
        this.primaryColor,
        this.secondaryColor,
        this.tertiaryColor,
        this.labelColor,
        this.fontFamily);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ThemeElement#backgroundColor() backgroundColor} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for backgroundColor (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableThemeElement withBackgroundColor(String value) {
    if (Objects.equals(this.backgroundColor, value)) return this;
    return new ImmutableThemeElement(
        this.accessibilityLabel,
        value,
        this.primaryColor,
        this.secondaryColor,
        this.tertiaryColor,
        this.labelColor,
        this.fontFamily);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ThemeElement#fontFamily() fontFamily} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for fontFamily (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableThemeElement withFontFamily(String value) {
    if (Objects.equals(this.fontFamily, value)) return this;
    return new ImmutableThemeElement(
        this.accessibilityLabel,
        this.backgroundColor,
        this.primaryColor,
        this.secondaryColor,
        this.tertiaryColor,
        this.labelColor,
        value);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ThemeElement#labelColor() labelColor} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for labelColor (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableThemeElement withLabelColor(String value) {
    if (Objects.equals(this.labelColor, value)) return this;
    return new ImmutableThemeElement(
        this.accessibilityLabel,
        this.backgroundColor,
        this.primaryColor,
        this.secondaryColor,
        this.tertiaryColor,
        value,
        this.fontFamily);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ThemeElement#primaryColor() primaryColor} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryColor (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableThemeElement withPrimaryColor(String value) {
    if (Objects.equals(this.primaryColor, value)) return this;
    return new ImmutableThemeElement(
        this.accessibilityLabel,
        this.backgroundColor,
        value,
        this.secondaryColor,
        this.tertiaryColor,
        this.labelColor,
        this.fontFamily);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ThemeElement#secondaryColor() secondaryColor} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondaryColor (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableThemeElement withSecondaryColor(String value) {
    if (Objects.equals(this.secondaryColor, value)) return this;
    return new ImmutableThemeElement(
        this.accessibilityLabel,
        this.backgroundColor,
        this.primaryColor,
        value,
        this.tertiaryColor,
        this.labelColor,
        this.fontFamily);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ThemeElement#tertiaryColor() tertiaryColor} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for tertiaryColor (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableThemeElement withTertiaryColor(String value) {
    if (Objects.equals(this.tertiaryColor, value)) return this;
    return new ImmutableThemeElement(
        this.accessibilityLabel,
        this.backgroundColor,
        this.primaryColor,
        this.secondaryColor,
        value,
        this.labelColor,
        this.fontFamily);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableThemeElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableThemeElement
        && equalsByValue((ImmutableThemeElement) another);
  }

  private boolean equalsByValue(ImmutableThemeElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && Objects.equals(backgroundColor, another.backgroundColor)
        && Objects.equals(primaryColor, another.primaryColor)
        && Objects.equals(secondaryColor, another.secondaryColor)
        && Objects.equals(tertiaryColor, another.tertiaryColor)
        && Objects.equals(labelColor, another.labelColor)
        && Objects.equals(fontFamily, another.fontFamily);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code backgroundColor}, {@code primaryColor}, {@code secondaryColor}, {@code tertiaryColor}, {@code labelColor}, {@code fontFamily}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + Objects.hashCode(backgroundColor);
    h += (h << 5) + Objects.hashCode(primaryColor);
    h += (h << 5) + Objects.hashCode(secondaryColor);
    h += (h << 5) + Objects.hashCode(tertiaryColor);
    h += (h << 5) + Objects.hashCode(labelColor);
    h += (h << 5) + Objects.hashCode(fontFamily);
    return h;
  }

  /**
   * Prints the immutable value {@code ThemeElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ThemeElement{accessibilityLabel=" + accessibilityLabel
        + ", backgroundColor=" + backgroundColor
        + ", primaryColor=" + primaryColor
        + ", secondaryColor=" + secondaryColor
        + ", tertiaryColor=" + tertiaryColor
        + ", labelColor=" + labelColor
        + ", fontFamily=" + fontFamily
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link ThemeElement} value.
   * Uses accessor methods to find out attribute values from the given object to create a copy.
   * @param instance The instance to copy
   * @return A copied immutable ThemeElement instance
   */
  public static ImmutableThemeElement copyOf(ThemeElement instance) {
    if (instance instanceof ImmutableThemeElement) {
      return (ImmutableThemeElement) instance;
    }
    return ImmutableThemeElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableThemeElement ImmutableThemeElement}.
   * <pre>
   * ImmutableThemeElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link ThemeElement#accessibilityLabel() accessibilityLabel}
   *    .backgroundColor(String | null) // nullable {@link ThemeElement#backgroundColor() backgroundColor}
   *    .primaryColor(String | null) // nullable {@link ThemeElement#primaryColor() primaryColor}
   *    .secondaryColor(String | null) // nullable {@link ThemeElement#secondaryColor() secondaryColor}
   *    .tertiaryColor(String | null) // nullable {@link ThemeElement#tertiaryColor() tertiaryColor}
   *    .labelColor(String | null) // nullable {@link ThemeElement#labelColor() labelColor}
   *    .fontFamily(String | null) // nullable {@link ThemeElement#fontFamily() fontFamily}
   *    .build();
   * </pre>
   * @return A new ImmutableThemeElement builder
   */
  public static ImmutableThemeElement.Builder builder() {
    return new ImmutableThemeElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableThemeElement ImmutableThemeElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from="ThemeElement",generator="Immutables")
  public static final class Builder {
    private String accessibilityLabel;
    private String backgroundColor;
    private String primaryColor;
    private String secondaryColor;
    private String tertiaryColor;
    private String labelColor;
    private String fontFamily;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Attribute values will be replaced with non-null values from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code ThemeElement} instance.
     * Attribute values will be replaced with non-null values from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ThemeElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    @SuppressWarnings("DuplicatedCode")
    private void mergeInternal(Object object) {
      long set = 0;
      if (object instanceof ThemeElement) {
        ThemeElement instance = (ThemeElement) object;
        set |= 1L;

        String value5 = instance.backgroundColor();
        if (value5 != null) {
          backgroundColor(value5);
        }
        String value1 = instance.fontFamily();
        if (value1 != null) {
          fontFamily(value1);
        }
        String value2 = instance.primaryColor();
        if (value2 != null) {
          primaryColor(value2);
        }
        String value7 = instance.tertiaryColor();
        if (value7 != null) {
          tertiaryColor(value7);
        }
        String value = instance.accessibilityLabel();
        if (value != null) {
          accessibilityLabel(value);
        }
        String value4 = instance.labelColor();
        if (value4 != null) {
          labelColor(value4);
        }
        String value3 = instance.secondaryColor();
        if (value3 != null) {
          secondaryColor(value3);
        }
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((set & 0x1L) == 0) {
          String value = instance.accessibilityLabel();
          if (value != null) {
            accessibilityLabel(value);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link ThemeElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link ThemeElement#backgroundColor() backgroundColor} attribute.
     * @param backgroundColor The value for backgroundColor (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("backgroundColor")
    public final Builder backgroundColor(String backgroundColor) {
      this.backgroundColor = backgroundColor;
      return this;
    }

    /**
     * Initializes the value for the {@link ThemeElement#fontFamily() fontFamily} attribute.
     * @param fontFamily The value for fontFamily (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("fontFamily")
    public final Builder fontFamily(String fontFamily) {
      this.fontFamily = fontFamily;
      return this;
    }

    /**
     * Initializes the value for the {@link ThemeElement#labelColor() labelColor} attribute.
     * @param labelColor The value for labelColor (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("labelColor")
    public final Builder labelColor(String labelColor) {
      this.labelColor = labelColor;
      return this;
    }

    /**
     * Initializes the value for the {@link ThemeElement#primaryColor() primaryColor} attribute.
     * @param primaryColor The value for primaryColor (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("primaryColor")
    public final Builder primaryColor(String primaryColor) {
      this.primaryColor = primaryColor;
      return this;
    }

    /**
     * Initializes the value for the {@link ThemeElement#secondaryColor() secondaryColor} attribute.
     * @param secondaryColor The value for secondaryColor (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryColor")
    public final Builder secondaryColor(String secondaryColor) {
      this.secondaryColor = secondaryColor;
      return this;
    }

    /**
     * Initializes the value for the {@link ThemeElement#tertiaryColor() tertiaryColor} attribute.
     * @param tertiaryColor The value for tertiaryColor (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("tertiaryColor")
    public final Builder tertiaryColor(String tertiaryColor) {
      this.tertiaryColor = tertiaryColor;
      return this;
    }

    /**
     * Builds a new {@link ImmutableThemeElement ImmutableThemeElement}.
     * @return An immutable instance of ThemeElement
     */
    public ImmutableThemeElement build() {
      return new ImmutableThemeElement(
          accessibilityLabel,
          backgroundColor,
          primaryColor,
          secondaryColor,
          tertiaryColor,
          labelColor,
          fontFamily);
    }
  }

  /**
   * Immutable auxiliary implementation.
   * This implementation may be used as static helper structure for serializers and deserializers.
   */
  @Deprecated
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from="ThemeElement",generator="Immutables")
  public static final class Json extends ThemeElement {
    @JsonIgnore
    String accessibilityLabel;
    @JsonIgnore
    String backgroundColor;
    @JsonIgnore
    String primaryColor;
    @JsonIgnore
    String secondaryColor;
    @JsonIgnore
    String tertiaryColor;
    @JsonIgnore
    String labelColor;
    @JsonIgnore
    String fontFamily;
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty("backgroundColor")
    public void setBackgroundColor(String backgroundColor) {
      this.backgroundColor = backgroundColor;
    }
    @JsonProperty("primaryColor")
    public void setPrimaryColor(String primaryColor) {
      this.primaryColor = primaryColor;
    }
    @JsonProperty("secondaryColor")
    public void setSecondaryColor(String secondaryColor) {
      this.secondaryColor = secondaryColor;
    }
    @JsonProperty("tertiaryColor")
    public void setTertiaryColor(String tertiaryColor) {
      this.tertiaryColor = tertiaryColor;
    }
    @JsonProperty("labelColor")
    public void setLabelColor(String labelColor) {
      this.labelColor = labelColor;
    }
    @JsonProperty("fontFamily")
    public void setFontFamily(String fontFamily) {
      this.fontFamily = fontFamily;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String backgroundColor() { throw new UnsupportedOperationException(); }
    @Override
    public String primaryColor() { throw new UnsupportedOperationException(); }
    @Override
    public String secondaryColor() { throw new UnsupportedOperationException(); }
    @Override
    public String tertiaryColor() { throw new UnsupportedOperationException(); }
    @Override
    public String labelColor() { throw new UnsupportedOperationException(); }
    @Override
    public String fontFamily() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method, for use by JSON-binding library only
   */
  @Deprecated
  @JsonCreator(mode=JsonCreator.Mode.DELEGATING)
  public static ImmutableThemeElement fromJson(Json json) {
    ImmutableThemeElement.Builder builder = ImmutableThemeElement.builder();
    if (json.accessibilityLabel != null) {
      builder.accessibilityLabel(json.accessibilityLabel);
    }
    if (json.backgroundColor != null) {
      builder.backgroundColor(json.backgroundColor);
    }
    if (json.primaryColor != null) {
      builder.primaryColor(json.primaryColor);
    }
    if (json.secondaryColor != null) {
      builder.secondaryColor(json.secondaryColor);
    }
    if (json.tertiaryColor != null) {
      builder.tertiaryColor(json.tertiaryColor);
    }
    if (json.labelColor != null) {
      builder.labelColor(json.labelColor);
    }
    if (json.fontFamily != null) {
      builder.fontFamily(json.fontFamily);
    }
    return builder.build();
  }
}
