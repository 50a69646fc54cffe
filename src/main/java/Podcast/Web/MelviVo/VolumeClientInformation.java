/*
 * Reports a client volume as one immutable value, mapped by Jackson through
 * ImmutableVolumeClientInformation and an "interface" type property.
 */
package Podcast.Web.MelviVo;

import CoreInterface.v1_0.ClientInformation;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonDeserialize(as=ImmutableVolumeClientInformation.class)
@JsonSerialize(as=ImmutableVolumeClientInformation.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM,
              include = JsonTypeInfo.As.PROPERTY,
              property = "interface")
public abstract class VolumeClientInformation extends ClientInformation {

    /**
     * A required boxed Double, unlike the defaulted primitive in SetVolumeMethod, so a missing
     * value fails the build instead of becoming 1.0.
     */
    public abstract Double volume();
}
