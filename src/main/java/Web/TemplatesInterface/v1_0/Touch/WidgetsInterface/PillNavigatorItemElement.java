/*
 * An item for a pill navigator: a LinkElement, an icon and text, plus an icon-only flag and a list
 * of Method values for selection. PillNavigatorWidgetElement holds these items, and Jackson uses
 * the generated ImmutablePillNavigatorItemElement.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import Web.PageInterface.v1_0.LinkElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@JsonTypeInfo(use=JsonTypeInfo.Id.CUSTOM, include=JsonTypeInfo.As.PROPERTY, property="interface")
@JsonSerialize(as=ImmutablePillNavigatorItemElement.class)
@JsonDeserialize(as=ImmutablePillNavigatorItemElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class PillNavigatorItemElement extends Element {
    public abstract LinkElement primaryLink();

    public abstract String icon();

    public abstract String text();

    /**
     * Defaults to FALSE when input omits it; icon and text are still both required either way.
     */
    @Value.Default
    public Boolean iconOnly() {
        return Boolean.FALSE;
    }

    /**
     * Empty by default, so an item with no Method entries builds without error.
     */
    @Value.Default
    public List<Method> onItemSelected() {
        return Collections.emptyList();
    }
}
