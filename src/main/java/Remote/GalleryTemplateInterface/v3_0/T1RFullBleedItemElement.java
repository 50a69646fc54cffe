/*
 * Gives the full-bleed variant of T1RItemElement a separate JSON type that adds no attributes.
 */
package Remote.GalleryTemplateInterface.v3_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * The interface property selects this subtype, and the generated immutable class enforces the five
 * inherited required strings and empty default method lists.
 */
@Value.Immutable
@JsonDeserialize(as = ImmutableT1RFullBleedItemElement.class)
@JsonSerialize(as = ImmutableT1RFullBleedItemElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM,
              include = JsonTypeInfo.As.PROPERTY,
              property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class T1RFullBleedItemElement extends T1RItemElement {
}
