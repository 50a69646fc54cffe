/*
 * The search shard element as an immutable value: a hint, alt text, a throttle interval in
 * milliseconds, and two method lists, onQueryChanged and onQueryEntered. Jackson reads and writes
 * it through the generated ImmutableChromeTemplateSearchShardElement.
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

// Search & query entry element of ChromeTemplate interface for shards.
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableChromeTemplateSearchShardElement.class)
@JsonSerialize(as = ImmutableChromeTemplateSearchShardElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class ChromeTemplateSearchShardElement extends ChromeTemplateShardElement {

    // Possible user-facing hint
    public abstract String hint();

    public abstract String altText();

    // Throttle interval in milliseconds
    public abstract Integer throttleMilliSeconds();

    /**
     * Both method lists default to empty when left unset, so a search element may declare neither.
     */
    @Value.Default
    public List<Method> onQueryChanged() { return Collections.emptyList(); }

    @Value.Default
    public List<Method> onQueryEntered() { return Collections.emptyList(); }
}
