package Remote.SettingsTemplateInterface.v1_0;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "QRConfig", generator = "Immutables")
public final class ImmutableQRConfig extends QRConfig {
  private final String title;
  private final String description;

  private ImmutableQRConfig(
      String title,
      String description) {
    this.title = title;
    this.description = description;
  }

  /**
   * @return The value of the {@code title} attribute
   */
  @JsonProperty("title")
  @Override
  public String title() {
    return title;
  }

  /**
   * @return The value of the {@code description} attribute
   */
  @JsonProperty("description")
  @Override
  public String description() {
    return description;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link QRConfig#title() title} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for title
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableQRConfig withTitle(String value) {
    if (Objects.equals(this.title, value)) return this;
    return new ImmutableQRConfig(value, this.description);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link QRConfig#description() description} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for description
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableQRConfig withDescription(String value) {
    if (Objects.equals(this.description, value)) return this;
    return new ImmutableQRConfig(this.title, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableQRConfig} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableQRConfig
        && equalsByValue((ImmutableQRConfig) another);
  }

  private boolean equalsByValue(ImmutableQRConfig another) {
    return Objects.equals(title, another.title)
        && Objects.equals(description, another.description);
  }

  /**
   * Computes a hash code from attributes: {@code title}, {@code description}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = Objects.hashCode(title) + 177573;
    h += (h << 5) + Objects.hashCode(description);
    return h;
  }

  /**
   * Prints the immutable value {@code QRConfig} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "QRConfig{"
        + "title=" + title
        + ", description=" + description
        + "}";
  }

  /** @deprecated Do not call this creator, for use by Jackson only. */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableQRConfig fromJson(Json json) {
    Builder builder = builder();
    if (json._title != null) {
      builder.title(json._title);
    }
    if (json._description != null) {
      builder.description(json._description);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link QRConfig} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable QRConfig instance
   */
  public static ImmutableQRConfig copyOf(QRConfig instance) {
    if (instance instanceof ImmutableQRConfig) {
      return (ImmutableQRConfig) instance;
    }
    return ImmutableQRConfig.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableQRConfig ImmutableQRConfig}.
   * <pre>
   * ImmutableQRConfig.builder()
   *    .title(String) // optional {@link QRConfig#title() title}
   *    .description(String) // optional {@link QRConfig#description() description}
   *    .build();
   * </pre>
   * @return A new ImmutableQRConfig builder
   */
  public static ImmutableQRConfig.Builder builder() {
    return new ImmutableQRConfig.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableQRConfig ImmutableQRConfig}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "QRConfig", generator = "Immutables")
  public static final class Builder {

    private String title;
    private String description;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code QRConfig} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(QRConfig instance) {
      Objects.requireNonNull(instance, "instance");
      String titleValue = instance.title();
      if (titleValue != null) {
        title(titleValue);
      }
      String descriptionValue = instance.description();
      if (descriptionValue != null) {
        description(descriptionValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link QRConfig#title() title} attribute.
     * @param title The value for title
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("title")
    public final Builder title(String title) {
      this.title = title;
      return this;
    }

    /**
     * Initializes the value for the {@link QRConfig#description() description} attribute.
     * @param description The value for description
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("description")
    public final Builder description(String description) {
      this.description = description;
      return this;
    }

    /**
     * Builds a new {@link ImmutableQRConfig ImmutableQRConfig}.
     * @return An immutable instance of QRConfig
     */
    public ImmutableQRConfig build() {
      return new ImmutableQRConfig(title, description);
    }
  }

  /** @deprecated Do not use this class, for use by Jackson only. */
  @Deprecated
  @JsonDeserialize
  @Generated(from = "QRConfig", generator = "Immutables")
  public static final class Json extends QRConfig {
    @JsonIgnore String _title;
    @JsonIgnore String _description;
    @Override
    public String title() { throw new UnsupportedOperationException(); }
    @JsonProperty("title")
    public void setTitle(String title) { this._title = title; }
    @Override
    public String description() { throw new UnsupportedOperationException(); }
    @JsonProperty("description")
    public void setDescription(String description) { this._description = description; }
  }
}
