package Watch.ListTemplateInterface.v1_0;

import CoreInterface.v1_0.SkyFireObject;

import StorageInterface.Persistent.v1_0.CreateProgressIndicatorInstanceMethod;
import StorageInterface.v1_0.ProgressStateEnum;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/*
 * Image button list item that reports progress of ongoing actions.
 */
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableWatchImageListItemProgressObserver.class)
@JsonSerialize(as = ImmutableWatchImageListItemProgressObserver.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class WatchImageListItemProgressObserver extends SkyFireObject {
  /*
   * The default state of the progress indicator when it is created.
   */
  public abstract ProgressStateEnum defaultState();

  /*
   * Icons that should show when swiped left and right
   */
  public abstract List<WatchListProgressSwipeIcon> iconData();

  /*
   * The unique identifier for the progress indicator that we are updating the
   * state for.
   */
  public abstract String id();

  /*
   * Progress indicator display type.
   */
  public abstract CreateProgressIndicatorInstanceMethod.ProgressIndicatorType progressType();
}
