/*
 * Image that also links somewhere, holding an href and an image source. Its method lists for the
 * selected and viewed events default to empty.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import CoreInterface.v1_0.Element;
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
@JsonSerialize(as = ImmutableImageElement.class)
@JsonDeserialize(as = ImmutableImageElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class ImageElement extends Element {
    public abstract String href();
    public abstract String imageSrc();

    @Value.Default
    public List<Method> onItemSelected() {
        return Collections.EMPTY_LIST;
    }

    @Value.Default
    public List<Method> onViewed() {
        return Collections.EMPTY_LIST;
    }
}
