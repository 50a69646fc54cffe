/*
 * Stores SubtitlePresets as a JSON file in a presets directory under the storage helper's general
 * file directory, and downloads each preset's icon into the same directory. Reading returns
 * SubtitlePresets.DEFAULT_PRESETS when the file is missing or cannot be read or parsed. Saving
 * registers the two SubtitlePresets serializers on the ObjectMapper, writes the file, then fetches
 * the icons, and returns false on any IOException. Both paths build the directory the same way, so
 * a read finds what a save wrote only while the config's relative path is unchanged.
 */
package com.amazon.video.sdk.avod.playbackclient.subtitle.download;

import com.amazon.avod.acos.StorageHelper;
import com.amazon.avod.json.JacksonCache;
import com.amazon.avod.playbackclient.subtitle.internal.SubtitleConfig;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.video.sdk.avod.playbackclient.subtitle.SubtitlePreset;
import com.amazon.video.sdk.avod.playbackclient.subtitle.SubtitlePresets;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.google.common.base.Preconditions;
import com.google.common.io.ByteStreams;
import com.google.common.io.Files;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles reading and writing presets to disk and downloading the associated icons
 */
@SuppressWarnings("PMD.CatchRuntimeException, PMD.IdenticalCatchBranches")
class PresetSerializer {

    /* package */ static final String PRESETS_FILE_NAME = "subtitlepresets.json";

    @Nonnull
    private final SubtitleConfig mSubtitleConfig;

    @Nonnull
    private final StorageHelper mStorageHelper;

    @Nonnull
    private final PresetIconDownloader mIconDownloader;

    @Nonnull
    private final ObjectMapper mObjectMapper;

    public PresetSerializer(@Nonnull final SubtitleConfig subtitleConfig, @Nonnull final StorageHelper storageHelper,
                            @Nonnull final PresetIconDownloader iconDownloader, @Nonnull final ObjectMapper objectMapper) {
        mSubtitleConfig = Preconditions.checkNotNull(subtitleConfig, "subtitleConfig");
        mStorageHelper = Preconditions.checkNotNull(storageHelper, "storageHelper");
        mIconDownloader = Preconditions.checkNotNull(iconDownloader, "iconDownloader");
        mObjectMapper = Preconditions.checkNotNull(objectMapper, "objectMapper");
    }

    /**
     * Uses the global SubtitleConfig and StorageHelper instances and JacksonCache.OBJECT_MAPPER,
     * so the registerModule call in savePresetsToDisk also acts on that mapper.
     */
    public PresetSerializer() {
        this(SubtitleConfig.getInstance(), StorageHelper.getInstance(), new PresetIconDownloader(), JacksonCache.OBJECT_MAPPER);
    }

    private File getPresetDirectoryPath() {
        return new File(mStorageHelper.getGeneralFileDir(), mSubtitleConfig.getRelativePath());
    }

    @Nonnull
    public SubtitlePresets readPresetsFromDisk() {
        final File presetDirPath = getPresetDirectoryPath();
        final File presetsFile = new File(presetDirPath, PRESETS_FILE_NAME);

        if (!presetsFile.exists()) {
            PlayerDLog.logf("No subtitle presets exist on disk, returning defaults");
            return SubtitlePresets.DEFAULT_PRESETS;
        }

        try {
            // Reads the whole file as text in the platform default charset. Only IOException and
            // JSONException fall back to defaults; runtime errors from fromJson propagate to the
            // caller, such as IllegalStateException for a count other than four or
            // IllegalArgumentException for a bad color.
            return SubtitlePresets.fromJson(new JSONObject(Files.asByteSource(presetsFile).asCharSource(Charset.defaultCharset()).read()));
        } catch (final IOException ioException) {
            PlayerDLog.exceptionf(ioException, "IO error trying to read subtitle presets");
            PlayerDLog.logf("Could not read subtitle presets from disk, returning defaults");
        } catch (final JSONException jsonException) {
            PlayerDLog.exceptionf(jsonException, "Error trying to build JSON object out of subtitle preset string");
            PlayerDLog.logf("Could not read subtitle presets from disk, returning defaults");
        }

        return SubtitlePresets.DEFAULT_PRESETS;
    }

    public boolean savePresetsToDisk(@Nonnull final SubtitlePresets subtitlePresets) {
        Preconditions.checkNotNull(subtitlePresets, "Cannot save null presets to disk");

        try {
            final File presetDirPath = getPresetDirectoryPath();
            final File presetsFile = new File(presetDirPath, PRESETS_FILE_NAME);
            // Creates the presets directory if it is missing; the icons written below go into the
            // same directory.
            Files.createParentDirs(presetsFile);

            PlayerDLog.devf("Saving subtitle preset file to disk at %s", presetsFile);

            final SimpleModule module = new SimpleModule();
            module.addSerializer(
                    SubtitlePresets.class,
                    new SubtitlePresets.SubtitlePresetsSerializer(SubtitlePresets.class));
            module.addSerializer(
                    SubtitlePreset.class,
                    new SubtitlePresets.SubtitlePresetSerializer(SubtitlePreset.class));

            // Registering the module makes writeValue use SubtitlePresetsSerializer for the
            // top-level object and SubtitlePresetSerializer for each nested preset, producing the
            // format that fromJson reads.
            mObjectMapper.registerModule(module);
            mObjectMapper.writeValue(presetsFile, subtitlePresets);

            // Icons are fetched only after the JSON file is written, and the first IOException
            // ends the loop, so a false result can leave the file saved with some icons missing.
            for (final SubtitlePreset subtitlePreset : subtitlePresets.getPresets()) {
                mIconDownloader.downloadIcon(presetDirPath, subtitlePreset, mStorageHelper);
            }

            return true;
        } catch (final IOException ioException) {
            PlayerDLog.exceptionf(ioException, "IO error trying to persist subtitle presets");
        }

        return false;
    }

    public static class PresetIconDownloader {

        /**
         * Downloads an icon from the subtitle presets to disk
         *
         * @param presetDirPath    the path to the presets directory
         * @param subtitlePreset   the subtitle preset
         * @param storageHelper   a StorageHelper instance
         *
         */
        public void downloadIcon(@Nonnull final File presetDirPath, @Nonnull final SubtitlePreset subtitlePreset,
                                 @Nonnull final StorageHelper storageHelper) throws IOException {
            if (subtitlePreset.getIconUrl() == null) {
                // This subtitle preset has no associated icon.
                return;
            }

            // The preset supplies its own icon file name, which puts the icon beside the JSON file
            // in the presets directory.
            final String iconFullFilePath = subtitlePreset.getNormalizedIconFilename();
            final File iconFile = new File(presetDirPath, iconFullFilePath);
            PlayerDLog.devf("Saving subtitle preset icon %s to disk at %s", iconFullFilePath, iconFile);

            // try-with-resources closes the stream. The whole body is buffered in memory before
            // writing, and network or write IOExceptions propagate to savePresetsToDisk. Only
            // ArrayIndexOutOfBoundsException is caught, and it is logged.
            try (final InputStream input = subtitlePreset.getIconUrl().openStream()) {
                Files.write(ByteStreams.toByteArray(input), iconFile);
            } catch (final ArrayIndexOutOfBoundsException e) {
                PlayerDLog.logf("Unable to download icon for subtitle preset: %s", iconFullFilePath);
            }
        }
    }
}
