/*
 * Describes an HTTP skill call as an immutable Method value: a required URL, client information
 * strings and four lists of nested Method values. Immutables generates
 * ImmutableGlobalInvokeHttpSkillMethod, which Jackson reads and writes, naming the type in an
 * "interface" property resolved by CoreResolver.
 */
package IxriRen.v1_0;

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
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.CUSTOM, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableGlobalInvokeHttpSkillMethod.class)
@JsonDeserialize(as = ImmutableGlobalInvokeHttpSkillMethod.class)
public abstract class GlobalInvokeHttpSkillMethod extends Method {

    /**
     * Required, so the generated builder throws IllegalStateException at build when no URL is set.
     */
    public abstract String url();

    /**
     * Unset, this and the following lists fall back to an empty list, not null.
     */
    @Value.Default
    public List<String> clientInformation() {
        return Collections.emptyList();
    }

    @Value.Default
    public List<Method> before() {
        return Collections.emptyList();
    }

    @Value.Default
    public List<Method> after() {
        return Collections.emptyList();
    }

    @Value.Default
    public List<Method> onSuccess() {
        return Collections.emptyList();
    }

    @Value.Default
    public List<Method> onError() {
        return Collections.emptyList();
    }
}
