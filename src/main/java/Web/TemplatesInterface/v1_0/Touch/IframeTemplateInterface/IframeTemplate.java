/*
 * An immutable template value that holds a source string and template data, with Jackson reading
 * and writing it through ImmutableIframeTemplate.
 */
package Web.TemplatesInterface.v1_0.Touch.IframeTemplateInterface;

import CoreInterface.v1_0.Template;

import Web.PageInterface.v1_0.TemplateDataElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * The JSON carries the type id in a property named "interface", resolved by CoreResolver. Both
 * reading and writing bind to ImmutableIframeTemplate rather than this abstract class.
 */
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableIframeTemplate.class)
@JsonSerialize(as = ImmutableIframeTemplate.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class IframeTemplate extends Template {
    public abstract String src();

    public abstract TemplateDataElement templateData();
}
