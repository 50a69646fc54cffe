/*
 * A named task that reports an error to the native player, passing the error code's numeric
 * swigValue and the message. The caller supplies the task name.
 */
package player;

import com.amazon.sye.Player;
import com.amazon.sye.PlatformErrorCode;
import com.amazon.sye.syendk_WrapperJNI;

public final class ReportErrorAction extends NamedTask {
   public final SyePlayerImpl owner;
   public final PlatformErrorCode errorInfo;
   public final String errorMessage;

   public ReportErrorAction(SyePlayerImpl owner, PlatformErrorCode errorInfo, String errorMessage, String name) {
      super(name, true);
      this.owner = owner;
      this.errorInfo = errorInfo;
      this.errorMessage = errorMessage;
   }

   @Override
   public final void execute() {
      Player it = this.owner.nativePlayer;
      if (it != null) {
         // errorInfo is dereferenced only when a player exists; if it is null at that point, a
         // NullPointerException is thrown.
         syendk_WrapperJNI.Player_ReportError(it.swigCPtr, it, this.errorInfo.swigValue, this.errorMessage);
      }

   }
}
