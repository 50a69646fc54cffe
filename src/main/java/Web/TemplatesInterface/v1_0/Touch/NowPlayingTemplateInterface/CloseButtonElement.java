/*
 * Declares a close button as an immutable Element value holding an icon, a text and a list of
 * Method values, created through the generated ImmutableCloseButtonElement and read or written by
 * Jackson with the type id in "interface".
 */
package Web.TemplatesInterface.v1_0.Touch.NowPlayingTemplateInterface;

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
@JsonSerialize(as = ImmutableCloseButtonElement.class)
@JsonDeserialize(as = ImmutableCloseButtonElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class CloseButtonElement extends Element
{
    /**
     * When the builder never receives onItemSelected, the generated constructor falls back to this
     * empty list, so the accessor does not return null.
     */
    @Value.Default
    public List<Method> onItemSelected() { return Collections.emptyList(); }
    /**
     * If icon or text is unset, build throws IllegalStateException naming each missing one, such
     * as [text, icon] when neither was set.
     */
    public abstract String icon();
    public abstract String text();
}
