/*
 * Wraps one required SpatialResourcesElement as an immutable Method value; Jackson maps it through
 * the generated ImmutableSetSpatialMediaMethod, with the concrete type named in an "interface"
 * property resolved by CoreResolver.
 */
package TortaVel.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.CUSTOM, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableSetSpatialMediaMethod.class)
@JsonDeserialize(as = ImmutableSetSpatialMediaMethod.class)
public abstract class SetSpatialMediaMethod extends Method {

    /**
     * Required: building without it throws, and a null is refused.
     */
    public abstract SpatialResourcesElement resources();

}
