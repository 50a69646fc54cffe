/*
 * Ties each age constant to both an AgeClassification and an AgeSignalCategory, and builds a JSON
 * payload naming the constant. NO_SIGNAL pairs the ADULT classification with the NO_SIGNAL
 * category. It is the fallback for an unknown classification, an unparsable name, or two missing
 * bounds.
 */
package com.amazon.identity.auth.device.age;

import android.util.Log;

import com.amazon.identity.auth.device.api.MAPAgeClassificationManager.AgeClassification;
import com.amazon.identity.auth.device.api.MAPAgeClassificationManager.AgeSignalCategory;
import com.amazon.identity.auth.device.LogTags;
import com.amazon.identity.auth.device.AgeClassifier;

import org.json.JSONObject;

public enum AgeSignal {
   CHILD(AgeClassification.CHILD, AgeSignalCategory.CHILD),
   TEEN(AgeClassification.TEEN, AgeSignalCategory.TEEN),
   ADULT(AgeClassification.ADULT, AgeSignalCategory.ADULT),
   NO_SIGNAL(AgeClassification.ADULT, AgeSignalCategory.NO_SIGNAL);

   private static final String KEY_THIRD_PARTY_AGE_CATEGORY = "third_party_age_category";
   private static final String TAG = "AgeSignal";
   private final AgeClassification mClassification;
   private final AgeSignalCategory mCategory;

   private AgeSignal(AgeClassification classification, AgeSignalCategory category) {
      this.mClassification = classification;
      this.mCategory = category;
   }

   public static AgeSignal fromAgeClassification(AgeClassification classification) {
      AgeSignal[] signals = values();
      int index = 0;

      AgeSignal signal;
      for(int count = signals.length; index < count; ++index) {
         signal = signals[index];
         // NO_SIGNAL is skipped so that ADULT maps to ADULT even though both constants share that
         // classification. A null or unmatched classification falls through to NO_SIGNAL.
         if (signal.mClassification == classification && signal != NO_SIGNAL) {
            return signal;
         }
      }

      Log.w(LogTags.tag("AgeSignal"), "Unknown age classification");
      signal = NO_SIGNAL;
      return signal;
   }

   public static AgeSignal fromString(String name) {
      try {
         // valueOf throws for a null or unknown name, such as "teen" in lower case, and the catch
         // turns that into NO_SIGNAL.
         AgeSignal signal = valueOf(name);
         return signal;
      } catch (Exception e) {
         LogTags.tag("AgeSignal");
         return NO_SIGNAL;
      }
   }

   public static AgeSignal getAgeSignalForBoundary(Integer lowerBound, Integer upperBound, AgeClassifier classifier) {
      // With only one bound, for example lowerBound 13 and upperBound null, the classifier still
      // decides. Only two null bounds skip it.
      if (lowerBound == null && upperBound == null) {
         Log.w(LogTags.tag("AgeSignal"), "Both lower and upper bounds are null, returning NO_SIGNAL");
         return NO_SIGNAL;
      } else {
         return fromAgeClassification(classifier.classify(lowerBound, upperBound));
      }
   }

   public AgeClassification getAgeClassification() {
      return this.mClassification;
   }

   public AgeSignalCategory getAgeSignalCategory() {
      return this.mCategory;
   }

   public JSONObject getAgeSignalJson() {
      try {
         JSONObject json = new JSONObject();
         // toString gives the constant name, so TEEN yields {"third_party_age_category":"TEEN"}.
         json.putOpt("third_party_age_category", this.toString());
         return json;
      } catch (Exception e) {
         Log.e(LogTags.tag("AgeSignal"), "Unable to construct ageInfo Json, just returning null");
         return new JSONObject();
      }
   }
}
