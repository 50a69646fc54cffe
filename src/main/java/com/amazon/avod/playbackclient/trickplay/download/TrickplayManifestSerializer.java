package com.amazon.avod.playbackclient.trickplay.download;

import com.amazon.avod.content.image.TrickplayManifest;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import javax.annotation.Nonnull;

/**
 * Keeps a parsed trick play manifest in the title's trick play folder, so a later playback can load it without
 * parsing the BIF file again.
 */
public class TrickplayManifestSerializer {
    /**
     * Writing and reading both use this name, so renaming it leaves manifests already on disk
     * unread.
     */
    static final String MANIFEST_FILE_NAME = "trickplay_manifest.ser";

    /**
     * Writes the manifest into the folder, replacing one written before.
     *
     * @return whether it was written.
     */
    public boolean persistManifest(@Nonnull final VodTrickplayManifest manifest, @Nonnull final File folder) {
        Preconditions.checkNotNull(manifest, "manifest");
        Preconditions.checkNotNull(folder, "folder");
        // mkdirs returns false for a folder that already exists, so isDirectory has to come first
        // or every write after the first would fail.
        if (!folder.isDirectory() && !folder.mkdirs()) {
            PlayerDLog.warnf("Cannot create the trickplay folder %s", folder);
            return false;
        }
        final File file = new File(folder, MANIFEST_FILE_NAME);
        // FileOutputStream truncates an existing file, so a new manifest replaces the old one. The
        // stream is closed on success and on failure.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(manifest);
            return true;
        } catch (final IOException e) {
            PlayerDLog.warnf("Cannot persist the trickplay manifest to %s: %s", file, e);
            // A partly written file must not be read back as a manifest.
            if (file.exists() && !file.delete()) {
                PlayerDLog.warnf("Cannot delete the partial trickplay manifest %s", file);
            }
            return false;
        }
    }

    /**
     * Reads the manifest persisted in the folder.
     *
     * @return the manifest, or {@link VodTrickplayManifest#EMPTY_MANIFEST} (never valid) when none can be read.
     */
    @Nonnull
    public TrickplayManifest fetchResultFromDisk(@Nonnull final File folder) {
        Preconditions.checkNotNull(folder, "folder");
        final File file = new File(folder, MANIFEST_FILE_NAME);
        // A missing file, or a directory with that name, gives the empty manifest without a
        // warning.
        if (!file.isFile()) {
            return VodTrickplayManifest.EMPTY_MANIFEST;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            final Object manifest = in.readObject();
            // instanceof is false for null, so a file holding null or any other type falls through
            // to the empty manifest.
            if (manifest instanceof VodTrickplayManifest) {
                return (VodTrickplayManifest) manifest;
            }
            PlayerDLog.warnf("The trickplay manifest file %s holds a %s", file, manifest == null ? null : manifest.getClass());
        } catch (final IOException | ClassNotFoundException e) {
            PlayerDLog.warnf("Cannot read the trickplay manifest from %s: %s", file, e);
        }
        return VodTrickplayManifest.EMPTY_MANIFEST;
    }
}
