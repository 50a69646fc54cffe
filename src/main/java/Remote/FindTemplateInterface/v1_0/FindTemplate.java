/*
 * Declares a find template as an immutable value extending Template that holds navigator widget
 * elements; Jackson reads and writes it through the generated ImmutableFindTemplate.
 */
package Remote.FindTemplateInterface.v1_0;

import CoreInterface.v1_0.Template;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/**
 * JSON carries the type id in an "interface" property, which CoreResolver maps to this type
 * instead of a class name.
 */
@JsonTypeInfo(
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface",
        use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableFindTemplate.class)
@JsonSerialize(as = ImmutableFindTemplate.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class FindTemplate extends Template {
    /**
     * Immutables implements this accessor in ImmutableFindTemplate.
     */
    public abstract List<NavigatorWidgetElement> navigatorWidgets();
}
