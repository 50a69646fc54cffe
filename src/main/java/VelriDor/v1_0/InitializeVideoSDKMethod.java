package VelriDor.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * A {@link CoreInterface.v1_0.Method method} of the {@code VelriDor.v1_0} namespace that signals
 * the video player to initialize its SDK.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY,
        property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableInitializeVideoSDKMethod.class)
@JsonDeserialize(as = ImmutableInitializeVideoSDKMethod.class)
@Value.Immutable
public abstract class InitializeVideoSDKMethod extends Method {

}
