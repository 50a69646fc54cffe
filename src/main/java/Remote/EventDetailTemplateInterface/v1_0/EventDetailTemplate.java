/*
 * Jackson reads and writes this type as ImmutableEventDetailTemplate and picks the concrete class
 * from the "interface" property through CoreResolver. Immutables builds that implementation from
 * the four abstract accessors below.
 */
package Remote.EventDetailTemplateInterface.v1_0;

import CoreInterface.v1_0.Template;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * The event detail page: its header, the sponsors footer and the templates of its content.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableEventDetailTemplate.class)
@JsonDeserialize(as = ImmutableEventDetailTemplate.class)
@Value.Immutable
public abstract class EventDetailTemplate extends Template {
    public abstract EventHeaderElement header();

    /**
     * Typed as the base Template, so any Template subclass can fill it. createAndBind and create
     * are two separate attributes.
     */
    public abstract Template createAndBind();

    public abstract Template create();

    public abstract EventSponsorElement sponsors();
}
