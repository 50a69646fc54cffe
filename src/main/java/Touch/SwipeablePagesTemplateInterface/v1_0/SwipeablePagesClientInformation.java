/*
 * Adds three boolean switches to ClientInformation, each defaulting to false. A payload or builder
 * that sets none of them therefore yields all three off, and Jackson reads and writes the
 * generated ImmutableSwipeablePagesClientInformation.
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
@JsonSerialize(as = ImmutableSwipeablePagesClientInformation.class)
@JsonDeserialize(as = ImmutableSwipeablePagesClientInformation.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, property = "interface", include = JsonTypeInfo.As.PROPERTY)
public abstract class SwipeablePagesClientInformation extends ClientInformation {

  /**
   * Because this primitive boolean has a default, a missing field leaves it false instead of
   * failing the mandatory-attribute check.
   */
  @Value.Default
  public boolean areValviDexEnabled() {
    return false;
  }

  @Value.Default
  public boolean isChartsV3Enabled() {
    return false;
  }

  @Value.Default
  public boolean isStageEnabled() {
    return false;
  }
}
