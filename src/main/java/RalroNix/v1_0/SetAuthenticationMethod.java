/*
 * Declares a Method that carries a required authentication string beside the inherited queue.
 * ImmutableSetAuthenticationMethod supplies the concrete value, its builder and its equality.
 */
package RalroNix.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Jackson reads and writes this type only through the immutable class, and stores the type id in
 * an "interface" property that CoreResolver maps.
 */
@JsonDeserialize(as = ImmutableSetAuthenticationMethod.class)
@JsonSerialize(as = ImmutableSetAuthenticationMethod.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class SetAuthenticationMethod extends Method {

    /**
     * @return the authentication value
     */
    public abstract String authentication();
}
