package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import CoreInterface.v1_0.Method;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.immutables.value.Value;

/**
 * Extends HeaderWidgetElement with event timing and display text: start, end and next-run dates,
 * labels for days, hours, minutes and seconds, and status and calendar text. It is bound to
 * Jackson through ImmutableEventHeaderWidgetElement. Only onRefresh has a default; every other
 * attribute here, including the two boxed Booleans, must be supplied.
 */
@Value.Immutable
@JsonSerialize(as = ImmutableEventHeaderWidgetElement.class)
@JsonDeserialize(as = ImmutableEventHeaderWidgetElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
public abstract class EventHeaderWidgetElement extends HeaderWidgetElement {
   public abstract Date startTime();

   public abstract String durationUnitText();

   public abstract String status();

   public abstract Date endTime();

   public abstract String daysText();

   public abstract String hoursText();

   public abstract String minutesText();

   public abstract Date nextStartDate();

   public abstract Date nextEndDate();

   public abstract String calendarDescription();

   public abstract String postEventText();

   /**
    * A boxed Boolean with no default, so it must be set explicitly; isExperimentLiveEvent below
    * follows the same rule.
    */
   public abstract Boolean hasMultipleLineups();

   public abstract String secondsText();

   public abstract String liveImage();

   public abstract Boolean isExperimentLiveEvent();

   /**
    * Returns an empty list when unset, so a header built without refresh methods still yields a
    * non-null list.
    */
   @Value.Default
   public List<Method> onRefresh() {
      return Collections.emptyList();
   }
}
