/*
 * Immutable Method that names a required key plus two lists of follow-up Methods, after and
 * onNoMethodsStored. Jackson maps it to the generated class with an "interface" property resolved
 * by CoreResolver.
 */
package StorageInterface.Persistent.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeInfo(
        include = JsonTypeInfo.As.PROPERTY,
        use = JsonTypeInfo.Id.CUSTOM,
        property = "interface")
@JsonDeserialize(as = ImmutableReadMethodsFromStorageMethod.class)
@JsonSerialize(as = ImmutableReadMethodsFromStorageMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class ReadMethodsFromStorageMethod extends Method {
    /**
     * This is a default attribute: when the builder or the JSON omits it, the generated class
     * takes this empty list.
     */
    @Value.Default
    public List<Method> after() {
        return Collections.<Method>emptyList();
    }

    public abstract String key();

    /**
     * Also defaults to an empty list when it is omitted, independently of after.
     */
    @Value.Default
    public List<Method> onNoMethodsStored() {
        return Collections.<Method>emptyList();
    }
}
