package Remote.FindTemplateInterface.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/**
 * LinkNavigatorWidget represents a list of links to view.
 * @see ImmutableLinkNavigatorWidgetElement 
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@Value.Immutable
@JsonSerialize(as = ImmutableLinkNavigatorWidgetElement.class)
@JsonDeserialize(as = ImmutableLinkNavigatorWidgetElement.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class LinkNavigatorWidgetElement extends NavigatorWidgetElement {

    /**
     * The link widget items to display as elements.
     * @return List of {@link LinkNavigatorWidgetItemElement} 
     */
    public abstract List<LinkNavigatorWidgetItemElement> items();

}
