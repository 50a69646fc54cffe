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

/**
 * Immutable implementation of {@link SubmitReportClientInformation}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableSubmitReportClientInformation.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableSubmitReportClientInformation.copyOf()}.
 */
@Generated(from = "SubmitReportClientInformation", generator = "Immutables")
public final class ImmutableSubmitReportClientInformation extends SubmitReportClientInformation {
  private final String reportCategory;
  private final String additionalDetails;

  private ImmutableSubmitReportClientInformation(String reportCategory, String additionalDetails) {
    this.reportCategory = reportCategory;
    this.additionalDetails = additionalDetails;
  }

  private boolean equalsByValue(ImmutableSubmitReportClientInformation none) {
    return reportCategory.equals(none.reportCategory)
        && additionalDetails.equals(none.additionalDetails);
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty(required = true, value = "reportCategory")
  @Override
  public String reportCategory() {
    return reportCategory;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty(required = true, value = "additionalDetails")
  @Override
  public String additionalDetails() {
    return additionalDetails;
  }

  /**
   * Copy the current immutable object with a new value for the reportCategory attribute.
   * @param value A new value for reportCategory
   * @return A modified copy, or {@code this} if the value is unchanged
   */
  public final ImmutableSubmitReportClientInformation withReportCategory(String value) {
    Objects.requireNonNull(value, "reportCategory");
    if (this.reportCategory.equals(value)) return this;
    return new ImmutableSubmitReportClientInformation(value, this.additionalDetails);
  }

  /**
   * Copy the current immutable object with a new value for the additionalDetails attribute.
   * @param value A new value for additionalDetails
   * @return A modified copy, or {@code this} if the value is unchanged
   */
  public final ImmutableSubmitReportClientInformation withAdditionalDetails(String value) {
    Objects.requireNonNull(value, "additionalDetails");
    if (this.additionalDetails.equals(value)) return this;
    return new ImmutableSubmitReportClientInformation(this.reportCategory, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSubmitReportClientInformation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSubmitReportClientInformation
        && equalsByValue((ImmutableSubmitReportClientInformation) another);
  }

  /**
   * Computes a hash code from attributes: {@code reportCategory}, {@code additionalDetails}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + reportCategory.hashCode();
    h += (h << 5) + additionalDetails.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SubmitReportClientInformation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SubmitReportClientInformation{"
        + "reportCategory=" + reportCategory
        + ", additionalDetails=" + additionalDetails
        + "}";
  }

  /**
   * Creates a builder for {@link ImmutableSubmitReportClientInformation ImmutableSubmitReportClientInformation}.
   * <pre>
   * ImmutableSubmitReportClientInformation.builder()
   *    .reportCategory(String) // required {@link SubmitReportClientInformation#reportCategory() reportCategory}
   *    .additionalDetails(String) // required {@link SubmitReportClientInformation#additionalDetails() additionalDetails}
   *    .build();
   * </pre>
   * @return A new ImmutableSubmitReportClientInformation builder
   */
  public static ImmutableSubmitReportClientInformation.Builder builder() {
    return new ImmutableSubmitReportClientInformation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSubmitReportClientInformation ImmutableSubmitReportClientInformation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SubmitReportClientInformation", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_REPORT_CATEGORY = 0x1L;
    private static final long INIT_BIT_ADDITIONAL_DETAILS = 0x2L;
    private long initBits = 0x3L;

    private String reportCategory;
    private String additionalDetails;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SubmitReportClientInformation} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SubmitReportClientInformation instance) {
      Objects.requireNonNull(instance, "instance");
      reportCategory(instance.reportCategory());
      additionalDetails(instance.additionalDetails());
      return this;
    }

    /**
     * Initializes the value for the {@link SubmitReportClientInformation#reportCategory() reportCategory} attribute.
     * @param reportCategory The value for reportCategory 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "reportCategory")
    public final Builder reportCategory(String reportCategory) {
      this.reportCategory = Objects.requireNonNull(reportCategory, "reportCategory");
      initBits &= ~INIT_BIT_REPORT_CATEGORY;
      return this;
    }

    /**
     * Initializes the value for the {@link SubmitReportClientInformation#additionalDetails() additionalDetails} attribute.
     * @param additionalDetails The value for additionalDetails 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "additionalDetails")
    public final Builder additionalDetails(String additionalDetails) {
      this.additionalDetails = Objects.requireNonNull(additionalDetails, "additionalDetails");
      initBits &= ~INIT_BIT_ADDITIONAL_DETAILS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSubmitReportClientInformation ImmutableSubmitReportClientInformation}.
     * @return An immutable instance of SubmitReportClientInformation
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableSubmitReportClientInformation build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSubmitReportClientInformation(reportCategory, additionalDetails);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_REPORT_CATEGORY) != 0) attributes.add("reportCategory");
      if ((initBits & INIT_BIT_ADDITIONAL_DETAILS) != 0) attributes.add("additionalDetails");
      return "Cannot build SubmitReportClientInformation, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Creates an immutable copy of a {@link SubmitReportClientInformation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SubmitReportClientInformation instance
   */
  public static ImmutableSubmitReportClientInformation copyOf(SubmitReportClientInformation instance) {
    if (instance instanceof ImmutableSubmitReportClientInformation) {
      return (ImmutableSubmitReportClientInformation) instance;
    }
    return ImmutableSubmitReportClientInformation.builder()
        .from(instance)
        .build();
  }

  /**
   * JSON creator (for Jackson).
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableSubmitReportClientInformation fromJson(Json json) {
    ImmutableSubmitReportClientInformation.Builder builder = ImmutableSubmitReportClientInformation.builder();
    if (json._reportCategory != null) {
      builder.reportCategory(json._reportCategory);
    }
    if (json._additionalDetails != null) {
      builder.additionalDetails(json._additionalDetails);
    }
    return builder.build();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Generated(from = "SubmitReportClientInformation", generator = "Immutables")
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  public static final class Json extends SubmitReportClientInformation {
    @JsonIgnore String _reportCategory;
    @JsonIgnore String _additionalDetails;
    @JsonProperty(required = true, value = "reportCategory")
    public void setReportCategory(String reportCategory) {
      this._reportCategory = reportCategory;
    }
    @JsonProperty(required = true, value = "additionalDetails")
    public void setAdditionalDetails(String additionalDetails) {
      this._additionalDetails = additionalDetails;
    }
    @Override
    public String reportCategory() { throw new UnsupportedOperationException(); }
    @Override
    public String additionalDetails() { throw new UnsupportedOperationException(); }
  }
}
