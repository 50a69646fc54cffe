/*
 * A named task that selects a closed-caption service on the native player by the ServiceIndex's
 * numeric value. The caller supplies the task name.
 */
package player;

import com.amazon.sye.Player;
import com.amazon.sye.ServiceIndex;
import com.amazon.sye.syendk_WrapperJNI;

public final class SelectClosedCaptionsServiceAction extends NamedTask {
   public final SyePlayerImpl owner;
   public final ServiceIndex serviceIndex;

   public SelectClosedCaptionsServiceAction(SyePlayerImpl owner, ServiceIndex serviceIndex, String name) {
      super(name, true);
      this.owner = owner;
      this.serviceIndex = serviceIndex;
   }

   @Override
   public final void execute() {
      Player it = this.owner.nativePlayer;
      if (it != null) {
         // The enum is sent as the number from swigValue(); nothing is sent when the player is
         // gone.
         syendk_WrapperJNI.Player_SelectClosedCaptionsService(it.swigCPtr, it, this.serviceIndex.swigValue());
      }

   }
}
