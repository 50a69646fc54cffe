/*
 * An Element value holding display text and the methods to run on selection, plus the
 * accessibility label that Element supplies. Jackson reads and writes it through
 * ImmutableSearchItemElement, with its type named in an "interface" property.
 */
package Watch.SearchTemplateInterface.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/**
 * An element which is used to show a recent search item.
 *
 */
@JsonSerialize(
    as = ImmutableSearchItemElement.class
)
@Value.Immutable
@JsonTypeIdResolver(CoreResolver.class)
@JsonDeserialize(
    as = ImmutableSearchItemElement.class
)
@JsonTypeInfo(
    use = JsonTypeInfo.Id.CUSTOM,
    include = JsonTypeInfo.As.PROPERTY,
    property = "interface"
)
public abstract class SearchItemElement extends Element {
  public abstract String text();

  /**
   * The generated builder rejects null entries and yields an empty list when none are added.
   */
  public abstract List<Method> onItemSelected();
}
