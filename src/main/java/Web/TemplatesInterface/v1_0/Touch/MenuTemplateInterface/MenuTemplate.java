/*
 * An immutable menu template that combines header strings, a refinement header, a button, a
 * multi-select bar, a list of menu items, widgets, three emptyTemplate strings and template data.
 * Jackson binds it to ImmutableMenuTemplate and takes the type id from the "interface" property
 * through CoreResolver, as the other templates here do.
 */
package Web.TemplatesInterface.v1_0.Touch.MenuTemplateInterface;

import CoreInterface.v1_0.Template;

import Web.PageInterface.v1_0.TemplateDataElement;
import Web.RefinementInterface.v1_0.RefinementHeaderElement;
import Web.TemplatesInterface.v1_0.Touch.DetailTemplateInterface.MultiSelectBarElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.ButtonElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.WidgetElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableMenuTemplate.class)
@JsonSerialize(as = ImmutableMenuTemplate.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class MenuTemplate extends Template {

    public abstract MultiSelectBarElement multiSelectBar();

    public abstract String headerLabel();

    public abstract String headerText();

    public abstract RefinementHeaderElement refinementHeader();

    public abstract ButtonElement button();

    /**
     * Each entry is read as ImmutableMenuItemElement, so an item that lacks text, isSelected,
     * isItemVisibleVertical or primaryLink fails when that item is built.
     */
    public abstract List<MenuItemElement> menuItems();

    public abstract String emptyTemplateTitle();

    public abstract String emptyTemplateImage();

    public abstract String emptyTemplateText();

    /**
     * This flag applies to the whole template, and nothing here ties it to each item's own
     * isItemVisibleVertical.
     */
    public abstract boolean isMenuVisibleVertical();

    public abstract List<WidgetElement> widgets();

    public abstract TemplateDataElement templateData();
}
