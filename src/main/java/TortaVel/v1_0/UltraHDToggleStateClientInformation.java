/*
 * Reports whether the Ultra HD toggle is on as immutable ClientInformation; Jackson reads and
 * writes it as ImmutableUltraHDToggleStateClientInformation, with the type id in an "interface"
 * property.
 */
package TortaVel.v1_0;

import CoreInterface.v1_0.ClientInformation;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.CUSTOM, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableUltraHDToggleStateClientInformation.class)
@JsonDeserialize(as = ImmutableUltraHDToggleStateClientInformation.class)
public abstract class UltraHDToggleStateClientInformation extends ClientInformation {

    /**
     * Required: fromJson sets it only when isEnabledIsSet, so a payload without it throws
     * IllegalStateException rather than yielding false.
     */
    public abstract boolean isEnabled();

}
