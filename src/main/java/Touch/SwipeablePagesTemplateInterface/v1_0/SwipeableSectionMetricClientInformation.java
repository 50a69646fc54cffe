/*
 * Extends ClientInformation with impression data for a swipeable section: a start timestamp, an
 * end timestamp and an ImpressionEndReason. All three lack defaults, so
 * ImmutableSwipeableSectionMetricClientInformation cannot be built or deserialized while any of
 * them is absent.
 */
package Touch.SwipeablePagesTemplateInterface.v1_0;

import CoreInterface.v1_0.ClientInformation;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableSwipeableSectionMetricClientInformation.class)
@JsonDeserialize(as = ImmutableSwipeableSectionMetricClientInformation.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, property = "interface", include = JsonTypeInfo.As.PROPERTY)
public abstract class SwipeableSectionMetricClientInformation extends ClientInformation {

  public abstract ImpressionEndReason impressionEndReason();
  /**
   * Both timestamps are plain strings and no format is checked here, so producer and consumer must
   * agree on one.
   */
  public abstract String impressionEndTimestamp();
  public abstract String impressionTimestamp();
}
