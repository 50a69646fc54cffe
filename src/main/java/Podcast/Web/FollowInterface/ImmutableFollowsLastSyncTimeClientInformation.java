package Podcast.Web.FollowInterface;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "FollowsLastSyncTimeClientInformation", generator = "Immutables")
public final class ImmutableFollowsLastSyncTimeClientInformation extends FollowsLastSyncTimeClientInformation {

  private ImmutableFollowsLastSyncTimeClientInformation(Builder builder) {
  }

  /**
   * This instance is equal to all instances of {@code ImmutableFollowsLastSyncTimeClientInformation}.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableFollowsLastSyncTimeClientInformation
        && equalsByValue((ImmutableFollowsLastSyncTimeClientInformation) another);
  }

  private boolean equalsByValue(ImmutableFollowsLastSyncTimeClientInformation another) {
    return true;
  }

  /**
   * Returns a constant hash code value.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    return -1896589366;
  }

  /**
   * Prints the immutable value {@code FollowsLastSyncTimeClientInformation{}}.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "FollowsLastSyncTimeClientInformation{}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "FollowsLastSyncTimeClientInformation", generator = "Immutables")
  public static final class Json extends Podcast.Web.FollowInterface.FollowsLastSyncTimeClientInformation {
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableFollowsLastSyncTimeClientInformation fromJson(Json json) {
    Builder builder = ImmutableFollowsLastSyncTimeClientInformation.builder();
    ImmutableFollowsLastSyncTimeClientInformation instance = builder.build();
    instance.lastSyncTime = json.lastSyncTime;
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link FollowsLastSyncTimeClientInformation} value.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable FollowsLastSyncTimeClientInformation instance
   */
  public static ImmutableFollowsLastSyncTimeClientInformation copyOf(FollowsLastSyncTimeClientInformation instance) {
    if (instance instanceof ImmutableFollowsLastSyncTimeClientInformation) {
      return (ImmutableFollowsLastSyncTimeClientInformation) instance;
    }
    return ImmutableFollowsLastSyncTimeClientInformation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableFollowsLastSyncTimeClientInformation ImmutableFollowsLastSyncTimeClientInformation}.
   * <pre>
   * ImmutableFollowsLastSyncTimeClientInformation.builder()
   *    .build();
   * </pre>
   * @return A new ImmutableFollowsLastSyncTimeClientInformation builder
   */
  public static ImmutableFollowsLastSyncTimeClientInformation.Builder builder() {
    return new ImmutableFollowsLastSyncTimeClientInformation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableFollowsLastSyncTimeClientInformation ImmutableFollowsLastSyncTimeClientInformation}.
   * Invoke the {@link #build()} method to create an immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "FollowsLastSyncTimeClientInformation", generator = "Immutables")
  public static final class Builder {

    private Builder() {
    }

    /**
     * Checks the provided {@code Podcast.Web.FollowInterface.FollowsLastSyncTimeClientInformation} instance;
     * the type has no attribute values to copy.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(FollowsLastSyncTimeClientInformation instance) {
      Objects.requireNonNull(instance, "instance");
      return this;
    }

    /**
     * Builds a new {@link ImmutableFollowsLastSyncTimeClientInformation ImmutableFollowsLastSyncTimeClientInformation}.
     * @return An immutable instance of FollowsLastSyncTimeClientInformation
     */
    public ImmutableFollowsLastSyncTimeClientInformation build() {
      return new ImmutableFollowsLastSyncTimeClientInformation(this);
    }
  }
}
