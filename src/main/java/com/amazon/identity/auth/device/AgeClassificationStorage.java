/*
 * Persists age-classification strings in a named preference store, with a static in-memory cache
 * in front so that repeat reads skip preferences. Writes, reads and removals all run under one
 * shared lock, so the cache and the store change together. getAgeClassification reads through
 * readStoredValue and turns the string into the enum.
 */
package com.amazon.identity.auth.device;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.amazon.identity.auth.device.age.AgeClassificationExceptions$AgeClassificationStorageIllegalArgumentException;
import com.amazon.identity.auth.device.api.MAPAgeClassificationManager;

import java.util.concurrent.ConcurrentHashMap;

public final class AgeClassificationStorage {
   public final PreferenceStore store;
   // In-memory copy of stored values, shared by all instances.
   public static final ConcurrentHashMap cache = new ConcurrentHashMap();
   /**
    * One monitor shared by all instances, so a cache update and its preference write happen as one
    * step with respect to other threads using this class.
    */
   public static final Object lock = new Object();

   public AgeClassificationStorage(Context context) {
      this.store = new PreferenceStore(context, "age_classification_storage", 0);
   }

   /**
    * A null or empty value is dropped without any write, so storing an empty string does not clear
    * an existing entry; removeClassification does that.
    */
   public final void storeValue(String key, String value) {
      LogTags.tag("AgeClassificationStorage");
      "user".equalsIgnoreCase(Build.TYPE);
      Object monitor = lock;
      synchronized(monitor) {
         if(!TextUtils.isEmpty(value)) {
            cache.put(key, value);
            this.store.setString(key, value);
         }
      }
   }

   /**
    * Checks the cache first. On a miss it reads preferences and caches any non-empty result, so
    * later reads of the same key skip the preference store. An empty stored value returns null and
    * is not cached.
    */
   public final String readStoredValue(String key) {
      Object monitor = lock;
      synchronized(monitor) {
         Object cached = cache.get(key);
         if(cached instanceof String) {
            return (String)cached;
         }

         String stored = this.store.prefs.getString(key, (String)null);
         if(TextUtils.isEmpty(stored)) {
            return null;
         }

         cache.put(key, stored);
         return stored;
      }
   }

   /**
    * A null or empty key is ignored, and neither the cache nor the store is touched.
    */
   public final void removeClassification(String key) {
      Object monitor = lock;
      synchronized(monitor) {
         if(!TextUtils.isEmpty(key)) {
            cache.remove(key);
            this.store.remove(key);
         }
      }
   }

   /**
    * Throws for an empty keyId. Returns null when nothing is stored or when the stored string
    * matches no enum constant name, and valueOf requires an exact, case-sensitive match.
    */
   public final MAPAgeClassificationManager.AgeClassification getAgeClassification(String keyId) throws AgeClassificationExceptions$AgeClassificationStorageIllegalArgumentException {
      if(TextUtils.isEmpty(keyId)) {
         Log.e(LogTags.tag("AgeClassificationStorage"), "KeyId is empty");
         throw new AgeClassificationExceptions$AgeClassificationStorageIllegalArgumentException();
      } else {
         String value = this.readStoredValue(keyId);
         if(TextUtils.isEmpty(value)) {
            return null;
         } else {
            MAPAgeClassificationManager.AgeClassification classification;
            try {
               classification = MAPAgeClassificationManager.AgeClassification.valueOf(value);
            } catch (RuntimeException e) {
               StringBuilder message = (new StringBuilder()).append("Unknown age classification value: ").append(value).append(", error: ");
               classification = null;
               LogTags.logErrorWithMetric("AgeClassificationStorage", message.append(e.getMessage()).toString(), "UnknownAgeClassification");
            }

            return classification != null?classification:null;
         }
      }
   }
}
