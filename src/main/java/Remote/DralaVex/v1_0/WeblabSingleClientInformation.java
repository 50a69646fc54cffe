package Remote.DralaVex.v1_0;

import CoreInterface.v1_0.ClientInformation;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * An object containing a weblab name.
 */
@Value.Immutable
@JsonDeserialize(as = ImmutableWeblabSingleClientInformation.class)
@JsonSerialize(as = ImmutableWeblabSingleClientInformation.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
public abstract class WeblabSingleClientInformation extends ClientInformation {
    /**
     * The weblab name.
     */
    public abstract String weblab();
}
