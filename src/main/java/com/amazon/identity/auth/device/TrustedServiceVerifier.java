/*
 * Returns true only when a service component resolves to a ServiceInfo and its package passes the
 * certificate check in RequestClient.verifier.
 */
package com.amazon.identity.auth.device;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.util.Log;

public final class TrustedServiceVerifier {

    public static boolean isTrustedServiceComponent(final RequestClient requestClient,
            final ComponentName componentName) {
        ServiceInfo si = null;

        // Check the signature of the package. We only want to allow Amazon packages to
        // communicate with our services.
        try {
            si = requestClient.packageManager.getServiceInfo(componentName,
                    PackageManager.GET_META_DATA);
        } catch (final PackageManager.NameNotFoundException e) {
            // An unknown component is rejected at once without logging.
            return false;
        } catch (final Exception e) {
            RequestClient.logError(e);
            // Any other lookup failure is logged and retried exactly once; a NameNotFoundException
            // on the retry returns false, while other exceptions from it propagate to the caller.
            try {
                // Try again.
                si = requestClient.packageManager.getServiceInfo(componentName,
                        PackageManager.GET_META_DATA);
            } catch (final PackageManager.NameNotFoundException ne) {
                return false;
            }
        }

        if (si != null) {
            if (!RequestClient.verifier.isSignedWithAmazonCert(requestClient.context, si.packageName, true,
                    new Bundle())) {
                Log.e(LogTags.tag("TrustedPackageManager"),
                        "Cannot get ServiceInfo from package since it is not " +
                                "signed with the Amazon Cert.");
                si = null;
            }
        }

        return si != null;
    }
}
