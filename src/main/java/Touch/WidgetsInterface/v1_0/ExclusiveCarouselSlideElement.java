/*
 * Immutable carousel slide that holds a call-to-action button, an image with its description, and
 * label, primary and secondary texts.
 */
package Touch.WidgetsInterface.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableExclusiveCarouselSlideElement.class)
@JsonDeserialize(as = ImmutableExclusiveCarouselSlideElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
public abstract class ExclusiveCarouselSlideElement extends GenericCarouselSlideElement {

    /**
     * Required and typed as the abstract ButtonElement, so any concrete button subtype fits. The
     * JSON interface property selects which one.
     */
    public abstract ButtonElement callToActionButton();

    /**
     * This and the four strings after it have no defaults, so all of them must be set.
     */
    public abstract String image();

    public abstract String imageDescription();

    public abstract String label();

    public abstract String primaryText();

    public abstract String secondaryText();
}
