package Remote.AlexaHintsTemplateInterface.v1_0;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "AlexaHintsTemplate.Hint", generator = "Immutables")
public final class ImmutableHint extends AlexaHintsTemplate.Hint {
  private final String hintText;
  private final String hintId;

  private ImmutableHint(String hintText, String hintId) {
    this.hintText = hintText;
    this.hintId = hintId;
  }

  @Override
  @JsonProperty(required = true, value = "hintText")
  public String hintText() {
    return hintText;
  }

  @Override
  @JsonProperty(required = true, value = "hintId")
  public String hintId() {
    return hintId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AlexaHintsTemplate.Hint#hintText() hintText} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for hintText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHint withHintText(String value) {
    if (this.hintText.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "hintText");
    return new ImmutableHint(newValue, this.hintId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AlexaHintsTemplate.Hint#hintId() hintId} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for hintId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHint withHintId(String value) {
    if (this.hintId.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "hintId");
    return new ImmutableHint(this.hintText, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableHint} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableHint
        && equalsByValue((ImmutableHint) another);
  }

  private boolean equalsByValue(ImmutableHint another) {
    return hintText.equals(another.hintText)
        && hintId.equals(another.hintId);
  }

  /**
   * Computes a hash code from attributes: {@code hintText}, {@code hintId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + hintText.hashCode();
    h += (h << 5) + hintId.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code Hint} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "Hint{"
        + "hintText=" + hintText
        + ", hintId=" + hintId
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link AlexaHintsTemplate.Hint} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Hint instance
   */
  public static ImmutableHint copyOf(AlexaHintsTemplate.Hint instance) {
    if (instance instanceof ImmutableHint) {
      return (ImmutableHint) instance;
    }
    return ImmutableHint.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableHint ImmutableHint}.
   * <pre>
   * ImmutableHint.builder()
   *    .hintText(String) // required {@link AlexaHintsTemplate.Hint#hintText() hintText}
   *    .hintId(String) // required {@link AlexaHintsTemplate.Hint#hintId() hintId}
   *    .build();
   * </pre>
   * @return A new ImmutableHint builder
   */
  public static ImmutableHint.Builder builder() {
    return new ImmutableHint.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableHint ImmutableHint}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "AlexaHintsTemplate.Hint", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_HINT_TEXT = 0x1L;
    private static final long INIT_BIT_HINT_ID = 0x2L;
    private long initBits = 0x3L;

    private String hintText;
    private String hintId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code AlexaHintsTemplate.Hint} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableHint.Builder from(AlexaHintsTemplate.Hint instance) {
      Objects.requireNonNull(instance, "instance");
      hintText(instance.hintText());
      hintId(instance.hintId());
      return this;
    }

    /**
     * Initializes the value for the {@link AlexaHintsTemplate.Hint#hintText() hintText} attribute.
     * @param hintText The value for hintText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "hintText")
    public final ImmutableHint.Builder hintText(String hintText) {
      this.hintText = Objects.requireNonNull(hintText, "hintText");
      initBits &= ~INIT_BIT_HINT_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link AlexaHintsTemplate.Hint#hintId() hintId} attribute.
     * @param hintId The value for hintId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "hintId")
    public final ImmutableHint.Builder hintId(String hintId) {
      this.hintId = Objects.requireNonNull(hintId, "hintId");
      initBits &= ~INIT_BIT_HINT_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableHint ImmutableHint}.
     * @return An immutable instance of Hint
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableHint build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableHint(hintText, hintId);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_HINT_TEXT) != 0) attributes.add("hintText");
      if ((initBits & INIT_BIT_HINT_ID) != 0) attributes.add("hintId");
      return "Cannot build Hint, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @Generated(from = "AlexaHintsTemplate.Hint", generator = "Immutables")
  public static final class Json extends AlexaHintsTemplate.Hint {
    @JsonIgnore
    String hintText;
    @JsonIgnore
    String hintId;
    @JsonProperty(required = true, value = "hintText")
    public void setHintText(String hintText) {
      this.hintText = hintText;
    }
    @JsonProperty(required = true, value = "hintId")
    public void setHintId(String hintId) {
      this.hintId = hintId;
    }
    @Override
    public String hintText() { throw new UnsupportedOperationException(); }
    @Override
    public String hintId() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json The JSON-bound values for the attributes
   * @return An immutable instance of Hint
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableHint fromJson(Json json) {
    ImmutableHint.Builder builder = ImmutableHint.builder();
    if (json.hintText != null) {
      builder.hintText(json.hintText);
    }
    if (json.hintId != null) {
      builder.hintId(json.hintId);
    }
    return builder.build();
  }
}
