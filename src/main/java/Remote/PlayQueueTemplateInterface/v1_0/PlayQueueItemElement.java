/*
 * Describes one entry in a play queue as an abstract immutable value with an item id, display
 * texts and an image, plus lists of Method objects tied to the item. Jackson reads and writes it
 * as ImmutablePlayQueueItemElement, tagged by an "interface" property that CoreResolver resolves.
 */
package Remote.PlayQueueTemplateInterface.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@JsonTypeInfo(
include = JsonTypeInfo.As.PROPERTY, 
use = JsonTypeInfo.Id.CUSTOM,
property = "interface")
@JsonDeserialize(as = ImmutablePlayQueueItemElement.class)
@JsonSerialize(as = ImmutablePlayQueueItemElement.class)
@JsonTypeIdResolver(value = CoreResolver.class)
@Value.Immutable
public abstract class PlayQueueItemElement extends Element {

    public abstract String itemId();
    
    public abstract String primaryText();
    
    public abstract String secondaryText();
    
    public abstract String image();
    
    /**
     * Methods bound to removing this item; onItemSelected holds those for selecting it.
     */
    public abstract List<Method> onItemRemoved();

    public abstract List<Method> onItemSelected();
    
}
