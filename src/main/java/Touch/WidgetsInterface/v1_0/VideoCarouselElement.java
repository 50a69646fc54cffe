/*
 * Extends GenericCarouselElement into a video carousel whose slides are
 * PlayableContentSlideElement values, along with artwork and intro artwork strings. Immutables
 * generates ImmutableVideoCarouselElement, and Jackson reads and writes it under the "interface"
 * type property that CoreResolver resolves.
 */
package Touch.WidgetsInterface.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/**
 * Represents the top level carousel element.
 */
@JsonTypeInfo(
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface",
        use = JsonTypeInfo.Id.CUSTOM
)
@JsonDeserialize(as = ImmutableVideoCarouselElement.class)
@JsonSerialize(as = ImmutableVideoCarouselElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class VideoCarouselElement extends GenericCarouselElement {

    /**
     * Slides stay in the order given.
     */
    public abstract List<PlayableContentSlideElement> items();

    public abstract String artwork();

    public abstract String artworkIntro();
}
