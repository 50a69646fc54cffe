/*
 * Declares a client-information value with a single boolean flag, which Jackson always reads and
 * writes as the generated immutable class.
 */
package DralaVex.v1_0;

import CoreInterface.v1_0.ClientInformation;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Jackson stores a custom type id, resolved by CoreResolver, in an "interface" property. The flag
 * is required, so building without it throws IllegalStateException.
 */
@Value.Immutable
@JsonTypeInfo(
    use=JsonTypeInfo.Id.CUSTOM,
    property="interface",
    include=JsonTypeInfo.As.PROPERTY
)
@JsonTypeIdResolver(CoreResolver.class)
@JsonDeserialize(as=ImmutableBugsnagClientInformation.class)
@JsonSerialize(as=ImmutableBugsnagClientInformation.class)
public abstract class BugsnagClientInformation extends ClientInformation {

    /**
     * Returns true if Bugsnag is enabled on the device
     */
    public abstract boolean isEnabled();

}
