/*
 * Describes an alert template with a toggle and a button, read and written as JSON: fixed texts,
 * the toggle's current state, and three lists of Method values, one for button selection and one
 * for each toggle direction. Jackson maps it through the generated ImmutableAlertToggleTemplate
 * and tags it with an "interface" property that CoreResolver maps to and from this type.
 */
package Remote.AlertToggleTemplateInterface.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableAlertToggleTemplate.class)
@JsonSerialize(as = ImmutableAlertToggleTemplate.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class AlertToggleTemplate extends Template {
    public abstract String buttonText();

    public abstract Boolean isToggleOn();

    public abstract String description();

    /**
     * Each list holds polymorphic Method values, so one list can mix method kinds. Subtypes such
     * as AddWidgetsToArtistDetailMethod carry their own "interface" tag.
     */
    public abstract List<Method> onButtonSelected();

    public abstract List<Method> onToggleOff();

    public abstract List<Method> onToggleOn();

    public abstract String title();

    public abstract String toggleOffText();

    public abstract String toggleOnText();
}
