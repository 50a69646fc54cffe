/*
 * Declares an alert template value made of a title, description and message plus a positive and a
 * negative button. Jackson binds both directions to ImmutableAlertTemplate, with an "interface"
 * type property resolved by CoreResolver.
 */
package Watch.AlertTemplateInterface.v1_0;

import CoreInterface.v1_0.Template;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableAlertTemplate.class)
@JsonDeserialize(as = ImmutableAlertTemplate.class)
@JsonTypeIdResolver(value = CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
public abstract class AlertTemplate extends Template
{

    public abstract String description();

    public abstract String message();

    /**
     * Serializes as a nested AlertButtonElement object carrying its own "interface" type property.
     */
    public abstract AlertButtonElement negativeButton();

    /**
     * Takes the same nested, type-tagged form as negativeButton.
     */
    public abstract AlertButtonElement positiveButton();

    public abstract String title();
}
