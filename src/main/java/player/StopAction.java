/*
 * A named task that stops the native player, then resets the owner's sync state and cancels the
 * sync position reporter's timer. These last two steps run even without a native player.
 */
package player;

import com.amazon.sye.Player;
import com.amazon.sye.syendk_WrapperJNI;
import playback.PlaybackPositionReporter;

import java.util.Timer;

public final class StopAction extends NamedTask {
   public final SyePlayerImpl owner;

   public StopAction(SyePlayerImpl owner) {
      super("stop", true);
      this.owner = owner;
   }

   @Override
   public final void execute() {
      SyePlayerImpl owner = this.owner;
      Player it = owner.nativePlayer;
      if (it != null) {
         syendk_WrapperJNI.Player_Stop(it.swigCPtr, it);
      }

      owner.resetSyncState();
      PlaybackPositionReporter reporter = owner.syncPositionReporter;
      if (reporter != null) {
         // Timer.cancel drops pending tasks, and a cancelled Timer cannot be reused; clearing both
         // references leaves the reporter holding neither.
         Timer timer = reporter.timer;
         if (timer != null) {
            timer.cancel();
         }
         reporter.timer = null;
         reporter.task = null;
      }

   }
}
