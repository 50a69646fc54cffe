/*
 * Declares a client-information value holding recent search strings; Jackson maps it to and from
 * the generated ImmutableSearchHistoryClientInformation, tagging it with an "interface" property
 * resolved by CoreResolver.
 */
package Remote.SearchTemplateInterface.v2_0;

import CoreInterface.v1_0.ClientInformation;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableSearchHistoryClientInformation.class)
@JsonDeserialize(as = ImmutableSearchHistoryClientInformation.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
public abstract class SearchHistoryClientInformation extends ClientInformation {
    /**
     * Defaults to an empty list, so a value built or read without recent searches still yields a
     * non-null list.
     */
    @Value.Default
    public List<String> recentSearches() {
        return Collections.emptyList();
    }
}
