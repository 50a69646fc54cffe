/*
 * A widget carrying a header, lyric lines as plain strings, action text and a ButtonElement. The
 * generated ImmutableLyricsWidgetElement backs JSON in both directions.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@JsonTypeInfo(use=JsonTypeInfo.Id.CUSTOM, include=JsonTypeInfo.As.PROPERTY, property="interface")
@JsonSerialize(as=ImmutableLyricsWidgetElement.class)
@JsonDeserialize(as=ImmutableLyricsWidgetElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class LyricsWidgetElement extends WidgetElement {
    public abstract String header();

    /**
     * Each line is one string, and Jackson fills the list in the order of the input array.
     */
    public abstract List<String> lines();

    public abstract String actionText();

    /**
     * A required ButtonElement with no fallback, unlike the lines list, which may be empty.
     */
    public abstract ButtonElement actionButton();
}
