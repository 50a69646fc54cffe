package Web.TemplatesInterface.v1_0.Touch.DetailTemplateInterface;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link Award}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableAward.builder()}.
 */
@Generated(from = "Award", generator = "Immutables")
public final class ImmutableAward
    extends Award {
  private final String awardType;
  private final String awardCategory;
  private final String status;
  private final String yearOfAward;

  private ImmutableAward(String awardType, String awardCategory, String status, String yearOfAward) {
    this.awardType = awardType;
    this.awardCategory = awardCategory;
    this.status = status;
    this.yearOfAward = yearOfAward;
  }

  /**
   * The music category for which this award was given.
   * @return The music category for which the award was given.
   */
  @JsonProperty("awardCategory")
  @Override
  public String awardCategory() {
    return awardCategory;
  }

  /**
   * The recognized type of award.
   * @return The recognized type of award.
   */
  @JsonProperty("awardType")
  @Override
  public String awardType() {
    return awardType;
  }

  /**
   * Represents the status of the award.
   * @return The status of the award.
   */
  @JsonProperty("status")
  @Override
  public String status() {
    return status;
  }

  /**
   * The year in which the award was given.
   * @return The year in which the award was given.
   */
  @JsonProperty("yearOfAward")
  @Override
  public String yearOfAward() {
    return yearOfAward;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Award#awardType() awardType} attribute.
   * A value strict equality check (equals and hash code) is used to compare attribute values and may return
   * {@code this} if the new value is equal to the current one, otherwise a modified copy is returned.
   * @param value The new value for awardType
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAward withAwardType(String value) {
    if (Objects.equals(this.awardType, value)) return this;
    return new ImmutableAward(value, this.awardCategory, this.status, this.yearOfAward);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Award#awardCategory() awardCategory} attribute.
   * A value strict equality check (equals and hash code) is used to compare attribute values and may return
   * {@code this} if the new value is equal to the current one, otherwise a modified copy is returned.
   * @param value The new value for awardCategory
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAward withAwardCategory(String value) {
    if (Objects.equals(this.awardCategory, value)) return this;
    return new ImmutableAward(this.awardType, value, this.status, this.yearOfAward);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Award#status() status} attribute.
   * A value strict equality check (equals and hash code) is used to compare attribute values and may return
   * {@code this} if the new value is equal to the current one, otherwise a modified copy is returned.
   * @param value The new value for status
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAward withStatus(String value) {
    if (Objects.equals(this.status, value)) return this;
    return new ImmutableAward(this.awardType, this.awardCategory, value, this.yearOfAward);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Award#yearOfAward() yearOfAward} attribute.
   * A value strict equality check (equals and hash code) is used to compare attribute values and may return
   * {@code this} if the new value is equal to the current one, otherwise a modified copy is returned.
   * @param value The new value for yearOfAward
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAward withYearOfAward(String value) {
    if (Objects.equals(this.yearOfAward, value)) return this;
    return new ImmutableAward(this.awardType, this.awardCategory, this.status, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAward} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAward
        && equalsByValue((ImmutableAward) another);
  }

  private boolean equalsByValue(ImmutableAward another) {
    return Objects.equals(awardType, another.awardType)
        && Objects.equals(awardCategory, another.awardCategory)
        && Objects.equals(status, another.status)
        && Objects.equals(yearOfAward, another.yearOfAward);
  }

  /**
   * Computes a hash code from attributes: {@code awardType}, {@code awardCategory}, {@code status}, {@code yearOfAward}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(awardType);
    h += (h << 5) + Objects.hashCode(awardCategory);
    h += (h << 5) + Objects.hashCode(status);
    h += (h << 5) + Objects.hashCode(yearOfAward);
    return h;
  }

  /**
   * Prints the immutable value {@code Award} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "Award{"
        + "awardType=" + awardType
        + ", awardCategory=" + awardCategory
        + ", status=" + status
        + ", yearOfAward=" + yearOfAward
        + "}";
  }

  /**
   * Reads an instance from the JSON-bound {@link Json} holder, copying only the values that were set.
   * @param json The JSON-bound holder
   * @return An immutable Award instance
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableAward fromJson(Json json) {
    ImmutableAward.Builder builder = ImmutableAward.builder();
    if (json._awardType != null) {
      builder.awardType(json._awardType);
    }
    if (json._awardCategory != null) {
      builder.awardCategory(json._awardCategory);
    }
    if (json._status != null) {
      builder.status(json._status);
    }
    if (json._yearOfAward != null) {
      builder.yearOfAward(json._yearOfAward);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link Award} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Award instance
   */
  public static ImmutableAward copyOf(Award instance) {
    if (instance instanceof ImmutableAward) {
      return (ImmutableAward) instance;
    }
    return ImmutableAward.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableAward ImmutableAward}.
   * <pre>
   * ImmutableAward.builder()
   *    .awardType(String) // optional {@link Award#awardType() awardType}
   *    .awardCategory(String) // optional {@link Award#awardCategory() awardCategory}
   *    .status(String) // optional {@link Award#status() status}
   *    .yearOfAward(String) // optional {@link Award#yearOfAward() yearOfAward}
   *    .build();
   * </pre>
   * @return A new ImmutableAward builder
   */
  public static ImmutableAward.Builder builder() {
    return new ImmutableAward.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAward ImmutableAward}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "Award", generator = "Immutables")
  public static final class Builder {
    private String awardType;
    private String awardCategory;
    private String status;
    private String yearOfAward;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Award} instance.
     * Null values of the given instance do not replace values already set.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Award instance) {
      Objects.requireNonNull(instance, "instance");
      String awardTypeValue = instance.awardType();
      if (awardTypeValue != null) {
        awardType(awardTypeValue);
      }
      String awardCategoryValue = instance.awardCategory();
      if (awardCategoryValue != null) {
        awardCategory(awardCategoryValue);
      }
      String statusValue = instance.status();
      if (statusValue != null) {
        status(statusValue);
      }
      String yearOfAwardValue = instance.yearOfAward();
      if (yearOfAwardValue != null) {
        yearOfAward(yearOfAwardValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link Award#awardType() awardType} attribute.
     * @param awardType The value for awardType (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("awardType")
    public final Builder awardType(String awardType) {
      this.awardType = awardType;
      return this;
    }

    /**
     * Initializes the value for the {@link Award#awardCategory() awardCategory} attribute.
     * @param awardCategory The value for awardCategory (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("awardCategory")
    public final Builder awardCategory(String awardCategory) {
      this.awardCategory = awardCategory;
      return this;
    }

    /**
     * Initializes the value for the {@link Award#status() status} attribute.
     * @param status The value for status (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("status")
    public final Builder status(String status) {
      this.status = status;
      return this;
    }

    /**
     * Initializes the value for the {@link Award#yearOfAward() yearOfAward} attribute.
     * @param yearOfAward The value for yearOfAward (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("yearOfAward")
    public final Builder yearOfAward(String yearOfAward) {
      this.yearOfAward = yearOfAward;
      return this;
    }

    /**
     * Builds a new {@link ImmutableAward ImmutableAward}.
     * @return An immutable instance of Award
     */
    public ImmutableAward build() {
      return new ImmutableAward(awardType, awardCategory, status, yearOfAward);
    }
  }

  /**
   * Holder that Jackson fills through the setters; only used by {@link #fromJson(Json)}.
   * Its accessors are not meant to be called.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "Award", generator = "Immutables")
  public static final class Json extends Award {
    @JsonIgnore
    String _awardType;
    @JsonIgnore
    String _awardCategory;
    @JsonIgnore
    String _status;
    @JsonIgnore
    String _yearOfAward;

    @JsonProperty("awardType")
    public void setAwardType(String awardType) {
      this._awardType = awardType;
    }

    @JsonProperty("awardCategory")
    public void setAwardCategory(String awardCategory) {
      this._awardCategory = awardCategory;
    }

    @JsonProperty("status")
    public void setStatus(String status) {
      this._status = status;
    }

    @JsonProperty("yearOfAward")
    public void setYearOfAward(String yearOfAward) {
      this._yearOfAward = yearOfAward;
    }

    @Override
    public String awardType() {
      throw new UnsupportedOperationException();
    }

    @Override
    public String awardCategory() {
      throw new UnsupportedOperationException();
    }

    @Override
    public String status() {
      throw new UnsupportedOperationException();
    }

    @Override
    public String yearOfAward() {
      throw new UnsupportedOperationException();
    }
  }
}
