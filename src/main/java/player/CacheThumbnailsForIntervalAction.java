/*
 * A named task that asks the owner's native player to cache thumbnails for the span from startTime
 * to endTime. It does nothing when the owner has no native player.
 */
package player;

import com.amazon.sye.Player;
import com.amazon.sye.syendk_WrapperJNI;

public final class CacheThumbnailsForIntervalAction extends NamedTask {
   public final SyePlayerImpl owner;
   public final long startTime;
   public final long endTime;

   public CacheThumbnailsForIntervalAction(SyePlayerImpl owner, long startTime, long endTime) {
      super("cacheThumbnailsForInterval", true);
      this.owner = owner;
      this.startTime = startTime;
      this.endTime = endTime;
   }

   @Override
   public final void execute() {
      // The player is read when the task runs, not when it is built, so a teardown that runs first
      // turns this task into a no-op.
      Player it = this.owner.nativePlayer;
      if (it != null) {
         syendk_WrapperJNI.Player_CacheThumbnailsForInterval(it.swigCPtr, it, this.startTime, this.endTime);
      }

   }
}
