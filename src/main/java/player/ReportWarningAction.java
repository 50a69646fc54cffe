/*
 * A named task that reports a warning to the native player, passing the DecodeEvent's swigValue
 * and the warning code as text.
 */
package player;

import com.amazon.sye.DecodeEvent;
import com.amazon.sye.Player;
import com.amazon.sye.syendk_WrapperJNI;

public final class ReportWarningAction extends NamedTask {
   public final SyePlayerImpl owner;
   public final DecodeEvent warningInfo;
   public final int warningCode;

   public ReportWarningAction(SyePlayerImpl owner, DecodeEvent warningInfo, int warningCode, String name) {
      super(name, true);
      this.owner = owner;
      this.warningInfo = warningInfo;
      this.warningCode = warningCode;
   }

   @Override
   public final void execute() {
      Player it = this.owner.nativePlayer;
      if (it != null) {
         // The code is sent as its decimal string; for example, 42 becomes "42" and -1 becomes
         // "-1".
         String code = String.valueOf(this.warningCode);
         syendk_WrapperJNI.Player_ReportWarning(it.swigCPtr, it, this.warningInfo.swigValue, code);
      }

   }
}
