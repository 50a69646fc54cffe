/*
 * Icon shard element: a shard that adds alternative text to the shared create, bind and experiment
 * fields, serialized through ImmutableChromeTemplateIconShardElement.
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
@JsonDeserialize(as = ImmutableChromeTemplateIconShardElement.class)
@JsonSerialize(as = ImmutableChromeTemplateIconShardElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(
        use=JsonTypeInfo.Id.CUSTOM,
        include = JsonTypeInfo.As.PROPERTY,
        property="interface")
public abstract class ChromeTemplateIconShardElement extends ChromeTemplateShardElement {

  /**
   * Required: the generated builder's build() throws IllegalStateException naming altText when it
   * was never set, and null is rejected.
   */
  public abstract String altText();

}
