/*
 * Declares the 2.0 message template, which holds a title, a message, button text and a list of
 * Method values under onButtonSelected. It shares its simple name with the 1.0 type, so its
 * annotations resolve to the ImmutableMessageTemplate of this package.
 */
package Remote.MessageTemplateInterface.v2_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableMessageTemplate.class)
@JsonDeserialize(as = ImmutableMessageTemplate.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class MessageTemplate extends Template {

    public abstract String title();

    public abstract String message();

    public abstract String buttonText();

    /**
     * Marked as a default that falls back to an empty list, so a template parsed or built without
     * button methods still returns a non-null list.
     */
    @Value.Default
    public List<Method> onButtonSelected() {
        return Collections.emptyList();
    }
}
