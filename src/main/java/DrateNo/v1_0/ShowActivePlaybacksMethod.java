/*
 * Defines a Method carrying a required list of ActivePlayback entries to show. Jackson builds it
 * through ImmutableShowActivePlaybacksMethod after CoreResolver resolves the type id in the
 * interface property.
 */
package DrateNo.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableShowActivePlaybacksMethod.class)
@JsonDeserialize(as = ImmutableShowActivePlaybacksMethod.class)
@Value.Immutable
public abstract class ShowActivePlaybacksMethod extends Method
{
    public abstract List<ActivePlayback> activePlaybacks();
}
