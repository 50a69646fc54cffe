/*
 * Declares a client-information value that carries the keyword the user typed; Immutables
 * generates the concrete class that Jackson reads and writes.
 */
package Remote.SearchTemplateInterface.v1_0;

import CoreInterface.v1_0.ClientInformation;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * The subtype id travels in a property named interface and is resolved by CoreResolver, and JSON
 * is bound to the generated immutable class rather than this abstract one.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableSearchKeywordClientInformation.class)
@JsonDeserialize(as = ImmutableSearchKeywordClientInformation.class)
@Value.Immutable
public abstract class SearchKeywordClientInformation extends ClientInformation {
    /**
     * The keyword a user typed into the search input.
     */
    public abstract String keyword();
}
