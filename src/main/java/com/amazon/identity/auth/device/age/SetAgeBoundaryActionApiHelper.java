/*
 * Reads the classification list with the Android 13 type-checked getSerializable, which checks the
 * ArrayList type but not its elements.
 */
package com.amazon.identity.auth.device.age;

import android.os.Bundle;

import java.io.Serializable;
import java.util.ArrayList;

public final class SetAgeBoundaryActionApiHelper {
   public static Serializable readClassifications(Bundle bundle) {
      return bundle.getSerializable("ageClassificationEnums", ArrayList.class);
   }
}
