/*
 * Immutable value type, generated by Immutables from the abstract accessors, that carries an
 * indicator id, a Double increase and a progress type. Jackson maps it to the generated class and
 * tags it with an "interface" property resolved by CoreResolver.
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
@JsonDeserialize(as = ImmutableIncreaseProgressIndicatorMethod.class)
@JsonSerialize(as = ImmutableIncreaseProgressIndicatorMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class IncreaseProgressIndicatorMethod extends Method {
    public abstract String id();

    /**
     * The value is a boxed Double, yet the generated builder still requires it and rejects a null
     * or missing value.
     */
    public abstract Double progressIncrease();

    public abstract CreateProgressIndicatorInstanceMethod.ProgressIndicatorType progressType();
}
