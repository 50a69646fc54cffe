package Web.TemplatesInterface.v1_0.Touch.TrackTemplateInterface;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@SuppressWarnings("all")
@Generated(from = "RecommendedTrackPositionClientInformation", generator = "Immutables")
public final class ImmutableRecommendedTrackPositionClientInformation
    extends RecommendedTrackPositionClientInformation {
  private final Integer updatedTrackPosition;

  private boolean equalsByValue(ImmutableRecommendedTrackPositionClientInformation another) {
    return updatedTrackPosition.equals(another.updatedTrackPosition);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRecommendedTrackPositionClientInformation
        && equalsByValue((ImmutableRecommendedTrackPositionClientInformation) another);
  }

  @Override
  public int hashCode() {
    int h = 177573;
    h += updatedTrackPosition.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "RecommendedTrackPositionClientInformation{updatedTrackPosition=" + updatedTrackPosition + "}";
  }

  @Override
  @JsonProperty(required = true, value = "updatedTrackPosition")
  public Integer updatedTrackPosition() {
    return updatedTrackPosition;
  }

  public final ImmutableRecommendedTrackPositionClientInformation withUpdatedTrackPosition(Integer value) {
    Integer newValue = Objects.requireNonNull(value, "updatedTrackPosition");
    if (this.updatedTrackPosition.equals(newValue)) return this;
    return new ImmutableRecommendedTrackPositionClientInformation(newValue);
  }

  private ImmutableRecommendedTrackPositionClientInformation(Integer updatedTrackPosition) {
    this.updatedTrackPosition = updatedTrackPosition;
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableRecommendedTrackPositionClientInformation fromJson(Json json) {
    ImmutableRecommendedTrackPositionClientInformation.Builder builder = ImmutableRecommendedTrackPositionClientInformation.builder();
    if (json._updatedTrackPosition != null) {
      builder.updatedTrackPosition(json._updatedTrackPosition);
    }
    return builder.build();
  }

  public static ImmutableRecommendedTrackPositionClientInformation copyOf(RecommendedTrackPositionClientInformation instance) {
    if (instance instanceof ImmutableRecommendedTrackPositionClientInformation) {
      return (ImmutableRecommendedTrackPositionClientInformation) instance;
    }
    return ImmutableRecommendedTrackPositionClientInformation.builder()
        .from(instance)
        .build();
  }

  public static ImmutableRecommendedTrackPositionClientInformation.Builder builder() {
    return new ImmutableRecommendedTrackPositionClientInformation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRecommendedTrackPositionClientInformation ImmutableRecommendedTrackPositionClientInformation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "RecommendedTrackPositionClientInformation", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_UPDATED_TRACK_POSITION = 0x1L;
    private long initBits = 0x1L;

    private Integer updatedTrackPosition;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RecommendedTrackPositionClientInformation} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return this {@code Builder} for use in a chained invocation
     */
    public final Builder from(RecommendedTrackPositionClientInformation instance) {
      Objects.requireNonNull(instance, "instance");
      updatedTrackPosition(instance.updatedTrackPosition());
      return this;
    }

    /**
     * Initializes the value for the {@link RecommendedTrackPositionClientInformation#updatedTrackPosition() updatedTrackPosition} attribute.
     * @param updatedTrackPosition The value for updatedTrackPosition 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "updatedTrackPosition")
    public final Builder updatedTrackPosition(Integer updatedTrackPosition) {
      this.updatedTrackPosition = Objects.requireNonNull(updatedTrackPosition, "updatedTrackPosition");
      initBits &= ~INIT_BIT_UPDATED_TRACK_POSITION;
      return this;
    }

    /**
     * Builds a new {@link ImmutableRecommendedTrackPositionClientInformation ImmutableRecommendedTrackPositionClientInformation}.
     * @return An immutable instance of RecommendedTrackPositionClientInformation
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableRecommendedTrackPositionClientInformation build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRecommendedTrackPositionClientInformation(updatedTrackPosition);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_UPDATED_TRACK_POSITION) != 0) attributes.add("updatedTrackPosition");
      return "Cannot build RecommendedTrackPositionClientInformation, some of required attributes are not set " + attributes;
    }
  }

  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "RecommendedTrackPositionClientInformation", generator = "Immutables")
  public static final class Json extends RecommendedTrackPositionClientInformation {
    @JsonIgnore Integer _updatedTrackPosition;

    @JsonProperty(required = true, value = "updatedTrackPosition")
    public void setUpdatedTrackPosition(Integer updatedTrackPosition) {
      this._updatedTrackPosition = updatedTrackPosition;
    }

    @Override
    public Integer updatedTrackPosition() { throw new UnsupportedOperationException(); }
  }
}
