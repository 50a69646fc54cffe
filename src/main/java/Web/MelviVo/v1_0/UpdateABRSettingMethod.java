package Web.MelviVo.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Updates the receiver's ABR setting.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonDeserialize(as = ImmutableUpdateABRSettingMethod.class)
@JsonSerialize(as = ImmutableUpdateABRSettingMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class UpdateABRSettingMethod extends Method {
    /**
     * example - true = enableABR, false = disableABR
     * @return the enableABR boolean value
     */
    abstract public boolean enableABR();
}
