package Web.TemplatesInterface.v1_0.Touch.ChromeTemplateInterface;

import CoreInterface.v1_0.Template;

import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.TextWithLinkElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/**
 * defines a Banner and styling properties
 */
@Value.Immutable
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface",
                use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutablePersistentBanner.class)
@JsonSerialize(as = ImmutablePersistentBanner.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class PersistentBanner extends Template {
    /**
     * defines the background image url
     */
    public abstract String backgroundImage();

    /**
     * defines the style of the banner
     */
    public abstract String styleVariant();

    /**
     * defines the banner text with optional link
     */
    public abstract List<TextWithLinkElement> text();
}
