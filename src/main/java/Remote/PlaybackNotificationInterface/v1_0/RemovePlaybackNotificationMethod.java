package Remote.PlaybackNotificationInterface.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * A data object representing a method for the notification to remove a PlaybackNotification in the body view.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonDeserialize(as = ImmutableRemovePlaybackNotificationMethod.class)
@JsonSerialize(as = ImmutableRemovePlaybackNotificationMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class RemovePlaybackNotificationMethod extends Method {

}
