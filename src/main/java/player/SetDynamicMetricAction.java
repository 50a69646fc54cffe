/*
 * A named task that sets one fixed dynamic metric on the native player to metricValue. It then
 * checks that the returned status matches some MetricStatus constant, and throws if none does.
 */
package player;

import com.amazon.sye.EnumMessages;
import com.amazon.sye.MetricStatus;
import com.amazon.sye.Player;
import com.amazon.sye.syendk_WrapperJNI;

public final class SetDynamicMetricAction extends NamedTask {
   public final SyePlayerImpl owner;
   public final long metricValue;

   public SetDynamicMetricAction(SyePlayerImpl owner, long metricValue, String name) {
      super(name, true);
      this.owner = owner;
      this.metricValue = metricValue;
   }

   @Override
   public final void execute() {
      Player it = this.owner.nativePlayer;
      if (it != null) {
         // The metric name is a fixed literal; only the value differs between tasks.
         int status = syendk_WrapperJNI.Player_SetDynamicMetric(it.swigCPtr, it, "adc", this.metricValue);
         // The returned code must map to a known MetricStatus constant
         MetricStatus[] statuses = (MetricStatus[]) MetricStatus.class.getEnumConstants();
         // The status is first tried as an array index. For example, status 2 with
         // statuses[2].swigValue equal to 2 skips the scan, while a status that no constant
         // carries scans every constant and then throws.
         if (status >= statuses.length || status < 0 || statuses[status].swigValue != status) {
            for (MetricStatus candidate : statuses) {
               if (candidate.swigValue == status) {
                  return;
               }
            }
            throw new IllegalArgumentException(EnumMessages.buildEnumMessage("No enum ", MetricStatus.class, " with value ", status));
         }
      }

   }
}
