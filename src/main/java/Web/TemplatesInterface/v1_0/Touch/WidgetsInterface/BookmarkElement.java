/*
 * Carries a bookmark id and a total duration as an immutable widget value, serialized through the
 * generated ImmutableBookmarkElement with its type in the "interface" property.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonSerialize(as = ImmutableBookmarkElement.class)
@JsonDeserialize(as = ImmutableBookmarkElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class BookmarkElement extends WidgetElement {
    public abstract String id();
    /**
     * A boxed Long in milliseconds, so 90000 is a minute and a half.
     */
    public abstract Long totalDurationMilliseconds();
}
