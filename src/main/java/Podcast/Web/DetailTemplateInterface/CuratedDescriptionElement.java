/*
 * Models a curated description block, a header plus body text, as a widget element; Immutables
 * generates ImmutableCuratedDescriptionElement, which Jackson uses both to write and to read it,
 * keeping the type id in an "interface" property resolved by CoreResolver.
 */
package Podcast.Web.DetailTemplateInterface;

import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.WidgetElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableCuratedDescriptionElement.class)
@JsonDeserialize(as = ImmutableCuratedDescriptionElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY,
        property = "interface")
public abstract class CuratedDescriptionElement extends WidgetElement
{
    /**
     * Both strings are plain abstract attributes, so the generated builder requires them before
     * building.
     */
    public abstract String header();
    public abstract String description();
}
