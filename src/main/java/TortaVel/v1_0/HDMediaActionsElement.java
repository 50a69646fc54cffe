package TortaVel.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/**
 * Elements needed to be used as actions
 */
@Value.Immutable
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableHDMediaActionsElement.class)
@JsonDeserialize(as = ImmutableHDMediaActionsElement.class)
public abstract class HDMediaActionsElement extends Element
{
    /**
     * When the audio stats are ON
     */
    public abstract List<Method> onAudioStatsOn();

    /**
     * When the audio stats are OFF
     */
    public abstract List<Method> onAudioStatsOff();
}
