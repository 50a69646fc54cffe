/*
 * A text shard element, used as ChromeTemplate's upsell: a text value plus the methods tied to
 * selection, built and serialized through the generated ImmutableChromeTemplateTextShardElement.
 */
package Remote.ChromeTemplateInterface.v4_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

// Same as ChromeTemplateIconShardElement but with text instead of an icon.
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableChromeTemplateTextShardElement.class)
@JsonSerialize(as = ImmutableChromeTemplateTextShardElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class ChromeTemplateTextShardElement extends ChromeTemplateShardElement {

    public abstract String text();

    /**
     * Like the icon element, this defaults to an empty list when onSelected is left out of the
     * builder or the JSON.
     */
    @Value.Default
    public List<Method> onSelected() { return Collections.emptyList(); }
}
