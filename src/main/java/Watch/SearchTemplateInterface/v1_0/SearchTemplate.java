/*
 * A Template value holding a title, header, placeholder, the methods to run when a query is
 * entered, and an optional list of recent items. Jackson reads and writes it as the generated
 * ImmutableSearchTemplate, with its type named in an "interface" property.
 */
package Watch.SearchTemplateInterface.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@JsonSerialize(
    as = ImmutableSearchTemplate.class
)
@Value.Immutable
@JsonTypeIdResolver(CoreResolver.class)
@JsonDeserialize(
    as = ImmutableSearchTemplate.class
)
@JsonTypeInfo(
    use = JsonTypeInfo.Id.CUSTOM,
    include = JsonTypeInfo.As.PROPERTY,
    property = "interface"
)
public abstract class SearchTemplate extends Template {
  public abstract String title();

  public abstract String header();

  public abstract List<Method> onQueryEntered();

  public abstract String placeholder();

  /**
   * As a default attribute, this empty list is used only when the builder or JSON gives no
   * recentItems value. A given value replaces it.
   */
  @Value.Default
  public List<SearchItemElement> recentItems() {
    return Collections.emptyList();
  }
}
