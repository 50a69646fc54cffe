/*
 * Carries the resources, media options, actions and audio quality string of an HD media Method as
 * an immutable value; Jackson maps it through the generated ImmutableSetHDMediaMethod, with its
 * type named in an "interface" property.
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
@JsonSerialize(as = ImmutableSetHDMediaMethod.class)
@JsonDeserialize(as = ImmutableSetHDMediaMethod.class)
public abstract class SetHDMediaMethod extends Method {

    /**
     * All four attributes are required; the generated builder rejects a null or missing value.
     */
    public abstract HDResourcesElement resources();

    public abstract HDMediaOptionsElement mediaOptions();

    public abstract HDMediaActionsElement actions();

    public abstract String audioQuality();

}
