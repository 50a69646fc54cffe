/*
 * Models client information that names a time zone. It is an abstract Immutables type that Jackson
 * reads and writes through ImmutableTimeZoneClientInformation.
 */
package Web.TemplatesInterface.v1_0.Touch.DialogTemplateInterface;

import CoreInterface.v1_0.ClientInformation;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * The type tag lives in the interface property and is resolved by CoreResolver.
 */
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.CUSTOM, property = "interface")
@JsonDeserialize(as = ImmutableTimeZoneClientInformation.class)
@JsonSerialize(as = ImmutableTimeZoneClientInformation.class)
@JsonTypeIdResolver(value = CoreResolver.class)
@Value.Immutable
public abstract class TimeZoneClientInformation extends ClientInformation {
    /**
     * This value is required and non-null. The generated builder rejects null, and a missing value
     * makes build throw IllegalStateException listing [timeZoneName].
     */
    public abstract String timeZoneName();
}
