/*
 * Extends ClientInformation with a single tethered-mode flag; the object is built and serialized
 * through its generated immutable class and tagged by the "interface" property.
 */
package Watch.TetheredInterface.v1_0;

import CoreInterface.v1_0.ClientInformation;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo(
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface",
        use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableTetheredModeClientInformation.class)
@JsonSerialize(as = ImmutableTetheredModeClientInformation.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class TetheredModeClientInformation extends ClientInformation {
    public abstract Boolean isTethered();
}
