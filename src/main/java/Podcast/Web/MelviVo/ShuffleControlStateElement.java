/*
 * Holds a shuffle control's on or off state, its per-state texts, a disabled flag and its
 * selection methods as one immutable value. Jackson maps it through
 * ImmutableShuffleControlStateElement and the "interface" type property.
 */
package Podcast.Web.MelviVo;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM,
              include = JsonTypeInfo.As.PROPERTY,
              property = "interface")
@JsonSerialize(as=ImmutableShuffleControlStateElement.class)
@JsonDeserialize(as=ImmutableShuffleControlStateElement.class)
public abstract class ShuffleControlStateElement extends Element {

    public enum State {
        ON, OFF
    }

    /**
     * Keyed by the nested State enum; nothing here requires an entry for both ON and OFF, so a get
     * for a missing state returns null.
     */
    public abstract Map<State, String> altTexts();

    @Value.Default
    public Boolean isDisabled() {
        return Boolean.FALSE;
    };

    @Value.Default
    public List<Method> onDisabledShuffleControlSelected() {
        return Collections.EMPTY_LIST;
    };

    @Value.Default
    public List<Method> onEnabledShuffleControlSelected() {
        return Collections.EMPTY_LIST;
    };

    public abstract Map<State, String> descriptions();

    /**
     * Required: it has no default and is not derived from the maps.
     */
    public abstract State state();
}
