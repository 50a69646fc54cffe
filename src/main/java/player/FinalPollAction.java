/*
 * A named task that polls the owner's native player once, if one exists, and then clears the
 * owner's activityPaused flag.
 */
package player;

import com.amazon.sye.Player;
import com.amazon.sye.syendk_WrapperJNI;

public final class FinalPollAction extends NamedTask {
   public final SyePlayerImpl owner;

   public FinalPollAction(SyePlayerImpl owner) {
      super("last poll", true);
      this.owner = owner;
   }

   @Override
   public final void execute() {
      SyePlayerImpl owner = this.owner;
      Player it = owner.nativePlayer;
      if (it != null) {
         syendk_WrapperJNI.Player_Poll(it.swigCPtr, it);
      }

      // Runs even without a native player, so the flag is cleared in every case.
      owner.activityPaused = false;
   }
}
