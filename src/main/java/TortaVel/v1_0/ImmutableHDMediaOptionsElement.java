package TortaVel.v1_0;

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
 * Immutable implementation of {@link HDMediaOptionsElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableHDMediaOptionsElement.builder()}.
 */
@Generated(from = "HDMediaOptionsElement", generator = "Immutables")
public final class ImmutableHDMediaOptionsElement
    extends HDMediaOptionsElement {
  private final String accessibilityLabel;
  private final String description;
  private final String altText;
  private final HDMediaOptionElement audioStats;

  private ImmutableHDMediaOptionsElement(
      String accessibilityLabel,
      String description,
      String altText,
      HDMediaOptionElement audioStats) {
    this.accessibilityLabel = accessibilityLabel;
    this.description = description;
    this.altText = altText;
    this.audioStats = audioStats;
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
   * @return The value of the {@code description} attribute
   */
  @JsonProperty(value = "description", required = true)
  @Override
  public String description() {
    return description;
  }

  /**
   * @return The value of the {@code altText} attribute
   */
  @JsonProperty(value = "altText", required = true)
  @Override
  public String altText() {
    return altText;
  }

  /**
   * @return The value of the {@code audioStats} attribute
   */
  @JsonProperty("audioStats")
  @Override
  public HDMediaOptionElement audioStats() {
    return audioStats;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HDMediaOptionsElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHDMediaOptionsElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableHDMediaOptionsElement(value, this.description, this.altText, this.audioStats);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HDMediaOptionsElement#description() description} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for description
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHDMediaOptionsElement withDescription(String value) {
    String newValue = Objects.requireNonNull(value, "description");
    if (this.description.equals(newValue)) return this;
    return new ImmutableHDMediaOptionsElement(this.accessibilityLabel, newValue, this.altText, this.audioStats);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HDMediaOptionsElement#altText() altText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for altText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHDMediaOptionsElement withAltText(String value) {
    String newValue = Objects.requireNonNull(value, "altText");
    if (this.altText.equals(newValue)) return this;
    return new ImmutableHDMediaOptionsElement(this.accessibilityLabel, this.description, newValue, this.audioStats);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HDMediaOptionsElement#audioStats() audioStats} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for audioStats
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHDMediaOptionsElement withAudioStats(HDMediaOptionElement value) {
    if (this.audioStats == value) return this;
    return new ImmutableHDMediaOptionsElement(this.accessibilityLabel, this.description, this.altText, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableHDMediaOptionsElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableHDMediaOptionsElement
        && equalsByValue((ImmutableHDMediaOptionsElement) another);
  }

  private boolean equalsByValue(ImmutableHDMediaOptionsElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && description.equals(another.description)
        && altText.equals(another.altText)
        && Objects.equals(audioStats, another.audioStats);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code description}, {@code altText}, {@code audioStats}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + description.hashCode();
    h += (h << 5) + altText.hashCode();
    h += (h << 5) + Objects.hashCode(audioStats);
    return h;
  }

  /**
   * Prints the immutable value {@code HDMediaOptionsElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "HDMediaOptionsElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", description=" + description
        + ", altText=" + altText
        + ", audioStats=" + audioStats
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link HDMediaOptionsElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable HDMediaOptionsElement instance
   */
  public static ImmutableHDMediaOptionsElement copyOf(HDMediaOptionsElement instance) {
    if (instance instanceof ImmutableHDMediaOptionsElement) {
      return (ImmutableHDMediaOptionsElement) instance;
    }
    return ImmutableHDMediaOptionsElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableHDMediaOptionsElement ImmutableHDMediaOptionsElement}.
   * <pre>
   * ImmutableHDMediaOptionsElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link HDMediaOptionsElement#accessibilityLabel() accessibilityLabel}
   *    .description(String) // required {@link HDMediaOptionsElement#description() description}
   *    .altText(String) // required {@link HDMediaOptionsElement#altText() altText}
   *    .audioStats(TortaVel.v1_0.HDMediaOptionElement | null) // nullable {@link HDMediaOptionsElement#audioStats() audioStats}
   *    .build();
   * </pre>
   * @return A new ImmutableHDMediaOptionsElement builder
   */
  public static ImmutableHDMediaOptionsElement.Builder builder() {
    return new ImmutableHDMediaOptionsElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableHDMediaOptionsElement ImmutableHDMediaOptionsElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "HDMediaOptionsElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_DESCRIPTION = 0x1L;
    private static final long INIT_BIT_ALT_TEXT = 0x2L;
    private long initBits = 0x3L;

    private String accessibilityLabel;
    private String description;
    private String altText;
    private HDMediaOptionElement audioStats;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code HDMediaOptionsElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(HDMediaOptionsElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Object} instance.
     * Is used to prevent boilerplate during the inheritance hierarchy constructor copying.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof HDMediaOptionsElement) {
        HDMediaOptionsElement instance = (HDMediaOptionsElement) object;
        description(instance.description());
        HDMediaOptionElement audioStatsValue = instance.audioStats();
        if (audioStatsValue != null) {
          audioStats(audioStatsValue);
        }
        altText(instance.altText());
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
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
     * Initializes the value for the {@link HDMediaOptionsElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link HDMediaOptionsElement#description() description} attribute.
     * @param description The value for description 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "description", required = true)
    public final Builder description(String description) {
      this.description = Objects.requireNonNull(description, "description");
      initBits &= ~INIT_BIT_DESCRIPTION;
      return this;
    }

    /**
     * Initializes the value for the {@link HDMediaOptionsElement#altText() altText} attribute.
     * @param altText The value for altText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "altText", required = true)
    public final Builder altText(String altText) {
      this.altText = Objects.requireNonNull(altText, "altText");
      initBits &= ~INIT_BIT_ALT_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link HDMediaOptionsElement#audioStats() audioStats} attribute.
     * @param audioStats The value for audioStats (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("audioStats")
    public final Builder audioStats(HDMediaOptionElement audioStats) {
      this.audioStats = audioStats;
      return this;
    }

    /**
     * Builds a new {@link ImmutableHDMediaOptionsElement ImmutableHDMediaOptionsElement}.
     * @return An immutable instance of HDMediaOptionsElement
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableHDMediaOptionsElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableHDMediaOptionsElement(accessibilityLabel, description, altText, audioStats);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_DESCRIPTION) != 0) attributes.add("description");
      if ((initBits & INIT_BIT_ALT_TEXT) != 0) attributes.add("altText");
      return "Cannot build HDMediaOptionsElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Mutable JSON-bindable form of {@link HDMediaOptionsElement HDMediaOptionsElement}, used by {@link #fromJson(Json)}.
   * @see ImmutableHDMediaOptionsElement
   */
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "HDMediaOptionsElement", generator = "Immutables")
  public static final class Json extends HDMediaOptionsElement {
    @JsonIgnore
    String accessibilityLabel;
    @JsonIgnore
    String description;
    @JsonIgnore
    String altText;
    @JsonIgnore
    HDMediaOptionElement audioStats;
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty(value = "description", required = true)
    public void setDescription(String description) {
      this.description = description;
    }
    @JsonProperty(value = "altText", required = true)
    public void setAltText(String altText) {
      this.altText = altText;
    }
    @JsonProperty("audioStats")
    public void setAudioStats(HDMediaOptionElement audioStats) {
      this.audioStats = audioStats;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String description() { throw new UnsupportedOperationException(); }
    @Override
    public String altText() { throw new UnsupportedOperationException(); }
    @Override
    public HDMediaOptionElement audioStats() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableHDMediaOptionsElement fromJson(Json json) {
    Builder builder = ImmutableHDMediaOptionsElement.builder();
    if (json.accessibilityLabel != null) {
      builder.accessibilityLabel(json.accessibilityLabel);
    }
    if (json.description != null) {
      builder.description(json.description);
    }
    if (json.altText != null) {
      builder.altText(json.altText);
    }
    if (json.audioStats != null) {
      builder.audioStats(json.audioStats);
    }
    return builder.build();
  }
}
