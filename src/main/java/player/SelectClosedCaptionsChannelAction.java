/*
 * A named task that selects a closed-caption channel on the native player by the ChannelIndex's
 * numeric value. The caller supplies the task name.
 */
package player;

import com.amazon.sye.ChannelIndex;
import com.amazon.sye.Player;
import com.amazon.sye.syendk_WrapperJNI;

public final class SelectClosedCaptionsChannelAction extends NamedTask {
   public final SyePlayerImpl owner;
   public final ChannelIndex channelIndex;

   public SelectClosedCaptionsChannelAction(SyePlayerImpl owner, ChannelIndex channelIndex, String name) {
      super(name, true);
      this.owner = owner;
      this.channelIndex = channelIndex;
   }

   @Override
   public final void execute() {
      Player it = this.owner.nativePlayer;
      if (it != null) {
         // The enum is sent as the number from swigValue(); nothing is sent when the player is
         // gone.
         syendk_WrapperJNI.Player_SelectClosedCaptionsChannel(it.swigCPtr, it, this.channelIndex.swigValue());
      }

   }
}
