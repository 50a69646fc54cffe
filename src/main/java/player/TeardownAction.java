/*
 * A named task that frees the native player, clears the owner's player reference, deletes the sync
 * callback and quits the callback handler's looper, in that order.
 */
package player;

import com.amazon.sye.Player;
import com.amazon.sye.SyeSyncPlayerCallback;
import com.amazon.sye.syendk_WrapperJNI;

public final class TeardownAction extends NamedTask {
   public final SyePlayerImpl owner;

   public TeardownAction(SyePlayerImpl owner) {
      super("teardown - delete native bazPlayer", true);
      this.owner = owner;
   }

   @Override
   public final void execute() {
      Player it = this.owner.nativePlayer;
      if (it != null) {
         // Frees the native player if this wrapper owns it, then clears the pointer
         synchronized (it) {
            long pointer = it.swigCPtr;
            if (pointer != 0L) {
               // owned is cleared before the delete, so a player that is not owned keeps its
               // native memory but still has its pointer zeroed.
               if (it.owned) {
                  it.owned = false;
                  syendk_WrapperJNI.delete_Player(pointer);
               }
               it.swigCPtr = 0L;
            }
         }
      }

      SyePlayerImpl owner = this.owner;
      // After this, every other task's null check on nativePlayer makes that task a no-op.
      owner.nativePlayer = null;
      SyeSyncPlayerCallback callback = owner.syncCallback;
      if (callback != null) {
         callback.delete();
      }

      // quitSafely handles messages already due and drops those scheduled for later.
      this.owner.callbackHandler.getLooper().quitSafely();
   }
}
