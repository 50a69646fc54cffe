package Remote.MultiSelectorTemplateInterface.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/**
 * Serialized and deserialized through the Immutables-generated
 * ImmutableMultiSelectorButtonElement. The type id is written to and read from the "interface"
 * property and mapped by CoreResolver, so the JSON must carry that property to pick this class.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonSerialize(as = ImmutableMultiSelectorButtonElement.class)
@JsonDeserialize(as = ImmutableMultiSelectorButtonElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class MultiSelectorButtonElement extends Element {
    /**
     * The text on the button
     * @return The text on the button
     */
    public abstract String text();

    /**
     * Methods to fire when the button is selected.
     * @return Methods to fire when the button is selected.
     */
    public abstract List<Method> onButtonSelected();
}
