package Watch.ListTemplateInterface.v1_0;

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
 * Icon button to be displayed in the icon list item
 */
@JsonTypeInfo (
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface", // The name of a property called "interface"
        use = JsonTypeInfo.Id.CUSTOM
)
@JsonDeserialize(as = ImmutableIconButtonElement.class)
@JsonSerialize(as = ImmutableIconButtonElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class IconButtonElement extends Element {

    // Required by the generated builder; building without it fails. The string is passed through
    // as given, with no format checked here.
    public abstract String icon();


    /**
     * Ordered list of CoreInterface Method that gets called when the user selects this button.
     */
    public abstract List<Method> onItemSelected();

}
