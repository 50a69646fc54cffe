/*
 * Immutable search header value that Jackson writes and reads through
 * ImmutableSearchHeaderElement, tagging each object with an "interface" property whose type id
 * CoreResolver resolves.
 */
package Web.TemplatesInterface.v1_0.Touch.SearchTemplateInterface;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableSearchHeaderElement.class)
@JsonSerialize(as = ImmutableSearchHeaderElement.class)
public abstract class SearchHeaderElement extends Element {
  /**
   * Each entry is a SearchItemElement that carries its own "interface" type id in JSON.
   */
  public abstract List<SearchItemElement> actions();
}
