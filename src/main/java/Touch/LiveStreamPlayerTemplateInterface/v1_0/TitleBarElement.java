package Touch.LiveStreamPlayerTemplateInterface.v1_0;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * The top title bar area for the live stream player
 */
@Value.Immutable
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, property = "interface", include = JsonTypeInfo.As.PROPERTY)
@JsonDeserialize(as = ImmutableTitleBarElement.class)
@JsonSerialize(as = ImmutableTitleBarElement.class)
public abstract class TitleBarElement extends Element {

    /**
     * Close button within live stream title bar
     */
    public abstract CloseButtonElement close();

    /**
     * Overflow menu button within live stream title bar
     */
    public abstract OverflowMenuElement overflowMenu();

    /**
     * Title text for live video stream
     */
    public abstract String title();
}
