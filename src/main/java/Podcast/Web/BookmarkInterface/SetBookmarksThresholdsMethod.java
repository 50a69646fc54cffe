/*
 * Declares the immutable value for a Method call that sets two bookmark thresholds, a lower bound
 * and an upper bound, and binds it to its generated implementation for JSON.
 */
package Podcast.Web.BookmarkInterface;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * The type id travels in the "interface" property and is resolved by CoreResolver, as for the
 * sibling method types.
 */
@Value.Immutable
@JsonSerialize(as = ImmutableSetBookmarksThresholdsMethod.class)
@JsonDeserialize(as = ImmutableSetBookmarksThresholdsMethod.class)
@JsonTypeInfo(
    use = JsonTypeInfo.Id.CUSTOM,
    include = JsonTypeInfo.As.PROPERTY,
    property = "interface"
)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class SetBookmarksThresholdsMethod extends Method {

  public abstract Long inProgressLowerBoundMilliseconds();

  /**
   * The two bounds use different units as named, milliseconds and a percentage, so they are not
   * directly comparable.
   */
  public abstract Integer inProgressUpperBoundPercentage();
}
