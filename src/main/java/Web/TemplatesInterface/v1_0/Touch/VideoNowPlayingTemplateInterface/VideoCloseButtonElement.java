package Web.TemplatesInterface.v1_0.Touch.VideoNowPlayingTemplateInterface;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

/**
 * The <code>VideoCloseButtonElement</code> describes the close button (like X) displayed
 * in the video now playing template, given by an icon and a text.
 */
@JsonTypeIdResolver(CoreResolver.class)
@JsonDeserialize(as = ImmutableVideoCloseButtonElement.class)
@JsonSerialize(as = ImmutableVideoCloseButtonElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@Value.Immutable
public abstract class VideoCloseButtonElement extends Element {
    /**
     * A list of methods which are invoked when close button is pressed.
     * This is an optional field and defaults to empty.
     */
    @Value.Default
    public List<Method> onItemSelected() {
        // Used only when the builder never had an onItemSelected value set; the generated
        // constructor then copies this into an unmodifiable list. Returning a shared empty list is
        // fine because the immutable copy never mutates it, and deserialized JSON without the
        // field ends up here too.
        return Collections.<Method>emptyList();
    }

    /**
     * This field represents the id of the video close button icon.
     * Icon should always be specified.
     */
    public abstract String icon();

    /**
     * This field contains text for video close button.
     * Text should always be specified.
     */
    public abstract String text();

}
