/*
 * Carries a single list of nested Method values, tied by name to tethered mode turning on. It
 * mirrors SetOnTetheredModeTurnedOffMethod and uses the same JSON type handling.
 */
package Watch.TetheredInterface.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@JsonTypeInfo(
  use = JsonTypeInfo.Id.CUSTOM,
  include = JsonTypeInfo.As.PROPERTY,
  property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableSetOnTetheredModeTurnedOnMethod.class)
@JsonDeserialize(as = ImmutableSetOnTetheredModeTurnedOnMethod.class)
@Value.Immutable
public abstract class SetOnTetheredModeTurnedOnMethod extends Method {
    /**
     * This accessor is abstract with no default, so ImmutableSetOnTetheredModeTurnedOnMethod
     * supplies the list.
     */
    public abstract List<Method> onTetheredModeTurnedOn();
}
