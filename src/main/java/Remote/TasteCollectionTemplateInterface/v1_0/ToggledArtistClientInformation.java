/*
 * Carries the client's report of a single artist toggle: the artist id, its followed flag, and the
 * toggle source. It is an immutable value that Jackson maps through the generated class, with its
 * type named in an "interface" property.
 */
package Remote.TasteCollectionTemplateInterface.v1_0;

import CoreInterface.v1_0.ClientInformation;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(
        as = ImmutableToggledArtistClientInformation.class
)
@JsonDeserialize(
        as = ImmutableToggledArtistClientInformation.class
)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(
        use = JsonTypeInfo.Id.CUSTOM,
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface"
)
public abstract class ToggledArtistClientInformation extends ClientInformation {

  public abstract String id();

  public abstract boolean isFollowed();

  /**
   * Holds one of GRID, SEARCH or PANEL, written in JSON by constant name under Jackson's default
   * enum handling.
   */
  public abstract TasteCollectionToggleSource source();
}
