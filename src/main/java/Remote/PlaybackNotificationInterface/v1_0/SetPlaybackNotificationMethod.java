package Remote.PlaybackNotificationInterface.v1_0;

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
 * A data object representing a PlaybackNotification method. This method asks the notification receiver to display the
 * described notification.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonDeserialize(as = ImmutableSetPlaybackNotificationMethod.class)
@JsonSerialize(as = ImmutableSetPlaybackNotificationMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class SetPlaybackNotificationMethod extends Method {

    // Header

    /**
     * The title of the PlaybackNotification
     * @return title The title.
     */
    public abstract String title();

    /**
     * The description of the PlaybackNotification
     * @return description The description.
     */
    public abstract String description();

    /**
     * Methods to be run when the dialog is viewed.
     *
     * @return onViewed Methods to be run when the dialog is viewed.
     */
    @Value.Default
    public List<Method> onViewed() {
        // A missing onViewed yields an empty list rather than null, so nothing runs when the
        // notification is viewed; title, description and both buttons have no default and must be
        // set.
        return Collections.emptyList();
    }

    // Body

    /**
     * The negative button element, for example "No"
     * @return negativeButton The negative button.
     */
    public abstract PlaybackNotificationButtonElement negativeButton();

    /**
     * The positive button element, for example "Yes"
     * @return positiveButton The positive button.
     */
    public abstract PlaybackNotificationButtonElement positiveButton();

    /**
     * Number of seconds after which the notification receiver automatically cancels the notification.
     * Defaults to Integer.MAX_VALUE.
     */
    @Value.Default
    public Integer timeoutSeconds() {
        // Integer.MAX_VALUE seconds is over 68 years, so leaving timeoutSeconds unset means the
        // receiver in practice never cancels the notification on its own. Any code that adds this
        // value to a time in seconds must guard against int overflow.
        return Integer.MAX_VALUE;
    }

}
