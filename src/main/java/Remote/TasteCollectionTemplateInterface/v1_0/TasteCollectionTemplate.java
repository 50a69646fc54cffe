/*
 * Describes an immutable taste collection screen for Jackson, tagged by an "interface" property.
 * It holds display strings, a done button, a search header, a minimum selection count,
 * pre-followed artists and a list of genres with their artists. Three lists of Method hold what
 * runs when an artist is toggled, when search opens, or when the selected-artists panel gets
 * focus.
 */
package Remote.TasteCollectionTemplateInterface.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;

import Remote.SearchTemplateInterface.v2_0.SearchHeaderElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(
        as = ImmutableTasteCollectionTemplate.class
)
@JsonDeserialize(
        as = ImmutableTasteCollectionTemplate.class
)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(
        use = JsonTypeInfo.Id.CUSTOM,
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface"
)
public abstract class TasteCollectionTemplate extends Template {

  public abstract String title();

  public abstract String selectorTitle();

  public abstract String selectionsRemainingSingular();

  public abstract String selectionsRemainingFew();

  public abstract String subtitle();

  public abstract String backAltText();

  public abstract TasteCollectionButtonElement doneButton();

  public abstract SearchHeaderElement searchHeader();

  /**
   * Boxed Integer rather than int, so it maps as an object value like the other properties.
   */
  public abstract Integer minSelections();

  public abstract List<TasteCollectionArtistElement> preFollowedArtists();

  public abstract List<TasteCollectionGenreElement> genres();

  @Value.Default
  public List<Method> onArtistToggled() {
    return Collections.emptyList();
  }

  @Value.Default
  public List<Method> onSearchOpened() {
    return Collections.emptyList();
  }

  @Value.Default
  public List<Method> onSelectedArtistsPanelFocused() {
    return Collections.emptyList();
  }
}
