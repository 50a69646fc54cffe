/*
 * Icon shard element: the shared shard attributes plus a required altText. Its generated builder
 * copies experimentalFeatures into an unmodifiable list.
 */
package Remote.ChromeTemplateInterface.v2_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableChromeTemplateIconShardElement.class)
@JsonSerialize(as = ImmutableChromeTemplateIconShardElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class ChromeTemplateIconShardElement extends ChromeTemplateShardElement {
    /**
     * Required: if JSON omits it, build() throws IllegalStateException, and withAltText(null)
     * throws NullPointerException.
     */
    public abstract String altText();
}
