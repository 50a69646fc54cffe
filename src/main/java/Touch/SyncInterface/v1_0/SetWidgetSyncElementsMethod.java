package Touch.SyncInterface.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/**
 * Method for updating widgets.
 */
@Value.Immutable
@JsonSerialize(as = ImmutableSetWidgetSyncElementsMethod.class)
@JsonDeserialize(as = ImmutableSetWidgetSyncElementsMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
public abstract class SetWidgetSyncElementsMethod extends Method {
  /**
   * Rendered sync elements.
   */
  public abstract List<WidgetSyncElement> elements();

  /**
   * Page context where sync elements were rendered.
   */
  public abstract PageContext pageContext();
}
