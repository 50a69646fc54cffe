package Podcast.Web.CompletedInterface;

import CoreInterface.v1_0.ClientInformation;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Jackson reads and writes this type through the generated immutable class, and CoreResolver maps
 * its type id from the "interface" JSON property.
 */
@Value.Immutable
@JsonDeserialize(as = ImmutableCompletedLastSyncTimeClientInformation.class)
@JsonSerialize(as = ImmutableCompletedLastSyncTimeClientInformation.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, property = "interface", include = JsonTypeInfo.As.PROPERTY)
public abstract class CompletedLastSyncTimeClientInformation extends ClientInformation {
    /**
     * Plain field, not an abstract accessor, so the generated class has no attribute for it: it
     * stays out of the builder, equals, hashCode and toString; fromJson copies it over.
     */
    public Long lastSyncTime;
}
