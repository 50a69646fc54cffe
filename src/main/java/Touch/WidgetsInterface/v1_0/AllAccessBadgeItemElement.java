/*
 * Declares an immutable badge item that adds no fields of its own and carries only the image URL
 * and description from BadgeItemElement.
 */
package Touch.WidgetsInterface.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Immutables generates ImmutableAllAccessBadgeItemElement from this class, and both Jackson
 * annotations point at it, so a rename must update them too.
 */
@Value.Immutable
@JsonSerialize(as = ImmutableAllAccessBadgeItemElement.class)
@JsonDeserialize(as = ImmutableAllAccessBadgeItemElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
public abstract class AllAccessBadgeItemElement extends BadgeItemElement {

}
