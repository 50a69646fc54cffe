/*
 * Carries a request to replace the play queue, adding the items and the current item id to the
 * queue and forced values inherited from Method.
 */
package Remote.PlayQueueTemplateInterface.v1_0;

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
@JsonDeserialize(as = ImmutableSetPlayQueueMethod.class)
@JsonSerialize(as = ImmutableSetPlayQueueMethod.class)
@JsonTypeIdResolver(value = CoreResolver.class)
@Value.Immutable
public abstract class SetPlayQueueMethod extends Method {

    /**
     * May be null; the builder accepts null here.
     */
    public abstract String currentItemId();

    /**
     * When present, the immutable form holds an unmodifiable list with no null elements.
     */
    public abstract List<PlayQueueItemElement> items();
}
