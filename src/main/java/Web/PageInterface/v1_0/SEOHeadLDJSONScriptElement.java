package Web.PageInterface.v1_0;

import CoreInterface.v1_0.Element;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.immutables.value.Value;

/**
 * A SEO HEAD ld+json script tag that should contain ld+json data.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, property = "interface", include = JsonTypeInfo.As.PROPERTY)
@JsonSerialize(as = ImmutableSEOHeadLDJSONScriptElement.class)
@JsonDeserialize(as = ImmutableSEOHeadLDJSONScriptElement.class)
@Value.Immutable
public abstract class SEOHeadLDJSONScriptElement extends Element {

    /**
     * All the ld+json content as a string.
     */
    public abstract String innerHTML();

}
