/*
 * Defines a command with no attributes beyond Method, for showing an error after a playback
 * transfer. Only its interface type id identifies it, and Jackson builds
 * ImmutableShowErrorOnTransferPlaybackMethod for it.
 */
package DrateNo.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableShowErrorOnTransferPlaybackMethod.class)
@JsonDeserialize(as = ImmutableShowErrorOnTransferPlaybackMethod.class)
@Value.Immutable
public abstract class ShowErrorOnTransferPlaybackMethod extends Method
{
}
