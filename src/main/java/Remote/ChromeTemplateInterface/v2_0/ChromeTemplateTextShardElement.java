/*
 * Text shard element, used by ChromeTemplate for its upsell slot: the shared shard attributes plus
 * a text string. Jackson reads and writes it through the generated
 * ImmutableChromeTemplateTextShardElement.
 */
package Remote.ChromeTemplateInterface.v2_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableChromeTemplateTextShardElement.class)
@JsonSerialize(as = ImmutableChromeTemplateTextShardElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class ChromeTemplateTextShardElement extends ChromeTemplateShardElement {

    public abstract String text();

}
