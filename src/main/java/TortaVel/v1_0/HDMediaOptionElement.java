/*
 * Describes one selectable media option: its description, alt text and the methods to run when the
 * option is chosen. Jackson reads and writes it through the generated
 * ImmutableHDMediaOptionElement, and CoreResolver resolves the type from the "interface" property.
 */
package TortaVel.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

/**
 * Describes a media option
 */
@Value.Immutable
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableHDMediaOptionElement.class)
@JsonDeserialize(as = ImmutableHDMediaOptionElement.class)
public abstract class HDMediaOptionElement extends Element
{
    /**
     * Description for the option
     */
    public abstract String description();

    /**
     * Alt text for the description
     */
    public abstract String altText();

    /**
     * Method to be executed when option selected
     */
    @Value.Default
    public List<Method> onOptionSelected()
    {
        // Returns the shared, unmodifiable empty list, so an option built without onOptionSelected
        // carries no methods rather than null.
        return Collections.EMPTY_LIST;
    }
}
