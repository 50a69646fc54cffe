/*
 * Describes a method that carries one selection as three strings (key, value and type), on top of
 * the queue and forced flag inherited from Method. The generated
 * ImmutableTriggerExternalSelectElementMethod requires the three strings and the queue, rejects
 * nulls, and takes forced from Method's default when it is unset.
 */
package Touch.MultiSelectorTemplateInterface.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableTriggerExternalSelectElementMethod.class)
@JsonDeserialize(as = ImmutableTriggerExternalSelectElementMethod.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
public abstract class TriggerExternalSelectElementMethod extends Method {
    /**
     * A builder missing any of these three throws IllegalStateException naming each absent
     * attribute, for example "[selectionKey, selectionType]".
     */
    public abstract String selectionKey();

    public abstract String selectionValue();

    public abstract String selectionType();
}
