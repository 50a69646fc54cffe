/*
 * Declares a client-information value holding one load time kept as a String. Jackson reads and
 * writes it through ImmutableLoadTimeClientInformation, with the type id in an "interface"
 * property.
 */
package SelvaLin.v1_0;

import CoreInterface.v1_0.ClientInformation;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonDeserialize(as = ImmutableLoadTimeClientInformation.class)
@JsonSerialize(as = ImmutableLoadTimeClientInformation.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
public abstract class LoadTimeClientInformation extends ClientInformation {
    
    /**
     * Required and non-null: passing null to the builder throws NullPointerException, and building
     * without this value throws IllegalStateException.
     */
    public abstract String loadTimeMilliseconds();

}
