/*
 * Extends client information with a charging flag. The generated
 * ImmutableChargingClientInformation holds and builds the value, compares instances by that flag,
 * and is the class Jackson serializes and deserializes.
 */
package Watch.OfflineInterface.v1_0;

import CoreInterface.v1_0.ClientInformation;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableChargingClientInformation.class)
@JsonDeserialize(as = ImmutableChargingClientInformation.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class ChargingClientInformation extends ClientInformation {

    /**
     * Required and non-null: the builder rejects null, and build throws IllegalStateException
     * naming isCharging when it was never set, as fromJson does for JSON without it.
     */
    public abstract Boolean isCharging();

}
