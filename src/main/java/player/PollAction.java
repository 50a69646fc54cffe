/*
 * A named task that polls the owner's native player once. Unlike FinalPollAction, it leaves
 * activityPaused untouched.
 */
package player;

import com.amazon.sye.Player;
import com.amazon.sye.syendk_WrapperJNI;

public final class PollAction extends NamedTask {
   public final SyePlayerImpl owner;

   public PollAction(SyePlayerImpl owner) {
      super("last poll", true);
      this.owner = owner;
   }

   @Override
   public final void execute() {
      Player it = this.owner.nativePlayer;
      if (it != null) {
         syendk_WrapperJNI.Player_Poll(it.swigCPtr, it);
      }

   }
}
