/*
 * Declares the download-management API as abstract methods, with CppProxy as the concrete form
 * that sends each call to native code. The API covers queueing, pausing, resuming, cancelling and
 * removing downloads by ASIN, reporting offline availability and storage sizes, and changing
 * configuration. A CppProxy wraps a non-zero native handle, and every override passes that handle
 * plus its arguments to a matching private native method and returns its result, with no checking
 * or caching on the Java side. The handle is released at most once, through
 * _djinni_private_destroy or when the object is finalized.
 */
package com.amazon.digitalmusicplayback;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class DownloadCoordinator {
    public abstract DownloadCoordinatorConfig getConfig();

    public abstract void updateConfig(DownloadCoordinatorConfig cfg);

    public abstract void setDownloadOnWifiOnly(boolean downloadOnWifiOnly);

    public abstract boolean downloadOnWifiOnly();

    /**
     * Takes DownloadEntry objects, each pairing an id with a priority and a reason, while the
     * pause, cancel and remove methods below take plain id strings.
     */
    public abstract void download(ArrayList<DownloadEntry> asins);

    public abstract void pauseDownloads(ArrayList<String> asins);

    public abstract void resumeDownload(String asin);

    public abstract void cancelDownloads(ArrayList<String> asins);

    public abstract void removeDownload(String asin, DownloadReason reason);

    public abstract void removeAllDownloads(ArrayList<String> excludeASINs);

    public abstract TrackQualityEntry isAvailableOffline(String asin);

    /**
     * maxResults is a plain int passed straight through; the Java layer gives zero or negative
     * values no special handling.
     */
    public abstract ArrayList<TrackQualityEntry> getOfflineASINs(boolean quickplayIncluded, int maxResults);

    public abstract long size();

    public abstract long quickplaySize();

    public abstract ArrayList<DownloadStorageInfo> storageInfo();

    public abstract void mergeToPrimary(String newStorageEntry);

    public abstract ArrayList<StorageInitError> getInitErrors();

    public abstract boolean isOfflineDRMLicenseAvailable();

    public abstract void changeToBackgroundDownloadMode(boolean background);

    public abstract ArrayList<DownloadStorageInfo> downloadFolderInfo();

    public abstract void clearDeviceNotAuthorizedException();

    public abstract void runPerfTestOnDB(String db, String asin);

    /**
     * Holds one long handle, stored once and never reassigned, so every call on a given proxy
     * reaches the same native object.
     */
    public static final class CppProxy extends DownloadCoordinator {
        /**
         * Guards release: it is set to true the first time destroy runs.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        private final long nativeRef;

        /**
         * Being private, no other Java class can build a proxy; a zero handle is rejected with a
         * RuntimeException before any field is set.
         */
        private CppProxy(long nativeRef) {
            if (nativeRef == 0L) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy() {
            // getAndSet is atomic, so when destroy runs more than once, from two threads or
            // explicitly and then again from finalize, only the first caller sees false and calls
            // nativeDestroy. Every later call does nothing.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        @Override
        public void finalize() throws java.lang.Throwable {
            // Release runs before super.finalize so the native handle is freed even if no explicit
            // destroy happened; if one did, the flag makes this call a no-op.
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public DownloadCoordinatorConfig getConfig() {
            return native_getConfig(this.nativeRef);
        }
        private native DownloadCoordinatorConfig native_getConfig(long _nativeRef);

        @Override
        public void updateConfig(DownloadCoordinatorConfig cfg) {
            native_updateConfig(this.nativeRef, cfg);
        }
        private native void native_updateConfig(long _nativeRef, DownloadCoordinatorConfig cfg);

        @Override
        public void setDownloadOnWifiOnly(boolean downloadOnWifiOnly) {
            native_setDownloadOnWifiOnly(this.nativeRef, downloadOnWifiOnly);
        }
        private native void native_setDownloadOnWifiOnly(long _nativeRef, boolean downloadOnWifiOnly);

        @Override
        public boolean downloadOnWifiOnly() {
            return native_downloadOnWifiOnly(this.nativeRef);
        }
        private native boolean native_downloadOnWifiOnly(long _nativeRef);

        @Override
        public void download(ArrayList<DownloadEntry> downloadEntries) {
            native_download(this.nativeRef, downloadEntries);
        }
        private native void native_download(long _nativeRef, ArrayList<DownloadEntry> downloadEntries);

        @Override
        public void pauseDownloads(ArrayList<String> asins) {
            native_pauseDownloads(this.nativeRef, asins);
        }
        private native void native_pauseDownloads(long _nativeRef, ArrayList<String> asins);

        @Override
        public void resumeDownload(String asin) {
            native_resumeDownload(this.nativeRef, asin);
        }
        private native void native_resumeDownload(long _nativeRef, String asin);

        @Override
        public void cancelDownloads(ArrayList<String> asins) {
            native_cancelDownloads(this.nativeRef, asins);
        }
        private native void native_cancelDownloads(long _nativeRef, ArrayList<String> asins);

        @Override
        public void removeDownload(String asin, DownloadReason reason) {
            // Unlike the bulk pause and cancel calls, removal takes a single ASIN plus a
            // DownloadReason, both forwarded unchanged.
            native_removeDownload(this.nativeRef, asin, reason);
        }
        private native void native_removeDownload(long _nativeRef, String asin, DownloadReason reason);

        @Override
        public void removeAllDownloads(ArrayList<String> excludeASINs) {
            // excludeASINs is forwarded as given; the Java layer gives null or an empty list no
            // special handling.
            native_removeAllDownloads(this.nativeRef, excludeASINs);
        }
        private native void native_removeAllDownloads(long _nativeRef, ArrayList<String> excludeASINs);

        @Override
        public TrackQualityEntry isAvailableOffline(String asin) {
            return native_isAvailableOffline(this.nativeRef, asin);
        }
        private native TrackQualityEntry native_isAvailableOffline(long _nativeRef, String asin);

        @Override
        public ArrayList<TrackQualityEntry> getOfflineASINs(boolean quickplayIncluded, int maxResults) {
            return native_getOfflineASINs(this.nativeRef, quickplayIncluded, maxResults);
        }
        private native ArrayList<TrackQualityEntry> native_getOfflineASINs(long _nativeRef, boolean quickplayIncluded, int maxResults);

        @Override
        public long size() {
            return native_size(this.nativeRef);
        }
        private native long native_size(long _nativeRef);

        @Override
        public long quickplaySize() {
            return native_quickplaySize(this.nativeRef);
        }
        private native long native_quickplaySize(long _nativeRef);

        @Override
        public ArrayList<DownloadStorageInfo> storageInfo() {
            return native_storageInfo(this.nativeRef);
        }
        private native ArrayList<DownloadStorageInfo> native_storageInfo(long _nativeRef);

        @Override
        public void mergeToPrimary(String newStorageEntry) {
            native_mergeToPrimary(this.nativeRef, newStorageEntry);
        }
        private native void native_mergeToPrimary(long _nativeRef, String newStorageEntry);

        @Override
        public ArrayList<StorageInitError> getInitErrors() {
            return native_getInitErrors(this.nativeRef);
        }
        private native ArrayList<StorageInitError> native_getInitErrors(long _nativeRef);

        @Override
        public boolean isOfflineDRMLicenseAvailable() {
            return native_isOfflineDRMLicenseAvailable(this.nativeRef);
        }
        private native boolean native_isOfflineDRMLicenseAvailable(long _nativeRef);

        @Override
        public void changeToBackgroundDownloadMode(boolean background) {
            native_changeToBackgroundDownloadMode(this.nativeRef, background);
        }
        private native void native_changeToBackgroundDownloadMode(long _nativeRef, boolean background);

        @Override
        public ArrayList<DownloadStorageInfo> downloadFolderInfo() {
            return native_downloadFolderInfo(this.nativeRef);
        }
        private native ArrayList<DownloadStorageInfo> native_downloadFolderInfo(long _nativeRef);

        @Override
        public void clearDeviceNotAuthorizedException() {
            native_clearDeviceNotAuthorizedException(this.nativeRef);
        }
        private native void native_clearDeviceNotAuthorizedException(long _nativeRef);

        @Override
        public void runPerfTestOnDB(String db, String asin) {
            native_runPerfTestOnDB(this.nativeRef, db, asin);
        }
        private native void native_runPerfTestOnDB(long _nativeRef, String db, String asin);
    }
}
