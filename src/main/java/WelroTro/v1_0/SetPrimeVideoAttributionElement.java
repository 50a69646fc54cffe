package WelroTro.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import javax.annotation.Nullable;

import org.immutables.value.Value;

/**
 * Add items to the Prime Video attribution on the screen.
 */

@Value.Immutable
@JsonTypeInfo(
    use=JsonTypeInfo.Id.CUSTOM,
    property="interface",
    include=JsonTypeInfo.As.PROPERTY
)
@JsonTypeIdResolver(CoreResolver.class)
@JsonDeserialize(as=ImmutableSetPrimeVideoAttributionElement.class)
@JsonSerialize(as=ImmutableSetPrimeVideoAttributionElement.class)
public abstract class SetPrimeVideoAttributionElement extends Method {

    /**
     * If set then the logo animation will be shown according to the specified value in milliseconds when the stream opens.
     */
    public abstract @Nullable Long logoAnimationDuration();



}
