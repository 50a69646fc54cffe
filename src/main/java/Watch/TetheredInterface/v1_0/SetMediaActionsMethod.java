/*
 * Holds twenty lists of nested Method values, one for each playback event named by its accessor,
 * such as pause, resume or volume change. Jackson reads and writes it through the immutable class
 * named in the annotations.
 */
package Watch.TetheredInterface.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/**
 * The "interface" property carries the type id, and CoreResolver maps that id to this class, as
 * for the other methods in this package.
 */
@JsonTypeInfo(
  use = JsonTypeInfo.Id.CUSTOM,
  include = JsonTypeInfo.As.PROPERTY,
  property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableSetMediaActionsMethod.class)
@JsonDeserialize(as = ImmutableSetMediaActionsMethod.class)
@Value.Immutable
public abstract class SetMediaActionsMethod extends Method {
    public abstract List<Method> onSkipBackward();
    public abstract List<Method> onPrevious();
    public abstract List<Method> onRemotePlaybackDeactivated();
    public abstract List<Method> onUndoThumbsUp();
    public abstract List<Method> onShuffleOff();
    public abstract List<Method> onMoveTo();
    public abstract List<Method> onRepeatAll();
    public abstract List<Method> onPause();
    public abstract List<Method> onRemotePlaybackActivated();
    public abstract List<Method> onThumbsDown();
    public abstract List<Method> onRepeatOff();
    public abstract List<Method> onSkipForward();
    public abstract List<Method> onPlaybackSpeedChange();
    public abstract List<Method> onResume();
    public abstract List<Method> onRepeatOne();
    public abstract List<Method> onNext();
    public abstract List<Method> onUndoThumbsDown();
    public abstract List<Method> onThumbsUp();
    public abstract List<Method> onShuffleOn();
    /**
     * Unlike SetErrorActionsMethod, none of these accessors has a default body. The generated
     * ImmutableSetMediaActionsMethod supplies the value of every list.
     */
    public abstract List<Method> onVolumeChange();
}
