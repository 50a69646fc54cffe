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
 * Chooses between two lists of methods depending on whether the tethered device can be reached.
 */
@JsonTypeInfo(
	    use = JsonTypeInfo.Id.CUSTOM,
	    include = JsonTypeInfo.As.PROPERTY,
	    property = "interface")
	@JsonTypeIdResolver(CoreResolver.class)
	@JsonSerialize(as = ImmutableIsTetheredDeviceReachableMultiplexor.class)
	@JsonDeserialize(as = ImmutableIsTetheredDeviceReachableMultiplexor.class)
	@Value.Immutable
public abstract class IsTetheredDeviceReachableMultiplexor extends Method {
	/**
	 * Methods to run when the tethered device cannot be reached.
	 */
	public abstract List<Method> isNotReachableMethods();
	/**
	 * Methods to run when the tethered device can be reached.
	 */
	public abstract List<Method> isReachableMethods();
}
