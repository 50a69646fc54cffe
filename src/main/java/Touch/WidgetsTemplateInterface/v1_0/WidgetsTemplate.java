/*
 * Describes a template payload holding a list of widget elements. It is read from and written to
 * JSON through ImmutableWidgetsTemplate, with its type named in an "interface" property.
 */
package Touch.WidgetsTemplateInterface.v1_0;

import CoreInterface.v1_0.Template;

import Touch.WidgetsInterface.v1_0.WidgetElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.ArrayList;
import java.util.List;

import org.immutables.value.Value;

@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableWidgetsTemplate.class)
@JsonSerialize(as = ImmutableWidgetsTemplate.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class WidgetsTemplate extends Template {
    /**
     * When no widgets are supplied, the immutable instance falls back to an empty list rather than
     * null.
     */
    @Value.Default
    public List<WidgetElement> widgets() {
        return new ArrayList<>();
    }
}
