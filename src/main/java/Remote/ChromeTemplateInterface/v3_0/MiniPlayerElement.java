package Remote.ChromeTemplateInterface.v3_0;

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
 * The mini player element that can be in a template.
 */
@Value.Immutable
@JsonDeserialize(as = ImmutableMiniPlayerElement.class)
@JsonSerialize(as = ImmutableMiniPlayerElement.class)
@JsonTypeInfo(
    use = JsonTypeInfo.Id.CUSTOM,
    include = JsonTypeInfo.As.PROPERTY,
    property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class MiniPlayerElement extends Element {
    /**
     * List of action methods to fire when the disabled item is selected.
     */
    public abstract List<Method> onDisabledItemSelected();
    /**
     * List of action methods to fire when the item is selected.
     */
    public abstract List<Method> onItemSelected();
    /**
     * The placeholder image for this element.
     */
    public abstract String placeholderImage();
}
