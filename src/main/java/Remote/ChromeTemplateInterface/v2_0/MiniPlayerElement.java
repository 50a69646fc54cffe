/*
 * Declares a mini-player element value holding a required placeholder image and two lists of
 * Method actions, read from and written to JSON through the generated immutable class.
 */
package Remote.ChromeTemplateInterface.v2_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@JsonTypeInfo(
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface",
        use = JsonTypeInfo.Id.CUSTOM)
@JsonTypeIdResolver(CoreResolver.class)
@JsonDeserialize(as = ImmutableMiniPlayerElement.class)
@JsonSerialize(as = ImmutableMiniPlayerElement.class)
@Value.Immutable
public abstract class MiniPlayerElement extends Element {
    /**
     * Required: the generated builder rejects null, and build throws IllegalStateException if this
     * is never set.
     */
    public abstract String placeholderImage();

    /**
     * Built lists are unmodifiable, reject null elements and are empty when absent.
     */
    public abstract List<Method> onItemSelected();
    public abstract List<Method> onDisabledItemSelected();
}
