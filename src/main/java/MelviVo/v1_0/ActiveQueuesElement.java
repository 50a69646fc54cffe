/*
 * Immutable element holding a required title and subtitle plus a list of Method values, serialized
 * through the generated class with its type id under "interface".
 */
package MelviVo.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize( as = ImmutableActiveQueuesElement.class )
@JsonDeserialize( as = ImmutableActiveQueuesElement.class )
@JsonTypeInfo( use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface" )
@JsonTypeIdResolver( CoreResolver.class )
public abstract class ActiveQueuesElement extends Element {
  public abstract String title();

  public abstract String subtitle();

  /**
   * Like any Immutables list attribute this builds as empty when unset, whereas a missing title or
   * subtitle makes build() fail.
   */
  public abstract List<Method> activeDevices();
}
