package Podcast.Web.SaveInterface;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "SavesLastSyncTimeClientInformation", generator = "Immutables")
public final class ImmutableSavesLastSyncTimeClientInformation
    extends SavesLastSyncTimeClientInformation {

  private ImmutableSavesLastSyncTimeClientInformation(ImmutableSavesLastSyncTimeClientInformation.Builder builder) {
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSavesLastSyncTimeClientInformation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSavesLastSyncTimeClientInformation
        && equalsByValue((ImmutableSavesLastSyncTimeClientInformation) another);
  }

  private boolean equalsByValue(ImmutableSavesLastSyncTimeClientInformation another) {
    return true;
  }

  /**
   * Returns a constant hash code value.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    return 353124322;
  }

  /**
   * Prints the immutable value {@code SavesLastSyncTimeClientInformation}.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SavesLastSyncTimeClientInformation{}";
  }

  /**
   * Creates an immutable copy of a {@link SavesLastSyncTimeClientInformation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SavesLastSyncTimeClientInformation instance
   */
  public static ImmutableSavesLastSyncTimeClientInformation copyOf(SavesLastSyncTimeClientInformation instance) {
    if (instance instanceof ImmutableSavesLastSyncTimeClientInformation) {
      return (ImmutableSavesLastSyncTimeClientInformation) instance;
    }
    return ImmutableSavesLastSyncTimeClientInformation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSavesLastSyncTimeClientInformation ImmutableSavesLastSyncTimeClientInformation}.
   * <pre>
   * ImmutableSavesLastSyncTimeClientInformation.builder()
   *    .build();
   * </pre>
   * @return A new ImmutableSavesLastSyncTimeClientInformation builder
   */
  public static ImmutableSavesLastSyncTimeClientInformation.Builder builder() {
    return new ImmutableSavesLastSyncTimeClientInformation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSavesLastSyncTimeClientInformation ImmutableSavesLastSyncTimeClientInformation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SavesLastSyncTimeClientInformation", generator = "Immutables")
  public static final class Builder {

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SavesLastSyncTimeClientInformation} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SavesLastSyncTimeClientInformation instance) {
      Objects.requireNonNull(instance, "instance");
      return this;
    }

    /**
     * Builds a new {@link ImmutableSavesLastSyncTimeClientInformation ImmutableSavesLastSyncTimeClientInformation}.
     * @return An immutable instance of SavesLastSyncTimeClientInformation
     */
    public ImmutableSavesLastSyncTimeClientInformation build() {
      return new ImmutableSavesLastSyncTimeClientInformation(this);
    }
  }

  /**
   * JSON property aware deserialization method used by Jackson.
   * Usually this does not need to be called directly.
   * Though this method may be used to manually initialize an instance.
   * @param json JSON value object
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated // this method is only for the use of Jackson deserialization
  public static ImmutableSavesLastSyncTimeClientInformation fromJson(Json json) {
    Builder builder = ImmutableSavesLastSyncTimeClientInformation.builder();
    ImmutableSavesLastSyncTimeClientInformation instance = builder.build();
    instance.lastSyncTime = json.lastSyncTime;
    return instance;
  }

  /**
   * JSON property aware deserialization type definition.
   * Usually this does not need to be used directly,
   * Though it may be used to fine-tune deserialization types.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated // this type is only for the use of Jackson deserialization
  @Generated(from = "SavesLastSyncTimeClientInformation", generator = "Immutables")
  public static final class Json extends SavesLastSyncTimeClientInformation {
  }
}
