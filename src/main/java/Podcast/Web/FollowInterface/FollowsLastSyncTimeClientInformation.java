/*
 * Client-information value holding the time of the last follows sync. Jackson reads and writes it
 * through the generated ImmutableFollowsLastSyncTimeClientInformation class. The type id is
 * carried in an "interface" property and resolved by CoreResolver, as with the other follow types.
 */
package Podcast.Web.FollowInterface;

import CoreInterface.v1_0.ClientInformation;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonDeserialize(as = ImmutableFollowsLastSyncTimeClientInformation.class)
@JsonSerialize(as = ImmutableFollowsLastSyncTimeClientInformation.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class FollowsLastSyncTimeClientInformation extends ClientInformation {
    /**
     * Time of the last follows sync.
     */
    public Long lastSyncTime;
}
