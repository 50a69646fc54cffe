/*
 * Immutable Method that names an indicator by id and progress type and gives it a new
 * ProgressStateEnum value. Jackson maps it to the generated class with an "interface" property
 * resolved by CoreResolver.
 */
package StorageInterface.Persistent.v1_0;

import CoreInterface.v1_0.Method;

import StorageInterface.v1_0.ProgressStateEnum;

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
@JsonDeserialize(as = ImmutableUpdateProgressIndicatorStateMethod.class)
@JsonSerialize(as = ImmutableUpdateProgressIndicatorStateMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class UpdateProgressIndicatorStateMethod extends Method {
    public abstract String id();

    /**
     * Required and non-null; Jackson reads the enum by constant name by default, so an unknown
     * name fails deserialization.
     */
    public abstract ProgressStateEnum newState();

    public abstract CreateProgressIndicatorInstanceMethod.ProgressIndicatorType progressType();
}
