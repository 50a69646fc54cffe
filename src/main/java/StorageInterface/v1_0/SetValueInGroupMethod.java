/*
 * Declares an Immutables method value that carries a group, a key and a value of type T. Jackson
 * binds it as ImmutableSetValueInGroupMethod, with CoreResolver handling the "interface" type id.
 */
package StorageInterface.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableSetValueInGroupMethod.class)
@JsonSerialize(as = ImmutableSetValueInGroupMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class SetValueInGroupMethod<T> extends Method {
    public abstract String group();
    public abstract String key();
    /**
     * Because T is a class parameter, this one method type can carry values of any type.
     */
    public abstract T value();
}
