/*
 * Immutable Method carrying only a progress type taken from CreateProgressIndicatorInstanceMethod.
 * Jackson maps it to the generated class and writes its type into an "interface" property resolved
 * by CoreResolver.
 */
package StorageInterface.Persistent.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeInfo(
        include = JsonTypeInfo.As.PROPERTY,
        use = JsonTypeInfo.Id.CUSTOM,
        property = "interface")
@JsonDeserialize(as = ImmutableRemoveAllProgressIndicatorsMethod.class)
@JsonSerialize(as = ImmutableRemoveAllProgressIndicatorsMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class RemoveAllProgressIndicatorsMethod extends Method {
    /**
     * The accessor is abstract, so the value is required: building without it, or with null, fails
     * in the generated builder.
     */
    public abstract CreateProgressIndicatorInstanceMethod.ProgressIndicatorType progressType();
}
