/*
 * Immutable header that adds start and end times, four separate unit-label strings, two buttons
 * and a deprecated timer text to HeaderElement.
 */
package Touch.WidgetsInterface.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Date;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableEventHeaderElement.class)
@JsonDeserialize(as = ImmutableEventHeaderElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
public abstract class EventHeaderElement extends HeaderElement {

    public abstract String daysText();

    public abstract String hoursText();

    public abstract String minutesText();

    public abstract String secondsText();

    /**
     * Both times are java.util.Date values. Nothing here checks that startTime precedes endTime.
     */
    public abstract Date startTime();

    public abstract Date endTime();

    /**
     * Both buttons are required, and each may be any ButtonElement subtype, resolved through the
     * interface property.
     */
    public abstract ButtonElement primaryButton();

    public abstract ButtonElement secondaryButton();

    /**
     * Deprecated but still abstract with no default, so builders and JSON input must still provide
     * it.
     */
    @Deprecated
    public abstract String timerText();
}
