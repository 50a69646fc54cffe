/*
 * IPC command that replaces age boundaries. parametersToBundle packs a list of classifications and
 * a list of integer age gates. performIPCAction unpacks them and passes them to
 * AgeClassificationLogic.updateAgeBoundaries, and getResult reads the boolean outcome.
 */
package com.amazon.identity.auth.device.age;

import android.os.Build;
import android.os.Bundle;

import com.amazon.identity.auth.device.api.Callback;
import com.amazon.identity.auth.device.api.MAPAgeClassificationManager.AgeClassification;
import com.amazon.identity.auth.device.framework.IPCCommand;
import com.amazon.identity.auth.device.AppContext;
import com.amazon.identity.auth.device.AgeClassificationLogic;

import java.util.ArrayList;

public class AgeClassificationCommunicationStreamline$SetAgeBoundaryAction implements IPCCommand {
   public static final String KEY_AGE_CLASS_ENUMS = "ageClassificationEnums";
   public static final String KEY_AGE_GATES = "ageGates";
   public static final String KEY_RESULT_BOOL = "setAgeBoundaryResult";

   /**
    * A result bundle without this key yields false, which is what comes back when either list was
    * missing on the receiving side.
    */
   public static boolean getResult(Bundle result) {
      return result.getBoolean("setAgeBoundaryResult");
   }

   public static Bundle parametersToBundle(ArrayList<AgeClassification> classifications, ArrayList<Integer> ageGates) {
      Bundle params = new Bundle();
      params.putSerializable("ageClassificationEnums", classifications);
      params.putIntegerArrayList("ageGates", ageGates);
      return params;
   }

   public Bundle performIPCAction(AppContext context, Bundle params, Callback callback) {
      Bundle bundle = params;
      if (params == null) {
         bundle = new Bundle();
      }

      ArrayList classifications;
      // Android 13 and later read the list through the type-checked helper, but only the ArrayList
      // type is checked, not its elements.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
         classifications = (ArrayList)SetAgeBoundaryActionApiHelper.readClassifications(bundle);
      } else {
         classifications = (ArrayList)bundle.getSerializable("ageClassificationEnums");
      }

      ArrayList ageGates = bundle.getIntegerArrayList("ageGates");
      AgeClassificationLogic logic = AgeClassificationLogic.getInstance(context);
      Bundle result = new Bundle();
      // Boundaries are updated only when both lists are present. Otherwise an empty bundle is
      // returned, and getResult reads it as false.
      if (classifications != null && ageGates != null) {
         result.putBoolean("setAgeBoundaryResult", logic.updateAgeBoundaries(classifications, ageGates));
      }

      return result;
   }
}
