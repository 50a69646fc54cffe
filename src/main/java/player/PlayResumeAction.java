/*
 * A named task that resumes playback on the native player and then starts the sync position
 * reporter, if the owner has one.
 */
package player;

import com.amazon.sye.Player;
import com.amazon.sye.syendk_WrapperJNI;
import playback.PlaybackPositionReporter;

public final class PlayResumeAction extends NamedTask {
   public final SyePlayerImpl owner;

   public PlayResumeAction(SyePlayerImpl owner) {
      super("playResume", true);
      this.owner = owner;
   }

   @Override
   public final void execute() {
      SyePlayerImpl owner = this.owner;
      // Unlike pause and stop, the sync state is reset before the native call rather than after
      // it.
      owner.resetSyncState();
      Player it = owner.nativePlayer;
      if (it != null) {
         syendk_WrapperJNI.Player_PlayResume(it.swigCPtr, it);
      }

      PlaybackPositionReporter reporter = owner.syncPositionReporter;
      if (reporter != null) {
         reporter.start();
      }

   }
}
