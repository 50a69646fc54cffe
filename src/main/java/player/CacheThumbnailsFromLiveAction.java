/*
 * A named task that asks the owner's native player to cache thumbnailCount thumbnails from the
 * live stream. It does nothing when the owner has no native player.
 */
package player;

import com.amazon.sye.Player;
import com.amazon.sye.syendk_WrapperJNI;

public final class CacheThumbnailsFromLiveAction extends NamedTask {
   public final SyePlayerImpl owner;
   public final int thumbnailCount;

   public CacheThumbnailsFromLiveAction(SyePlayerImpl owner, int thumbnailCount) {
      super("cacheThumbnailsFromLive", true);
      this.owner = owner;
      this.thumbnailCount = thumbnailCount;
   }

   @Override
   public final void execute() {
      Player it = this.owner.nativePlayer;
      // The player is checked at run time, so this task is safe to queue after teardown has
      // cleared it.
      if (it != null) {
         syendk_WrapperJNI.Player_CacheThumbnailsFromLive(it.swigCPtr, it, this.thumbnailCount);
      }

   }
}
