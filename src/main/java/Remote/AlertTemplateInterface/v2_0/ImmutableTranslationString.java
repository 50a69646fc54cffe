package Remote.AlertTemplateInterface.v2_0;

import CoreInterface.v1_0.Element;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link TranslationString}.
 * <p>Use the builder to create immutable instances:
 * {@code ImmutableTranslationString.builder()}.
 */
@Generated(from = "TranslationString", generator = "Immutables")
public final class ImmutableTranslationString extends TranslationString {
  private final String singular;
  private final String plural;
  private final String accessibilityLabel;

  private ImmutableTranslationString(String singular, String plural, String accessibilityLabel) {
    this.singular = singular;
    this.plural = plural;
    this.accessibilityLabel = accessibilityLabel;
  }

  /**
   * @return The value of the {@code singular} attribute
   */
  @JsonProperty("singular")
  @Override
  public String singular() {
    return singular;
  }

  /**
   * @return The value of the {@code plural} attribute
   */
  @JsonProperty("plural")
  @Override
  public String plural() {
    return plural;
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
   * Copy the current immutable object by setting a value for the {@link TranslationString#singular() singular} attribute.
   * A value strict equality check (using {@link Object#equals(Object) equals()}) is used to compare attribute values to avoid the creation of a new object if the attribute value hasn't changed.
   * @param value A new value for singular
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTranslationString withSingular(String value) {
    if (Objects.equals(this.singular, value)) return this;
    return new ImmutableTranslationString(value, this.plural, this.accessibilityLabel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TranslationString#plural() plural} attribute.
   * A value strict equality check (using {@link Object#equals(Object) equals()}) is used to compare attribute values to avoid the creation of a new object if the attribute value hasn't changed.
   * @param value A new value for plural
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTranslationString withPlural(String value) {
    if (Objects.equals(this.plural, value)) return this;
    return new ImmutableTranslationString(this.singular, value, this.accessibilityLabel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TranslationString#accessibilityLabel() accessibilityLabel} attribute.
   * A value strict equality check (using {@link Object#equals(Object) equals()}) is used to compare attribute values to avoid the creation of a new object if the attribute value hasn't changed.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTranslationString withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableTranslationString(this.singular, this.plural, value);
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
    return Objects.equals(singular, another.singular)
        && Objects.equals(plural, another.plural)
        && Objects.equals(accessibilityLabel, another.accessibilityLabel);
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
    StringBuilder builder = new StringBuilder("TranslationString{");
    builder.append("accessibilityLabel=").append(accessibilityLabel);
    builder.append(", singular=").append(singular);
    builder.append(", plural=").append(plural);
    return builder.append("}").toString();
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
   *    .singular(String) // {@link TranslationString#singular() singular}
   *    .plural(String) // {@link TranslationString#plural() plural}
   *    .accessibilityLabel(String) // {@link TranslationString#accessibilityLabel() accessibilityLabel}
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
    private String singular;
    private String plural;
    private String accessibilityLabel;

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
     * Fill a builder with attribute values from the provided {@code TranslationString} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TranslationString instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x1L;
        }
      }
      if (object instanceof TranslationString) {
        TranslationString instance = (TranslationString) object;
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x1L;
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
     * Initializes the value for the {@link TranslationString#singular() singular} attribute.
     * @param singular The value for singular 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("singular")
    public final Builder singular(String singular) {
      this.singular = singular;
      return this;
    }

    /**
     * Initializes the value for the {@link TranslationString#plural() plural} attribute.
     * @param plural The value for plural 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("plural")
    public final Builder plural(String plural) {
      this.plural = plural;
      return this;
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
     * Builds a new {@link ImmutableTranslationString ImmutableTranslationString}.
     * @return An immutable instance of TranslationString
     */
    public ImmutableTranslationString build() {
      return new ImmutableTranslationString(
          singular,
          plural,
          accessibilityLabel);
    }
  }

  /**
   * Represents a deserializable JSON of {@code TranslationString}.
   */
  @Deprecated
  @SuppressWarnings("Immutable")
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "TranslationString", generator = "Immutables")
  public static final class Json extends TranslationString {
    @JsonIgnore
    String singular;
    @JsonIgnore
    String plural;
    @JsonIgnore
    String accessibilityLabel;

    @JsonProperty("singular")
    public void setSingular(String singular) {
      this.singular = singular;
    }

    @JsonProperty("plural")
    public void setPlural(String plural) {
      this.plural = plural;
    }

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
    }

    @Override
    public String singular() { throw new UnsupportedOperationException(); }

    @Override
    public String plural() { throw new UnsupportedOperationException(); }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
  }

  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableTranslationString fromJson(Json json) {
    ImmutableTranslationString.Builder builder = ImmutableTranslationString.builder();
    if (json.singular != null) {
      builder.singular(json.singular);
    }
    if (json.plural != null) {
      builder.plural(json.plural);
    }
    if (json.accessibilityLabel != null) {
      builder.accessibilityLabel(json.accessibilityLabel);
    }
    return builder.build();
  }
}
