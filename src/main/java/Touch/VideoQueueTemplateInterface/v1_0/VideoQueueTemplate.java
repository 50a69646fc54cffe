/*
 * Template whose only own attribute is one VideoQueueElement; Jackson maps it to the generated
 * ImmutableVideoQueueTemplate in both directions.
 */
package Touch.VideoQueueTemplateInterface.v1_0;

import CoreInterface.v1_0.Template;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonDeserialize(as = ImmutableVideoQueueTemplate.class)
@JsonSerialize(as = ImmutableVideoQueueTemplate.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class VideoQueueTemplate extends Template {
    /**
     * The nested element carries its own "interface" type id when serialized, because of the
     * annotations on VideoQueueElement.
     */
    public abstract VideoQueueElement videoQueue();
}
