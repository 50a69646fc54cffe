/*
 * Declares an immutable deeplink client-information value that is built, serialized and
 * deserialized through ImmutableDeeplinkClientInformation, with its type id in the "interface"
 * property resolved by CoreResolver.
 */
package TorleDor.v1_0;

import CoreInterface.v1_0.ClientInformation;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableDeeplinkClientInformation.class)
@JsonDeserialize(as = ImmutableDeeplinkClientInformation.class)
@JsonTypeInfo(
        use = JsonTypeInfo.Id.CUSTOM,
        property = "interface",
        include = JsonTypeInfo.As.PROPERTY
)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class DeeplinkClientInformation extends ClientInformation {

    abstract public String deeplink();

    /**
     * Defaults to true when the value is built without setting this flag.
     */
    @Value.Default
    public boolean isBackStackEmpty() { return true;}

    /**
     * LaunchMode has only the single constant alexaColdDeeplink, so that is the only non-null
     * value this can hold.
     */
    abstract public LaunchMode launchMode();

    abstract public List<String> experimentalFlags();
}
