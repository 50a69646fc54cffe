/*
 * An icon shard element: alt text plus the methods tied to selection, built and serialized through
 * the generated ImmutableChromeTemplateIconShardElement.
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

@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableChromeTemplateIconShardElement.class)
@JsonSerialize(as = ImmutableChromeTemplateIconShardElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class ChromeTemplateIconShardElement extends ChromeTemplateShardElement {

    public abstract String altText();

    /**
     * If onSelected is not given in the builder or the JSON, the element holds an empty list
     * rather than null.
     */
    @Value.Default
    public List<Method> onSelected() { return Collections.emptyList(); }
}
