package ProfileInterface.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Method that enables or disables ProfileId authentication.
 */
@Value.Immutable
@JsonDeserialize(as = ImmutableEnableProfileIdAuthenticationMethod.class)
@JsonSerialize(as = ImmutableEnableProfileIdAuthenticationMethod.class)
@JsonTypeInfo(
        use = JsonTypeInfo.Id.CUSTOM,
        property = "interface",
        include = JsonTypeInfo.As.PROPERTY
)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class EnableProfileIdAuthenticationMethod extends Method {

    /**
     * Boolean to denote whether or not the ProfileID authentication system should be enabled
     */
    public abstract Boolean isEnabled();

}
