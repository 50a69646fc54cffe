/*
 * Search shard element: alt text, a hint, two lists of Method actions (one for query changes, one
 * for query submission) and a throttle value. Both action lists default to empty when unset, so
 * callers can iterate them without a null check.
 */
package Remote.ChromeTemplateInterface.v2_0;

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
@JsonDeserialize(as = ImmutableChromeTemplateSearchShardElement.class)
@JsonSerialize(as = ImmutableChromeTemplateSearchShardElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class ChromeTemplateSearchShardElement extends ChromeTemplateShardElement {

    public abstract String altText();

    public abstract String hint();

    /**
     * Unset means Collections.emptyList(), which is immutable, so adding to the returned list
     * throws UnsupportedOperationException; onQueryEntered behaves the same.
     */
    @Value.Default
    public List<Method> onQueryChanged() {
        return Collections.emptyList();
    }

    @Value.Default
    public List<Method> onQueryEntered() {
        return Collections.emptyList();
    }

    public abstract Integer throttleMilliSeconds();

}
