package com.amazon.avod.experiments;

import com.amazon.avod.experiments.override.PersistentOverride;
import com.amazon.avod.experiments.override.ServerConfigClampOverride;
import com.amazon.avod.util.Preconditions2;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nonnull;

/**
 * A Weblab for Mobile. It fetches its treatment through a {@link WeblabClientProxy}.
 * If you are checking if your feature needs to be enabled, please check the payload/treatment using
 * {@link #getCurrentTreatment()}. To get the name of your Weblab, call {@link #getName() MobileWeblab.getName()}.
 *
 * <p>A debug override {@link PersistentOverride} or a server config clamp can be used to override
 * the treatment. If neither applies then the current treatment is fetched from the
 * {@link WeblabClientProxy}.
 *
 * <p>Once the treatment is fetched, the treatment is cached in memory
 * for the app lifecycle, if {@link #mShouldPersistForAppLifeCycle} field is set to true.
 *
 * <p>Triggers are reported through {@link #trigger()}.
 */
public class MobileWeblab {

    /**
     * By default a weblab caches its first stored treatment until forceUpdateCurrentTreatment() is
     * called.
     */
    private static final boolean SHOULD_PERSIST_FOR_APP_LIFE = true;

    private final String mName;
    private final WeblabTreatment mDefaultTreatment;
    private final boolean mShouldPersistForAppLifeCycle;
    private final ServerConfigClampOverride mServerConfigClampOverride;
    private final PersistentOverride mDebugOverride;
    private final WeblabClientProxyProvider mWeblabClientProxyProvider;
    /**
     * Null means no result is cached. forceUpdateCurrentTreatment() sets it back to null.
     */
    private final AtomicReference<TreatmentFetchResult> mFetchResult = new AtomicReference<>(null);

    public MobileWeblab(final String name) {
        this(name, WeblabTreatment.C, SHOULD_PERSIST_FOR_APP_LIFE);
    }

    public MobileWeblab(final String name, final WeblabTreatment defaultControlTreatment) {
        this(name, defaultControlTreatment, SHOULD_PERSIST_FOR_APP_LIFE);
    }

    /**
     * Initialize a new MobileWeblab.
     *
     * @param name The desired name for this Weblab. Please pick a unique name.
     * @param defaultTreatment The treatment to use when no server config clamps or debug overrides
     *     exist and the Weblab is NOT_CLASSIFIED
     * @param shouldPersistForAppLifeCycle Whether the treatment should be cached in memory
     *     or fetched each time when in use. If this is turned off, then everytime a treatment is
     *     needed it will be fetched again. Otherwise, the treatment is cached after
     *     a fetch for the app lifecycle
     */
    public MobileWeblab(final String name, final WeblabTreatment defaultTreatment,
            final boolean shouldPersistForAppLifeCycle) {
        this(name, defaultTreatment, shouldPersistForAppLifeCycle, new ServerConfigClampOverride(),
                new PersistentOverride(name, "debugOrQaHooks"),
                WeblabClientProxyProvider.getInstance());
    }

    /**
     * @param serverConfigClampOverride The {@link ServerConfigClampOverride}
     * @param localOverride The {@link PersistentOverride}
     * @param weblabClientProxyProvider The {@link WeblabClientProxyProvider}
     */
    public MobileWeblab(final String name, final WeblabTreatment defaultTreatment,
            final boolean shouldPersistForAppLifeCycle,
            final ServerConfigClampOverride serverConfigClampOverride,
            final PersistentOverride localOverride,
            final WeblabClientProxyProvider weblabClientProxyProvider) {
        // Every dependency is null-checked here, so later methods can use the fields without
        // checks.
        mName = Preconditions.checkNotNull(name, "name");
        mDefaultTreatment = Preconditions.checkNotNull(defaultTreatment, "defaultTreatment");
        mShouldPersistForAppLifeCycle = shouldPersistForAppLifeCycle;
        mServerConfigClampOverride = Preconditions
                .checkNotNull(serverConfigClampOverride, "serverConfigClampOverride");
        mDebugOverride = Preconditions.checkNotNull(localOverride, "debugOverride");
        mWeblabClientProxyProvider = Preconditions
                .checkNotNull(weblabClientProxyProvider, "weblabClientProxyProvider");
    }

    /**
     * @return the current fetch result for this Weblab. The valid/public treatments for this call correspond
     *     to {@link WeblabTreatment} values.
     */
    private TreatmentFetchResult fetchResult() {
        // Before the provider is initialized, the debug override's stored treatment is returned
        // and marked overridden, with source "AccessedTooEarly". This happens even when the
        // override is disabled, in which case the stored value defaults to C. With caching on,
        // this early result stays cached until forceUpdateCurrentTreatment() is called.
        if (!mWeblabClientProxyProvider.isInitialized()) {
            Preconditions2.failWeakly("Early weblab access for [%s] - this weblab may be stuck"
                    + " returning the default treatment.", mName);
            return new TreatmentFetchResult(mDebugOverride.getTreatmentOverride(mName), true,
                    "AccessedTooEarly");
        }
        // Precedence is debug override, then server config clamp, then the service. Changing the
        // order changes which source wins.
        if (mDebugOverride.isOverrideEnabled()) {
            // We want to use the value set in the debug override.
            return new TreatmentFetchResult(mDebugOverride.getTreatmentOverride(mName), true,
                    "DebugOverride");
        }

        final Optional<WeblabTreatment> weblabServerConfigClampTreatment =
                mServerConfigClampOverride.getClamp(mName);
        if (weblabServerConfigClampTreatment.isPresent()) {
            // We want to use the value set in server configuration.
            return new TreatmentFetchResult(weblabServerConfigClampTreatment.get(), true, "Clamp");
        }
        // Only this path asks the service. The default treatment is passed through for it to use
        // when the weblab is not classified.
        return mWeblabClientProxyProvider.getClientProxy().fetchResult(mName, mDefaultTreatment);
    }

    /**
     * Returns the treatment and if it was overridden.
     * It also stores the result in the {@link AtomicReference}. If there already has been a fetch,
     * result is returned from {@link AtomicReference} if the
     * {@link #mShouldPersistForAppLifeCycle} is set to true.
     */
    private TreatmentFetchResult getResult() {
        // Without caching, every call fetches again and may return a different treatment each
        // time.
        if (!mShouldPersistForAppLifeCycle) {
            return fetchResult();
        }

        final AtomicReference<TreatmentFetchResult> localReference = mFetchResult;
        // fetchResult() runs on every call, but while a result is cached the new one is discarded.
        final TreatmentFetchResult newFetchResult = fetchResult();
        // The compare-and-set stores only into an empty slot, so concurrent callers all return the
        // same first-stored result. The loop repeats only when the store failed and the slot was
        // cleared again in between.
        while (!localReference.compareAndSet(null, newFetchResult)
                && localReference.get() == null) {
        }
        return localReference.get();
    }

    /**
     * Fetches the treatment directly, bypassing the cache. In general, you should
     * use {@link #getCurrentTreatment()} instead. This method is added so that callers
     * can figure out if there has been a new update to a treatment. This method will not cache the
     * treatment for the app lifecycle
     *
     * @return the treatment.
     */
    public WeblabTreatment forceGetCurrentTreatment() {
        return this.fetchResult().getTreatment();
    }

    /**
     * Forces an update to the current treatment. After calling this method once, the
     * {@link #getCurrentTreatment()} will always return updated value as long as
     * {@link #mShouldPersistForAppLifeCycle} is set to false. If the
     * {@link #mShouldPersistForAppLifeCycle} is set to true, then any subsequent call will calculate
     * new treatment and set it in an atomic way. Otherwise, during the app lifecycle, new treatment
     * will never be returned unless you restart the app or call forceUpdateCurrentTreatment()
     * again.
     */
    public void forceUpdateCurrentTreatment() {
        // The next cached read will fetch and store a fresh result.
        this.mFetchResult.set(null);
    }

    /**
     * @return the current treatment for this Weblab. The valid/public treatments for this call correspond
     * to {@link WeblabTreatment} values.
     */
    public WeblabTreatment getCurrentTreatment() {
        return getResult().getTreatment();
    }

    /**
     * @return the debug override treatment for this weblab, or {@link WeblabTreatment#C} by default.
     */
    public WeblabTreatment getDebugOverrideTreatment() {
        return mDebugOverride.getTreatmentOverride(mName);
    }

    /**
     * @return the default treatment for this weblab, used when no other values can be fetched.
     */
    public WeblabTreatment getDefaultTreatment() {
        return mDefaultTreatment;
    }

    /**
     * @return the name of this weblab.
     */
    public String getName() {
        return mName;
    }

    /**
     * @return true if this weblab has a persistent override set, false otherwise.
     */
    public boolean isDebugOverrideEnabled() {
        return mDebugOverride.isOverrideEnabled();
    }

    /**
     * @return true if the treatment response comes from a debug or server override as opposed to
     * the service weblab response.
     */
    public boolean isOverrideEnabledAndInUse() {
        // With caching on, this reports the source of the cached result. It can differ from the
        // current override state until the cache is cleared.
        return getResult().isConfigOverridden();
    }

    /**
     * Removes any weblab override set via {@link #setDebugOverride(WeblabTreatment)}.
     */
    public void resetDebugOverride() {
        mDebugOverride.resetOverride();
    }

    /**
     * Override this MobileWeblab with a treatment value.
     *
     * @param treatment the treatment to override to.
     * @throws NullPointerException if treatment is null.
     */
    public void setDebugOverride(@Nonnull final WeblabTreatment treatment) {
        Preconditions.checkNotNull(treatment, "treatmentOverride");
        mDebugOverride.setTreatmentOverride(treatment);
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.omitNullValues();
        helper.add("name", mName);
        helper.add("defaultTreatment", mDefaultTreatment);
        helper.add("shouldPersistForAppLifeCycle", mShouldPersistForAppLifeCycle);
        helper.add("fetchResult", mFetchResult.get());
        return helper.toString();
    }

    /**
     * Trigger this weblab. This should be called immediately upon the user experiencing the feature
     * in the treatment block.
     */
    public void trigger() {
        // Before initialization a trigger is dropped without any report. The reported treatment
        // and override flag come from the cached result when caching is on.
        if (mWeblabClientProxyProvider.isInitialized()) {
            mWeblabClientProxyProvider.getClientProxy()
                    .trigger(mName, isOverrideEnabledAndInUse(), getCurrentTreatment());
        }
    }
}
