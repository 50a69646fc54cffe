/*
 * Declares an immutable badge item that uses only the two inherited BadgeItemElement strings and
 * has no attributes of its own.
 */
package Touch.WidgetsInterface.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Jackson builds and writes instances through the generated immutable class, with the concrete
 * type named by the interface property.
 */
@Value.Immutable
@JsonSerialize(as = ImmutableAudioQualityBadgeItemElement.class)
@JsonDeserialize(as = ImmutableAudioQualityBadgeItemElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
public abstract class AudioQualityBadgeItemElement extends BadgeItemElement {

}
