package com.amazon.avod.sync;

import com.amazon.avod.metrics.pmet.MetricParameter;
import com.amazon.avod.util.json.NamedEnum;

import javax.annotation.Nonnull;

/**
 * Each trigger's string serves both as its serialized name and as its metric value. Renaming one
 * changes what is parsed, matched and reported.
 */
public enum SyncTrigger implements NamedEnum, MetricParameter {
    //CHECKSTYLE:OFF

    /**
     * When an account is added to the device with user choice
     */
    START_FTUE("com.amazon.kindle.intent.START_FTUE"),

    /**
     * When an account is added to the device automatically
     */
    RESTORE_CONTENT("com.amazon.backup.intent.RESTORE_CONTENT"),

    /**
     * Used to trigger global sync from other DF Suite apps.
     * Trigger Name: com.amazon.intent.SYNC
     */
    GLOBAL_SYNC("com.amazon.intent.SYNC"),

    /**
     * When the Fire OS sync framework runs a periodic sync according to schedule set by
     * SyncService.
     */
    PERIODIC_SYNC("periodic_sync"),

    /**
     * When a periodic sync occurs, but is subject to network policy.
     */
    DELAYED_PERIODIC_SYNC("delayed_periodic_sync"),

    /**
     * When the application starts and performs a sync request.
     */
    STARTUP("application_startup"),

    /**
     * When a new account is added to the device.
     */
    ACCOUNT_ADDED("com.amazon.dcp.sso.action.account.added"),

    /**
     * Counterpart of ACCOUNT_ADDED for a secondary account.
     */
    SECONDARY_ACCOUNT_ADDED("com.amazon.dcp.sso.action.account.secondary.added"),

    /**
     * When CorPfm has changed for the new account. Only useful for first-run experience.
     */
    COR_PFM_CHANGED("com.amazon.dcp.sso.broadcast.CORPFMHasChanged"),

    /**
     * When an account is removed from the device.
     */
    ACCOUNT_REMOVED("com.amazon.dcp.sso.action.account.removed"),

    /**
     * Counterpart of ACCOUNT_REMOVED for a secondary account. Its word order differs from
     * SECONDARY_ACCOUNT_ADDED, so the two strings are not symmetric.
     */
    SECONDARY_ACCOUNT_REMOVED("com.amazon.dcp.sso.action.secondary.account.removed"),

    /**
     * When a sync request is triggered by the Download Sync Job.
     */
    DOWNLOADS("downloads"),

    /**
     * When the download sync is forced to sync with Charon.
     */
    DOWNLOADS_FORCE_SYNC("downloads_force_sync"),

    /**
     * When CMS syncs.
     */
    CMS_SYNC("cms_sync"),

    /**
     * When CMS triggers carousel refresh.
     */
    CMS_PURGE_CAROUSEL_FOR_CURRENT_USER("cms_purge_carousel_for_current_user"),

    /**
     * When Events sync.
     */
    EVENTS("event_sync"),

    /**
     * When EntityLanguageResolver triggers language change
     */
    LANGUAGE_CHANGE("language_change"),

    /**
     * When ChannelManager triggers sync
     */
    CHANNEL_SYNC("channel_sync"),

    /**
     * Sync all components
     */
    ALL("all")

    //CHECKSTYLE:ON
    ;


    private final String mName;

    /**
     * Names should stay unique, since getValue alone identifies the trigger, for example in the
     * sync_trigger extra.
     */
    SyncTrigger(final String name) {
        mName = name;
    }

    @Nonnull
    @Override
    public String getValue() {
        return mName;
    }

    @Nonnull
    @Override
    public String toReportableString() {
        return mName;
    }

}
