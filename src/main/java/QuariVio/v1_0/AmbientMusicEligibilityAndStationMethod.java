/*
 * Declares an abstract value type whose Immutables-generated implementation carries an eligibility
 * flag, a required reason and nullable station details; Jackson reads and writes it only through
 * that implementation.
 */
package QuariVio.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * The type id sits in an "interface" property, mapped by CoreResolver.
 */
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableAmbientMusicEligibilityAndStationMethod.class)
@JsonSerialize(as = ImmutableAmbientMusicEligibilityAndStationMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class AmbientMusicEligibilityAndStationMethod extends Method {
    public abstract boolean eligible();

    /**
     * May be null; the builder accepts null here.
     */
    public abstract String stationAsin();

    /**
     * Required: building fails if unset, and null is rejected.
     */
    public abstract String reason();

    public abstract String stationName();

    public abstract String artworkUrl();
}
