package Touch.SyncInterface.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/**
 * Widget sync element for the native library/home surface.
 */
@Value.Immutable
@JsonSerialize(as = ImmutableWidgetSyncElement.class)
@JsonDeserialize(as = ImmutableWidgetSyncElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
public abstract class WidgetSyncElement extends SyncElement {
  /**
   * List of items/elements for the shoveler/widget.
   */
  public abstract List<WidgetItemSyncElement> items();

  /**
   * Title for surface.
   */
  public abstract String primaryHeader();

  /**
   * Subtitle for surface.
   */
  public abstract String secondaryHeader();

  /**
   * Widget content enum.
   */
  public abstract WidgetContext widgetContext();
}
