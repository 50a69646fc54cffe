package VelriDor.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import Web.ContextInterface.v1_0.ContextMenuElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.ButtonElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

/**
 * {@link CoreInterface.v1_0.Element Element} of the {@code VelriDor.v1_0} namespace that represents
 * the content and state of playback button.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY,
        property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableVideoMediaMetadataElement.class)
@JsonDeserialize(as = ImmutableVideoMediaMetadataElement.class)
@Value.Immutable
public abstract class VideoMediaMetadataElement extends Element {
    // Represents unique media identifier
    public abstract String mediaId();

    //Represents duration of  video in Second
    public abstract Integer durationSeconds();

    //Renders the title for the video. Text.
    public abstract String title();

    //Renders the subtitle for the video. Text.
    public abstract String subTitle();

    //Renders the video entity header for the video across all views. Text.
    public abstract String videoEntityHeader();

    //Renders the artist name for the video. Text.
    public abstract String artistName();

    //Renders the URL pointing to artwork image of the video. URL.
    public abstract String artwork();

    //Renders a URL to the content provider logo. URL.
    public abstract String logo();

    //Renders button `Button`
    public abstract ButtonElement button();

    //Renders context menu  `ContextMenu`
    public abstract ContextMenuElement contextMenu();

    //Updates the context for media globally. This is applicable only for media view. Array of interfaces.
    @Value.Default
    public List<Method> onMediaViewed() {
        // Only the media view applies these methods; the list is empty by default, so no context
        // update happens when it is unset.
        return Collections.emptyList();
    }
}
