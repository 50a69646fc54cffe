/*
 * Declares the abstract value type that Jackson always reads and writes as
 * ImmutableMultiSelectBarElement, naming the subtype in an "interface" property resolved by
 * CoreResolver.
 */
package Web.TemplatesInterface.v1_0.Touch.DetailTemplateInterface;

import CoreInterface.v1_0.Element;

import Web.ContextInterface.v1_0.ContextMenuElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.ButtonElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonDeserialize(as=ImmutableMultiSelectBarElement.class)
@Value.Immutable
@JsonSerialize(as=ImmutableMultiSelectBarElement.class)
@JsonTypeIdResolver(value=CoreResolver.class)
@JsonTypeInfo(use=JsonTypeInfo.Id.CUSTOM, include=JsonTypeInfo.As.PROPERTY, property="interface")
public abstract class MultiSelectBarElement
extends Element {
    /**
     * Required and non-null: the generated builder throws on null and will not build without it,
     * as with closeButton.
     */
    public abstract String selectedText();

    /**
     * Optional like actionButton2 and contextMenu; null is kept as is.
     */
    public abstract ButtonElement actionButton1();

    public abstract ButtonElement actionButton2();

    public abstract ContextMenuElement contextMenu();

    public abstract ButtonElement closeButton();

    /**
     * Required despite being primitive: JSON lacking it fails to build.
     */
    public abstract int itemCount();
}
