/*
 * Describes the previous-track control with the same shape as the next control: alt text, a
 * description, a disabled flag and separate Method lists for disabled and enabled selection.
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
@JsonDeserialize(as = ImmutablePreviousControlStateElement.class)
@JsonSerialize(as = ImmutablePreviousControlStateElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class PreviousControlStateElement extends Element  {

  public abstract String altText();

  /**
   * Defaults to false, so omitting the flag yields an enabled control; both selection lists
   * likewise default to empty lists.
   */
  @Value.Default
  public Boolean isDisabled() {
    return false;
  }

  public abstract String description();

  @Value.Default
  public List<Method> onDisabledPreviousControlSelected() {
    return Collections.emptyList();
  }

  @Value.Default
  public List<Method> onEnabledPreviousControlSelected() {
    return Collections.emptyList();
  }
}
