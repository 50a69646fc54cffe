/*
 * Gives the breakout variant of T1RItemElement a separate JSON type with the same inherited
 * attributes.
 */
package Remote.GalleryTemplateInterface.v3_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Building fails unless colorImage, image, leadColor, primaryText and secondaryText are all set,
 * while the two method lists default to empty.
 */
@Value.Immutable
@JsonDeserialize(as = ImmutableT1RBreakoutItemElement.class)
@JsonSerialize(as = ImmutableT1RBreakoutItemElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM,
              include = JsonTypeInfo.As.PROPERTY,
              property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class T1RBreakoutItemElement extends T1RItemElement {
}
