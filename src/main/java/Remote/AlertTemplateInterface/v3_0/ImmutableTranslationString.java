package Remote.AlertTemplateInterface.v3_0;

import CoreInterface.v1_0.Element;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "TranslationString", generator = "Immutables")
public final class ImmutableTranslationString extends TranslationString {
  private final String accessibilityLabel;
  private final String singular;
  private final String plural;

  private ImmutableTranslationString(
      String accessibilityLabel,
      String singular,
      String plural) {
    this.accessibilityLabel = accessibilityLabel;
    this.singular = singular;
    this.plural = plural;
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
   * @return The value of the {@code singular} attribute
   */
  @Override
  @JsonProperty("singular")
  public String singular() {
    return singular;
  }

  /**
   * @return The value of the {@code plural} attribute
   */
  @Override
  @JsonProperty("plural")
  public String plural() {
    return plural;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TranslationString#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTranslationString withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableTranslationString(value, this.singular, this.plural);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TranslationString#plural() plural} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for plural
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTranslationString withPlural(String value) {
    if (Objects.equals(this.plural, value)) return this;
    return new ImmutableTranslationString(this.accessibilityLabel, this.singular, value);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TranslationString#singular() singular} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for singular
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTranslationString withSingular(String value) {
    if (Objects.equals(this.singular, value)) return this;
    return new ImmutableTranslationString(this.accessibilityLabel, value, this.plural);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTranslationString} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTranslationString
        && equalsByValue((ImmutableTranslationString) another);
  }

  private boolean equalsByValue(ImmutableTranslationString another) {
    if (!Objects.equals(accessibilityLabel, another.accessibilityLabel)) return false;
    if (!Objects.equals(singular, another.singular)) return false;
    if (!Objects.equals(plural, another.plural)) return false;
    return true;
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code singular}, {@code plural}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + Objects.hashCode(singular);
    h += (h << 5) + Objects.hashCode(plural);
    return h;
  }

  /**
   * Prints the immutable value {@code TranslationString} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "TranslationString{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", singular=" + singular
        + ", plural=" + plural
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link TranslationString} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TranslationString instance
   */
  public static ImmutableTranslationString copyOf(TranslationString instance) {
    if (instance instanceof ImmutableTranslationString) {
      return (ImmutableTranslationString) instance;
    }
    return ImmutableTranslationString.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTranslationString ImmutableTranslationString}.
   * <pre>
   * ImmutableTranslationString.builder()
   *    .accessibilityLabel(String | null) // nullable {@link TranslationString#accessibilityLabel() accessibilityLabel}
   *    .singular(String | null) // nullable {@link TranslationString#singular() singular}
   *    .plural(String | null) // nullable {@link TranslationString#plural() plural}
   *    .build();
   * </pre>
   * @return A new ImmutableTranslationString builder
   */
  public static ImmutableTranslationString.Builder builder() {
    return new ImmutableTranslationString.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTranslationString ImmutableTranslationString}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "TranslationString", generator = "Immutables")
  public static final class Builder {
    private String accessibilityLabel;
    private String singular;
    private String plural;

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
     * Fill a builder with attribute values from the provided {@code TranslationString} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TranslationString instance) {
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
        bits |= 0x1;
      }
      if (object instanceof TranslationString) {
        TranslationString instance = (TranslationString) object;
        if ((bits & 0x1) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
        String singularValue = instance.singular();
        if (singularValue != null) {
          singular(singularValue);
        }
        String pluralValue = instance.plural();
        if (pluralValue != null) {
          plural(pluralValue);
        }
      }
    }

    /**
     * Initializes the value for the {@link TranslationString#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link TranslationString#singular() singular} attribute.
     * @param singular The value for singular (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("singular")
    public final Builder singular(String singular) {
      this.singular = singular;
      return this;
    }

    /**
     * Initializes the value for the {@link TranslationString#plural() plural} attribute.
     * @param plural The value for plural (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("plural")
    public final Builder plural(String plural) {
      this.plural = plural;
      return this;
    }

    /**
     * Builds a new {@link ImmutableTranslationString ImmutableTranslationString}.
     * @return An immutable instance of TranslationString
     */
    public ImmutableTranslationString build() {
      return new ImmutableTranslationString(accessibilityLabel, singular, plural);
    }
  }

  /**
   * Json representation of immutable object {@link ImmutableTranslationString ImmutableTranslationString}.
   */
  @Generated(from = "TranslationString", generator = "Immutables")
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  public static final class Json extends TranslationString {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _singular;
    @JsonIgnore
    String _plural;

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty("singular")
    public void setSingular(String singular) {
      this._singular = singular;
    }

    @JsonProperty("plural")
    public void setPlural(String plural) {
      this._plural = plural;
    }

    @Override
    public String singular() { throw new UnsupportedOperationException(); }

    @Override
    public String plural() { throw new UnsupportedOperationException(); }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
  }

  /**
   * @deprecated Do not use this constructor
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableTranslationString fromJson(Json json) {
    ImmutableTranslationString.Builder builder = ImmutableTranslationString.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._singular != null) {
      builder.singular(json._singular);
    }
    if (json._plural != null) {
      builder.plural(json._plural);
    }
    return builder.build();
  }
}
