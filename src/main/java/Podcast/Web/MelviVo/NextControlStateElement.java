/*
 * Describes the next-track control with its alt text and description and a flag for whether it is
 * disabled. It also holds separate Method lists for selection while disabled and while enabled.
 */
package Podcast.Web.MelviVo;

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

@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableNextControlStateElement.class)
@JsonSerialize(as = ImmutableNextControlStateElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class NextControlStateElement extends Element  {

  public abstract String altText();

  /**
   * Defaults to false, so an omitted flag leaves the control enabled; the boxed Boolean still may
   * not be set to null in the generated builder.
   */
  @Value.Default
  public Boolean isDisabled() {
    return false;
  }

  public abstract String description();

  @Value.Default
  public List<Method> onDisabledNextControlSelected() {
    return Collections.emptyList();
  }

  @Value.Default
  public List<Method> onEnabledNextControlSelected() {
    return Collections.emptyList();
  }
}
