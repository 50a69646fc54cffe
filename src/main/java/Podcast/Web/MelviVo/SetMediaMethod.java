/*
 * Groups six required media elements into one immutable method value: actions, events, metadata,
 * options, resources and control states. None of them has a default, so a builder or JSON payload
 * must supply all six or building fails.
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
@JsonDeserialize(as=ImmutableSetMediaMethod.class)
@JsonSerialize(as=ImmutableSetMediaMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM,
              include = JsonTypeInfo.As.PROPERTY,
              property = "interface")
public abstract class SetMediaMethod extends Method {

    /**
     * The order of these accessors has no effect on building, because the generated builder sets
     * each one by name.
     */
    public abstract MediaActionsElement actions();

    public abstract MediaEventsElement events();

    public abstract MediaMetadataElement metadata();

    public abstract MediaOptionsElement options();

    public abstract MediaResourcesElement resources();

    public abstract MediaControlStatesElement states();
}
