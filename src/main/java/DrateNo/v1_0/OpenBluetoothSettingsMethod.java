/*
 * Defines a Method that opens Bluetooth settings, with a required flag and a list of follow-up
 * methods, mapped by Jackson through ImmutableOpenBluetoothSettingsMethod.
 */
package DrateNo.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableOpenBluetoothSettingsMethod.class)
@JsonDeserialize(as = ImmutableOpenBluetoothSettingsMethod.class)
@Value.Immutable
public abstract class OpenBluetoothSettingsMethod extends Method
{
    public abstract Boolean showWhenDeviceIsConnected();

    /**
     * Optional in the builder and in JSON, and empty when not given; each element carries its own
     * interface type id.
     */
    @Value.Default
    public List<Method> onBluetoothDeviceConnected()
    {
        return Collections.emptyList();
    }
}
