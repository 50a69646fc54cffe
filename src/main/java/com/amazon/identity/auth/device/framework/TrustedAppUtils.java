/*
 * Builds the set of signing certificates trusted on this device. On devices that AccountIdUtils
 * does not report as first party, it returns the system "android" package's signatures when a
 * provider for AuthProviderContract.AUTHORITY resolves, and null otherwise. On first-party devices
 * it maps Build.TYPE to a BuildConfiguration and picks debug certificates, release certificates or
 * both from TrustedAppUtils$TrustedCertificate. It then adds more certificates based on
 * Build.TAGS: debug and preprod for test or dev keys, and beta when the amz-b and release-keys
 * tags are both present.
 */
package com.amazon.identity.auth.device.framework;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.util.Log;

import com.amazon.identity.auth.device.AccountIdUtils;
import com.amazon.identity.auth.device.AccountStore2;
import com.amazon.identity.auth.device.AuthProviderContract;
import com.amazon.identity.auth.device.LogTags;
import com.amazon.identity.auth.device.RequestClient;
import com.amazon.identity.auth.device.StringUtils2;
import com.amazon.identity.auth.device.utils.BuildConfiguration;
import com.amazon.identity.auth.device.utils.KeyType;

import java.util.Arrays;
import java.util.HashSet;

public abstract class TrustedAppUtils {

   public static volatile HashSet<Signature> trustedSignatures;

   /**
    * Adds all debug certificates to the given set.
    *
    * @param trustedSignatures - set to which certificates should be added
    */
   public static void addDebugCertificates(HashSet<Signature> trustedSignatures) {
      LogTags.tag("TrustedAppUtils");
      "user".equalsIgnoreCase(Build.TYPE);
      // Adds every constant whose isDebugCert is true; calling it twice on one set adds nothing
      // new, because HashSet compares Signature values.
      for (TrustedAppUtils$TrustedCertificate trustedCertificate : TrustedAppUtils$TrustedCertificate
            .values()) {
         if (trustedCertificate.isDebugCert()) {
            trustedSignatures.add(trustedCertificate.toSignature());
         }
      }
   }

   /**
    * Reads the build configuration from the build type, falling back to User if it is unknown.
    */
   private static BuildConfiguration getRuntimeBuildConfiguration() {
      final String buildType = Build.TYPE;
      // fromString throws for a type with no matching constant, such as a custom build type.
      try {
         return BuildConfiguration.fromString(buildType);
      } catch (InvalidEnumValueException e) {
         Log.e(LogTags.tag("SSODeviceInfo"),
               StringUtils2.concat("Unable to determine the build type : ", buildType));
         // An unrecognised type is treated as User instead of aborting the lookup.
         return BuildConfiguration.User;
      }
   }

   public static HashSet<Signature> getTrustedSignatures(final Context context, final PackageManager packageManager,
                                                      final boolean pendingUpgrade) {

      String accountStoreKey;
      final BuildConfiguration configuration;
      if (pendingUpgrade) {
         accountStoreKey = AccountStore2.KEY;
         if (AccountIdUtils.isFirstPartyDevice(context)) {
            configuration = getRuntimeBuildConfiguration();
         } else {
            configuration = null;
         }
      } else {
         accountStoreKey = AccountStore2.KEY;
         if (AccountIdUtils.isFirstPartyDevice(context)) {
            configuration = getRuntimeBuildConfiguration();
         } else {
            configuration = null;
         }
      }

      // configuration is null only when the device is not first party.
      if (configuration == null) {
         // On an ADIP device the trusted signatures are those of the system package
         if (RequestClient.resolveProvider(AuthProviderContract.AUTHORITY, context.getPackageManager()) != null) {
            try {
               // The signatures are copied into a new set, so the caller gets its own HashSet.
               return new HashSet<Signature>(Arrays.asList(RequestClient.getPackageInfo(
                     "android", 64, packageManager).signatures));
            } catch (PackageManager.NameNotFoundException e) {
               Log.e(
                     LogTags.tag("TrustedAppUtils"),
                     "Could not find system package on ADIP device");
            }
         }
         // A non-first-party device with no provider, or whose system package lookup failed, gets
         // null rather than an empty set.
         return null;
      } else {
         final HashSet<Signature> trustedSignatures = new HashSet<Signature>();

         // Order matters: a configuration for which isSignedWith reports Debug takes this branch
         // even if it would also report ReleaseDebug.
         if (configuration.isSignedWith(KeyType.Debug)) {
            addDebugCertificates(trustedSignatures);
         } else if (configuration.isSignedWith(KeyType.ReleaseDebug)) {
            // ReleaseDebug trusts the union of the debug and release certificates.
            addDebugCertificates(trustedSignatures);
            LogTags.tag("TrustedAppUtils");
            "user".equalsIgnoreCase(Build.TYPE);
            for (TrustedAppUtils$TrustedCertificate trustedCertificate : TrustedAppUtils$TrustedCertificate
                  .values()) {
               if (trustedCertificate.isReleaseCert()) {
                  trustedSignatures.add(trustedCertificate.toSignature());
               }
            }
         } else {
            // Any other configuration starts from the release certificates only.
            LogTags.tag("TrustedAppUtils");
            "user".equalsIgnoreCase(Build.TYPE);
            for (TrustedAppUtils$TrustedCertificate trustedCertificate : TrustedAppUtils$TrustedCertificate
                  .values()) {
               if (trustedCertificate.isReleaseCert()) {
                  trustedSignatures.add(trustedCertificate.toSignature());
               }
            }

            // From API 34 on, the debug and streamline preprod certificates are trusted as well
            if (Build.VERSION.SDK_INT >= 34
                  && (AccountIdUtils.isFirstPartyDevice(context))) {
               LogTags.tag("TrustedAppUtils");
               "user".equalsIgnoreCase(Build.TYPE);
               // Only these two constants are added here, not every debug certificate.
               trustedSignatures
                     .add(TrustedAppUtils$TrustedCertificate.DEBUG_AMAZON_CERT
                           .toSignature());

               LogTags.tag("TrustedAppUtils");
               "user".equalsIgnoreCase(Build.TYPE);
               trustedSignatures
                     .add(TrustedAppUtils$TrustedCertificate.STREAMLINE_PREPROD_CERT
                           .toSignature());
            }
         }

         // Builds tagged with test or dev keys also trust the debug and preprod certificates
         String tags = Build.TAGS;
         // Build.TAGS is comma separated and matched exactly, case included; for
         // "test-keys,dev-keys" the same certificates are added twice, and the set keeps one copy.
         if (tags != null) {
            for (String tag : tags.split(",")) {
               if ("test-keys".equals(tag)
                     || "dev-keys".equals(tag)) {
                  addDebugCertificates(trustedSignatures);

                  LogTags.tag("TrustedAppUtils");
                  "user".equalsIgnoreCase(Build.TYPE);
                  trustedSignatures
                        .add(TrustedAppUtils$TrustedCertificate.PREPROD_CERT
                              .toSignature());
               }
            }
         }

         // Beta builds signed with release keys also trust the beta certificate
         tags = Build.TAGS;
         // Both flags are gathered over the whole list, so order doesn't matter:
         // "release-keys,amz-b" adds the beta certificate, "amz-b,test-keys" does not.
         if (tags != null) {
            boolean bf = false;
            boolean br = false;
            for (String tag : tags.split(",")) {
               if ("amz-b".equals(tag)) {
                  bf = true;
               }
               if ("release-keys".equals(tag)) {
                  br = true;
               }
            }

            if (bf && br) {
               LogTags.tag("TrustedAppUtils");
               "user".equalsIgnoreCase(Build.TYPE);
               trustedSignatures.add(TrustedAppUtils$TrustedCertificate.BETA_CERT
                     .toSignature());
            }
         }

         // A fresh set is built on every call; this method neither reads nor writes the static
         // field.
         return trustedSignatures;
      }
   }
}
