package Watch.ListTemplateInterface.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.SkyFireObject;

import StorageInterface.v1_0.ProgressStateEnum;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/*
 * Configuration of list item icons to display when swiped left or right.
 */
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableWatchListProgressSwipeIcon.class)
@JsonSerialize(as = ImmutableWatchListProgressSwipeIcon.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class WatchListProgressSwipeIcon extends SkyFireObject {
  /*
   * Icon to display.
   */
  public abstract String icon();
  
  /*
   * Should the icon display as an error style.
   */
  public abstract Boolean isAlert();

  /*
   * Icon is enabled.
   */
  public abstract Boolean isEnabled();

  /*
   * Should highlight the edge of the list item.
   */
  public abstract Boolean shouldHighlightEdge();

  /*
   * Adjust the scrollOffset so that the swipe icon peaks out.
   */
  public abstract Boolean shouldPeak();

  /*
   * Change this icon into a progress spinner and display it.
   */
  public abstract Boolean shouldShowProgress();

  /*
   * Swipe icon progress indicator state.
   */
  public abstract ProgressStateEnum state();

  /*
   * Methods to execute on swipe.
   */
  public abstract List<Method> swipeMethods();
}
