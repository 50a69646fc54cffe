/*
 * Immutable Method that identifies an indicator by its id and progress type. Jackson maps it to
 * the generated class and tags it with an "interface" property resolved by CoreResolver.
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
@JsonDeserialize(as = ImmutableRemoveProgressIndicatorMethod.class)
@JsonSerialize(as = ImmutableRemoveProgressIndicatorMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class RemoveProgressIndicatorMethod extends Method {
    /**
     * Both attributes are abstract, so the generated builder requires each one and rejects null
     * for either.
     */
    public abstract String id();

    public abstract CreateProgressIndicatorInstanceMethod.ProgressIndicatorType progressType();
}
