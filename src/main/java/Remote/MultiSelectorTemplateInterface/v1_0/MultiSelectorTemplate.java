package Remote.MultiSelectorTemplateInterface.v1_0;

import CoreInterface.v1_0.Template;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/**
 * Template that supports selecting multiple elements and
 * performing an action on the set of selected elements.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonSerialize(as = ImmutableMultiSelectorTemplate.class)
@JsonDeserialize(as = ImmutableMultiSelectorTemplate.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class MultiSelectorTemplate extends Template {
    /**
     * Title of the screen
     */
    public abstract String title();

    /**
     * Subtitle of the screen
     */
    public abstract String subTitle();

    /**
     * Array of {@link MultiSelectorItemElement}s represented by the screen.
     */
    public abstract List<MultiSelectorItemElement> items();

    /**
     * Button element of the screen
     */
    public abstract MultiSelectorButtonElement button();
}
