/*
 * Describes one carousel slide that carries a PlayableContent value plus method lists for
 * selection and viewing, as an immutable value read and written through
 * ImmutablePlayableContentSlideElement. The content is required and both method lists are
 * optional.
 */
package Touch.WidgetsInterface.v1_0;

import CoreInterface.v1_0.Method;

import DrateNo.v1_0.PlayableContent;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

 /**
  * Used for displaying playable content carousel slides.
  */

 @JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
 @JsonDeserialize(as = ImmutablePlayableContentSlideElement.class)
 @JsonSerialize(as = ImmutablePlayableContentSlideElement.class)
 @JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class PlayableContentSlideElement extends GenericCarouselSlideElement { 

     public abstract PlayableContent content(); /** Playable content to be shown for the current slide. */

    /**
     * Defaults to empty when absent from the builder or the JSON.
     */
    @Value.Default
     public List<Method> onItemSelected(){return Collections.emptyList();}

    /**
     * Kept separate from onItemSelected, and it also defaults to an empty list.
     */
    @Value.Default
     public List<Method> onViewed(){return Collections.emptyList();}

}
