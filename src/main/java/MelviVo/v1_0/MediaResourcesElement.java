/*
 * Immutable bundle of display text: the now-playing label and the mini player's title, subtitle,
 * description and toast message, plus a toast timeout. Each of the six attributes is mandatory.
 * Jackson reads and writes it through ImmutableMediaResourcesElement.
 */
package MelviVo.v1_0;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableMediaResourcesElement.class)
@JsonDeserialize(as = ImmutableMediaResourcesElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class MediaResourcesElement extends Element {
  public abstract String nowPlayingLabel();

  public abstract String miniPlayerTitle();

  public abstract String miniPlayerSubTitle();

  public abstract String miniPlayerDescription();

  public abstract String miniPlayerToastMessage();

  /**
   * Boxed Long whose unit is not fixed by this type, unlike fields elsewhere whose names say
   * MilliSeconds or Seconds.
   */
  public abstract Long miniPlayerToastMessageTimeout();
}
