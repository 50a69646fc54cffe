/*
 * A widget with header, header label, subheader, image and a list of HorizontalItemElement
 * entries, plus a SeeMoreItemElement and two arrow labels. The arrow labels and onEndOfWidget have
 * defaults, and the remaining attributes must be set before the generated builder can build.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@JsonTypeInfo(use=JsonTypeInfo.Id.CUSTOM, include=JsonTypeInfo.As.PROPERTY, property="interface")
@JsonSerialize(as=ImmutablePlaybackContainerWidgetElement.class)
@JsonDeserialize(as=ImmutablePlaybackContainerWidgetElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class PlaybackContainerWidgetElement extends WidgetElement {

    public abstract String header();

    public abstract String headerLabel();

    public abstract String subHeader();

    public abstract String image();

    public abstract List<HorizontalItemElement> items();

    public abstract SeeMoreItemElement seeMoreItem();

    /**
     * The fixed English text "Previous" is used only when the input omits this field; callers
     * needing other text must set it and nextArrowAriaLabel explicitly.
     */
    @Value.Default
    public String previousArrowAriaLabel() {
        return "Previous";
    }

    @Value.Default
    public String nextArrowAriaLabel() {
        return "Next";
    }

    /**
     * Empty list by default, so no Method is attached unless one is given.
     */
    @Value.Default
    public List<Method> onEndOfWidget() {
        return Collections.emptyList();
    }
}
