package Podcast.Web.CompletedInterface;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link CompletedLastSyncTimeClientInformation}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableCompletedLastSyncTimeClientInformation.builder()}.
 */
@Generated(from = "CompletedLastSyncTimeClientInformation", generator = "Immutables")
public final class ImmutableCompletedLastSyncTimeClientInformation
    extends CompletedLastSyncTimeClientInformation {

  private ImmutableCompletedLastSyncTimeClientInformation(
      Builder builder) {
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCompletedLastSyncTimeClientInformation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCompletedLastSyncTimeClientInformation
        && equalsByValue((ImmutableCompletedLastSyncTimeClientInformation) another);
  }

  private boolean equalsByValue(ImmutableCompletedLastSyncTimeClientInformation another) {
    return true;
  }

  /**
   * Returns a constant hash code value.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    return -392736813;
  }

  /**
   * Prints the immutable value {@code CompletedLastSyncTimeClientInformation}.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "CompletedLastSyncTimeClientInformation{}";
  }

  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableCompletedLastSyncTimeClientInformation fromJson(Json json) {
    Builder builder = ImmutableCompletedLastSyncTimeClientInformation.builder();
    ImmutableCompletedLastSyncTimeClientInformation instance = builder.build();
    instance.lastSyncTime = json.lastSyncTime;
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link CompletedLastSyncTimeClientInformation} value.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CompletedLastSyncTimeClientInformation instance
   */
  public static ImmutableCompletedLastSyncTimeClientInformation copyOf(CompletedLastSyncTimeClientInformation instance) {
    if (instance instanceof ImmutableCompletedLastSyncTimeClientInformation) {
      return (ImmutableCompletedLastSyncTimeClientInformation) instance;
    }
    return ImmutableCompletedLastSyncTimeClientInformation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCompletedLastSyncTimeClientInformation ImmutableCompletedLastSyncTimeClientInformation}.
   * @return A new ImmutableCompletedLastSyncTimeClientInformation builder
   */
  public static ImmutableCompletedLastSyncTimeClientInformation.Builder builder() {
    return new ImmutableCompletedLastSyncTimeClientInformation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCompletedLastSyncTimeClientInformation ImmutableCompletedLastSyncTimeClientInformation}.
   * Invoke the {@link #build()} method to create an immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "CompletedLastSyncTimeClientInformation", generator = "Immutables")
  public static final class Builder {

    private Builder() {
    }

    /**
     * Checks that the provided {@code CompletedLastSyncTimeClientInformation} instance is not null.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CompletedLastSyncTimeClientInformation instance) {
      Objects.requireNonNull(instance, "instance");
      return this;
    }

    /**
     * Returns a newly-created immutable {@code CompletedLastSyncTimeClientInformation ImmutableCompletedLastSyncTimeClientInformation}.
     * @return An immutable instance of CompletedLastSyncTimeClientInformation
     */
    public ImmutableCompletedLastSyncTimeClientInformation build() {
      return new ImmutableCompletedLastSyncTimeClientInformation(this);
    }
  }

  /**
   * Fake JSON class to use when ambiguity disallow to use real class.
   */
  @Deprecated
  @Generated(from = "CompletedLastSyncTimeClientInformation", generator = "Immutables")
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  public static final class Json extends CompletedLastSyncTimeClientInformation {
  }
}
