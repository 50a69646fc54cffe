/*
 * Declares a client-information value carrying a single search keyword, serialized and
 * deserialized through the generated ImmutableSearchKeywordClientInformation with its type id in
 * an "interface" property.
 */
package Remote.SearchTemplateInterface.v2_0;

import CoreInterface.v1_0.ClientInformation;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableSearchKeywordClientInformation.class)
@JsonDeserialize(as = ImmutableSearchKeywordClientInformation.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
public abstract class SearchKeywordClientInformation extends ClientInformation {
    /**
     * Has no default, so the generated builder requires a keyword and rejects null before an
     * instance can be built.
     */
    public abstract String keyword();
}
