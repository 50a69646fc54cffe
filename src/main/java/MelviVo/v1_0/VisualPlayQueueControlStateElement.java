package MelviVo.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

/**
 * 具有本地定义的接口元素.
 *
 * The onDisabledVisualPlayQueueControlSelected is the list of Methods to be
 * executed when the Visual Play Queue Control, a single-state Element, is
 * clicked while disabled. The onEnabledVisualPlayQueueControlSelected is the
 * list of Methods to be executed when the Visual Play Queue Control is clicked
 * while enabled.  Offer the user the ability to see a list of songs from where
 * the media is being currently played.
 */
@JsonSerialize( as = ImmutableVisualPlayQueueControlStateElement.class )
@JsonDeserialize( as = ImmutableVisualPlayQueueControlStateElement.class )
@JsonTypeInfo(
              use = JsonTypeInfo.Id.CUSTOM,
              include = JsonTypeInfo.As.PROPERTY,
              property = "interface" )
@JsonTypeIdResolver( CoreResolver.class )
@Value.Immutable
public abstract class VisualPlayQueueControlStateElement extends Element {
    /**
     * Get the alternative text to associate with the Visual Play Queue Control.
     *
     * @return The alt-text
     */
    public abstract String altText();

    /**
     * Get the description to associate with the Visual Play Queue Control.
     *
     * @return The description
     */
    public abstract String description();

    /**
     * Get whether the Visual Play Queue Control isDisabled.
     *
     * @return The isDisabled
     */
    @Value.Default
    public Boolean isDisabled() {
        // An absent isDisabled defaults to FALSE, so the visual play queue control is enabled.
        // This flag picks between the enabled and disabled method lists.
        return Boolean.FALSE;
    }

    /**
     * Get the list of Methods to be executed when the Visual Play Queue Control is enabled and clicked.
     *
     * @return The onEnabledVisualPlayQueueControlSelected
     */
    @Value.Default
    public List<Method> onEnabledVisualPlayQueueControlSelected() {
        // When omitted, the enabled list is empty, so clicking the control while enabled shows
        // nothing unless the payload supplies methods that do.
        return Collections.emptyList();
    }

    /**
     * Get the list of Methods to be executed when the Visual Play Queue Control is disabled and clicked.
     *
     * @return The onDisabledVisualPlayQueueControlSelected
     */
    @Value.Default
    public List<Method> onDisabledVisualPlayQueueControlSelected() {
        // The disabled list defaults to empty, so clicking the control while disabled has no
        // effect unless the payload supplies methods.
        return Collections.emptyList();
    }
}
