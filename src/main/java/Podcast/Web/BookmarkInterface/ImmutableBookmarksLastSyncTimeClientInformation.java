package Podcast.Web.BookmarkInterface;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link BookmarksLastSyncTimeClientInformation}.
 */
@Generated(from = "BookmarksLastSyncTimeClientInformation", generator = "Immutables")
public final class ImmutableBookmarksLastSyncTimeClientInformation extends BookmarksLastSyncTimeClientInformation {

  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "BookmarksLastSyncTimeClientInformation", generator = "Immutables")
  public static final class Json extends BookmarksLastSyncTimeClientInformation {

  }
  private ImmutableBookmarksLastSyncTimeClientInformation(ImmutableBookmarksLastSyncTimeClientInformation.Builder builder) {
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBookmarksLastSyncTimeClientInformation}.
   * @return {@code true} if {@code another} is an {@code ImmutableBookmarksLastSyncTimeClientInformation}
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBookmarksLastSyncTimeClientInformation
        && equalsByValue((ImmutableBookmarksLastSyncTimeClientInformation) another);
  }

  private boolean equalsByValue(ImmutableBookmarksLastSyncTimeClientInformation another) {
    return true;
  }

  /**
   * Returns a constant hash code value.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    return -1475523948;
  }

  /**
   * Prints the immutable value {@code BookmarksLastSyncTimeClientInformation}.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BookmarksLastSyncTimeClientInformation{}";
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableBookmarksLastSyncTimeClientInformation fromJson(Json json) {
    ImmutableBookmarksLastSyncTimeClientInformation instance = builder().build();
    instance.lastSyncTime = json.lastSyncTime;
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link BookmarksLastSyncTimeClientInformation} value.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BookmarksLastSyncTimeClientInformation instance
   */
  public static ImmutableBookmarksLastSyncTimeClientInformation copyOf(BookmarksLastSyncTimeClientInformation instance) {
    if (instance instanceof ImmutableBookmarksLastSyncTimeClientInformation) {
      return (ImmutableBookmarksLastSyncTimeClientInformation) instance;
    }
    return ImmutableBookmarksLastSyncTimeClientInformation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBookmarksLastSyncTimeClientInformation ImmutableBookmarksLastSyncTimeClientInformation}.
   * @return A new ImmutableBookmarksLastSyncTimeClientInformation builder
   */
  public static ImmutableBookmarksLastSyncTimeClientInformation.Builder builder() {
    return new ImmutableBookmarksLastSyncTimeClientInformation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBookmarksLastSyncTimeClientInformation ImmutableBookmarksLastSyncTimeClientInformation}.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "BookmarksLastSyncTimeClientInformation", generator = "Immutables")
  public static final class Builder {

    private Builder() {
    }

    /**
     * Fill a builder from the provided {@code BookmarksLastSyncTimeClientInformation} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBookmarksLastSyncTimeClientInformation.Builder from(BookmarksLastSyncTimeClientInformation instance) {
      Objects.requireNonNull(instance, "instance");
      return this;
    }

    /**
     * Builds a new {@link ImmutableBookmarksLastSyncTimeClientInformation ImmutableBookmarksLastSyncTimeClientInformation}.
     * @return An immutable instance of BookmarksLastSyncTimeClientInformation
     */
    public ImmutableBookmarksLastSyncTimeClientInformation build() {
      return new ImmutableBookmarksLastSyncTimeClientInformation(this);
    }
  }
}
