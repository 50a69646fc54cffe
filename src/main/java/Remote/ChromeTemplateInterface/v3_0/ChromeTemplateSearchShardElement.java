/*
 * Search shard element: adds alternative text, a hint, a throttle value in milliseconds and two
 * lists of Method actions to the shared shard fields. Jackson maps it through the generated
 * immutable class.
 */
package Remote.ChromeTemplateInterface.v3_0;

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
 * ChromeTemplate Interface v3.0
 */
@Value.Immutable
@JsonDeserialize(as = ImmutableChromeTemplateSearchShardElement.class)
@JsonSerialize(as = ImmutableChromeTemplateSearchShardElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(
        use=JsonTypeInfo.Id.CUSTOM,
        include = JsonTypeInfo.As.PROPERTY,
        property="interface")
public abstract class ChromeTemplateSearchShardElement extends ChromeTemplateShardElement {

  public abstract String altText();
  public abstract String hint();
  public abstract Integer throttleMilliSeconds();

  /**
   * When the input gives no actions, both hooks default to an empty list rather than null, so
   * callers can iterate without a null check.
   */
  @Value.Default
  public List<Method> onQueryChanged() {
    return Collections.emptyList();
  }

  @Value.Default
  public List<Method> onQueryEntered() {
    return Collections.emptyList();
  }

}
