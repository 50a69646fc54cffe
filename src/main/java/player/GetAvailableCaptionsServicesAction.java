/*
 * A player task that returns the native player's available caption services wrapped in
 * SetCEA708ServiceIndex, or Kotlin's empty set when the owner has no native player.
 */
package player;

import com.amazon.sye.Player;
import com.amazon.sye.SetCEA708ServiceIndex;
import com.amazon.sye.syendk_WrapperJNI;

import kotlin.collections.EmptySet;

public final class GetAvailableCaptionsServicesAction extends PlayerTask {
   public final SyePlayerImpl owner;

   public GetAvailableCaptionsServicesAction(SyePlayerImpl owner) {
      super(owner, "getAvailableClosedCaptionsServices");
      this.owner = owner;
   }

   @Override
   public final Object execute() {
      SetCEA708ServiceIndex services = null;
      Player it = this.owner.nativePlayer;
      if (it != null) {
         services = new SetCEA708ServiceIndex(
            syendk_WrapperJNI.Player_GetAvailableClosedCaptionsServices(it.swigCPtr, it)
         );
      }

      // Only the missing-player case reaches here, and returning EmptySet instead of null means
      // callers always receive a value.
      if (services == null) {
         return EmptySet.INSTANCE;
      }

      return services;
   }
}
