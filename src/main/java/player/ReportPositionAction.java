/*
 * A named task that runs the supplied position callback, but only while the owner still has a
 * native player.
 */
package player;

import kotlin.jvm.functions.Function0;

public final class ReportPositionAction extends NamedTask {
   public final SyePlayerImpl owner;
   public final Function0 positionReporter;

   public ReportPositionAction(SyePlayerImpl owner, Function0 positionReporter) {
      // Passes false to NamedTask, where every other task shown here passes true.
      super("reportPlaybackPosition", false);
      this.owner = owner;
      this.positionReporter = positionReporter;
   }

   @Override
   public final void execute() {
      if (this.owner.nativePlayer != null) {
         this.positionReporter.invoke();
      }

   }
}
