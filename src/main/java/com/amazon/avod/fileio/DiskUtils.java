package com.amazon.avod.fileio;

import android.os.StatFs;

import androidx.annotation.NonNull;

import com.amazon.avod.util.DLog;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Iterables;
import com.google.common.io.Files;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Deque;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * This class is a toolbox for file operations.
 */
public class DiskUtils {
    /**
     * When a disk fills up we reserve a safety margin such that operations which are unable to
     * complete without some resource are less likely to fail catastrophically. This number relates
     * to the number of disk blocks that need to be left available.
     */
    private static final long SAFETY_MARGIN_BLOCKS = 2L;

    /**
     * True if we should try and delete the root directory after deleting it's contents.
     */
    private static final boolean SHOULD_DELETE_ROOT = true;

    /**
     * The default block size to use if we are unable to determine one.
     */
    private static final long DEFAULT_BLOCK_SIZE_IN_BYTES = 4 * 1024L;

    /**
     * Callback class for deletion progress.
     */
    public interface DeletionProgressListener {
        /**
         * Called during delete to update the caller of progress amount.
         *
         * @param numItemsDeleted The number of items in the provided file that have been deleted.
         */
        void onProgress(final int numItemsDeleted);
    }

    /**
     * Deletes a file or the contents of a directory.
     *
     * @param root The file or directory to delete.
     * @param optionalListener A progress callback that is invoked as files are deleted.
     * @param deleteSelf True to delete the root itself along with its contents, false to delete only
     *            the contents of a directory
     * @return true if the file was deleted, false otherwise.
     */
    private static boolean delete(final File root,
                                  final Optional<DeletionProgressListener> optionalListener,
                                  final boolean deleteSelf) {
        // Nothing to do counts as success: a missing root, or a plain file when only contents of a
        // directory were asked for.
        if (!(root.exists() && (deleteSelf || root.isDirectory()))) {
            return true;
        }

        boolean result;

        // Avoid recursion many levels deep by using a stack
        if (deleteSelf) {
            // Starting with the root on the stack lets innerDelete handle a plain file and a
            // directory the same way.
            final Deque<File> todoQueue = new LinkedList<File>();
            todoQueue.add(root);
            result = innerDelete(todoQueue, optionalListener);
        } else {
            /* Don't include the root directory in the queue of files that
             * needs to be deleted. */
            // Note: The javadoc for File.listFiles says this can return null
            File[] rootfiles = root.listFiles();
            // listFiles returns null when the directory cannot be read, which is reported as a
            // failed deletion.
            if (rootfiles != null) {
                List<File> contentFileList = Arrays.asList(rootfiles);
                Deque<File> todoQueue = new LinkedList<File>();
                Iterables.addAll(todoQueue, contentFileList);
                result = innerDelete(todoQueue, optionalListener);
            } else {
                result = false;
            }
        }

        // Log diagnostics when the deletion failed.
        if (!result) {
            // The path is masked before logging; the permissions of the root and its parent (null
            // for a top-level root) follow to help explain the failure.
            DLog.warnf("Unable to delete: %s", DLog.maskString(root.getAbsolutePath()));
            DLog.warnf("Permissions: %s, Parent Permissions: %s",
                       getPermissionsForFile(root),
                       root.getParentFile() != null ? getPermissionsForFile(root.getParentFile()) : null);
            DLog.warnf("If permissions are good, there is likely an open stream to the file somewhere...");
        }
        return result;
    }

    /**
     * Removes all content from a directory.
     *
     * <p>
     * It does not delete the directory itself.
     * </p>
     *
     * <p>NOTE: This API is dangerous. Please review the javadoc and use cases of this method
     * carefully if you intend to use it. When in doubt, don't use it.</p>
     *
     * @param directory File or Directory to delete
     * @return true if all content successfully removed, false otherwise.
     */
    public static boolean deleteContents(final File directory) {
        return delete(directory, Optional.<DeletionProgressListener>absent(), false);
    }

    /**
     * Removes a directory and all its contents.
     *
     * <p>
     * It supplies no progress update.
     * </p>
     *
     * <p>NOTE: This API is dangerous. Please review the javadoc and use cases of this method
     * carefully if you intend to use it. When in doubt, don't use it.</p>
     * @param root File or Directory to delete
     * @return true if all content successfully deleted, false otherwise.
     */
    public static boolean deleteFile(final File root) {
        return deleteFile(root, Optional.<DeletionProgressListener>absent());
    }

    /**
     * Removes a directory and all its contents and invokes a callback for progress on the
     * operation.
     *
     * <p>
     * Note that if a listener is supplied, deleting will slow down to accommodate for the
     * "chattiness" of the listener.
     * </p>
     *
     * <p>NOTE: This API is dangerous. Please review the javadoc and use cases of this method
     * carefully if you intend to use it. When in doubt, don't use it.</p>
     * @param root File or Directory to delete
     * @return true if all content successfully deleted, false otherwise.
     */
    public static boolean deleteFile(final File root,
                                     final Optional<DeletionProgressListener> optionalListener) {
        return delete(root, optionalListener, SHOULD_DELETE_ROOT);
    }

    /**
     * Obtains the available disk space of the partition containing the given path.
     *
     * @param path Path that matches the Partition of the storage type you are using
     * @return available disk space
     */
    public static long getDiskSpace(final String path) {
        return getDiskSpace(new StatFs(path));
    }

    /**
     * Queries the provided file for read, write, and execute permissions.
     *
     * @param file Must be non-null
     * @return the permissions as a string in the format of rwx (or "---" if all are false)
     */
    private static String getPermissionsForFile(@NonNull final File file) {
        return String.format(Locale.US, "%c%c%c",
                             file.canRead() ? 'r' : '-',
                             file.canWrite() ? 'w' : '-',
                             file.canExecute() ? 'x' : '-');
    }

    /**
     * Returns the amount of data that should remain on the disk such that the likelihood of
     * failures due to lack of a resource required for the operation is minimized.
     *
     * @return The safety margin in bytes.
     */
    private static long getSafetyMarginBytes(final StatFs fileSystemInfo) {
        // With a 4096-byte block size the margin is 4096 * 2 = 8192 bytes.
        return fileSystemInfo.getBlockSize() * SAFETY_MARGIN_BLOCKS;
    }

    /**
     * Calculates the footprint of the provided directory. This calculation is less strict than
     * calculating the actual footprint of the file: this calculation uses the file system block size
     * to estimate the amount of space occupied by files and directories.
     *
     * @param directory The directory whose size is calculated
     * @return The size of the folder taking into account block size of the file system
     * @throws NullPointerException if directory is null
     */
    public static long getSizeRecursiveInBytes(@NonNull final File directory) {
        Preconditions.checkNotNull(directory, "directory");

        // A missing directory has no footprint, so no StatFs is built for it.
        if (!directory.exists()) {
            return 0;
        }

        StatFs statFs = new StatFs(directory.getAbsolutePath());
        long blockSize = statFs.getBlockSize();
        // Only a negative block size falls back to the 4 KiB default; zero would make the modulo
        // below throw ArithmeticException.
        if (blockSize < 0) {
            blockSize = DEFAULT_BLOCK_SIZE_IN_BYTES;
        }

        long totalSize = 0;
        // Traversal includes the root itself, so the directory passed in also adds one block.
        for (final File current : Files.fileTraverser().breadthFirst(directory)) {
            if (current.isDirectory()) {
                totalSize += blockSize;
            } else {
                long thisFileSize = current.length();
                // Each file is rounded up to whole blocks: with 4096-byte blocks, a 5000-byte file
                // counts as 8192 and an empty file as 0.
                long remainder = thisFileSize % blockSize;
                if (remainder != 0) {
                    thisFileSize += blockSize - remainder;
                }
                totalSize += thisFileSize;
            }
        }
        return totalSize;
    }

    /**
     * Obtains the available disk space based on a filesystem stat object.
     *
     * @param fileSystemInfo android file system information
     * @return available disk space
     */
    public static long getDiskSpace(final StatFs fileSystemInfo) {
        // The cast to long comes before the multiply, so block size times available blocks does
        // not overflow int.
        return (long)fileSystemInfo.getBlockSize() * fileSystemInfo.getAvailableBlocks();
    }

    /**
     * Deletes all files in te queue.
     *
     * @param todoQueue A double ended queue containing all the files and their parent directories to
     *            delete.
     * @param listener A listener that is notified of deletion progress. Note that this may
     *            significantly slow down the process of deletion whenever used.
     * @return true if all files or directories successfully removed, false otherwise.
     */
    private static boolean innerDelete(final Deque<File> todoQueue,
                                       final Optional<DeletionProgressListener> listener) {
        // Used internally for the listener callback.
        int itemsDeleted = 0;
        // Converted once to a nullable reference so the loop does a cheap null check per item.
        final DeletionProgressListener safeListener = listener.orNull();

        while (!todoQueue.isEmpty()) {

            // Remove the top level of the todo queue
            File fileToDelete = todoQueue.pop();

            // Used as a stack: push and pop work on the head, so children are handled before their
            // parent is revisited.
            if (fileToDelete.isDirectory()) {

                File[] contents = fileToDelete.listFiles();

                // cannot delete the directory if we cant read the contents
                if (contents == null) {
                    // Stops at the first unreadable directory; items already deleted stay deleted.
                    return false;
                }

                // if there are files add the dir back onto the queue with files above it
                if (contents.length > 0) {
                    // The directory goes back under its children, so it is popped again only after
                    // they are gone and is then empty.
                    todoQueue.push(fileToDelete);
                    for (File child : contents) {
                        todoQueue.push(child);
                    }
                    // skip the delete until it is an empty directory
                    continue;
                }
            }

            // if the delete fails b/c of a reason
            if (!fileToDelete.delete()) {
                // Stops at the first failed delete, leaving the rest of the stack untouched.
                return false;
            }

            // Counts files and directories alike, one per successful delete.
            ++itemsDeleted;

            if (safeListener != null) {
                safeListener.onProgress(itemsDeleted);
            }
        }

        return true;
    }

    /**
     * Parse the exception to decide what type of IOException to rethrow.
     *
     * @param e exception caught while writing.
     * @param path path string used to determine the current free space available.
     * @param dataSetSizeBytes size in bytes of the file to write.
     * @throws DiskIOException exception generated with enough information to fire a metric.
     */
    public static void parseRethrowFileWriteIOException(final IOException e, final String path, final long dataSetSizeBytes)
            throws DiskIOException {
        long freeSpaceBytes;
        long safetyMarginBytes;
        try {
            // If free space cannot be queried, the caller still gets a DiskIOException with the
            // original message.
            StatFs stat = new StatFs(path);
            freeSpaceBytes = getDiskSpace(stat);
            safetyMarginBytes = getSafetyMarginBytes(stat);
        } catch (Exception statFsException) {
            DLog.exceptionf(statFsException);
            throw new DiskIOException(e.getMessage());
        }
        // The write is called disk-full only if free space is below the data size plus the safety
        // margin; any other failure is a generic DiskIOException.
        if (freeSpaceBytes < (safetyMarginBytes + dataSetSizeBytes)) {
            throw new DiskFullIOException(dataSetSizeBytes, freeSpaceBytes, e.getMessage());
        }
        throw new DiskIOException(e.getMessage());
    }

}
