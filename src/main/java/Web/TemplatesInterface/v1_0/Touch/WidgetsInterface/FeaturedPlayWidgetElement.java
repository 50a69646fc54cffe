/*
 * Carries the data for a featured play widget: a header, image, label and texts, separate texts
 * for the play, playing and paused states, an action icon link and an icon button, and playback
 * inputs made of a page token, a station instance id, the trackAsins list and a starting track
 * offset.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import Web.PageInterface.v1_0.LinkElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableFeaturedPlayWidgetElement.class)
@JsonDeserialize(as = ImmutableFeaturedPlayWidgetElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class FeaturedPlayWidgetElement extends WidgetElement {
    public abstract LinkElement actionIconLink();
    public abstract String header();
    public abstract IconButtonElement iconButton();
    public abstract String image();
    public abstract String label();
    public abstract String pageToken();
    public abstract String pausedText();
    public abstract String playText();
    public abstract String playingText();
    public abstract String primaryText();
    public abstract String secondaryText();
    public abstract String stationInstanceId();
    public abstract List<String> trackAsins();
    /**
     * This is a boxed Integer with no default, so a value must be supplied before the generated
     * builder will build.
     */
    public abstract Integer trackOffsetIndex();
}
