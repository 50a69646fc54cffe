/*
 * Describes a multi-selector screen as an immutable value. Immutables generates
 * ImmutableMultiSelectorTemplate, and Jackson both writes and reads this type through that class,
 * with an "interface" property whose id a custom resolver maps. The tab navigator holds the tabs,
 * and each tab carries a selectable list of text buttons.
 */
package Touch.MultiSelectorTemplateInterface.v1_0;

import CoreInterface.v1_0.Template;

import Touch.WidgetsInterface.v1_0.ButtonElement;
import Touch.WidgetsInterface.v1_0.WidgetElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableMultiSelectorTemplate.class)
@JsonDeserialize(as = ImmutableMultiSelectorTemplate.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
public abstract class MultiSelectorTemplate extends Template {
    /**
     * When no value is given, an empty list is used; Collections.emptyList is unmodifiable, so
     * callers cannot add to it.
     */
    @Value.Default
    public List<WidgetElement> widgetElements() {
        return Collections.emptyList();
    }

    public abstract String title();

    public abstract String subtitle();

    public abstract String backgroundImage();

    /**
     * Abstract attributes with no default, such as this one and the other strings and elements
     * here, must be set before the generated builder will build.
     */
    public abstract ButtonElement callToActionButton();

    public abstract ButtonElement closeButton();

    public abstract TabNavigatorWidgetElement tabNavigatorWidgetElement();
}
