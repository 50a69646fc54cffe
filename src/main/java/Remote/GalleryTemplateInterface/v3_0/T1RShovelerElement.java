/*
 * Describes one shoveler widget as an immutable value. Jackson reads and writes it through the
 * generated ImmutableT1RShovelerElement, with its type named in an "interface" property resolved
 * by CoreResolver.
 */
package Remote.GalleryTemplateInterface.v3_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@JsonTypeInfo(
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface",
        use = JsonTypeInfo.Id.CUSTOM
)
@JsonDeserialize(as = ImmutableT1RShovelerElement.class)
@JsonSerialize(as = ImmutableT1RShovelerElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class T1RShovelerElement extends WidgetElement {

  /**
   * If onViewed is left unset it is an empty list, so builders and JSON may omit it.
   */
  @Value.Default
  public List<Method> onViewed() {
    return Collections.emptyList();
  }

  public abstract List<T1RItemElement> items();
}
