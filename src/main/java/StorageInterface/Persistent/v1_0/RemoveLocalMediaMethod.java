/*
 * Immutable Method giving a required media path plus two lists of follow-up Methods, onError and
 * onSuccess. Jackson maps it to the generated class with an "interface" property resolved by
 * CoreResolver.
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
@JsonDeserialize(as = ImmutableRemoveLocalMediaMethod.class)
@JsonSerialize(as = ImmutableRemoveLocalMediaMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class RemoveLocalMediaMethod extends Method {
    public abstract String mediaPath();

    /**
     * This is a default attribute: when it is omitted in the builder or the JSON, it becomes an
     * empty list.
     */
    @Value.Default
    public List<Method> onError() {return Collections.<Method>emptyList();}

    /**
     * Takes the same empty-list default as onError and is set independently of it.
     */
    @Value.Default
    public List<Method> onSuccess() {return Collections.<Method>emptyList();}
}
