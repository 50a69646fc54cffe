/*
 * Defines a button element as an immutable value that pairs a label with a list of methods.
 * Jackson handles it through the generated ImmutableTasteCollectionButtonElement, and the complete
 * template holds one as its listen-now button.
 */
package Remote.TasteCollectionTemplateInterface.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/**
 * The text has no default, so building without it fails; the method list may be left empty.
 */
@Value.Immutable
@JsonDeserialize(as = ImmutableTasteCollectionButtonElement.class)
@JsonSerialize(as = ImmutableTasteCollectionButtonElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class TasteCollectionButtonElement extends Element {
    /** The text that appears in the button. */
    public abstract String text();

    /** The list of methods to execute when the button is selected. */
    public abstract List<Method> onButtonSelected();
}
