package SelvaLin.v1_0;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link ContentViewedIndexClientInformation}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableContentViewedIndexClientInformation.builder()}.
 */
@SuppressWarnings({"all"})
@Generated(from = "ContentViewedIndexClientInformation", generator = "Immutables")
public final class ImmutableContentViewedIndexClientInformation
    extends ContentViewedIndexClientInformation {
  private final Integer firstViewableIndex;
  private final Integer lastViewableIndex;

  private ImmutableContentViewedIndexClientInformation(
      Integer firstViewableIndex,
      Integer lastViewableIndex) {
    this.firstViewableIndex = firstViewableIndex;
    this.lastViewableIndex = lastViewableIndex;
  }

  /**
   * @return The value of the {@code firstViewableIndex} attribute
   */
  @JsonProperty("firstViewableIndex")
  @Override
  public Integer firstViewableIndex() {
    return firstViewableIndex;
  }

  /**
   * @return The value of the {@code lastViewableIndex} attribute
   */
  @JsonProperty("lastViewableIndex")
  @Override
  public Integer lastViewableIndex() {
    return lastViewableIndex;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ContentViewedIndexClientInformation#firstViewableIndex() firstViewableIndex} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for firstViewableIndex (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableContentViewedIndexClientInformation withFirstViewableIndex(Integer value) {
    if (Objects.equals(this.firstViewableIndex, value)) return this;
    return new ImmutableContentViewedIndexClientInformation(value, this.lastViewableIndex);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ContentViewedIndexClientInformation#lastViewableIndex() lastViewableIndex} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for lastViewableIndex (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableContentViewedIndexClientInformation withLastViewableIndex(Integer value) {
    if (Objects.equals(this.lastViewableIndex, value)) return this;
    return new ImmutableContentViewedIndexClientInformation(this.firstViewableIndex, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableContentViewedIndexClientInformation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableContentViewedIndexClientInformation
        && equalsByValue((ImmutableContentViewedIndexClientInformation) another);
  }

  private boolean equalsByValue(ImmutableContentViewedIndexClientInformation another) {
    return Objects.equals(firstViewableIndex, another.firstViewableIndex)
        && Objects.equals(lastViewableIndex, another.lastViewableIndex);
  }

  /**
   * Computes a hash code from attributes: {@code firstViewableIndex}, {@code lastViewableIndex}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(firstViewableIndex);
    h += (h << 5) + Objects.hashCode(lastViewableIndex);
    return h;
  }

  /**
   * Prints the immutable value {@code ContentViewedIndexClientInformation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    Integer firstViewableIndex = this.firstViewableIndex;
    Integer lastViewableIndex = this.lastViewableIndex;
    return "ContentViewedIndexClientInformation{"
        + "firstViewableIndex=" + firstViewableIndex
        + ", lastViewableIndex=" + lastViewableIndex
        + "}";
  }

  /**
   * The JSON creator for {@link ImmutableContentViewedIndexClientInformation}, which copies the values set on the Json object.
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableContentViewedIndexClientInformation fromJson(Json json) {
    ImmutableContentViewedIndexClientInformation.Builder builder = ImmutableContentViewedIndexClientInformation.builder();
    if (json._firstViewableIndex != null) {
      builder.firstViewableIndex(json._firstViewableIndex);
    }
    if (json._lastViewableIndex != null) {
      builder.lastViewableIndex(json._lastViewableIndex);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link ContentViewedIndexClientInformation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ContentViewedIndexClientInformation instance
   */
  public static ImmutableContentViewedIndexClientInformation copyOf(ContentViewedIndexClientInformation instance) {
    if (instance instanceof ImmutableContentViewedIndexClientInformation) {
      return (ImmutableContentViewedIndexClientInformation) instance;
    }
    return ImmutableContentViewedIndexClientInformation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableContentViewedIndexClientInformation ImmutableContentViewedIndexClientInformation}.
   * <pre>
   * ImmutableContentViewedIndexClientInformation.builder()
   *    .firstViewableIndex(Integer | null) // nullable {@link ContentViewedIndexClientInformation#firstViewableIndex() firstViewableIndex}
   *    .lastViewableIndex(Integer | null) // nullable {@link ContentViewedIndexClientInformation#lastViewableIndex() lastViewableIndex}
   *    .build();
   * </pre>
   * @return A new ImmutableContentViewedIndexClientInformation builder
   */
  public static ImmutableContentViewedIndexClientInformation.Builder builder() {
    return new ImmutableContentViewedIndexClientInformation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableContentViewedIndexClientInformation ImmutableContentViewedIndexClientInformation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ContentViewedIndexClientInformation", generator = "Immutables")
  public static final class Builder {

    private Integer firstViewableIndex;
    private Integer lastViewableIndex;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ContentViewedIndexClientInformation} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ContentViewedIndexClientInformation instance) {
      Objects.requireNonNull(instance, "instance");
      Integer firstViewableIndexValue = instance.firstViewableIndex();
      if (firstViewableIndexValue != null) {
        firstViewableIndex(firstViewableIndexValue);
      }
      Integer lastViewableIndexValue = instance.lastViewableIndex();
      if (lastViewableIndexValue != null) {
        lastViewableIndex(lastViewableIndexValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link ContentViewedIndexClientInformation#firstViewableIndex() firstViewableIndex} attribute.
     * @param firstViewableIndex The value for firstViewableIndex (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("firstViewableIndex")
    public final Builder firstViewableIndex(Integer firstViewableIndex) {
      this.firstViewableIndex = firstViewableIndex;
      return this;
    }

    /**
     * Initializes the value for the {@link ContentViewedIndexClientInformation#lastViewableIndex() lastViewableIndex} attribute.
     * @param lastViewableIndex The value for lastViewableIndex (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("lastViewableIndex")
    public final Builder lastViewableIndex(Integer lastViewableIndex) {
      this.lastViewableIndex = lastViewableIndex;
      return this;
    }

    /**
     * Builds a new {@link ImmutableContentViewedIndexClientInformation ImmutableContentViewedIndexClientInformation}.
     * @return An immutable instance of ContentViewedIndexClientInformation
     */
    public ImmutableContentViewedIndexClientInformation build() {
      return new ImmutableContentViewedIndexClientInformation(
          firstViewableIndex,
          lastViewableIndex);
    }
  }

  /**
   * Json morphing object for "ContentViewedIndexClientInformation".
   */

  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "ContentViewedIndexClientInformation", generator = "Immutables")
  public static final class Json extends ContentViewedIndexClientInformation {
    @JsonIgnore
    Integer _firstViewableIndex;
    @JsonIgnore
    Integer _lastViewableIndex;

    @Override
    public Integer firstViewableIndex() { throw new UnsupportedOperationException(); }

    @Override
    public Integer lastViewableIndex() { throw new UnsupportedOperationException(); }

    @JsonProperty("firstViewableIndex")

    public void setFirstViewableIndex(Integer firstViewableIndex) {
      this._firstViewableIndex = firstViewableIndex;
    }

    @JsonProperty("lastViewableIndex")

    public void setLastViewableIndex(Integer lastViewableIndex) {
      this._lastViewableIndex = lastViewableIndex;
    }

  }
}
