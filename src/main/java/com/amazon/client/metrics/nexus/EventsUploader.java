/*
 * Uploads a producer's stored metric event files to an HTTP endpoint one file at a time, then
 * deletes the files that were sent or cannot be retried. sendEvents gets the file list from the
 * storage layer and checks connectivity and the Wi-Fi rule before each file. It then calls
 * tryUploadFile, which turns exceptions from uploadEventFile into an upload state and adds
 * counters to one shared MetricEvent per batch. uploadEventFile opens the connection through
 * openUrl, streams the body through writeFile and sorts the HTTP status into failure types. After
 * the loop, sendEvents records the batch metric, resets the producer's record count and may cancel
 * the scheduler.
 */
package com.amazon.client.metrics.nexus;

import static com.amazon.client.metrics.nexus.Constants.TAG;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.amazon.client.metrics.nexus.EventUploadException.UploadFailureType;
import com.amazon.client.metrics.thirdparty.MetricEvent;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

public class EventsUploader {
    /**
     * Creates the per-producer storage access used to list and delete event files.
     */
    private NexusEventStorageDAL.Factory mEventStorageFactory;
    private final NexusMetricHelper mMetricHelper;
    private final RunContext mRunContext;
    private final UploadConfiguration mUploadConfiguration;
    private final EndpointConfiguration mEndpointConfiguration;
    /**
     * Creates the per-producer counter that is reset at the end of each batch.
     */
    private final RecordsCountProvider.Factory mRecordsCountProvider;
    private final Context mApplicationContext;

    /**
     * The constant's name becomes a counter on the batch metric, added once for each file uploaded
     * successfully.
     */
    enum UploadType {
        SCHEDULED_UPLOAD,
        FORCED_UPLOAD,
        STARTUP_UPLOAD
    }

    /**
     * FAILED_NO_RETRY files are deleted just like SUCCESSFUL ones. Only FAILED_CAN_RETRY files
     * stay on disk for a later batch.
     */
    private enum UploadState {
        SUCCESSFUL,
        FAILED_CAN_RETRY,
        FAILED_NO_RETRY
    }

    EventsUploader(
            final Context hostAppContext,
            final NexusEventStorageDAL.Factory eventStorageFactory,
            final RunContext runContext,
            final UploadConfiguration uploadConfiguration,
            final EndpointConfiguration endpointConfiguration,
            final RecordsCountProvider.Factory recordsCountProvider,
            final NexusMetricHelper metricHelper) {
        super();
        mEventStorageFactory = eventStorageFactory;
        mRunContext = runContext;
        mUploadConfiguration = uploadConfiguration;
        mEndpointConfiguration = endpointConfiguration;
        mRecordsCountProvider = recordsCountProvider;
        mApplicationContext = hostAppContext;
        mMetricHelper = metricHelper;
    }

    /**
     * Synchronized, so two batches on the same instance never run at the same time and never
     * delete each other's files.
     */
    synchronized void sendEvents(String producerId, boolean noWifi, final UploadType uploadType,
            UploadScheduler scheduler) {
        MetricEvent metricEvent =
                mMetricHelper.createMetricEvent(NexusMetricHelper.MetricOperation.BATCH_UPLOAD, producerId);
        // On a normal return the batch metric is recorded exactly once: either after the upload
        // loop or, for a null producer, at the end of the method.
        boolean metricRecorded = false;
        if (producerId != null) {
            NexusEventStorageDAL dal = mEventStorageFactory.create(producerId);
            RecordsCountProvider recordsCountProvider = mRecordsCountProvider.create(producerId);
            List<EventFile> eventFilesForUpload;
            long recordedEvents;
            try {
                UploadFileRingState uploadFileRingState = dal.getUploadFileRingState();
                eventFilesForUpload = uploadFileRingState.getFilesForUpload();
                recordedEvents = uploadFileRingState.getRecordedEventsCount();
            } catch (Exception ex) {
                eventFilesForUpload = new ArrayList<EventFile>();
                recordedEvents = 0L;
            }

            Log.i(TAG, String.format(
                            Locale.US,
                            "Uploading %d event files for producerId %s",
                            eventFilesForUpload.size(),
                            producerId));
            List<EventFile> eventFilesUploaded =
                    new ArrayList<EventFile>(eventFilesForUpload.size());
            final ConnectivityManager connManager =
                    (ConnectivityManager) mApplicationContext.getSystemService(
                            Context.CONNECTIVITY_SERVICE);
            // successfullyUploadedEvents counts only accepted files. uploadedEvents also counts
            // rejected, non-retryable files, so it matches the events removed from storage.
            long successfullyUploadedEvents = 0;
            long uploadedEvents = 0;
            // submit to data collection server each file one at a time
            for (EventFile eventFile : eventFilesForUpload) {
                // checking for internet connection before every file is uploaded
                if (connManager == null) {
                    // A missing connectivity service ends the whole batch. Files not yet reached
                    // stay on disk and count as remaining.
                    Log.d(TAG,
                            "connectivityManager is null, stopping upload. current position = "
                                    + eventFilesForUpload.indexOf(eventFile) + " from "
                                    + eventFilesForUpload.size() + " files");
                    metricEvent.addCounter("NoInternetConnection",
                            1);
                    break;
                }
                NetworkInfo activeNetwork = connManager.getActiveNetworkInfo();
                // The check runs before every file, so losing the network mid-batch stops at the
                // next file. The counter is added at most once per batch because the loop breaks.
                if ((activeNetwork == null) || (!activeNetwork.isConnectedOrConnecting())) {
                    Log.d(TAG,
                            "no internet connection, stopping upload. current position = "
                                    + eventFilesForUpload.indexOf(eventFile) + " from "
                                    + eventFilesForUpload.size() + " files");
                    metricEvent.addCounter("NoInternetConnection",
                            1);
                    break;
                }
                int connectionType = activeNetwork.getType();
                boolean successfulUpload;
                // When noWifi is false, any connected network is used. When it is true, the first
                // file seen without Wi-Fi ends the batch, and no failure counter is added.
                if (!noWifi || connectionType == ConnectivityManager.TYPE_WIFI) {
                    int events = eventFile.getEventCount();
                    UploadState uploadState =
                            tryUploadFile(
                                    eventFile.getFile(),
                                    events,
                                    metricEvent);
                    successfulUpload = uploadState == UploadState.SUCCESSFUL;
                    // Non-retryable failures are treated as uploaded so that a rejected file is
                    // deleted instead of blocking every later batch.
                    if (uploadState == UploadState.FAILED_NO_RETRY
                            || uploadState == UploadState.SUCCESSFUL) {
                        uploadedEvents += events;
                        eventFilesUploaded.add(eventFile);
                    }
                } else {
                    Log.d(TAG,
                            "wifiOnly feature enabled, no wifi connection, stopping upload. current position = "
                                    + eventFilesForUpload.indexOf(eventFile) + " from "
                                    + eventFilesForUpload.size() + " files");
                    break;
                }
                // Failure counters cover both retryable and non-retryable failures. The
                // upload-type counter is added only on success.
                if (successfulUpload) {
                    successfullyUploadedEvents += eventFile.getEventCount();
                    if (connectionType == ConnectivityManager.TYPE_WIFI) {
                        metricEvent.addCounter(
                                "FilesUploadedOnWifiSuccess", 1);
                    } else {
                        metricEvent
                                .addCounter(
                                        "FilesUploadedOnOtherNetworkSuccess",
                                        1);
                    }
                    metricEvent.addCounter(uploadType.name(), 1);
                } else {
                    if (connectionType == ConnectivityManager.TYPE_WIFI) {
                        metricEvent.addCounter(
                                "FilesUploadedOnWifiFailure", 1);
                    } else {
                        metricEvent
                                .addCounter(
                                        "FilesUploadedOnOtherNetworkFailure",
                                        1);
                    }
                }
            }

            // The sum covers every listed file, including files never attempted because the loop
            // broke early.
            long totalRecordedEvents = 0L;
            for (EventFile file : eventFilesForUpload)
                totalRecordedEvents += file.getEventCount();

            Log.i(TAG, String.format(Locale.US, "Deleting %d/%d files after upload",
                            eventFilesUploaded.size(), eventFilesForUpload.size()));
            // delete the files that were uploaded or can't be retried
            dal.deleteFiles(eventFilesUploaded);
            // Example: files hold 10, 20 and 30 events; the first succeeds, the second gets a 4xx,
            // then Wi-Fi is lost. That gives uploaded 30 and successful 10, so remaining is 60 -
            // 30 = 30.
            long remainingUnsentEvents = totalRecordedEvents - uploadedEvents;

            metricEvent.addCounter("RecordedEventsAtUploadTime",
                    recordedEvents);
            metricEvent.addCounter("RemainingEventsAfterUploadTime",
                    remainingUnsentEvents);
            // Continuing the example with recordedEvents 60: 60 - 10 - 30 = 20, the events of the
            // rejected file. recordedEvents comes from the ring state, not from the file sum, so
            // the two can differ.
            metricEvent.addCounter("DataLossAfterUploadTime",
                    recordedEvents - successfullyUploadedEvents - remainingUnsentEvents);
            mMetricHelper.record(metricEvent);
            metricRecorded = true;
            // Runs only after the metric has been recorded, passing the events left on disk and
            // the count read at the start.
            recordsCountProvider.resetRecordedEventsCount(remainingUnsentEvents, recordedEvents);

            // The scheduler is optional. Without one, the cancel step is skipped.
            if (scheduler != null) {
                dal.cancelUploaderIfNecessary(scheduler);
            }
        } else {
            Log.w(TAG, "Received upload with null producerId, ignoring");
        }
        // Reached with metricRecorded false only for a null producer, so that metric carries no
        // counters.
        if (!metricRecorded) {
            mMetricHelper.record(metricEvent);
        }
    }

    /**
     * Returns a state instead of throwing. Only CLIENT_ERROR yields FAILED_NO_RETRY.
     * Configuration, server, IO and unknown failures all stay retryable.
     */
    private UploadState tryUploadFile( final File eventFile, int events,
            final MetricEvent metricEvent) {
        final String path = eventFile.getAbsolutePath();
        UploadState uploadState;
        Log.i(TAG, String.format("Attempting upload of event file (%s)", path));
        try {
            uploadEventFile(eventFile);
            uploadState = UploadState.SUCCESSFUL;
            Log.i(TAG, String.format("Successful upload of event file (%s)", path));
            metricEvent.addCounter("Success", 1);
            metricEvent.addCounter("EventsUploaded", events);
        } catch (EventUploadException ex) {
            uploadState = UploadState.FAILED_CAN_RETRY;
            Log.e(TAG, String.format("Failed upload of event file (%s)", path), ex);
            metricEvent.addCounter("Failure", 1);
            switch (ex.getFailureType()) {
                case CLIENT_CONFIGURATION:
                    metricEvent.addCounter(
                            "ConfigurationError", 1);
                    break;
                case CLIENT_ERROR:
                    metricEvent.addCounter("ClientError", 1);
                    uploadState = UploadState.FAILED_NO_RETRY;
                    break;
                case SERVER_ERROR:
                    metricEvent.addCounter("ServerError", 1);
                    break;
                case IO_EXCEPTION:
                    metricEvent.addCounter("IOException", 1);
                    // For IO failures the wrapped cause's class name and message are added to help
                    // tell network errors apart.
                    metricEvent.addString("IOExceptionClass",
                            ex.getCause().getClass().getSimpleName());
                    metricEvent.addString(
                            "IOExceptionMessage",
                            ex.getCause().getMessage());
                    break;
                default:
                    metricEvent
                            .addCounter("UnknownError", 1);
                    break;
            }
        }
        return uploadState;
    }

    /**
     * Sends the file as the request body, because output is enabled, and throws
     * EventUploadException with a failure type that tryUploadFile maps to retry behavior.
     */
    protected void uploadEventFile(final File eventFile) throws EventUploadException {
        HttpURLConnection connection = null;
        URL url = this.getUploadURL();
        String marketplaceId = mRunContext.getMarketplaceId();
        int responseCode = -1;
        String responseMessage = null;
        try {
            connection = openUrl(url);
            // Configured seconds are converted to milliseconds and cast to int. For example, 30
            // seconds becomes 30000.
            connection.setConnectTimeout((int) TimeUnit.MILLISECONDS.convert(
                    mUploadConfiguration.getConnectTimeoutSeconds(), TimeUnit.SECONDS));
            connection.setReadTimeout((int) TimeUnit.MILLISECONDS.convert(
                    mUploadConfiguration.getReadTimeoutSeconds(), TimeUnit.SECONDS));
            connection.setConnectTimeout((int) TimeUnit.MILLISECONDS.convert(
                    mUploadConfiguration.getConnectTimeoutSeconds(), TimeUnit.SECONDS));
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            // When the run context has no marketplace id, the header falls back to a fixed default
            // value.
            connection.setRequestProperty("x-marketplace", marketplaceId != null ? marketplaceId : "ATVPDKIKX0DER");

            // With gzip support, the file bytes are sent unchanged, and fixed-length mode uses the
            // file size so the body is not buffered. writeFile copies the file as-is in this case,
            // so the byte count matches.
            if (mUploadConfiguration.getGzipSupported()) {
                connection.setRequestProperty("Content-Encoding", "gzip");
                connection.setFixedLengthStreamingMode((int) eventFile.length());
            }
            Log.i(TAG, "Uploading event file to endpoint: " + connection.toString());

            // The stream is closed before the response is read so the full body is sent first.
            OutputStream os = new BufferedOutputStream(connection.getOutputStream());
            try {
                writeFile(eventFile, os);
            } finally {
                os.close();
            }
            responseCode = connection.getResponseCode();
            responseMessage = connection.getResponseMessage();
        } catch (EventUploadException eue) {
            Log.w(TAG, "Upload failed. The file was empty or corrupt!", eue);
            throw eue;
        } catch (Throwable ioe) {
            try {

                // This tries to get more information about the request. It will likely throw
                // another exception, this is an attempt to get more information.
                if (connection != null) {
                    responseCode = connection.getResponseCode();
                    responseMessage = connection.getResponseMessage();
                }
            } catch (Throwable ex) {
                Log.w(TAG,
                        "Could not get response code/message, ex = " + ex.getClass().getSimpleName(),
                        ex);
            }

            throw new EventUploadException(String.format(
                    "Failed to upload file, ex = %s; %d: %s", ioe.getClass().getSimpleName(),
                    responseCode, responseMessage), UploadFailureType.IO_EXCEPTION, ioe);
        } finally {
            // Disconnects on every path, including the rethrow paths above.
            if (connection != null) {
                connection.disconnect();
            }
        }
        // Codes 500 and up are retryable server errors, 400 to 499 are client errors that are not
        // retried, and codes below 200 are unknown. Any 2xx or 3xx code returns normally and
        // counts as success.
        if (responseCode >= HttpURLConnection.HTTP_INTERNAL_ERROR) {
            throw new EventUploadException(String.format("Failed to upload file, %d: %s",
                    responseCode, responseMessage), UploadFailureType.SERVER_ERROR);
        } else if (responseCode >= HttpURLConnection.HTTP_BAD_REQUEST) {
            throw new EventUploadException(String.format("Failed to upload file, %d: %s",
                    responseCode, responseMessage), UploadFailureType.CLIENT_ERROR);
        } else if (responseCode < HttpURLConnection.HTTP_OK) {
            throw new EventUploadException(String.format("Failed to upload file, %d: %s",
                    responseCode, responseMessage), UploadFailureType.UNKNOWN);
        }
    }

    /**
     * Opening the connection is kept in its own method so it can be overridden. The cast requires
     * an http or https URL.
     */
    protected HttpURLConnection openUrl(URL url) throws IOException {
        return (HttpURLConnection) url.openConnection();
    }

    /**
     * Copies the file to the stream in 8 KB chunks and leaves closing the output stream to the
     * caller.
     */
    protected void writeFile(final File eventFile, final OutputStream os)
            throws IOException, EventUploadException {
        byte[] buffer = new byte[8192];
        int bytesRead;
        BufferedInputStream bis = null;
        // Stays true when the first read hits end of stream, so an empty file (or an empty
        // decompressed file) is reported as a non-retryable client error.
        boolean fileIsCorrupt = true;
        try {
            // The file is decompressed only when the server lacks gzip support and the name ends
            // in .gz. Otherwise the stored bytes are sent as they are.
            if (!mUploadConfiguration.getGzipSupported() && eventFile.getName()
                                                                     .endsWith(".gz")) {
                Log.i(TAG, "GZIP encoded files not supported, deflating before uploading!");
                bis = new BufferedInputStream(new GZIPInputStream(new FileInputStream(eventFile)));
            } else {
                bis = new BufferedInputStream(new FileInputStream(eventFile));
            }
            while ((bytesRead = bis.read(buffer)) > 0) {
                fileIsCorrupt = false;
                os.write(buffer, 0, bytesRead);
            }
            if (fileIsCorrupt) {
                throw new EventUploadException("Failed to upload file. File was empty or corrupt",
                        UploadFailureType.CLIENT_ERROR);
            }
        } finally {
            // The input is closed even when the copy or the empty check throws.
            if (bis != null) {
                bis.close();
            }
        }
    }

    /**
     * Passes the run context's marketplace id as it is, even when null, unlike the header, which
     * substitutes a default.
     */
    private URL getUploadURL() {
        return mEndpointConfiguration.getUrlForMarketplaceId(mRunContext.getMarketplaceId());
    }

}
