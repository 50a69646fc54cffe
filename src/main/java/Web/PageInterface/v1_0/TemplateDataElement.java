package Web.PageInterface.v1_0;

import CoreInterface.v1_0.Element;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.immutables.value.Value;

/**
 * Template data of a page: its meta data, title, SEO head and deeplink.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, property = "interface", include = JsonTypeInfo.As.PROPERTY)
@Value.Immutable
@JsonDeserialize(as = ImmutableTemplateDataElement.class)
@JsonSerialize(as = ImmutableTemplateDataElement.class)
public abstract class TemplateDataElement extends Element {

    /**
     * Meta data description for the page.
     *
     * @return meta data description.
     */
    public abstract String description();

    /**
     * Meta data keywords for the page.
     *
     * @return meta data keywords.
     */
    public abstract String keywords();

    /**
     * Title for the page.
     *
     * @return title.
     */
    public abstract String title();

    /**
     * The SEO main head element that contains all the seo information for
     * crawler.
     * 
     * @return the SEO head element.
     */
    public abstract SEOHeadElement seoHead();

    /**
     * Returns the deeplink for the page.
     *
     * @return deeplink URI.
     */
    public abstract String deeplink();
}
