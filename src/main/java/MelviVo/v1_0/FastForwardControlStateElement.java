/*
 * Immutable control element with a required description and alt text and a disabled flag that
 * defaults to false. Two Method lists, onEnabled… and onDisabled…, build as empty when unset.
 * Serialization uses the generated class, with the type id under "interface".
 */
package MelviVo.v1_0;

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

@Value.Immutable
@JsonSerialize( as = ImmutableFastForwardControlStateElement.class )
@JsonDeserialize( as = ImmutableFastForwardControlStateElement.class )
@JsonTypeInfo( use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface" )
@JsonTypeIdResolver( CoreResolver.class )
public abstract class FastForwardControlStateElement extends Element {
  /**
   * A single string, unlike the per-State maps of ActiveQueuesControlStateElement; build() fails
   * if this or altText is missing.
   */
  public abstract String description();

  public abstract String altText();

  // optional - default false
  @Value.Default
  public Boolean isDisabled() {
    return false;
  }

  // optional defaults to empty list
  @Value.Default
  public List<Method> onEnabledFastForwardControlElementSelected() {
    return Collections.emptyList();
  }

  // optional, defaults to empty list
  @Value.Default
  public List<Method> onDisabledFastForwardControlElementSelected() {
    return Collections.emptyList();
  }
}
