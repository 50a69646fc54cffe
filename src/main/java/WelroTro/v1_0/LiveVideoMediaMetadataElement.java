package WelroTro.v1_0;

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
 * Class model for the media metadata Element object.
 * <p>
 * This is an <strong>immutable</strong> value type.
 * <p>
 * This class provides the object used to display the:
 * <ul>
 *   <li>Artwork
 *   <li>Title
 *   <li>Subtitle
 * </ul>
 * on a device.
 *
 * @see LiveVideoMediaActionsElement
 */
@Value.Immutable
@JsonSerialize(as = ImmutableLiveVideoMediaMetadataElement.class)
@JsonDeserialize(as = ImmutableLiveVideoMediaMetadataElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class LiveVideoMediaMetadataElement extends Element {

    /**
     * Identifier of the title this metadata Element represents.
     */
    public abstract String titleId();

    /**
     * URL for the artwork matching this media.
     */
    public abstract String artwork();

    /**
     * Title of the media object.
     */
    public abstract String title();

    /**
     * Subtitle of the media object.
     */
    public abstract String subTitle();

    /**
     * specify whether the media is live or not
     */
    public abstract boolean isLive();

    /**
     * Optional action that occurs on a media view event.
     */
    @Value.Default
    public List<Method> onMediaViewed() {
        // Only this member has a default; the string fields and isLive are required. An absent key
        // therefore means no view action rather than a build failure.
        return Collections.emptyList();
    }
}
