/*
 * Declares an immutable alert button value. Jackson writes and reads it as
 * ImmutableAlertButtonElement, and an "interface" property, resolved by CoreResolver, tags its
 * JSON type.
 */
package Watch.AlertTemplateInterface.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableAlertButtonElement.class)
@JsonDeserialize(as = ImmutableAlertButtonElement.class)
@JsonTypeIdResolver(value = CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
public abstract class AlertButtonElement extends Element
{

    /**
     * Methods run on selection. The builder defaults this to an empty list and rejects null
     * elements.
     */
    public abstract List<Method> onButtonSelected();

    /**
     * Required label. build() throws IllegalStateException when it was never set.
     */
    public abstract String text();
}
