/*
 * Holds scheduled and actual start and end times as four required java.util.Date values. Unlike
 * the widget classes, it declares no "interface" type property, so its JSON holds only these
 * fields.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Date;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableEventDate.class)
@JsonDeserialize(as = ImmutableEventDate.class)
public abstract class EventDate {
   public abstract Date scheduledStartDate();

   public abstract Date actualStartDate();

   public abstract Date scheduledEndDate();

   public abstract Date actualEndDate();
}
