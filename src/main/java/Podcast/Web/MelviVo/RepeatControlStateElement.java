/*
 * Holds a repeat control's mode, its per-mode texts and the methods to run on selection as one
 * immutable value. The value is built through the generated ImmutableRepeatControlStateElement,
 * and Jackson reads and writes it through that class with its type id in an "interface" property
 * resolved by CoreResolver.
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
@JsonSerialize(as=ImmutableRepeatControlStateElement.class)
@JsonDeserialize(as=ImmutableRepeatControlStateElement.class)
public abstract class RepeatControlStateElement extends Element {

    /**
     * By default Jackson writes enum constants by name, so renaming one changes both map keys and
     * the state value in the JSON.
     */
    public enum State {ALL, ONE, OFF}

    /**
     * Keyed by State; nothing here requires an entry for each of the three modes, so a get for a
     * missing mode returns null.
     */
    public abstract Map<State, String> altTexts();

    @Value.Default
    public Boolean isDisabled() {
        return Boolean.FALSE;
    };

    @Value.Default
    public Boolean isRepeatAllDisabled() {
        return Boolean.FALSE;
    }

    @Value.Default
    public List<Method> onDisabledRepeatControlSelected() {
        // An unset list falls back to one shared immutable empty list.
        return Collections.EMPTY_LIST;
    };

    @Value.Default
    public List<Method> onEnabledRepeatControlSelected() {
        return Collections.EMPTY_LIST;
    };

    public abstract Map<State, String> descriptions();

    public abstract State state();
}
