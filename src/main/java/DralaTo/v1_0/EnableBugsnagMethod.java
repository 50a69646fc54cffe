/*
 * Declares an immutable method value that adds an isEnabled flag to Method; its generated builder
 * requires queue and isEnabled, and takes forced from the inherited default when it is unset.
 */
package DralaTo.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * The type id is read and written in an "interface" property and is resolved by CoreResolver.
 */
@JsonTypeInfo(
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface",
        use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableEnableBugsnagMethod.class)
@JsonSerialize(as = ImmutableEnableBugsnagMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class EnableBugsnagMethod extends Method {

    public abstract Boolean isEnabled();
}
