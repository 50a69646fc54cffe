/*
 * Serves as the shared base of the widget elements. It is abstract and not itself marked
 * @Value.Immutable, so each subclass's generated immutable type inherits its uuid, theme and
 * onViewed attributes along with the "interface" type property.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import Web.TemplatesInterface.v1_0.Touch.GalleryTemplateInterface.ThemeElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.immutables.value.Value;

@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(
        use=JsonTypeInfo.Id.CUSTOM,
        include=JsonTypeInfo.As.PROPERTY,
        property="interface"
)
public abstract class WidgetElement extends Element {

    /**
     * A fresh random UUID is made for each built or deserialized instance that lacks one, so two
     * otherwise equal widgets differ unless a uuid is given.
     */
    @Value.Default
    public String uuid() {
        return UUID.randomUUID().toString();
    }

    public abstract ThemeElement theme();

    @Value.Default
    public List<Method> onViewed() {
        return Collections.emptyList();
    }
}
