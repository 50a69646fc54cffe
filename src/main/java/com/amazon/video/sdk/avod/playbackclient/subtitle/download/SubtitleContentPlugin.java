package com.amazon.video.sdk.avod.playbackclient.subtitle.download;

import com.amazon.avod.fileio.DiskUtils;
import com.amazon.avod.media.download.plugin.ContentFetcherPlugin;
import com.amazon.avod.media.download.plugin.ContentFetcherPluginContext;
import com.amazon.avod.media.download.plugin.PluginLoadStatus;
import com.amazon.avod.media.download.plugin.action.ContentFetcherPluginAction;
import com.amazon.avod.media.downloadservice.DownloadService;
import com.amazon.avod.playbackclient.subtitle.download.LanguageDownloadListener;
import com.amazon.avod.playbackclient.subtitle.download.LanguageSupportedListener;
import com.amazon.avod.playbackclient.subtitle.download.SubtitlePluginLoadStatus;
import com.amazon.avod.playbackclient.subtitle.download.SubtitlePluginResponseHolder;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.io.File;

import javax.annotation.Nonnull;
import javax.inject.Provider;

/**
 * Content fetcher plugin, created with a {@link DownloadService}, that runs the subtitle presets action and
 * exposes the subtitle load result.
 */
public class SubtitleContentPlugin implements ContentFetcherPlugin {

    /**
     * The folder under the plugin storage path that holds the subtitle files.
     */
    /* package */ static final String SUBTITLE_PLUGIN_FOLDER = "subtitles";
    /**
     * Static, so every instance of this plugin shares a single lock object.
     */
    private static final Object PLUGIN_CACHE_LOCK = new Object();

    /**
     * Holds the load source and the finished result of this plugin.
     */
    private final SubtitlePluginResponseHolder mSubtitlePluginResponseHolder;

    /**
     * This is the only {@link ContentFetcherPluginAction} for this plugin; it handles the subtitle presets.
     */
    private final SubtitlePresetsAction mFirstAction;

    /**
     * The context of the plugin, which contains the storage path
     */
    private ContentFetcherPluginContext mPluginContext;


    /**
     * Creates an instance of the subtitle content plugin
     * @param firstAction action that handles the subtitle presets
     * @param subtitlePluginResponseHolder holder of the load status
     */
    public SubtitleContentPlugin(@Nonnull final SubtitlePresetsAction firstAction,
                                   @Nonnull final SubtitlePluginResponseHolder subtitlePluginResponseHolder) {
        mFirstAction = Preconditions.checkNotNull(firstAction, "firstAction");
        mSubtitlePluginResponseHolder = Preconditions.checkNotNull(subtitlePluginResponseHolder, "subtitleResponseHolder");
    }

    @Override
    public void clear() {
        // The load source is what decides whether cached subtitle files are stale.
        final PluginLoadStatus.Source pluginSource = mSubtitlePluginResponseHolder.getLoadSource();
        //Only clear the subtitle cache if we pulled new subtitle info from the network
        if (pluginSource == PluginLoadStatus.Source.NETWORK) {
            // mPluginContext is set only in init(); calling clear() before init() with a network
            // source throws NullPointerException.
            final File subtitlesDir = new File(mPluginContext.getStoragePath(), SUBTITLE_PLUGIN_FOLDER);
            if (DiskUtils.deleteFile(subtitlesDir)) {
                PlayerDLog.devf("Clearing subtitle file %s", subtitlesDir);
            } else {
                PlayerDLog.warnf("There was an error deleting the subtitles directory!");
            }
        } else {
            PlayerDLog.devf("Not clearing subtitle file because source was %s.", pluginSource);
        }
    }

    @Nonnull
    @Override
    public Optional<ContentFetcherPluginAction> getCleanupAction() {
        // Absent, so this plugin runs no cleanup action.
        return Optional.absent();
    }

    @Nonnull
    @Override
    public ContentFetcherPluginAction getFirstAction() {
        return mFirstAction;
    }

    @Nonnull
    @Override
    public Object getLock() {
        return PLUGIN_CACHE_LOCK;
    }

    @Nonnull
    public SubtitlePluginLoadStatus getResult() {
        // Returns whatever the holder currently has; after init() resets the holder it reflects
        // only the current run.
        return mSubtitlePluginResponseHolder.getFinishedResult();
    }

    @Override
    public boolean isComplete() {
        // This plugin never reports itself as complete.
        return false;
    }

    @Override
    public void init(@Nonnull final ContentFetcherPluginContext pluginContext) {
        // The context must be stored before the action is initialised so that clear() can later
        // find the storage path.
        mPluginContext = Preconditions.checkNotNull(pluginContext, "pluginContext");
        mFirstAction.init(mPluginContext);
        // Resetting the holder discards the load source and result from any earlier run, so a
        // stale NETWORK source cannot trigger clear().
        mSubtitlePluginResponseHolder.reset();
    }

    /**
     * Set language downloaded listener to the SubtitleContentPlugin
     * @param languageDownloadListener languageDownloadListener
     */
    public void setLanguageDownloadListener(final LanguageDownloadListener languageDownloadListener) {
        // The listeners are passed straight to the action; the plugin itself keeps no reference to
        // them.
        mFirstAction.setLanguageDownloadListener(languageDownloadListener);
    }

    /**
     * Set language supported listener to the SubtitleContentPlugin
     * @param languageSupportedListener languageSupportedListener
     */
    public void setLanguageSupportedListener(final LanguageSupportedListener languageSupportedListener) {
        mFirstAction.setLanguageSupportedListener(languageSupportedListener);
    }

    /**
     * Provider that creates a {@link SubtitleContentPlugin}
     */
    public static class PluginProvider implements Provider<SubtitleContentPlugin> {

        private final DownloadService mDownloadService;

        /**
         * Creates an instance of the PluginProvider
         * @param downloadService downloadService should not be null
         */
        public PluginProvider(@Nonnull final DownloadService downloadService) {
            mDownloadService = Preconditions.checkNotNull(downloadService, "downloadService cannot be null");
        }

        @Nonnull
        @Override
        public SubtitleContentPlugin get() {
            // Each get() builds a new holder shared by exactly one action and one plugin, so the
            // plugin reads the same state the action writes.
            final SubtitlePluginResponseHolder subtitlePluginResponseHolder = new SubtitlePluginResponseHolder();
            final SubtitlePresetsAction subtitlePresetsAction = new SubtitlePresetsAction(mDownloadService, subtitlePluginResponseHolder);
            return new SubtitleContentPlugin(subtitlePresetsAction, subtitlePluginResponseHolder);
        }


    }
}
