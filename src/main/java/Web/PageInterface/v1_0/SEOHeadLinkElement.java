package Web.PageInterface.v1_0;

import CoreInterface.v1_0.Element;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.immutables.value.Value;

/**
 * A SEO HEAD link tag that should contain all relevant information and
 * attributes to form the actual HTML link tag.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, property = "interface", include = JsonTypeInfo.As.PROPERTY)
@JsonSerialize(as = ImmutableSEOHeadLinkElement.class)
@JsonDeserialize(as = ImmutableSEOHeadLinkElement.class)
@Value.Immutable
public abstract class SEOHeadLinkElement extends Element {

    /**
     * Get the href that should be used for this link element as a string.
     */
    public abstract String href();

    /**
     * Get the HREFLANG this link tag should be rendered for.
     */
    public abstract String hreflang();

    /**
     * Get the rel tag that should be used for this link element.
     */
    public abstract String rel();
}
