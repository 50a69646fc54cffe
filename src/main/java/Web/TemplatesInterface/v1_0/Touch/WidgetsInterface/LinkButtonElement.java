/*
 * A button from AbstractButtonElement that adds an image string and a new-tab flag. It is
 * serialized through the generated ImmutableLinkButtonElement with an "interface" type property.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo(use=JsonTypeInfo.Id.CUSTOM, include=JsonTypeInfo.As.PROPERTY, property="interface")
@JsonSerialize(as=ImmutableLinkButtonElement.class)
@JsonDeserialize(as=ImmutableLinkButtonElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class LinkButtonElement extends AbstractButtonElement {
    public abstract String image();

    /**
     * Boxed Boolean defaulting to FALSE, so input that omits the field yields false rather than an
     * unset value.
     */
    @Value.Default
    public Boolean openInNewTab() {
        return Boolean.FALSE;
    }
}
