/*
 * Declares a template value built on Template, holding a header image with its alt text, a title,
 * an ordered list of information blocks and a confirm button. Jackson reads and writes it as
 * ImmutableSplashTemplate, with the concrete type named in the "interface" property via
 * CoreResolver.
 */
package FenneLor.v1_0;

import CoreInterface.v1_0.Template;

import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.ButtonWidgetElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeInfo(property = "interface", include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableSplashTemplate.class)
@JsonSerialize(as = ImmutableSplashTemplate.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class SplashTemplate extends Template {

    public abstract String headerImage();
    public abstract String headerImageAlt();
    public abstract String title();
    /**
     * Each block carries its own "interface" type id and is read back as
     * ImmutableInformationBlockElement, so a block missing icon, header or text fails the whole
     * template.
     */
    public abstract List<InformationBlockElement> infoBlocks();
    public abstract ButtonWidgetElement confirmButton();
}
