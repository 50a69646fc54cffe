package Remote.PlaybackNotificationInterface.v1_0;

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
 * A data object that represents a button on a PlaybackNotification
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonDeserialize(as = ImmutablePlaybackNotificationButtonElement.class)
@JsonSerialize(as = ImmutablePlaybackNotificationButtonElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class PlaybackNotificationButtonElement extends Element {
    /**
     * Text on the PlaybackNotificationButtonElement.
     * @return Text on the PlaybackNotificationButtonElement.
     */
    public abstract String text() ;

    /**
     * Methods run after the button has been selected.
     * @return Methods run after the button has been selected.
     */
    @Value.Default
    public List<Method> onButtonSelected() {
        // With Immutables @Value.Default, a button built or read without onButtonSelected gets
        // this empty list instead of null, so callers can iterate it without a null check.
        return Collections.emptyList();
    }

}
