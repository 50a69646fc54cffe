/*
 * Defines a featured gallery card that carries a list of CardButtonElement buttons in addition to
 * what FeaturedItemElement provides.
 */
package Remote.GalleryTemplateInterface.v3_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

/**
 * Jackson binds the card to its generated immutable class, and the interface property names the
 * concrete subtype.
 */
@Value.Immutable
@JsonDeserialize(as = ImmutableRectangleDetailCardFeaturedItemElement.class)
@JsonSerialize(as = ImmutableRectangleDetailCardFeaturedItemElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM,
              include = JsonTypeInfo.As.PROPERTY,
              property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class RectangleDetailCardFeaturedItemElement extends FeaturedItemElement {
  /**
	 * Set of buttons to display on the card.
	 */
  @Value.Default
  public List<CardButtonElement> buttons() {
    // Because buttons is a default attribute, a card built or read without buttons gets this empty
    // list instead of failing.
    return Collections.emptyList();
  }

}
