/*
 * Builds an explicit service Intent for a class name. It first tries the package found by
 * TargetPackageFinder, then the calling context's own package. It keeps an Intent only when the
 * shared IntentValidator reports that it can be resolved.
 */
package com.amazon.identity.auth.device;

import android.content.Context;
import android.content.Intent;

public abstract class IntentResolver {
    public static final IntentValidator RESOLVER = new IntentValidator();

    // Prefers the class in the target package, falling back to the caller's own package.
    public static Intent resolveServiceIntent(Context context, String className) {
        IntentValidator validator = IntentResolver.RESOLVER;
        TargetPackage targetPackage = TargetPackageFinder.find(context);
        Intent intent;
        // When no target package is found, the search goes straight to the caller's own package.
        if (targetPackage != null) {
            String packageName = targetPackage.packageName;
            intent = new Intent();
            intent.setClassName(packageName, className);
            if (!validator.canResolve(context, intent)) {
                intent = null;
            }
        } else {
            intent = null;
        }
        if (intent != null) {
            return intent;
        }
        String ownPackageName = context.getPackageName();
        Intent ownIntent = new Intent();
        ownIntent.setClassName(ownPackageName, className);
        if (validator.canResolve(context, ownIntent)) {
            return ownIntent;
        }
        // Null means the class resolves in neither package, so callers must handle a null Intent.
        return null;
    }
}
