package Web.TemplatesInterface.v1_0.Touch.DialogTemplateInterface;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/**
 * Defines a row of a dialog.
 */

@Value.Immutable
@JsonSerialize(as = ImmutableDialogRowElement.class)
@JsonDeserialize(as = ImmutableDialogRowElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
public abstract class DialogRowElement extends Element {

    /**
     * The body text of the row.
     */
    abstract public String body();

    /**
     * The header of the row.
     */
    abstract public String header();

    /**
     * A list of selector items that comprise of this row.
     */
    abstract public List<DialogSelectorItemElement> selectorItems();

    /**
     * The variant of the row.
     */
    abstract public String variant();
}
