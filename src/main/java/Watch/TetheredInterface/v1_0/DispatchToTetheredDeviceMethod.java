/*
 * Declares a JSON-mapped method value that carries a methods string and a list of client
 * information strings; Jackson reads and writes it through the generated immutable class, with the
 * type id stored in an "interface" property.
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

/**
 * Method carrying the information needed to dispatch methods to the tethered device.
 */
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableDispatchToTetheredDeviceMethod.class)
@JsonSerialize(as = ImmutableDispatchToTetheredDeviceMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class DispatchToTetheredDeviceMethod extends Method {
    /**
     * Required, so building without it throws IllegalStateException, and null is rejected.
     */
    public abstract String methodsString();

    /**
     * Optional; it defaults to an empty list, rejects null elements, and is stored unmodifiable.
     */
    public abstract List<String> clientInformation();
}
