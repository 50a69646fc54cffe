package Remote.EventDetailTemplateInterface.v1_0;

import Touch.WidgetsInterface.v1_0.ButtonElement;
import Touch.WidgetsInterface.v1_0.HeaderElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

/**
 * Header of the event detail page: the event's times and state, the countdown labels and the
 * buttons of the other channels.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableEventHeaderElement.class)
@JsonDeserialize(as = ImmutableEventHeaderElement.class)
@Value.Immutable
public abstract class EventHeaderElement extends HeaderElement {
    /**
     * Start of the event, in epoch milliseconds.
     */
    public abstract long startTime();

    /**
     * End of the event, in epoch milliseconds.
     */
    public abstract long endTime();

    public abstract EventState state();

    public abstract String daysText();

    public abstract String hoursText();

    public abstract String minutesText();

    public abstract String secondsText();

    public abstract String additionalChannelsHeader();

    /**
     * When the JSON has no additionalChannelButtons property, the header gets this empty list, so
     * it may have no extra channel buttons.
     */
    @Value.Default
    public List<ButtonElement> additionalChannelButtons() {
        return Collections.emptyList();
    }

    /**
     * Immutables runs this check each time an instance is built, so no header exists with endTime
     * before startTime. Equal times pass, for example 1000 and 1000.
     */
    @Value.Check
    public void check() {
        // The countdown and the state views read the two times as one interval.
        if (endTime() < startTime()) {
            throw new IllegalStateException("EventHeaderElement endTime must not be before startTime");
        }
    }
}
