/*
 * A ClientInformation value carrying one search keyword, which Jackson reads and writes as
 * ImmutableSearchKeywordClientInformation, with its type named in an "interface" property.
 */
package Watch.SearchTemplateInterface.v1_0;

import CoreInterface.v1_0.ClientInformation;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonSerialize(
    as = ImmutableSearchKeywordClientInformation.class
)
@Value.Immutable
@JsonTypeIdResolver(CoreResolver.class)
@JsonDeserialize(
    as = ImmutableSearchKeywordClientInformation.class
)
@JsonTypeInfo(
    use = JsonTypeInfo.Id.CUSTOM,
    include = JsonTypeInfo.As.PROPERTY,
    property = "interface"
)
public abstract class SearchKeywordClientInformation extends ClientInformation {
  /**
   * This value is required: the generated builder throws NullPointerException on null, and build()
   * throws IllegalStateException if it was never set.
   */
  public abstract String keyword();
}
