/*
 * Defines an immutable genre entry, a label plus its artist elements, which Jackson reads and
 * writes through the generated Immutables class. The concrete type is named in an "interface"
 * property that CoreResolver resolves.
 */
package Remote.TasteCollectionTemplateInterface.v1_0;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(
        as = ImmutableTasteCollectionGenreElement.class
)
@JsonDeserialize(
        as = ImmutableTasteCollectionGenreElement.class
)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(
        use = JsonTypeInfo.Id.CUSTOM,
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface"
)
public abstract class TasteCollectionGenreElement extends Element {

  public abstract String label();

  /**
   * Artists grouped under this genre, of the same element type the template uses for its
   * pre-followed artists.
   */
  public abstract List<TasteCollectionArtistElement> artists();
}
