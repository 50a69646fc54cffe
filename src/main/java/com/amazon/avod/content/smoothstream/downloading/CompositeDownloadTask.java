/*
 * Fans each call out to a list of download tasks and folds their answers into one result. Fragment
 * requests, releases and corruption reports go to a single task, found in two passes over the
 * list: first by strict URI match, then by loose match. Buffer and timeline queries look only at
 * audio and video tasks and return the tightest bound: the minimum for downloaded and
 * last-available time, the maximum for first-available time. Sizes are summed over every task, and
 * bandwidth is averaged over every task.
 */
package com.amazon.avod.content.smoothstream.downloading;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.downloading.DownloadTask;
import com.amazon.avod.content.smoothstream.FragmentStreamRequestResult;
import com.amazon.avod.content.smoothstream.SmoothStreamingURI;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.content.smoothstream.manifest.StreamType;
import com.amazon.avod.playback.RendererLoopingMode;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Wraps a set of download tasks and delegates to them.
 */
public class CompositeDownloadTask {

    /**
     * A copy-on-write list, so each loop below walks a snapshot and never fails with a concurrent
     * modification error when tasks are added or replaced while it runs.
     */
    private final List<DownloadTaskAdapter> mTasks = new CopyOnWriteArrayList<DownloadTaskAdapter>();

    /**
     * Refers to the basic DASH streams that are used to play the title.
     * Trickplay is not considered an essential stream for our purposes.
     */
    private boolean isEssentialStream(final DownloadTask task) {
        return task.getStreamType() == StreamType.AUDIO || task.getStreamType() == StreamType.VIDEO;
    }

    /**
     * Clear and addAll are two separate steps, so a caller on another thread can briefly see an
     * empty task list between them.
     */
    public void setDownloadTasks(final List<DownloadTaskAdapter> downloadTasks) {
        mTasks.clear();
        mTasks.addAll(downloadTasks);
    }

    public void addDownloadTask(final DownloadTaskAdapter downloadTask) {
        mTasks.add(downloadTask);
    }

    /**
     * The strict pass runs over the whole list before any loose match is tried, so a later task
     * that strictly matches wins over an earlier one that only loosely matches; an empty list
     * gives false.
     */
    public boolean canServiceRequest(final SmoothStreamingURI requestedURI) {
        for (DownloadTask task : mTasks) {
            if (task.canServiceRequestStrict(requestedURI)) {
                return true;
            }
        }
        for (DownloadTask task : mTasks) {
            if (task.canServiceRequest(requestedURI)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Cancels tasks of every stream type, whereas start only starts audio and video tasks.
     */
    public void cancel() {
        for (DownloadTask task : mTasks) {
            task.cancel();
        }
    }

    /**
     * A null streamIndex cancels every task of the given type; otherwise stream indexes are
     * compared with equals.
     */
    public void disableTask(final StreamType type, final StreamIndex streamIndex) {
        for (DownloadTask task : mTasks) {
            if (task.getStreamType() == type && (streamIndex == null || task.getStreamIndex().equals(streamIndex))) {
                task.cancel();
            }
        }
    }

    public void dispose() {
        if (mTasks != null) {
            for (DownloadTask task : mTasks) {
                task.dispose();
            }
        }
    }

    /**
     * A null streamIndex starts every task of the given type; otherwise the task's stream index
     * must be the very same object, not just an equal one.
     */
    public void enableTask(final StreamType type, final StreamIndex streamIndex) {
        for (DownloadTask task : mTasks) {
            if (task.getStreamType() == type && (streamIndex == null || task.getStreamIndex() == streamIndex)) {
                task.start();
            }
        }
    }

    public int getAverageVideoBandwidthBps() {
        float sum = 0.0f;
        for (DownloadTask task : mTasks) {
            sum += (float) task.getAverageVideoBandwidthBps();
        }
        // Math.max keeps the divisor at least 1, so an empty list gives 0 instead of dividing by
        // zero; for example, tasks at 1000 and 3000 bps give 2000.
        return (int) (sum / (float) Math.max(mTasks.size(), 1));
    }

    /**
     * Playback can only run as far as the stream with the least data, so the minimum is used:
     * audio 8 s ahead and video 5 s ahead gives 5 s. With no audio or video task, Long.MAX_VALUE
     * is returned.
     */
    public long getDownloadedTimeAfterPositionInNanos(final long position) {
        long min = Long.MAX_VALUE;
        for (DownloadTask task : mTasks) {
            if (isEssentialStream(task)) {
                final long downloaded = task.getDownloadedTimeAfterPositionInNanos(position);
                if (min > downloaded) {
                    min = downloaded;
                }
            }
        }
        return min;
    }

    /**
     * The latest start among the matching streams is the first time every one of them can serve,
     * e.g. audio from 2 s and video from 3 s gives 3 s. A null streamType matches both audio and
     * video, and no match returns Long.MIN_VALUE.
     */
    public long getFirstAvailableTimeInNanos(final StreamType streamType) {
        long max = Long.MIN_VALUE;
        for (DownloadTask task : mTasks) {
            if (isEssentialStream(task)) {
                if (streamType == null || task.getStreamType().equals(streamType)) {
                    final long availableTime = task.getFirstAvailableTimeInNanos();
                    if (max < availableTime) {
                        max = availableTime;
                    }
                }
            }
        }
        return max;
    }

    /**
     * The earliest end among the matching streams bounds what all of them can serve; no match
     * returns Long.MAX_VALUE.
     */
    public long getLastAvailableTimeInNanos(final StreamType streamType) {
        long min = Long.MAX_VALUE;
        for (DownloadTask task : mTasks) {
            if (isEssentialStream(task)) {
                if (streamType == null || task.getStreamType().equals(streamType)) {
                    final long availableTime = task.getLastAvailableTimeInNanos();
                    if (min > availableTime) {
                        min = availableTime;
                    }
                }
            }
        }
        return min;
    }

    public long getRemainingNeededSizeInBytes() {
        long remainingSize = 0L;
        for (DownloadTask task : mTasks) {
            remainingSize += task.getRemainingNeededSizeInBytes();
        }
        return remainingSize;
    }

    public long getTotalNeededSizeInBytes() {
        long totalSize = 0L;
        for (DownloadTask task : mTasks) {
            totalSize += task.getTotalNeededSizeInBytes();
        }
        return totalSize;
    }

    public boolean hasDownloadErrors() {
        boolean error = false;
        for (DownloadTask task : mTasks) {
            // Once an error is seen, the short-circuit skips querying the remaining tasks; an
            // empty list gives false.
            if (error || task.hasDownloadErrors()) {
                error = true;
            }
        }
        return error;
    }

    public boolean hasUpdatesForContentView() {
        boolean needsUpdate = true;
        for (DownloadTask task : mTasks) {
            // True only when every task has updates; after the first task without any, later tasks
            // are not queried. An empty list gives true.
            if (!needsUpdate || !task.hasUpdatesForContentView()) {
                needsUpdate = false;
            }
        }
        return needsUpdate;
    }

    /**
     * Only audio and video tasks count, so with no such task the result is true.
     */
    public boolean isFullyDownloadedFromNanos(final long position) {
        for (DownloadTask task : mTasks) {
            if (isEssentialStream(task) && !task.isFullyDownloadedFromNanos(position)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only the first matching task is told, using the same strict-then-loose routing as
     * requestFragment; an unmatched URI throws IllegalArgumentException.
     */
    public void notifyFragmentCorrupt(final SmoothStreamingURI requestedURI) {
        for (DownloadTask task : mTasks) {
            if (task.canServiceRequestStrict(requestedURI)) {
                task.notifyFragmentCorrupt(requestedURI);
                return;
            }
        }
        for (DownloadTask task : mTasks) {
            if (task.canServiceRequest(requestedURI)) {
                task.notifyFragmentCorrupt(requestedURI);
                return;
            }
        }
        throw new IllegalArgumentException("Unable to find task that can download: " + requestedURI);
    }

    public void notifyLivePointUpdated(final long livePointInNanos) {
        if (mTasks != null) {
            for (DownloadTask task : mTasks) {
                if (isEssentialStream(task)) {
                    task.notifyLivePointUpdated(livePointInNanos);
                }
            }
        }
    }

    public void onContentContextChanged() {
        for (DownloadTask task : mTasks) {
            task.onContentContextChanged();
        }
    }

    /**
     * Unlike requestFragment, a fragment no task can match is silently ignored here.
     */
    public void releaseFragment(final FragmentStreamRequestResult fragment) {
        for (DownloadTask task : mTasks) {
            if (task.canServiceRequestStrict(fragment.getRequestedURI())) {
                task.releaseFragment(fragment);
                return;
            }
        }
        for (DownloadTask task : mTasks) {
            if (task.canServiceRequest(fragment.getRequestedURI())) {
                task.releaseFragment(fragment);
                return;
            }
        }
    }

    public FragmentStreamRequestResult requestFragment(final SmoothStreamingURI requestedURI) throws ContentException {
        for (DownloadTask task : mTasks) {
            if (task.canServiceRequestStrict(requestedURI)) {
                return task.requestFragment(requestedURI);
            }
        }
        for (DownloadTask task : mTasks) {
            if (task.canServiceRequest(requestedURI)) {
                return task.requestFragment(requestedURI);
            }
        }
        throw new IllegalArgumentException("Unable to find task that can download: " + requestedURI);
    }

    public void restrictToQuality(final QualityLevel level, final long seekPositionNanos) {
        for (DownloadTask task : mTasks) {
            task.restrictToQuality(level, seekPositionNanos);
        }
    }

    public void seek(final long position) {
        for (DownloadTask task : mTasks) {
            task.seek(position);
        }
    }

    /**
     * Only audio and video tasks receive the looping mode; other task types keep their current
     * mode.
     */
    public void setLoopingMode(final RendererLoopingMode loopingMode) {
        for (DownloadTask task : mTasks) {
            if (isEssentialStream(task)) {
                task.setLoopingMode(loopingMode);
            }
        }
    }

    public void start() {
        for (DownloadTask task : mTasks) {
            if (isEssentialStream(task)) {
                task.start();
            }
        }
    }

    public boolean taskExists(final StreamType type, final StreamIndex index) {
        for (DownloadTask task : mTasks) {
            if (task.getStreamType() == type && task.getStreamIndex().equals(index)) {
                return true;
            }
        }
        return false;
    }
}
