/*
 * Immutable command naming the single playable item whose context menu is requested, read and
 * written by Jackson as ImmutableTriggerExternalContextMenuMethod.
 */
package DrateNo.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Asks the external player to open the context menu of a playable item.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableTriggerExternalContextMenuMethod.class)
@JsonDeserialize(as = ImmutableTriggerExternalContextMenuMethod.class)
@Value.Immutable
public abstract class TriggerExternalContextMenuMethod extends Method {
    /**
     * Declared as the PlayableContent base type, so a Track, Video or VideoStoryContent can be
     * sent here; Jackson picks the subtype from the item's own "interface" property.
     */
    public abstract PlayableContent playableContent();
}
