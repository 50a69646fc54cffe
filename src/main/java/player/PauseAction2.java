/*
 * A named task that pauses the native player, then resets the owner's sync state and stops the
 * sync position reporter. Both of these steps run even when there is no native player.
 */
package player;

import com.amazon.sye.Player;
import com.amazon.sye.syendk_WrapperJNI;
import playback.PlaybackPositionReporter;

import java.util.Timer;

public final class PauseAction2 extends NamedTask {
   public final SyePlayerImpl owner;

   public PauseAction2(SyePlayerImpl owner) {
      super("pause", true);
      this.owner = owner;
   }

   @Override
   public final void execute() {
      SyePlayerImpl owner = this.owner;
      Player it = owner.nativePlayer;
      if (it != null) {
         syendk_WrapperJNI.Player_Pause(it.swigCPtr, it);
      }

      owner.resetSyncState();
      PlaybackPositionReporter reporter = owner.syncPositionReporter;
      if (reporter != null) {
         // Timer.cancel drops any scheduled tasks, and a cancelled Timer cannot schedule again.
         Timer timer = reporter.timer;
         if (timer != null) {
            timer.cancel();
         }
         // Both references are cleared so the reporter no longer holds the cancelled timer or its
         // task.
         reporter.timer = null;
         reporter.task = null;
      }

   }
}
