/*
 * A named task that passes a SyeSystem to the native player's update call. It does nothing when
 * the owner has no native player.
 */
package player;

import com.amazon.sye.Player;
import com.amazon.sye.SyeSystem;
import com.amazon.sye.syendk_WrapperJNI;

public final class UpdateSyeSystemAction extends NamedTask {
   public final SyePlayerImpl owner;
   public final SyeSystem system;

   public UpdateSyeSystemAction(SyePlayerImpl owner, SyeSystem system) {
      super("updateSyeSystem", true);
      this.owner = owner;
      this.system = system;
   }

   @Override
   public final void execute() {
      Player it = this.owner.nativePlayer;
      if (it != null) {
         SyeSystem system = this.system;
         // A null system is sent as native pointer 0 together with the null object; otherwise its
         // nativePtr is sent.
         syendk_WrapperJNI.Player_Update(it.swigCPtr, it, system == null ? 0L : system.nativePtr, system);
      }

   }
}
