/*
 * Text shard element: a shard whose own content is a single text string on top of the shared shard
 * fields, built and serialized through ImmutableChromeTemplateTextShardElement.
 */
package Remote.ChromeTemplateInterface.v3_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * ChromeTemplate Interface v3.0
 */
@Value.Immutable
@JsonDeserialize(as = ImmutableChromeTemplateTextShardElement.class)
@JsonSerialize(as = ImmutableChromeTemplateTextShardElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(
        use=JsonTypeInfo.Id.CUSTOM,
        include = JsonTypeInfo.As.PROPERTY,
        property="interface")
public abstract class ChromeTemplateTextShardElement extends ChromeTemplateShardElement {
  /**
   * Its only own attribute; the create, createAndBind and experiment fields come from the base
   * shard.
   */
  public abstract String text();
}
