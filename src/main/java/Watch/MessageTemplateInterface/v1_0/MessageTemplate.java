/*
 * Defines an immutable message value with a title, message and sub-message on top of Template.
 * Jackson reads and writes it through the generated ImmutableMessageTemplate, and the concrete
 * type is named in an "interface" property that CoreResolver resolves.
 */
package Watch.MessageTemplateInterface.v1_0;

import CoreInterface.v1_0.Template;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableMessageTemplate.class)
@JsonDeserialize(as = ImmutableMessageTemplate.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class MessageTemplate extends Template {

    /**
     * None of the three accessors has a default, so the generated builder needs each one set
     * before build succeeds.
     */
    public abstract String message();
    public abstract String subMessage();
    public abstract String title();

}
