package Web.TemplatesInterface.v1_0.Touch.DialogTemplateInterface;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "LanguageSettingClientInformation", generator = "Immutables")
public final class ImmutableLanguageSettingClientInformation extends LanguageSettingClientInformation {
  private final String languageId;

  private ImmutableLanguageSettingClientInformation(String languageId) {
    this.languageId = languageId;
  }

  /**
   * @return The value of the {@code languageId} attribute
   */
  @JsonProperty(value = "languageId", required = true)
  @Override
  public String languageId() {
    return languageId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LanguageSettingClientInformation#languageId() languageId} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for languageId
   * @return A modified copy of {@code this} object
   */
  public final ImmutableLanguageSettingClientInformation withLanguageId(String value) {
    String newValue = Objects.requireNonNull(value, "languageId");
    if (this.languageId.equals(newValue)) return this;
    return new ImmutableLanguageSettingClientInformation(newValue);
  }

  @JsonDeserialize
  @JsonTypeInfo(
      use = JsonTypeInfo.Id.NONE
  )
  @Deprecated
  @Generated(from = "LanguageSettingClientInformation", generator = "Immutables")
  public static final class Json extends LanguageSettingClientInformation {
    @JsonProperty(value = "languageId", required = true)
    public void setLanguageId(String languageId) {
      this._languageId = languageId;
    }

    @JsonIgnore
    String _languageId;

    @Override
    public String languageId() { throw new UnsupportedOperationException(); }
  }

  /**
   * This instance is equal to all instances of {@code ImmutableLanguageSettingClientInformation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableLanguageSettingClientInformation
        && equalsByValue((ImmutableLanguageSettingClientInformation) another);
  }

  private boolean equalsByValue(ImmutableLanguageSettingClientInformation another) {
    return languageId.equals(another.languageId);
  }

  /**
   * Computes a hash code from attributes: {@code languageId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + languageId.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code LanguageSettingClientInformation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "LanguageSettingClientInformation{"
        + "languageId=" + languageId
        + "}";
  }

  /**
   * Used to deserialize JSON by jackson
   * @deprecated Not to be used in Java code
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableLanguageSettingClientInformation fromJson(Json json) {
    ImmutableLanguageSettingClientInformation.Builder builder = builder();
    if (json._languageId != null) {
      builder.languageId(json._languageId);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link LanguageSettingClientInformation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable LanguageSettingClientInformation instance
   */
  public static ImmutableLanguageSettingClientInformation copyOf(LanguageSettingClientInformation instance) {
    if (instance instanceof ImmutableLanguageSettingClientInformation) {
      return (ImmutableLanguageSettingClientInformation) instance;
    }
    return ImmutableLanguageSettingClientInformation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableLanguageSettingClientInformation ImmutableLanguageSettingClientInformation}.
   * <pre>
   * ImmutableLanguageSettingClientInformation.builder()
   *    .languageId(String) // required {@link LanguageSettingClientInformation#languageId() languageId}
   *    .build();
   * </pre>
   * @return A new ImmutableLanguageSettingClientInformation builder
   */
  public static ImmutableLanguageSettingClientInformation.Builder builder() {
    return new ImmutableLanguageSettingClientInformation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableLanguageSettingClientInformation ImmutableLanguageSettingClientInformation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "LanguageSettingClientInformation", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_LANGUAGE_ID = 0x1L;
    private long initBits = 0x1L;

    private String languageId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code LanguageSettingClientInformation} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(LanguageSettingClientInformation instance) {
      Objects.requireNonNull(instance, "instance");
      languageId(instance.languageId());
      return this;
    }

    /**
     * Initializes the value for the {@link LanguageSettingClientInformation#languageId() languageId} attribute.
     * @param languageId The value for languageId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "languageId", required = true)
    public final Builder languageId(String languageId) {
      this.languageId = Objects.requireNonNull(languageId, "languageId");
      initBits &= ~INIT_BIT_LANGUAGE_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableLanguageSettingClientInformation ImmutableLanguageSettingClientInformation}.
     * @return An immutable instance of LanguageSettingClientInformation
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableLanguageSettingClientInformation build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableLanguageSettingClientInformation(languageId);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_LANGUAGE_ID) != 0) attributes.add("languageId");
      return "Cannot build LanguageSettingClientInformation, some of required attributes are not set " + attributes;
    }
  }
}
