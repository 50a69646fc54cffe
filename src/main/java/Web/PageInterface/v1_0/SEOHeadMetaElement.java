package Web.PageInterface.v1_0;

import CoreInterface.v1_0.Element;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.immutables.value.Value;

/**
 * A SEO HEAD meta tag that should contain all relevant values and attributes
 * to form a basic meta tag.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, property = "interface", include = JsonTypeInfo.As.PROPERTY)
@JsonSerialize(as = ImmutableSEOHeadMetaElement.class)
@JsonDeserialize(as = ImmutableSEOHeadMetaElement.class)
@Value.Immutable
public abstract class SEOHeadMetaElement extends Element {

    /**
     * Get the content of this meta element as a string.
     */
    public abstract String content();

    /**
     * Get the name attribute of this meta element as a string.
     */
    public abstract String name();

    /**
     * Get the property attribute of this meta element as a string.
     */
    public abstract String property();
}
