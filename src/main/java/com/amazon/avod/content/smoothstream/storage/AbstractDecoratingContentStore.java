/*
 * Routes every content-store operation to a delegate store chosen by session type. Subclasses
 * supply only getDelegate. Each method either receives the session type directly or reads it from
 * the session context's getSessionType, then passes its arguments through unchanged. Nothing is
 * cached between calls, so the delegate is looked up again on every operation. A subclass can
 * therefore split storage across stores by session type while callers see one store.
 */
package com.amazon.avod.content.smoothstream.storage;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.PlayableContent;
import com.amazon.avod.content.downloading.FragmentValidator;
import com.amazon.avod.content.event.ContentManagementEventBus;
import com.amazon.avod.content.smoothstream.SmoothStreamingURI;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.fileio.DiskUtils;
import com.amazon.avod.pmet.ContentStoreType;
import com.google.common.base.Optional;

import java.io.File;
import java.io.InputStream;
import java.nio.ByteBuffer;

abstract class AbstractDecoratingContentStore implements SmoothStreamingContentStore {

    /**
     * Holds no state, so all behaviour comes from the subclass's getDelegate mapping.
     */
    public AbstractDecoratingContentStore() {
    }

    @Override
    public void begin(
            final PlayableContent content,
            final ContentSessionType contentSessionType,
            final ContentManagementEventBus eventBus,
            final ContentSessionContext contentSessionContext)
            throws ContentException {
        // Later calls with the same session type reach the store begun here only if getDelegate
        // maps that type to the same store each time.
        getDelegate(contentSessionType).begin(content, contentSessionType, eventBus, contentSessionContext);
    }

    @Override
    public void deleteAllContent(
            final ContentSessionType contentSessionType,
            final File ancillaryDirectory) {
        getDelegate(contentSessionType).deleteAllContent(contentSessionType, ancillaryDirectory);
    }

    @Override
    public void deleteErroredContent(final ContentSessionType contentSessionType,
                                     final File ancillaryDirectory,
                                     final PlayableContent content,
                                     final String acquireToken) {
        getDelegate(contentSessionType).deleteErroredContent(contentSessionType,
                ancillaryDirectory, content, acquireToken);
    }

    @Override
    public void deleteErroredFragment(
            final ContentSessionContext contentSessionContext,
            final SmoothStreamingURI fragmentUri) {
        // For methods taking a context, the context's session type alone picks the store; the
        // fragment URI plays no part in routing.
        getDelegate(contentSessionContext.getSessionType()).deleteErroredFragment(contentSessionContext, fragmentUri);
    }

    @Override
    public void deleteFragmentAtQuality(
            final ContentSessionType contentSessionType,
            final File ancillaryDirectory,
            final PlayableContent content,
            final String acquireToken,
            final Integer quality,
            final SmoothStreamingURI fragmentUri) {

        // The boxed quality is forwarded as given, so a null quality reaches the delegate
        // untouched.
        getDelegate(contentSessionType).deleteFragmentAtQuality(
                contentSessionType, ancillaryDirectory, content, acquireToken, quality, fragmentUri);
    }

    @Override
    public void end(
            final ContentSessionType contentSessionType,
            final PlayableContent content,
            final String acquireToken) throws ContentException {
        getDelegate(contentSessionType).end(contentSessionType, content, acquireToken);
    }

    @Override
    public SmoothStreamingURI getBestQualityAvailable(
            final ContentSessionContext contentSessionContext,
            final SmoothStreamingURI fragmentUri) throws ContentException {
        return getDelegate(contentSessionContext.getSessionType()).getBestQualityAvailable(
                contentSessionContext, fragmentUri);
    }

    @Override
    public ContentStoreType getContentStoreType(final ContentSessionType contentSessionType) {
        // Reports the delegate's store type, so the answer changes with the session type passed
        // rather than naming this wrapper.
        return getDelegate(contentSessionType).getContentStoreType(contentSessionType);
    }

    @Override
    public int getFragmentSize(
            final ContentSessionContext contentSessionContext,
            final SmoothStreamingURI fragmentUri) {
        // Returns whatever size the delegate reports for this fragment; no adjustment or fallback
        // is made here.
        return getDelegate(contentSessionContext.getSessionType()).getFragmentSize(contentSessionContext, fragmentUri);
    }

    @Override
    public boolean isAnyFragmentAvailable(
            final ContentSessionContext contentSessionContext,
            final SmoothStreamingURI fragmentUri) {
        return getDelegate(contentSessionContext.getSessionType()).isAnyFragmentAvailable(contentSessionContext,
                fragmentUri);
    }

    @Override
    public boolean isFragmentAvailable(
            final ContentSessionContext contentSessionContext,
            final SmoothStreamingURI fragmentUri) {
        return getDelegate(contentSessionContext.getSessionType()).isFragmentAvailable(contentSessionContext,
                fragmentUri);
    }

    @Override
    public boolean isManifestAvailable(
            final ContentSessionType contentSessionType,
            final File ancillaryDirectory,
            final PlayableContent content,
            final String manifestId) {

        // Manifest methods take a plain session type with no context, so callers must pass the
        // same type used when the manifest was stored to reach the same store.
        return getDelegate(contentSessionType).isManifestAvailable(
                contentSessionType, ancillaryDirectory, content, manifestId);
    }

    @Override
    public boolean isStatFileAvailable(
            final ContentSessionContext contentSessionContext,
            final StreamIndex streamIndex,
            final String manifestId) {

        return getDelegate(contentSessionContext.getSessionType()).isStatFileAvailable(
                contentSessionContext, streamIndex, manifestId);
    }

    @Override
    public ByteBuffer loadFragment(
            final ContentSessionContext contentSessionContext,
            final SmoothStreamingURI fragmentUri) throws ContentException {
        // The returned buffer comes from the delegate; releaseBuffer routes only by session type,
        // so it must be given the same type for the buffer to go back to the store that produced
        // it.
        return getDelegate(contentSessionContext.getSessionType()).loadFragment(contentSessionContext, fragmentUri);
    }

    @Override
    public ByteBuffer loadManifest(
            final ContentSessionType contentSessionType,
            final File ancillaryDirectory,
            final PlayableContent content,
            final String manifestId) throws ContentException {

        return getDelegate(contentSessionType).loadManifest(contentSessionType, ancillaryDirectory, content, manifestId);
    }

    @Override
    public ByteBuffer loadStatFile(
            final ContentSessionContext contentSessionContext,
            final StreamIndex streamIndex,
            final String manifestId) throws ContentException {

        return getDelegate(contentSessionContext.getSessionType()).loadStatFile(contentSessionContext, streamIndex,
                manifestId);
    }

    @Override
    public void releaseBuffer(
            final ContentSessionType contentSessionType,
            final ByteBuffer buffer) {
        // No check is made that the buffer belongs to the selected delegate.
        getDelegate(contentSessionType).releaseBuffer(contentSessionType, buffer);
    }

    @Override
    public void releaseContent(
            final ContentSessionType contentSessionType,
            final File ancillaryDirectory,
            final PlayableContent content,
            final String acquireToken) {

        // This overload passes no listener; the overload below forwards its Optional listener as
        // given, with no default filled in here.
        getDelegate(contentSessionType).releaseContent(contentSessionType, ancillaryDirectory, content, acquireToken);
    }

    @Override
    public void releaseFragment(
            final ContentSessionContext contentSessionContext,
            final SmoothStreamingURI fragmentUri) {
        getDelegate(contentSessionContext.getSessionType()).releaseFragment(contentSessionContext, fragmentUri);
    }

    @Override
    public void storeFragment(
            final ContentSessionContext contentSessionContext,
            final SmoothStreamingURI fragmentUri,
            final InputStream inputStream,
            final int contentLength, final String acquireToken)
            throws ContentException {
        // The input stream is passed on without being read, wrapped or closed here, so how much of
        // it is consumed and who closes it rest with the delegate.
        getDelegate(contentSessionContext.getSessionType()).storeFragment(
                contentSessionContext, fragmentUri, inputStream, contentLength, acquireToken);
    }

    @Override
    public void storeManifest(
            final ContentSessionType contentSessionType,
            final File ancillaryDirectory,
            final PlayableContent content,
            final String manifestId,
            final InputStream inputStream,
            final int contentLength,
            final boolean compressed) throws ContentException {

        getDelegate(contentSessionType).storeManifest(contentSessionType, ancillaryDirectory, content, manifestId,
                inputStream, contentLength, compressed);
    }

    @Override
    public void storeStatFile(
            final ContentSessionContext contentSessionContext,
            final StreamIndex streamIndex,
            final InputStream inputStream,
            final int contentLength,
            final String manifestId) throws ContentException {

        // Stat files route by the context's session type just as fragments do, unlike manifests,
        // which take the type directly.
        getDelegate(contentSessionContext.getSessionType()).storeStatFile(contentSessionContext, streamIndex, inputStream,
                contentLength, manifestId);
    }

    @Override
    public boolean supportsCompressedManifests(final ContentSessionType contentSessionType) {
        return getDelegate(contentSessionType).supportsCompressedManifests(contentSessionType);
    }

    @Override
    public void validateAndStoreFragment(
            final ContentSessionContext contentSessionContext,
            final SmoothStreamingURI fragmentUri,
            final InputStream inputStream,
            final int padding,
            final FragmentValidator fragmentValidator,
            final String acquireToken) throws ContentException {

        // Validation and storage both happen in the delegate; this layer adds no validation of its
        // own before forwarding.
        getDelegate(contentSessionContext.getSessionType()).validateAndStoreFragment(contentSessionContext, fragmentUri,
                inputStream, padding, fragmentValidator, acquireToken);
    }

    @Override
    public void releaseContent(
            final ContentSessionType contentSessionType,
            final File ancillaryDirectory,
            final PlayableContent content,
            final String acquireToken,
            final Optional<DiskUtils.DeletionProgressListener> listener) {

        getDelegate(contentSessionType).releaseContent(contentSessionType, ancillaryDirectory, content, acquireToken, listener);
    }

    /**
     * Called once for every forwarded operation; a null result makes that operation fail with
     * NullPointerException, so implementations should return a store for every session type they
     * may see.
     */
    public abstract SmoothStreamingContentStore getDelegate(final ContentSessionType contentSessionType);

}
