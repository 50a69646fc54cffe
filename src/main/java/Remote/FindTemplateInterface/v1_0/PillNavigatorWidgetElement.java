package Remote.FindTemplateInterface.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/**
 * PillNavigatorWidget represents a list of chips to choose from.
 * @see ImmutablePillNavigatorWidgetElement 
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@Value.Immutable
@JsonSerialize(as = ImmutablePillNavigatorWidgetElement.class)
@JsonDeserialize(as = ImmutablePillNavigatorWidgetElement.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class PillNavigatorWidgetElement extends NavigatorWidgetElement {

    /**
     * The pill widget header text.
     * @return String 
     */
    public abstract String header();

    /**
     * The widget items to display as elements.
     * @return List of {@link PillNavigatorWidgetItemElement} 
     */
    public abstract List<PillNavigatorWidgetItemElement> items();

    /**
     * The widget seeMore item.
     * @return A PillNavigatorWidgetSeeMoreItemElement 
     */
    public abstract PillNavigatorWidgetSeeMoreItemElement seeMore();

}
