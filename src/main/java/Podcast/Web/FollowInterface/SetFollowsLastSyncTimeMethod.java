package Podcast.Web.FollowInterface;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 *
 * SetFollowsLastSyncTimeMethod.java
 *
 * Comment: Represents a request to set the last sync time of "follows".
 */
@Value.Immutable
@JsonSerialize(as=ImmutableSetFollowsLastSyncTimeMethod.class)
@JsonDeserialize(as=ImmutableSetFollowsLastSyncTimeMethod.class)
@JsonTypeInfo(use=JsonTypeInfo.Id.CUSTOM, include=JsonTypeInfo.As.PROPERTY, property="interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class SetFollowsLastSyncTimeMethod extends Method {

    /**
     * May be null.
     */
    public abstract Long lastSyncTime();
}
