package Web.TemplatesInterface.v1_0.Touch.DialogTemplateInterface;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import StorageInterface.v1_0.StorageObserver;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/**
 * DialogMultiSelectorItems represents an item of a widget that lists multi-selectable options.
 */
@Value.Immutable
@JsonSerialize(as = ImmutableDialogMultiSelectorItemElement.class)
@JsonDeserialize(as = ImmutableDialogMultiSelectorItemElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
public abstract class DialogMultiSelectorItemElement extends Element {

    /**
     * The id of the selector item.
     */
    abstract public String id();

    /**
     * A flag indicating if a particular selector item is selected.
     */
    abstract public StorageObserver<Boolean, String> isSelected();

    /**
     * The text for each selector item.
     */
    abstract public String mainText();

    /**
     * Methods to be called on Item selection, observed with a string as the client information.
     */
    abstract public StorageObserver<String, List<Method>> onPreferenceSelected();

    /**
     * The text for each selector item below the main text.
     */
    abstract public String subText();
}
