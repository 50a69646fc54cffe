/*
 * Describes a message screen as an immutable Template value; Immutables generates
 * ImmutableMessageTemplate, which Jackson uses both to write and to read it, and the "interface"
 * property carries the type id that CoreResolver resolves.
 */
package Web.TemplatesInterface.v1_0.Touch.MessageTemplateInterface;

import CoreInterface.v1_0.Template;

import Web.RefinementInterface.v1_0.RefinementHeaderElement;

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
public abstract class MessageTemplate extends Template
{
    /**
     * None of these six accessors is marked nullable or given a default, so Immutables requires
     * each one before a build can succeed.
     */
    public abstract String backgroundImage();
    public abstract String header();
    public abstract String image();
    public abstract String message();
    public abstract RefinementHeaderElement refinementHeader();
    public abstract String subMessage();
}
