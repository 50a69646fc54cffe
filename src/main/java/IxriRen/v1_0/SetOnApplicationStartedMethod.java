/*
 * Holds a list of other Method messages, so one message can nest further calls inside it. JSON
 * binding runs through ImmutableSetOnApplicationStartedMethod, with the subtype named in an
 * "interface" property resolved by CoreResolver.
 */
package IxriRen.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonDeserialize(as = ImmutableSetOnApplicationStartedMethod.class)
@JsonSerialize(as = ImmutableSetOnApplicationStartedMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class SetOnApplicationStartedMethod extends Method {
    /**
     * The elements are typed as the base Method, so any Method subtype, this one included, may
     * appear in the list.
     */
    public abstract List<Method> onApplicationStarted();
}
