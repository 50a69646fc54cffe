/*
 * Declares a ClientInformation subtype naming one weblab and its permitted access levels, read and
 * written by Jackson through ImmutableWeblabSingleClientInformation.
 */
package DralaVex.v1_0;

import CoreInterface.v1_0.ClientInformation;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableWeblabSingleClientInformation.class)
@JsonSerialize(as = ImmutableWeblabSingleClientInformation.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class WeblabSingleClientInformation extends ClientInformation {
    /**
     * Required: building without it throws IllegalStateException.
     */
    public abstract String weblab();

    /**
     * Stays null, not empty, when never given, and its elements must be non-null.
     */
    public abstract List<String> allowedAccessLevels();
}
