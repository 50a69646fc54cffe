/*
 * Reports two integer time values from the client, a current time and a scrub time, as one
 * immutable value that Jackson maps through the generated class and the "interface" type property.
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
@JsonDeserialize(as=ImmutableScrubClientInformation.class)
@JsonSerialize(as=ImmutableScrubClientInformation.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM,
              include = JsonTypeInfo.As.PROPERTY,
              property = "interface")
public abstract class ScrubClientInformation extends ClientInformation  {

    public abstract Integer currentTime();

    /**
     * Both fields are required and boxed, and no unit or range is checked here.
     */
    public abstract Integer scrubTime();
}
