/*
 * Sets a volume level as one immutable method value; its only attribute is optional in the builder
 * and in JSON.
 */
package Podcast.Web.MelviVo;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonDeserialize(as=ImmutableSetVolumeMethod.class)
@JsonSerialize(as=ImmutableSetVolumeMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM,
              include = JsonTypeInfo.As.PROPERTY,
              property = "interface")
public abstract class SetVolumeMethod extends Method {

    /**
     * A primitive double that defaults to 1.0, so omitting it gives 1.0 and never null. No range
     * check limits values above 1.0 or below zero.
     */
    @Value.Default
    public double volume() {
        return 1.0;
    }
}
