/*
 * Loads playback native libraries on the shared executor and tells listeners where each one was
 * loaded from. loadLibrariesAsync runs initialize on every LoadableNativeLibrary, optionally has
 * the copier extract libraries, then loads each name by absolute path from the copier's
 * directories before falling back to System.loadLibrary. Each success submits a notification task
 * keyed by the library object's class; the listener map, guarded by mMapSyncObject, keeps the
 * loaded state so listeners added before or after the load are both called. waitForInitialization
 * blocks on a one-shot latch that is counted down only after every name has loaded.
 */
package com.amazon.avod.media.framework.libraries;

import com.amazon.avod.media.framework.MediaSystemSharedContext;
import com.amazon.avod.playback.capability.DeviceIdentity;
import com.amazon.avod.util.PlayerDLog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class PlaybackNativeLibrariesLoader {

    /**
     * Forms "<dir>/lib<name>.so", e.g. dir "/data/x" and name "foo" give "/data/x/libfoo.so".
     */
    private static final String NATIVE_LIBRARY_NAME_PREFIX = "/lib";
    private static final String NATIVE_LIBRARY_EXTENSION = ".so";
    private static final long NATIVE_LIBRARIES_LOADING_TIMEOUT_MILLIS = 20000;

    /**
     * null marks a failed load and is compared with == in loadNativeLibraries.
     */
    public static final String NATIVE_LIBRARY_PATH_NOT_LOADED = null;
    /**
     * Listeners receive this empty string, not a directory, when the library came from
     * System.loadLibrary.
     */
    public static final String NATIVE_LIBRARY_PATH_LOADED_INDIRECT = "";

    private final PlaybackNativeLibrariesCopier mPlaybackNativeLibrariesCopier;
    private final ExecutorService mExecutor;
    /**
     * A failed name returns before countDown, so waitForInitialization then returns false only
     * after the full timeout.
     */
    private final CountDownLatch mLatch = new CountDownLatch(1);
    private final Object mMapSyncObject = new Object();
    /**
     * Keyed by the LoadableNativeLibrary's runtime class, so callers of addLibraryLoadedListener
     * must pass that same Class object.
     */
    private final Map<Type, LibraryListenerEntry> mListenerMap = new HashMap<>();

    public PlaybackNativeLibrariesLoader(@Nonnull final MediaSystemSharedContext sessionContext) {
        mExecutor = sessionContext.getExecutorService();
        mPlaybackNativeLibrariesCopier = new PlaybackNativeLibrariesCopier(sessionContext.getAppContext());
    }

    public interface LibraryLoadedListener {
        void onLibraryLoaded(@Nullable final String filePath);
    }

    /**
     * @param nativeLibraries
     *             nativeLibraries that needs to be loaded
     *
     * @throws NullPointerException
     *             throws exception if nativeLibraries is null
     */
    private void initializeNativeLibraries(@Nonnull final Set<LoadableNativeLibrary> nativeLibraries) {
        // loadLibrariesAsync calls this first, so every library's initialize runs before any
        // loading starts.
        for (final LoadableNativeLibrary nativeLibrary : nativeLibraries) {
            nativeLibrary.initialize();
        }
    }

    /**
     * See {@link LoadableNativeLibrary#initialize()}
     *
     * @param nativeLibraries
     *             Native libraries that needs to be loaded
     *
     * @throws NullPointerException
     *             throws exception if nativeLibraries is null
     */
    private void loadNativeLibraries(@Nonnull final Set<LoadableNativeLibrary> nativeLibraries, @Nonnull final DeviceIdentity deviceIdentity, final boolean extractNativeLibraries) {
        // The copier's result is ignored; on failure its path list is empty and only loading by
        // name is tried.
        if (extractNativeLibraries) {
            mPlaybackNativeLibrariesCopier.initialize(deviceIdentity);
        }
        for (final LoadableNativeLibrary nativeLibrary : nativeLibraries) {
            final List<String> librariesToLoad = nativeLibrary.getLibraryNames();

            // A library with no names is skipped without counting as a failure.
            if (librariesToLoad == null || librariesToLoad.size() == 0) {
                PlayerDLog.errorf("PlaybackNativeLibrariesLoader: Native library list is null or empty");
                continue;
            }

            for (final String libraryName : librariesToLoad) {
                PlayerDLog.logf("PlaybackNativeLibrariesLoader: Loading library %s", libraryName);
                final String outputLibraryPath = loadNativeLibrary(libraryName, extractNativeLibraries);

                if (outputLibraryPath == NATIVE_LIBRARY_PATH_NOT_LOADED) {
                    PlayerDLog.warnf("PlaybackNativeLibrariesLoader: Failed to load Library: %s", libraryName);
                    // Stops all further loading, including the remaining libraries, and leaves the
                    // latch closed.
                    return;
                }

                // Submitted once per loaded name, so a library with several names notifies its
                // listeners several times.
                mExecutor.submit(() -> notifyListenerOnLoad(nativeLibrary.getClass(), outputLibraryPath));
            }
        }

        mLatch.countDown();
    }

    /**
     * First tries to load the library directly from the initialized library paths of the
     * PlaybackNativeLibrariesCopier (only when extracting native libraries), then indirectly by name.
     *
     * @param libraryName   the intended library name to be loaded
     * @return returns the library path of libraryName if loading is successful. Otherwise, NATIVE_LIBRARY_PATH_NOT_LOADED
     */
    private String loadNativeLibrary(@Nonnull final String libraryName, final boolean isExtractNativeLibraries) {
        if (isExtractNativeLibraries) {
            // Safe to call only because extraction being on means the copier's initialize ran just
            // before.
            final List<String> directories = mPlaybackNativeLibrariesCopier.getInitializedLibraryPaths();
            for (final String directory : directories) {
                if (directory != null && loadNativeLibraryDirect(directory + NATIVE_LIBRARY_NAME_PREFIX + libraryName + NATIVE_LIBRARY_EXTENSION)) {
                    // Returns the directory, not the full file path, and that directory is what
                    // listeners receive.
                    return directory;
                }
            }
        }

        if (loadNativeLibraryIndirect(libraryName)) {
            return NATIVE_LIBRARY_PATH_LOADED_INDIRECT;
        }

        return NATIVE_LIBRARY_PATH_NOT_LOADED;
    }

    @Deprecated
    private boolean loadNativeLibraryDirect(@Nonnull final String path) {
        try {
            // System.load needs an absolute file path, unlike System.loadLibrary, which takes a
            // bare name.
            System.load(path);
            PlayerDLog.logf("PlaybackNativeLibrariesLoader: Success! Directly loaded native library %s", path);
            return true;
        } catch (final UnsatisfiedLinkError ex) {
            PlayerDLog.warnf("PlaybackNativeLibrariesLoader: Unsatisfied link error. Directly loading native library %s.", path);
        } catch (final SecurityException ex) {
            PlayerDLog.warnf("PlaybackNativeLibrariesLoader: Security exception. Directly loading native library %s.", path);
        }
        return false;
    }

    private boolean loadNativeLibraryIndirect(@Nonnull final String libraryName) {
        try {
            System.loadLibrary(libraryName);
            PlayerDLog.logf("PlaybackNativeLibrariesLoader: Success! Indirectly loaded native library %s", libraryName);
            return true;
        } catch (final UnsatisfiedLinkError ex) {
            PlayerDLog.exceptionf(ex, "PlaybackNativeLibrariesLoader: Unsatisfied link error. Loading native library %s failed with %s", libraryName, ex.toString());
        } catch (final SecurityException ex) {
            PlayerDLog.exceptionf(ex, "PlaybackNativeLibrariesLoader: Security exception. Loading native library %s failed with %s", libraryName, ex.toString());
        }

        return false;
    }

    /**
     * Per-type record of the loaded flag, the path passed to listeners and the listener list,
     * which is created on the first non-null add.
     */
    public static class LibraryListenerEntry {
        public boolean mIsLoaded;
        public String mLibraryPath;
        public List<LibraryLoadedListener> mListeners;

        public LibraryListenerEntry(boolean isLoaded, String libraryPath, LibraryLoadedListener libraryLoadedListener) {
            this.mIsLoaded = isLoaded;
            this.mLibraryPath = libraryPath;
            addListener(libraryLoadedListener);
        }

        public LibraryListenerEntry(boolean isLoaded) {
            this.mIsLoaded = isLoaded;
        }

        public void addListener(LibraryLoadedListener item) {
            // notifyListenerOnLoad builds entries with a null listener, which this skips.
            if (item == null) {
                return;
            }

            if (mListeners == null) {
                mListeners = new ArrayList<>();
            }
            mListeners.add(item);
        }

        /**
         * Runs while the caller holds mMapSyncObject, so listener callbacks execute under that
         * lock.
         */
        public void notifyListeners() {
            if (mListeners != null) {
                for (final LibraryLoadedListener listener : mListeners) {
                    if (listener != null) {
                        listener.onLibraryLoaded(mLibraryPath);
                    }
                }
            }
        }
    }

    /**
     * If no listener is registered yet, it records the loaded state so a later
     * addLibraryLoadedListener can fire at once. That new entry carries the loaded path, so such
     * listeners receive it.
     */
    private void notifyListenerOnLoad(Type type, String path) {
        // Runs on an executor thread, separate from the load loop.
        synchronized (mMapSyncObject) {
            if (mListenerMap.containsKey(type)) {
                LibraryListenerEntry entry = mListenerMap.get(type);
                entry.mIsLoaded = true;
                entry.mLibraryPath = path;
                // Every listener in the entry is called, including ones already notified by an
                // earlier load or registration.
                entry.notifyListeners();

            } else {
                mListenerMap.put(type, new LibraryListenerEntry(true, path, null));
            }
        }
    }

    public void addLibraryLoadedListener(@Nonnull Type type, @Nonnull LibraryLoadedListener libraryLoadedListener) {
        synchronized (mMapSyncObject) {
            // Type not yet seen: store an unloaded entry so the listener fires when
            // notifyListenerOnLoad arrives.
            if (!mListenerMap.containsKey(type)) {
                mListenerMap.put(type, new LibraryListenerEntry(false, NATIVE_LIBRARY_PATH_NOT_LOADED, libraryLoadedListener));

            } else {
                LibraryListenerEntry entry = mListenerMap.get(type);
                entry.addListener(libraryLoadedListener);
                if (entry.mIsLoaded) {
                    // Already loaded, so the entry notifies at once, calling every listener in it,
                    // not only the new one.
                    entry.notifyListeners();
                }
            }
        }
    }

    public void loadLibrariesAsync(@Nonnull final Set<LoadableNativeLibrary> nativeLibraries, @Nonnull final DeviceIdentity deviceIdentity, final boolean isExtractNativeLibraries) {
        // Both steps run in one task, so initialize finishes for all libraries before loading
        // starts, and the latch is counted down on this executor thread.
        mExecutor.execute(() -> {
            initializeNativeLibraries(nativeLibraries);
            loadNativeLibraries(nativeLibraries, deviceIdentity, isExtractNativeLibraries);
        });
    }

    /**
     * Waits until {@link #initializeNativeLibraries} and {@link #loadNativeLibraries} are both
     * complete. If the execution times out, this method will return false after
     * {@link #NATIVE_LIBRARIES_LOADING_TIMEOUT_MILLIS} milliseconds.
     *
     * @return Whether loading initialization of native libraries was successful.
     */
    public boolean waitForInitialization() {
        try {
            // true only if loadNativeLibraries reached countDown within the 20-second bound.
            if (mLatch.await(NATIVE_LIBRARIES_LOADING_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)) {
                return true;
            }
            PlayerDLog.errorf("PlaybackNativeLibrariesLoader: Loading native libraries has timed out. Potential dead-lock in one of the libraries that's being loaded in a static function.");
        } catch (final InterruptedException e) {
            PlayerDLog.errorf("PlaybackNativeLibrariesLoader: Loading native libraries was interrupted");
        }
        return false;
    }
}
