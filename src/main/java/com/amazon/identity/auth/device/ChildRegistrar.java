/*
 * Starts a child-device credential request and finishes it on the UI thread. For requests that are
 * not OAuth, it first records a token-usage metric named after the operation. It then looks up the
 * signing key provider for the directed id and picks which provider to route through. Finally it
 * packs the request, callback chain and context into a holder and posts it to the main thread.
 * Results reach the caller's ChildRegistrationCallback through ForwardingCallback, after
 * getCredentials has already returned.
 */
package com.amazon.identity.auth.device;

import android.content.Context;

import com.amazon.identity.auth.device.api.AuthenticationType;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ChildRegistrar implements ChildRegistrarContract
{
    /**
     * Operation names reported as themselves in the usage metric. Any other name is reported as
     * "other", so the metric names stay within a fixed set. The set is unmodifiable.
     */
    public static final Set ALLOWED_OPERATIONS;
    public final AppContext appContext;
    public final SessionFactory ssoCaller;
    
    static {
        final HashSet<String> set = new HashSet<String>();
        set.add("registerAssociatedDevice");
        set.add("registerDeviceWithADPToken");
        ALLOWED_OPERATIONS = Collections.unmodifiableSet((Set<? extends String>)set);
    }
    
    public ChildRegistrar(final Context context) {
        this.appContext = AppContext.getInstance(context);
        // Expects the service registered under this key to be a SessionFactory; otherwise the cast
        // throws ClassCastException and the registrar cannot be built.
        this.ssoCaller = (SessionFactory)this.appContext.getSystemService("sso_webservice_caller_creator");
    }
    
    @Override
    public final void getCredentials(final String directedId, final HttpRequest2 httpRequest2, final ChildRegistrationCallback childRegistrationCallback, final RequestContext3 requestContext3) {
        final ForwardingCallback forwardingCallback = new ForwardingCallback(childRegistrationCallback);
        final ResponseSink responseSink = new ResponseSink();
        // Usage is recorded only for non-OAuth requests. OAuth requests go straight to provider
        // lookup.
        if (httpRequest2.mAuthenticationType != AuthenticationType.OAuth) {
            final Context appContext = this.appContext;
            final String packageName = appContext.getPackageName();
            final StringBuilder sb = new StringBuilder("ChildRegistrar:");
            final String operationPath = httpRequest2.operationPath;
            String operationName;
            if (operationPath == null) {
                operationName = "unknown";
            }
            else {
                // 47 is the character code of '/', so this keeps the last path segment. For
                // example, "/auth/registerAssociatedDevice" gives "registerAssociatedDevice" and
                // the metric "ChildRegistrar:registerAssociatedDevice". A path with no slash gives
                // lastIndexOf -1 and is used whole.
                operationName = operationPath.substring(operationPath.lastIndexOf(47) + 1);
                if (!ChildRegistrar.ALLOWED_OPERATIONS.contains(operationName)) {
                    operationName = "other";
                }
            }
            MetricsHelper.recordTokenUsage(appContext, packageName, sb.append(operationName).toString());
        }
        final SessionFactory ssoCaller = this.ssoCaller;
        final AppContext appContext2 = ssoCaller.appContext;
        SigningKeyProvider keyProvider;
        // Provider lookup is serialized on the AuthStore class, so this read cannot overlap other
        // code that locks on the same class.
        synchronized (AuthStore.class) {
            keyProvider = AuthStore.getProvider(appContext2, directedId, null);
        }
        // A null directedId yields a null DirectedContext instead of a context bound to no
        // account.
        final DirectedContext directedContext = directedId != null ? new DirectedContext(ssoCaller.appContext, directedId, null) : null;
        RegistrationHelper requestRouter = new RegistrationHelper(keyProvider);
        final ResponseReader responseReader = new ResponseReader(responseSink);
        // An available account provider is swapped for the default one
        if (keyProvider != null && keyProvider.isAvailable()) {
            final SigningKeyProvider defaultProvider = AuthStore.getOrCreateProvider(appContext2, null, null);
            requestRouter = new RegistrationHelper(defaultProvider);
        }
        // AuthStorage joins the response reader and the forwarding callback, so responses flow
        // from the sink through the reader back to the caller.
        final AuthStorage authStorage = new AuthStorage(responseReader, forwardingCallback, httpRequest2.oauthEnabled);
        final MainThreadControllerHolder controllerHolder = new MainThreadControllerHolder(appContext2, httpRequest2, authStorage, requestRouter, directedContext, requestContext3);
        // Dispatch is asynchronous; the controller runs later on the UI thread with everything
        // gathered above.
        UiThreadRunner.runOnUiThread(new MainThreadControllerTask(controllerHolder));
    }
}
