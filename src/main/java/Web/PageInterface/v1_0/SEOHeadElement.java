package Web.PageInterface.v1_0;

import CoreInterface.v1_0.Element;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

/**
 * A SEO Head element that should contain all relevant SEO Head information.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, property = "interface", include = JsonTypeInfo.As.PROPERTY)
@JsonSerialize(as = ImmutableSEOHeadElement.class)
@JsonDeserialize(as = ImmutableSEOHeadElement.class)
@Value.Immutable
public abstract class SEOHeadElement extends Element {

    /**
     * Title of the head element.
     */
    public abstract String title();

    /**
     * {@link SEOHeadMetaElement}s for this Page.
     */
    @Value.Default
    public List<SEOHeadMetaElement> meta() {
        // With @Value.Default, a head built without meta tags gets an empty list rather than
        // failing the build. Only title() is mandatory on this element.
        return Collections.emptyList();
    }

    /**
     * All {@link SEOHeadLinkElement}s that should be tied to that page.
     */
    @Value.Default
    public List<SEOHeadLinkElement> link() {
        // The link list defaults to empty, so a page with no link tags may omit the property.
        return Collections.emptyList();
    }

    /**
     * List of all {@link SEOHeadLDJSONScriptElement} that contain ld+json data
     * for the page that should be added to the head element.
     */
    @Value.Default
    public List<SEOHeadLDJSONScriptElement> script() {
        // The script list also defaults to empty. Each entry is a separate ld+json script, so an
        // empty list yields a head with no structured data.
        return Collections.emptyList();
    }
}
