/*
 * Declares one link item with a main text, icon and background colour string plus a list of Method
 * values under onItemSelected, generated by Immutables as ImmutableLinkNavigatorItemElement and
 * bound to JSON through it.
 */
package Touch.WidgetsInterface.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonDeserialize(as = ImmutableLinkNavigatorItemElement.class)
@JsonSerialize(as = ImmutableLinkNavigatorItemElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class LinkNavigatorItemElement extends WidgetElement {
    /**
     * None of these three strings is nullable, so each must be set before the generated builder
     * will build.
     */
    public abstract String mainText();
    public abstract String icon();
    public abstract String backgroundColor();

    /**
     * When neither builder nor JSON supplies this list, the generated constructor takes this
     * method's result, here the shared empty list.
     */
    @Value.Default
    public List<Method> onItemSelected() {
        return Collections.emptyList();
    }
}
