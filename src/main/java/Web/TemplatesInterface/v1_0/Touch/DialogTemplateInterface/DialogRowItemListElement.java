package Web.TemplatesInterface.v1_0.Touch.DialogTemplateInterface;

import CoreInterface.v1_0.Element;

import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.VisualRowItemElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/**
 * A list of visual row items with a header and a button.
 */
@Value.Immutable
@JsonSerialize(as = ImmutableDialogRowItemListElement.class)
@JsonDeserialize(as = ImmutableDialogRowItemListElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
public abstract class DialogRowItemListElement extends Element {

    /**
     * The button of the list.
     */
    abstract public DialogButtonElement button();

    /**
     * The header of the list.
     */
    abstract public String header();

    /**
     * A list of visual row items that comprise this list.
     */
    abstract public List<VisualRowItemElement> visualRowItemElementList();
}
