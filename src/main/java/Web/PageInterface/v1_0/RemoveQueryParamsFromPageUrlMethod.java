package Web.PageInterface.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

/**
 * Lets the client remove the given query params from the page URL if
 * existing.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, property = "interface", include = JsonTypeInfo.As.PROPERTY)
@JsonSerialize(as = ImmutableRemoveQueryParamsFromPageUrlMethod.class)
@JsonDeserialize(as = ImmutableRemoveQueryParamsFromPageUrlMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class RemoveQueryParamsFromPageUrlMethod extends Method {

    /**
     * The list of query params which should be removed from the page URL.
     */
    @Value.Default
    public List<String> queryParams() {
        // With @Value.Default, a builder or JSON payload that omits queryParams gets this empty
        // list instead of failing the required-attribute check. An empty list means there is
        // nothing to strip, so the URL is left unchanged.
        return Collections.emptyList();
    }
}
