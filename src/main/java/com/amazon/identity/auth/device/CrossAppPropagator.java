package com.amazon.identity.auth.device;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.DeadObjectException;
import android.util.Log;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// Propagates P2A transition records to the content providers of other apps that handle
// the CROSS_APP_CONTEXT_PROVIDER action.
//
// Consumers whose delivery failed are tracked per account with a failure count; after
// three failed deliveries a consumer is given up and a DirtyDataRetriesExhausted metric
// is emitted.
public final class CrossAppPropagator {
    /**
     * Lazily created singleton guarded by the synchronized getInstance.
     */
    public static CrossAppPropagator instance;

    public final Context context;
    public final ActorRepository notifier;

    public final ExecutorService executor;
    /**
     * Per-account dirty consumers; accessed without locking, so propagateTransition must be called
     * from one thread at a time, such as the single-thread executor.
     */
    public final ConcurrentHashMap pendingTransitions;

    // Per-account map of provider authority -> failed delivery count.
    public final HashMap transitionMaps;

    public CrossAppPropagator(Context context) {
        // The application context is kept so the singleton does not hold an activity alive.
        this.context = context.getApplicationContext();
        ThreadPolicy policy = Threading.DEFAULT_POLICY;
        this.executor = Executors.newSingleThreadExecutor(new NamedThreadFactory2("MAP-CrossAppPropagatorThread"));
        this.pendingTransitions = new ConcurrentHashMap();
        this.transitionMaps = new HashMap();
        this.notifier = new ActorRepository(this.context);
    }

    public static synchronized CrossAppPropagator getInstance(Context context) {
        if (CrossAppPropagator.instance == null) {
            CrossAppPropagator.instance = new CrossAppPropagator(context);
        }
        return CrossAppPropagator.instance;
    }

    // Inserts the transition record into every given consumer provider. Consumers that
    // could not be reached are counted as dirty; once no consumer is left for the account,
    // the account's transition is cleared from the store.
    //
    // Parameters:
    //   transitionStore — the store the transition record belongs to
    //   contentValues — the ContentValues of the transition record
    //   registeredAuthorities — the set of consumer provider authorities
    public final void propagateTransition(TransitionStore transitionStore,
                         ContentValues contentValues,
                         HashSet registeredAuthorities) {
        ContentValues row;
        transitionStore.getClass();
        // Key is per source account, e.g. account "A1" gives "p2a_transition:A1"; a null account
        // id yields its own shared key.
        String mapKey = StringUtils2.concat("p2a_transition:", contentValues.getAsString("source_account_id"));
        Map remaining = (Map) this.transitionMaps.get(mapKey);

        if (remaining == null) {
            // A fresh map means no consumer has failed before for this account.
            remaining = new HashMap();
        }

        Iterator iterator = registeredAuthorities.iterator();
        while (iterator.hasNext()) {
            String authority = (String) iterator.next();
            // Copied so adding the namespace does not change the caller's ContentValues.
            row = new ContentValues(contentValues);
            row.put("namespace", "p2a_transition");
            Uri providerUri = Uri.parse("content://" + authority);

            // Up to two attempts; only a DeadObjectException is retried.
            boolean delivered = false;
            // With two attempts the loop ends undelivered if both throw DeadObjectException.
            for (int attempt = 0; attempt < 2; attempt++) {
                try {
                    context.getContentResolver().insert(providerUri, row);
                    // Success — this consumer no longer needs to be dirty.
                    remaining.remove(authority);
                    if (attempt > 0) {
                        MetricsHelper.recordMetric("CrossAppPropagator:insertImmediatelyRetried");
                    }
                    delivered = true;
                    break;
                } catch (SecurityException e) {
                    // Not retried; the consumer is dropped permanently.
                    Log.w(LogTags.tag("CrossAppContextPropagator"), PairKeyBuilder.concat("SecurityException for ", authority, ". Skipping permanently."));
                    remaining.remove(authority);
                    // Counted as delivered so the consumer is neither retried nor counted dirty
                    // again.
                    delivered = true;
                    break;
                } catch (RuntimeException e) {
                    // Walk the cause chain to identify DeadObjectException.
                    boolean isDoe = false;
                    // A DeadObjectException may be wrapped, so every cause is checked, not just
                    // the top exception.
                    for (Throwable t = (Throwable) e; t != null; t = t.getCause()) {
                        if (t instanceof DeadObjectException) {
                            isDoe = true;
                            break;
                        }
                    }

                    if (!isDoe) {
                        // Not retried; counted as a failed delivery.
                        LogTags.logError("CrossAppContextPropagator", "RuntimeException for " + authority, "CrossAppPropagator:RuntimeException");
                        // Leaves delivered false, so this failure adds to the consumer's count.
                        break;
                    }
                    LogTags.warn("CrossAppContextPropagator",
                            "DeadObjectException for " + authority + ", attempt " + (attempt + 1),
                            "CrossAppPropagator:DeadObjectException");
                }
            }

            // Mark this consumer as dirty again, incrementing its earlier failure count.
            if (!delivered) {
                int retryCount = 0;
                if (remaining.containsKey(authority)) {
                    retryCount = ((Integer) remaining.get(authority)).intValue();
                }
                // Counts run across calls: failures on three separate propagations drop the
                // consumer, e.g. stored 2 plus this failure reaches 3.
                if (retryCount + 1 >= 3) {
                    LogTags.warn("CrossAppContextPropagator",
                            "Giving up on delivery to " + authority
                                    + " for namespace: p2a_transition after " + (retryCount + 1) + " retries",
                            "CrossAppPropagator:DirtyDataRetriesExhausted");
                    remaining.remove(authority);
                } else {
                    remaining.put(authority, retryCount + 1);
                }
            }
        }
        // Empty means every consumer either received the record, refused it with SecurityException
        // or exhausted its retries.
        if (remaining.isEmpty()) {
            String accountId = contentValues.getAsString("source_account_id");
            P2ATransitionStore2 p2aStore = (P2ATransitionStore2) transitionStore;
            // The store's lock is held so removal does not race other users of the dirty store.
            synchronized (p2aStore.lock) {
                p2aStore.dirtyTransitionStore.remove(accountId);
                LogTags.tag("P2ATransitionStore");
                if (!"user".equalsIgnoreCase(Build.TYPE)) {
                }
            }
            this.transitionMaps.remove(mapKey);
        } else {
            this.transitionMaps.put(mapKey, remaining);
            // Consumers still pending are kept so a later propagation retries them.
            this.notifier.notifyPending();
        }
    }

    // Returns the authorities of the content providers in other packages that handle the
    // CROSS_APP_CONTEXT_PROVIDER action.
    public final HashSet queryProviderAuthorities() {
        Intent queryIntent = new Intent("com.amazon.identity.action.CROSS_APP_CONTEXT_PROVIDER");
        List<ResolveInfo> results = this.context.getPackageManager().queryIntentContentProviders(queryIntent, 0);
        String ownPackage = this.context.getPackageName();
        HashSet authorities = new HashSet();

        Iterator<ResolveInfo> it = results.iterator();
        while (it.hasNext()) {
            ResolveInfo resolveInfo = it.next();
            ProviderInfo providerInfo = resolveInfo.providerInfo;
            // Providers in this app's own package are skipped so the record is never sent back to
            // itself.
            if (providerInfo != null && !ownPackage.equals(providerInfo.packageName)) {
                // Duplicate authorities collapse in the set, so each provider is written once per
                // propagation.
                authorities.add(resolveInfo.providerInfo.authority);
            }
        }
        return authorities;
    }
}
