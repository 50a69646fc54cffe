package MelviVo.v1_0;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "PlaybackInformation", generator = "Immutables")
public final class ImmutablePlaybackInformation extends PlaybackInformation {
  private final Double progressRatio;
  private final Boolean isComplete;

  private ImmutablePlaybackInformation(Double progressRatio, Boolean isComplete) {
    this.progressRatio = progressRatio;
    this.isComplete = isComplete;
  }

  /**
   * @return The value of the {@code progressRatio} attribute
   */
  @JsonProperty("progressRatio")
  @Override
  public Double progressRatio() {
    return progressRatio;
  }

  /**
   * @return The value of the {@code isComplete} attribute
   */
  @JsonProperty("isComplete")
  @Override
  public Boolean isComplete() {
    return isComplete;
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePlaybackInformation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePlaybackInformation
        && equalsByValue((ImmutablePlaybackInformation) another);
  }

  private boolean equalsByValue(ImmutablePlaybackInformation another) {
    return Objects.equals(progressRatio, another.progressRatio)
        && Objects.equals(isComplete, another.isComplete);
  }

  /**
   * Computes a hash code from attributes: {@code progressRatio}, {@code isComplete}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(progressRatio);
    h += (h << 5) + Objects.hashCode(isComplete);
    return h;
  }

  /**
   * Prints the immutable value {@code PlaybackInformation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PlaybackInformation{"
        + "progressRatio=" + progressRatio
        + ", isComplete=" + isComplete
        + "}";
  }

  /**
   * Construct a modified copy of the {@code ImmutablePlaybackInformation} object.
   * @param value A new value for progressRatio
   * @return A new ImmutablePlaybackInformation instance, or {@code this}
   * if nothing changed
   */
  public final ImmutablePlaybackInformation withProgressRatio(Double value) {
    if (Objects.equals(this.progressRatio, value)) return this;
    return new ImmutablePlaybackInformation(value, this.isComplete);
  }

  /**
   * Construct a modified copy of the {@code ImmutablePlaybackInformation} object.
   * @param value A new value for isComplete
   * @return A new ImmutablePlaybackInformation instance, or {@code this}
   * if nothing changed
   */
  public final ImmutablePlaybackInformation withIsComplete(Boolean value) {
    if (Objects.equals(this.isComplete, value)) return this;
    return new ImmutablePlaybackInformation(this.progressRatio, value);
  }

  /**
   * Creates an immutable copy of a {@link PlaybackInformation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PlaybackInformation instance
   */
  public static ImmutablePlaybackInformation copyOf(PlaybackInformation instance) {
    if (instance instanceof ImmutablePlaybackInformation) {
      return (ImmutablePlaybackInformation) instance;
    }
    return ImmutablePlaybackInformation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePlaybackInformation ImmutablePlaybackInformation}.
   * <pre>
   * ImmutablePlaybackInformation.builder()
   *    .progressRatio(Double) // optional {@link PlaybackInformation#progressRatio() progressRatio}
   *    .isComplete(Boolean) // optional {@link PlaybackInformation#isComplete() isComplete}
   *    .build();
   * </pre>
   * @return A new ImmutablePlaybackInformation builder
   */
  public static ImmutablePlaybackInformation.Builder builder() {
    return new ImmutablePlaybackInformation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePlaybackInformation ImmutablePlaybackInformation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "PlaybackInformation", generator = "Immutables")
  public static final class Builder {
    private Double progressRatio;
    private Boolean isComplete;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PlaybackInformation} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PlaybackInformation instance) {
      Objects.requireNonNull(instance, "instance");
      Double progressRatioValue = instance.progressRatio();
      if (progressRatioValue != null) {
        progressRatio(progressRatioValue);
      }
      Boolean isCompleteValue = instance.isComplete();
      if (isCompleteValue != null) {
        isComplete(isCompleteValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link PlaybackInformation#progressRatio() progressRatio} attribute.
     * @param progressRatio The value for progressRatio (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("progressRatio")
    public final Builder progressRatio(Double progressRatio) {
      this.progressRatio = progressRatio;
      return this;
    }

    /**
     * Initializes the value for the {@link PlaybackInformation#isComplete() isComplete} attribute.
     * @param isComplete The value for isComplete (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isComplete")
    public final Builder isComplete(Boolean isComplete) {
      this.isComplete = isComplete;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePlaybackInformation ImmutablePlaybackInformation}.
     * @return An immutable instance of PlaybackInformation
     */
    public ImmutablePlaybackInformation build() {
      return new ImmutablePlaybackInformation(progressRatio, isComplete);
    }
  }

  @JsonDeserialize
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @Deprecated
  @Generated(from = "PlaybackInformation", generator = "Immutables")
  public static final class Json extends PlaybackInformation {
    @JsonIgnore
    Double _progressRatio;
    @JsonIgnore
    Boolean _isComplete;
    @JsonProperty("progressRatio")
    public void setProgressRatio(Double progressRatio) {
      this._progressRatio = progressRatio;
    }
    @JsonProperty("isComplete")
    public void setIsComplete(Boolean isComplete) {
      this._isComplete = isComplete;
    }
    @Override
    public Double progressRatio() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean isComplete() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutablePlaybackInformation fromJson(Json json) {
    ImmutablePlaybackInformation.Builder builder = ImmutablePlaybackInformation.builder();
    if (json._progressRatio != null) {
      builder.progressRatio(json._progressRatio);
    }
    if (json._isComplete != null) {
      builder.isComplete(json._isComplete);
    }
    return builder.build();
  }
}
