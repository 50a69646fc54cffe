package Touch.LiveStreamPlayerTemplateInterface.v1_0;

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
 * Menu that allows additional controls related to the video, such as streamer information or viewing quality
 */
@Value.Immutable
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, property = "interface", include = JsonTypeInfo.As.PROPERTY)
@JsonDeserialize(as = ImmutableOverflowMenuElement.class)
@JsonSerialize(as = ImmutableOverflowMenuElement.class)
public abstract class OverflowMenuElement extends Element {

    /**
     * Actions to perform when overflow menu item is selected
     */
    @Value.Default
    public List<Method> onItemSelected() {
        // Defaults to an empty list when the field is absent, so callers can iterate without a
        // null check and selecting an item runs no actions unless some are given.
        return Collections.emptyList();
    }

    /**
     * Action buttons for the overflow menu
     */
    public abstract List<ActionButtonElement> actions();
}
