package Watch.ListTemplateInterface.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/*
 * This element is the list item that will display currently playing media
 */
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableNowPlayingVisualItemElement.class)
@JsonSerialize(as = ImmutableNowPlayingVisualItemElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class NowPlayingVisualItemElement extends ListItemElement {
  /*
   * Item to show when nothing is playing
   */
  public abstract VisualItemElement defaultNoPlaybackItem();

  /*
   * This method will define the callback when this item is tapped
   */
  public abstract List<Method> onItemSelected();
}
