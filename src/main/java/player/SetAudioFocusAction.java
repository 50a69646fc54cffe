/*
 * A named task that passes the audio focus flag to the owner's native player, or does nothing when
 * there is no native player.
 */
package player;

import com.amazon.sye.Player;
import com.amazon.sye.syendk_WrapperJNI;

public final class SetAudioFocusAction extends NamedTask {
   public final SyePlayerImpl owner;
   public final boolean audioFocus;

   public SetAudioFocusAction(SyePlayerImpl owner, boolean audioFocus) {
      super("setAudioFocus", true);
      this.owner = owner;
      this.audioFocus = audioFocus;
   }

   @Override
   public final void execute() {
      Player it = this.owner.nativePlayer;
      if (it != null) {
         syendk_WrapperJNI.Player_SetAudioFocus(it.swigCPtr, it, this.audioFocus);
      }

   }
}
