package Watch.ListTemplateInterface.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/**
 * Remove widgets from the UI
 */
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableRemoveWidgetsFromListMethod.class)
@JsonSerialize(as = ImmutableRemoveWidgetsFromListMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class RemoveWidgetsFromListMethod extends Method {
  /** Identifiers of the widgets to remove **/
  public abstract List<String> widgetIds();
}
