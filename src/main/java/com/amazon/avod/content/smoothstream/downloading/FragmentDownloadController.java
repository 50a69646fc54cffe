package com.amazon.avod.content.smoothstream.downloading;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.smoothstream.SmoothStreamingURI;
import com.amazon.avod.content.smoothstream.quality.FragmentDownloadParameters;
import com.amazon.avod.content.urlvending.ContentUrl;
import com.amazon.avod.content.urlvending.DownloadType;
import com.amazon.avod.media.downloadservice.DownloadStatistics;

import javax.annotation.Nullable;

/**
 * What a fragment download (its tracker and lazy request) asks of and tells the downloader that owns it: the
 * parameters (quality, timeout) of each try and the url it downloads from, and how each try went.
 */
public interface FragmentDownloadController {
    /**
     * @return the parameters of the next try of the fragment's download.
     */
    FragmentDownloadParameters getDownloadParameters(SmoothStreamingURI uri, int tryCount, long downloadHandleOrTimeout);

    /**
     * @return the content url downloads are made from.
     */
    ContentUrl getManifestUrl();

    /**
     * The fragment was already there (e.g. in the store), so it needed no download.
     */
    void notifyDownloadSuccess(SmoothStreamingURI uri, long downloadHandle);

    void onDownloadProgress(SmoothStreamingURI uri, long downloadHandle, int tryCount,
            DownloadStatistics downloadStatistics, long timeSinceStartNanos);

    void onFailure(SmoothStreamingURI uri, long downloadHandle, ContentUrl contentUrl, ContentException exception,
            int tryCount, DownloadStatistics downloadStatistics);

    void onSuccess(SmoothStreamingURI uri, long downloadHandle, ContentUrl contentUrl, int tryCount,
            long aggregateTimeInNanos, DownloadStatistics downloadStatistics);

    void onTokenExchangeAttempt(String tokenCode, String sent);

    /**
     * @return how a download of the uri is reported to the content url selector: an init fragment's as such,
     * every other (and an unknown uri) as a fragment's.
     */
    default DownloadType getDownloadType(@Nullable final SmoothStreamingURI uri) {
        // A null uri is classed as FRAGMENT. The null check comes before isInitFragment, so that
        // method is never called on a null uri. Only a uri that reports itself as an init fragment
        // gets INIT_FRAGMENT.
        return uri != null && uri.isInitFragment() ? DownloadType.INIT_FRAGMENT : DownloadType.FRAGMENT;
    }
}
