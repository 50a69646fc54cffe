/*
 * Extends HeaderWidgetElement with a background image, a list of carousel image strings,
 * placeholder and primary badge strings, and a call-to-action ButtonElement. Jackson maps it to
 * ImmutableRetailHeaderWidgetElement.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@JsonTypeInfo(use=JsonTypeInfo.Id.CUSTOM, include=JsonTypeInfo.As.PROPERTY, property="interface")
@JsonSerialize(as=ImmutableRetailHeaderWidgetElement.class)
@JsonDeserialize(as=ImmutableRetailHeaderWidgetElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class RetailHeaderWidgetElement extends HeaderWidgetElement {
    public abstract String backgroundImage();

    /**
     * Unlike the single image strings, this list may be left unset in the builder, because
     * Immutables gives List attributes an empty default.
     */
    public abstract List<String> carouselImages();

    public abstract String placeHolder();

    public abstract String primaryBadge();

    public abstract ButtonElement callToActionButton();
}
