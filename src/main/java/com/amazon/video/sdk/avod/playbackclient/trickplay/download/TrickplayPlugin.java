/*
 * Loads trickplay thumbnails for a title as a chain of plugin actions that all share one
 * TrickplayResponseHolder, and reports the outcome as a TrickplayLoadingResponse. The plugin hands
 * out CheckPreconditions first. That action cancels the load for trailers or when trickplay is
 * disabled, sends live streams to the manifest carried by the plugin context, and for other
 * content tries a manifest persisted on disk before falling back to a BIF file. The BIF is reused
 * from disk or downloaded from the first URL found in cached playback resources. BifFileExtractor
 * then parses it into one JPEG per timecode, and the resulting manifest is persisted for later
 * runs. Each action picks its successor with setNextAction, and the plugin counts as complete once
 * any action has stored a manifest in the holder.
 */
package com.amazon.video.sdk.avod.playbackclient.trickplay.download;

import android.content.Context;

import com.amazon.atvplaybackdevice.types.ConsumptionType;
import com.amazon.avod.acos.StorageHelper;
import com.amazon.avod.connectivity.NetworkConnectionManager;
import com.amazon.avod.content.cache.ForwardingPlaybackResourcesCache;
import com.amazon.avod.content.cache.ForwardingPlaybackResourcesCacheImpl;
import com.amazon.avod.content.cache.ForwardingPlaybackResourcesCacheKey;
import com.amazon.avod.content.image.LiveTrickplayIndex;
import com.amazon.avod.content.image.TrickplayIndex;
import com.amazon.avod.content.image.TrickplayManifest;
import com.amazon.avod.fileio.DiskUtils;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.download.plugin.ContentFetcherPlugin;
import com.amazon.avod.media.download.plugin.ContentFetcherPluginContext;
import com.amazon.avod.media.download.plugin.PluginLoadStatus;
import com.amazon.avod.media.download.plugin.PluginLogConstants;
import com.amazon.avod.media.download.plugin.PluginResponseHolder;
import com.amazon.avod.media.download.plugin.action.ContentFetcherPluginAction;
import com.amazon.avod.media.download.plugin.action.ContentFetcherPluginActionBase;
import com.amazon.avod.media.download.plugin.action.ContentPluginActionGetFileFromURL;
import com.amazon.avod.media.download.plugin.action.ContentPluginActionResult;
import com.amazon.avod.media.download.plugin.reporting.PluginErrorType;
import com.amazon.avod.media.downloadservice.DownloadService;
import com.amazon.avod.perf.MinervaEventData;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.playbackclient.displaymode.ScreenSizeUtils;
import com.amazon.avod.playbackclient.trickplay.TrickplayConfig;
import com.amazon.avod.playbackclient.trickplay.VodTrickplayIndex;
import com.amazon.avod.playbackclient.trickplay.download.BifContractException;
import com.amazon.avod.playbackclient.trickplay.download.TrickplayLoadingResponse;
import com.amazon.avod.playbackclient.trickplay.download.TrickplayManifestSerializer;
import com.amazon.avod.playbackclient.trickplay.download.VodTrickplayManifest;
import com.amazon.avod.playbackresource.PlaybackResourceConfig;
import com.amazon.avod.playbackresource.PlaybackResourcesInterface;
import com.amazon.avod.threading.Tickers;
import com.amazon.avod.util.DataUnit;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.video.sdk.avod.playbackclient.utils.ForwardingPlaybackResourcesCachePluginUtil;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.io.Closer;
import com.google.common.io.Files;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

/** Downloads all relevant trickplay data and produces a {@link TrickplayIndex}
 * for offlined content. */
public class TrickplayPlugin implements ContentFetcherPlugin {


    /** Estimated BIF size of 3MB used when downloading the BIF file. */
    private static final int ESTIMATED_BIF_SIZE = (int) DataUnit.MEGABYTES.toBytes(3);

    /**
     * Upper time limit handed to downloadFromURL when fetching the BIF, together with
     * ESTIMATED_BIF_SIZE as the size hint.
     */
    private static final TimeSpan TRICKPLAY_DOWNLOAD_TIMEOUT = TimeSpan.fromMinutes(5);
    /**
     * Subfolder of the plugin context's storage path that holds the .bif, the extracted JPEGs and
     * the manifest persisted by the serializer. clear and the failure paths of
     * ExtractImagesFromBifFile delete it as a whole.
     */
    protected static final String TRICKPLAY_PLUGIN_FOLDER = "trickplay";
    /**
     * Static, so every TrickplayPlugin instance returns the same monitor from getLock. Anything
     * that synchronizes on it is serialized across all instances, not just within one title.
     */
    private static final Object PLUGIN_CACHE_LOCK = new Object();
    /**
     * Yields a fresh CheckPreconditions on each getFirstAction call. Actions therefore carry no
     * state between runs except what passes through mResultHolder.
     */
    private final Provider<CheckPreconditions> mCheckPreconditionsActionProvider;
    /**
     * The single state object shared by every action in the chain. It is created once per plugin
     * and is cleared by init, never replaced.
     */
    private final TrickplayResponseHolder mResultHolder;
    /**
     * Set only by init. getFirstAction passes it to the first action and clear builds the folder
     * path from it, so init must run before either.
     */
    private ContentFetcherPluginContext mPluginContext;


    /**
     * Wires production singletons through the five-argument constructor, which in turn builds the
     * holder and the CheckPreconditions provider.
     */
    public TrickplayPlugin(Context context, DownloadService downloadService) {
        this(TrickplayConfig.getInstance(), NetworkConnectionManager.getInstance(), new TrickplayManifestSerializer(), downloadService, context);
    }

    @Override
    public void clear() {
        // The source is set by the actions. It is DISK when a persisted manifest or an existing
        // .bif was found, and NETWORK when the .bif had to be downloaded or the live manifest was
        // used.
        PluginLoadStatus.Source loadSource = mResultHolder.getLoadSource();

        // Only delete the trickplay folder if the BIF file was downloaded from the network.
        if (loadSource == PluginLoadStatus.Source.NETWORK) {
            // Deleting this folder removes the .bif, every extracted JPEG and the persisted
            // manifest together. Files that were found already on disk stay in place for reuse by
            // a later run.
            File bifDirectory = new File(mPluginContext.getStoragePath(), TRICKPLAY_PLUGIN_FOLDER);
            if (DiskUtils.deleteFile(bifDirectory)) {
                PlayerDLog.devf("Clearing trickplay files %s", bifDirectory);
            } else {
                PlayerDLog.warnf("There was an error deleting the trickplay directory!");
            }
        }  else {
            PlayerDLog.devf("Not clearing trickplay file because source was %s.", loadSource);
        }
    }

    @Override
    public Optional<ContentFetcherPluginAction> getCleanupAction() {
        // No cleanup action is scheduled here. Files are removed only by clear and by the failure
        // paths of ExtractImagesFromBifFile.
        return Optional.absent();
    }

    @Override
    public ContentFetcherPluginAction getFirstAction() {
        // Each call creates a new first action bound to the current context and the shared holder.
        // Calling it again restarts the chain from the top but does not reset the holder; only
        // init does that.
        CheckPreconditions checkPreconditions = mCheckPreconditionsActionProvider.get();
        checkPreconditions.init(mPluginContext);
        checkPreconditions.setResultHolder(mResultHolder);
        return checkPreconditions;
    }

    @Override
    public Object getLock() {
        return PLUGIN_CACHE_LOCK;
    }

    /** After this plugin declares itself complete, we can get its final result. */
    public TrickplayLoadingResponse getResult() {
        // Builds a new response object on each call from the holder's current status, index and
        // BIF size. Before completion the index part is absent.
        return mResultHolder.getFinishedResult();
    }

    @Override
    public void init(ContentFetcherPluginContext context) {
        mPluginContext = context;
        // Dropping the old index and log means isComplete reads false until the new chain stores a
        // manifest, so a reused plugin cannot report the previous title's data.
        mResultHolder.reset();
    }

    @Override
    public boolean isComplete() {
        // True as soon as any action has stored a manifest, even when ExtractImagesFromBifFile
        // then fails to persist it. Cancellations and errors never set a manifest, so they leave
        // this false.
        return mResultHolder.hasData();
    }

    public TrickplayPlugin(final TrickplayConfig trickplayConfig,
                           final NetworkConnectionManager networkConnectionManager,
                           final TrickplayManifestSerializer trickplayManifestSerializer,
                           final DownloadService downloadService,
                           final Context context) {
        // The anonymous provider captures the five collaborators. Each CheckPreconditions, and
        // through it each later action, is therefore built from the same config, serializer,
        // network manager, download service and context.
        this(new TrickplayResponseHolder(), new Provider<CheckPreconditions>() {
            @Override
            public CheckPreconditions get() {
                return new CheckPreconditions(trickplayConfig, trickplayManifestSerializer, networkConnectionManager, downloadService, context);
            }
        });
    }

    public TrickplayPlugin(final TrickplayResponseHolder resultHolder,
                           final Provider<CheckPreconditions> checkPreconditionsActionProvider) {
        // Both collaborators are stored exactly as given, with no null checks.
        mResultHolder = resultHolder;
        mCheckPreconditionsActionProvider = checkPreconditionsActionProvider;
    }

    /**
     * NOT Thread safe. This byte array should be owned by one Runnable at a time and returned to a pool.
     */
    public static class ByteArrayRecycler {

        /**
         * Cut-off of 2,097,152 bytes. Requests above every preset bucket but below this size get a
         * quarter extra room; requests at or above it are allocated exactly.
         */
        private static final int OVER_ALLOCATION_LIMIT_BYTES = 2 * 1024 * 1024; // 2MiB
        /**
         * Grows but never shrinks. Every caller receives this same array, so bytes handed out
         * earlier are overwritten by the next read that uses the recycler.
         */
        private byte[] mByteArray = null;

        /**
         * Private, so instances are made only within the enclosing TrickplayPlugin. parseResult
         * makes one per parse.
         */
        private ByteArrayRecycler() {}

        /**
         * Returns (and sets internal byte array reference to) a byte array of the requested size.
         * This will reuse a byte array if {@link #mByteArray} is currently set AND its length is at least requestedSize.
         * If the requested Size is larger than this instance's current byte array,
         * this will reallocate the byte array and set it as the instance's byte array before returning.
         * We will allow over-allocation of requested byte array as long as the request does not exceed OVER_ALLOCATION_LIMIT_BYTES.
         * @param requestedSize Is the amount of bytes requested
         * @return A byte array containing at least as many bytes as specified in the request.
         */
        public byte[] requestByteArray(final int requestedSize) {
            if (mByteArray == null || mByteArray.length < requestedSize) {
                // higher() returns the smallest preset strictly greater than the request. A
                // request of 100 gets 128 bytes, an exact preset such as 64 also moves up to 128,
                // and any request of 131072 or more finds no preset.
                Integer higherAllocationSizeKey = BYTE_SIZES.higher(requestedSize);

                // Beyond the largest preset size, small requests are over-allocated by a quarter
                // so that subsequent slightly larger requests can reuse the array.
                if (higherAllocationSizeKey == null) {
                    // For example, 131072 becomes 131072 + 32768 = 163840 bytes, while a 3 MiB
                    // request is allocated at exactly 3 MiB.
                    final int allocationSize = requestedSize < OVER_ALLOCATION_LIMIT_BYTES ? (requestedSize + requestedSize / 4) : requestedSize;
                    mByteArray = new byte[allocationSize];
                } else {
                    mByteArray = new byte[higherAllocationSizeKey];
                }
            }
            // A smaller request after a larger one returns the larger array unchanged. Callers
            // must rely on their own requested length, never on the array's length.
            return mByteArray;
        }

        /**
         * Preset buckets run in powers of two from 64 bytes to 128 KiB. A request is rounded up to
         * the first bucket above it.
         */
        private static final ImmutableSortedSet<Integer> BYTE_SIZES = ImmutableSortedSet.of(1 << 6,  // 64 Bytes
                1 << 7,  // 128 Bytes
                1 << 8,  // 256 Bytes
                1 << 9,  // 512 Bytes
                1 << 10, // 1 KBytes
                1 << 11, // 2 KBytes
                1 << 12, // 4 KBytes
                1 << 13, // 8 KBytes
                1 << 14, // 16 KBytes
                1 << 15, // 32 KBytes
                1 << 16, // 64 KBytes
                1 << 17); // 128 KBytes
    }

    /**
     * Turns a BIF file into one JPEG per image plus a VodTrickplayManifest that maps each timecode
     * to its file. The stream is read strictly in order: header, then the segment table, then the
     * images back to back. Image bytes are therefore taken to start right after the table, and the
     * offsets serve only to size each image.
     */
    public static class BifFileExtractor {
        /**
         * Each image is written as the timecode followed by this extension; timecode 10000 becomes
         * 10000.jpg.
         */
        private static final String TRICKPLAY_IMAGE_FILE_EXTENSION = ".jpg";

        private final BifHeaderStreamReader mBifHeaderStreamReader;
        private final BifSegmentStreamReader mBifSegmentStreamReader;
        private final BifImageStreamReader mBifImageStreamReader;
        private final TrickplayConfig mTrickplayConfig;
        private final StorageHelper mStorageHelper;
        /**
         * Uses the process-wide StorageHelper and TrickplayConfig singletons.
         */
        public BifFileExtractor() {
            this(StorageHelper.getInstance(), TrickplayConfig.getInstance());
        }

        public BifFileExtractor(StorageHelper storageHelper, TrickplayConfig config) {
            // The segment reader built here gets its config from TrickplayConfig.getInstance()
            // through its no-argument constructor, not from the config passed to this constructor.
            mBifHeaderStreamReader = new BifHeaderStreamReader();
            mBifSegmentStreamReader = new BifSegmentStreamReader();
            mBifImageStreamReader = new BifImageStreamReader();

            Preconditions.checkNotNull(storageHelper, "storageHelper");
            mStorageHelper = storageHelper;
            Preconditions.checkNotNull(config, "TrickplayConfig");
            mTrickplayConfig = config;
        }

        public VodTrickplayManifest parseResult(File data, File destinationFolder, TrickplayPluginLog.Builder logBuilder) throws IOException, BifContractException {
            // Closer closes the file stream on every exit path, including when an exception is
            // rethrown.
            Closer closer = Closer.create();
            try {
                InputStream dataStream = new BufferedInputStream(new FileInputStream(data));
                closer.register(dataStream);

                // One recycler serves every read in this parse, so all buffers come from a single
                // growing array.
                ByteArrayRecycler recycler = new ByteArrayRecycler();
                // Immediately adjust previous maximum allocation to release already inflated big resolution images.
                recycler.requestByteArray(mTrickplayConfig.getPreviousMaxAllocation());

                // Consumes the first 64 bytes of the file: 8 for the magic number, 4 for the
                // version, 8 for the two counts and 44 reserved.
                HeaderData header = mBifHeaderStreamReader.read(dataStream, recycler);

                VodTrickplayManifest.Builder builder = new VodTrickplayManifest.Builder();
                // Reads (imageCount + 1) entries of 8 bytes each. It throws if the table or the
                // largest image exceeds the configured parse memory limit.
                SegmentsData segmentsData = mBifSegmentStreamReader.readSegments(dataStream, header, recycler);
                ImmutableList<SegmentData> segments = segmentsData.getSegments();
                int imageStartOffset;
                StringBuilder stringBuilder = new StringBuilder();


                // Timing starts only after the header and table have been read, so it covers
                // sizing and writing the images.
                final Stopwatch parseImageStopWatch = Stopwatch.createStarted(Tickers.androidTicker());
                int maxImageSize = segmentsData.getMaxImageSize();
                mTrickplayConfig.updateMaxAllocation(maxImageSize);
                // Growing the array once to the largest image means no request inside the loop
                // reallocates, because each image size is at most maxImageSize.
                recycler.requestByteArray(maxImageSize);

                // Skip the last segments, it is just a pointer to the end of the file.
                // Reminder: one header is composed of timecodeMillis followed by the offset.
                for (int i = 0; i < header.getImageCount(); ++i) {
                    imageStartOffset = segments.get(i).getImageStartOffset();

                    // The next element's start offset indicates how many bytes belong
                    // to this element.
                    int segmentImageSize = segments.get(i + 1).getImageStartOffset() - imageStartOffset;

                    // With offsets 100, 600 and 1400, the first two images are 500 and 800 bytes.
                    // The returned stream views the shared array, so it must be fully written out
                    // before the next readImage call, which addImageToManifest does.
                    InputStream imageStream = mBifImageStreamReader.readImage(dataStream, segmentImageSize, recycler);
                    addImageToManifest(builder, segments.get(i).getTimecodeMillis(), destinationFolder, imageStream, stringBuilder);

                    // Counts an image only after its file has been written.
                    logBuilder.withNewParsedImage();
                }

                parseImageStopWatch.stop();
                long parseImageTime = parseImageStopWatch.elapsed(TimeUnit.MILLISECONDS);
                logBuilder.withParseImagesTime(parseImageTime);

                // With an image count of zero the loop never runs and the manifest is empty. The
                // caller decides through isValid whether the result is usable.
                return builder.build();
            } catch (final BufferUnderflowException e) {
                // A buffer underflow becomes a BifContractException with reason BUFFER_UNDERFLOW
                // and 0 as its value.
                throw closer.rethrow(new BifContractException(BifContractException.Reason.BUFFER_UNDERFLOW, 0L), BifContractException.class);
            } catch (Throwable e) {
                // Closer.rethrow passes IOException, BifContractException, runtime exceptions and
                // errors through unchanged, and wraps any other checked throwable in a
                // RuntimeException.
                throw closer.rethrow(e, BifContractException.class);
            } finally {
                closer.close();
            }
        }

        private void addImageToManifest(VodTrickplayManifest.Builder builder,
                                                      final long timecodeMillis,
                                                      File destinationFolder,
                                                      InputStream imageStream,
                                                      StringBuilder mTempStringBuilder) throws IOException {
            // Cleared first because the same builder is passed in for every image of the parse.
            mTempStringBuilder.setLength(0);
            mTempStringBuilder.append(timecodeMillis);
            mTempStringBuilder.append(TRICKPLAY_IMAGE_FILE_EXTENSION);
            String imagePath = mTempStringBuilder.toString();
            File imageFile = new File(destinationFolder, imagePath);
            // Creates the destination folder on the first image if it does not exist yet.
            Files.createParentDirs(imageFile);

            // createNewFile returns false for a file that already exists. The write below still
            // replaces its contents, so a rerun over a partly extracted folder overwrites the
            // earlier JPEGs.
            boolean result = imageFile.createNewFile();
            if (result) {
                PlayerDLog.logf("DWNLD_SDK Created ImageFile");
            }
            
            Files.asByteSink(imageFile).writeFrom(imageStream);

            // Stores the path as built from destinationFolder, so it is absolute only if that
            // folder is.
            builder.putFileAtTimecode(timecodeMillis, imageFile.getPath());
        }

        /** Reads the BIF header: magic number, version, image count and timecode multiplier. */
        public static class BifHeaderStreamReader {

            /**
             * Compared against the first 8 bytes of the file read as a little-endian long.
             */
            private static final long BIF_MAGIC_NUMBER = 727905341903815305L;
            private static final int FUTURE_EXPANSION = 44;
            /**
             * Used as the number of bytes read for the magic number. HEADER_VERSION and
             * HEADER_SIZE are likewise the byte counts skipped for the version and read for the
             * two ints.
             */
            private static final int HEADER_MAGIC_NUMBER = 8;
            private static final int HEADER_VERSION = 4;
            private static final int HEADER_SIZE = 8;

            private BifHeaderStreamReader() {}

            public HeaderData read(InputStream data, ByteArrayRecycler recycler) throws BifContractException, IOException, BufferUnderflowException {
                // The recycler's array may be far longer than 8 bytes; only its first 8 are filled
                // and read.
                byte[] header = recycler.requestByteArray(HEADER_MAGIC_NUMBER);
                final int magicNumberLength = data.read(header, 0, HEADER_MAGIC_NUMBER);
                if (magicNumberLength < HEADER_MAGIC_NUMBER) {
                    throw new IOException("BifFile data stream ended prematurely reading the header sanity number");
                }
                // Extract the magic Number and verify our header.
                ByteBuffer magicBuffer = ByteBuffer.wrap(header);
                // BIF fields are little-endian, so the order must be set before getLong or the
                // comparison fails on a valid file.
                magicBuffer.order(ByteOrder.LITTLE_ENDIAN);
                long magicNumber = magicBuffer.getLong();

                if (magicNumber != BIF_MAGIC_NUMBER) {
                    // The value that was actually read travels in the exception for reporting.
                    throw new BifContractException(BifContractException.Reason.MAGIC_NUMBER, magicNumber);
                }

                // Skip the version header. This is a 32-bit number at the 9th byte.
                if (data.skip(HEADER_VERSION) < HEADER_VERSION) {
                    throw new IOException("BifFile data stream ended prematurely skipping header version");
                }

                // Read header data next 8 bytes.
                byte[] headerData = recycler.requestByteArray(HEADER_SIZE);
                // Reuses the same array as the magic number, whose bytes are no longer needed once
                // the comparison has passed.
                final int sizeOfRead = data.read(headerData, 0, HEADER_SIZE);
                if (sizeOfRead < HEADER_SIZE) {
                    throw new IOException("BifFile data stream ended prematurely reading the header");
                }

                // Skip 44 bytes of future expansion.
                if (data.skip(FUTURE_EXPANSION) < FUTURE_EXPANSION) {
                    throw new IOException("BifFile data stream ended prematurely skipping the expansion bytes");
                }

                // Extract the data.
                ByteBuffer buffer = ByteBuffer.wrap(headerData);
                buffer.order(ByteOrder.LITTLE_ENDIAN);
                // Bytes 0 to 3 are the image count and bytes 4 to 7 are the timecode multiplier;
                // neither is range checked here.
                final int imageCount = buffer.getInt();
                final int timecodeMultiplier = buffer.getInt();

                return new HeaderData(imageCount, timecodeMultiplier);
            }
        }

        /**
         * Reads the table of timecode and offset pairs that follows the header, and derives the
         * largest image size from consecutive offsets.
         */
        public static class BifSegmentStreamReader {
            /**
             * Starting value for both the running maximum and the previous offset.
             */
            private static final int DEFAULT_IMAGE_SIZE = 0;
            /**
             * Each entry is two little-endian ints: the raw timecode, then the byte offset.
             */
            private static final int SEGMENT_SIZE = 8;

            private final TrickplayConfig mTrickplayConfig;

            private BifSegmentStreamReader() {
                this(TrickplayConfig.getInstance());
            }
            public BifSegmentStreamReader(TrickplayConfig config) {
                Preconditions.checkNotNull(config, "TrickplayConfig");
                mTrickplayConfig = config;
            }

            public SegmentsData readSegments(InputStream data, HeaderData header, ByteArrayRecycler recycler) throws IOException, BifContractException, BufferUnderflowException {
                final int imageCount = header.getImageCount();
                // There is one entry more than there are images, and the extra entry marks the end
                // of the last image. For 3 images this is 4 × 8 = 32 bytes.
                final int segmentBytes = (imageCount + 1) * SEGMENT_SIZE;

                // Checked before allocating, so an oversized declared count fails as
                // MEMORY_ALLOCATION instead of growing the array.
                if (segmentBytes > mTrickplayConfig.getMaxTrickplayParseMemoryBytes()) {
                    PlayerDLog.logf("DWNLD_SDK Trickplay segment request too large: %d bytes", segmentBytes);
                    throw new BifContractException(BifContractException.Reason.MEMORY_ALLOCATION, segmentBytes);
                }

                byte[] segmentData = recycler.requestByteArray(segmentBytes);

                // A single read must return the whole table. A short read, or -1 at end of stream,
                // is treated as a premature end of data.
                final int segmentsDataRead = data.read(segmentData, 0, segmentBytes);
                if (segmentsDataRead < segmentBytes) {
                    throw new IOException("BifFile data stream ended prematurely reading the segment bytes");
                }

                ByteBuffer buffer = ByteBuffer.wrap(segmentData);
                buffer.order(ByteOrder.LITTLE_ENDIAN);
                ImmutableList.Builder<SegmentData> segmentBuilder = ImmutableList.builder();
                int maxImageSize = DEFAULT_IMAGE_SIZE;
                int previousImageStartOffset = DEFAULT_IMAGE_SIZE;

                for (int i = 0; i < imageCount + 1; ++i) {
                    final int timecodeMillis = buffer.getInt();
                    // Multiplying as a long keeps large products from overflowing an int. For
                    // example, a raw value of 10 with a multiplier of 1000 gives 10000.
                    final long timecode = timecodeMillis * (long) header.getTimecodeMultiplier();
                    final int imageOffset = buffer.getInt();

                    segmentBuilder.add(new SegmentData(timecode, imageOffset));
                    // The first delta does not represent a real one.
                    if (i != 0) {
                        // Offsets 100, 600, 1400 and 1500 give sizes 500, 800 and 100, so
                        // maxImageSize is 800. A decreasing offset yields a negative size that
                        // cannot raise the maximum.
                        maxImageSize = Math.max(maxImageSize, imageOffset - previousImageStartOffset);
                    }

                    previousImageStartOffset = imageOffset;
                }

                // This second limit check covers single images, because parseResult later grows
                // the shared array to this size.
                if (maxImageSize > mTrickplayConfig.getMaxTrickplayParseMemoryBytes()) {
                    PlayerDLog.logf("DWNLD_SDK Image size request too large: %d bytes", maxImageSize);
                    throw new BifContractException(BifContractException.Reason.MEMORY_ALLOCATION, maxImageSize);
                }

                return new SegmentsData(segmentBuilder.build(), maxImageSize);
            }
        }

        /**
         * Copies one image from the stream into the recycler's array and exposes exactly those
         * bytes as a stream.
         */
        public static class BifImageStreamReader {

            private BifImageStreamReader() {}

            public InputStream readImage(InputStream data, int imageSize, ByteArrayRecycler recycler) throws IOException {
                byte[] imageData = recycler.requestByteArray(imageSize);
                // As elsewhere, anything short of imageSize bytes in one read counts as a
                // premature end of data.
                final int totalImageBytesRead = data.read(imageData, 0, imageSize);
                if (totalImageBytesRead < imageSize) {
                    throw new IOException("BifFile data stream ended prematurely reading the images");
                }
                // The stream is a view over the shared array, not a copy. It stops being valid as
                // soon as the recycler is used for the next image.
                return new ByteArrayInputStream(imageData, 0, imageSize);
            }
        }

        /** Houses the data at the head of the .bif to help parse the rest of the data. */
        public static class HeaderData {
            private final int mImageCount;
            /**
             * Applied to every raw timecode in the segment table.
             */
            private final int mTimecodeMultiplier;

            public HeaderData (int imageCount, int timecodeMultiplier) {
                mImageCount = imageCount;
                mTimecodeMultiplier = timecodeMultiplier;
            }

            public int getImageCount() { return mImageCount; }

            public int getTimecodeMultiplier() {
                return mTimecodeMultiplier;
            }
        }

        /**
         * Pairs the full segment table, including the end-marker entry, with the largest gap
         * between consecutive offsets.
         */
        public static class SegmentsData {
            private final int mMaxImageSize;
            private final ImmutableList<SegmentData> mSegments;

            public SegmentsData(ImmutableList<SegmentData> segments, int maxImageSize) {
                mSegments = segments;
                mMaxImageSize = maxImageSize;
            }

            public int getMaxImageSize() {
                return mMaxImageSize;
            }

            public ImmutableList<SegmentData> getSegments() {
                return mSegments;
            }
        }

        /** Houses the byte array start offset at a specific timecode in the video. */
        public static class SegmentData {

            /**
             * Already multiplied by the header's timecode multiplier.
             */
            private final long mTimecodeMillis;
            private final int mImageStartOffset;

            public SegmentData(long timecodeMillis, int imageStartOffset) {
                mTimecodeMillis = timecodeMillis;
                mImageStartOffset = imageStartOffset;
            }

            /** Start offset of this image within the BIF file. */
            public int getImageStartOffset() { return mImageStartOffset; }

            public long getTimecodeMillis() { return mTimecodeMillis; }
        }
    }

    /** Holder for mutable state between the different actions of the plugin. */
    public static class TrickplayResponseHolder extends PluginResponseHolder {

        /**
         * Value reported while no action has set a BIF size on this holder, for example when the
         * manifest came from disk or from the live stream.
         */
        public static final long NO_FILE_SIZE_SET = -1l;

        private long mBifFileSize = NO_FILE_SIZE_SET;
        /**
         * Null until an action stores a valid manifest. Its non-null state is what makes the
         * plugin complete.
         */
        private TrickplayIndex mCachedTrickplayIndex;
        /**
         * Handed to every action so that all of them append to one log. It is replaced on reset.
         */
        private TrickplayPluginLog.Builder mLogBuilder = TrickplayPluginLog.newBuilder();

        /**
         * The status comes from the base holder's transitions. The index may be null, in which
         * case it becomes an absent Optional in the response.
         */
        public TrickplayLoadingResponse getFinishedResult() {
            PluginLoadStatus loadingStatus = deriveFinishedResult();
            return new TrickplayLoadingResponseImpl(loadingStatus, mCachedTrickplayIndex, mBifFileSize);
        }

        public TrickplayPluginLog.Builder getTrickplayLogBuilder() {
            return mLogBuilder;
        }

        public boolean hasData() {
            return mCachedTrickplayIndex != null;
        }



        @Override
        public void reset() {
            // Only the index and the log are cleared here; the BIF size keeps its last value.
            super.reset();
            mCachedTrickplayIndex = null;
            mLogBuilder = TrickplayPluginLog.newBuilder();
        }

        public void setBifFileSize(long bifFileSize) {
            mBifFileSize = bifFileSize;
        }

        public void setTrickplayManifest(TrickplayManifest newTrickplayManifest) {
            // Both checks throw. Callers therefore test isValid first, as ExtractManifestFromFile,
            // GetDynamicTrickplayManifest and ExtractImagesFromBifFile do.
            Preconditions.checkNotNull(newTrickplayManifest, "Only invoke if we have a manifest.");
            Preconditions.checkArgument(newTrickplayManifest.isValid(), "Only set trickplay manifest if it is a valid manifest.");

            // Live manifests get a LiveTrickplayIndex and all others get a VodTrickplayIndex, so
            // manifests from a BIF or from disk take the VOD path as long as they report not live.
            mCachedTrickplayIndex = (!newTrickplayManifest.isLive()) ? new VodTrickplayIndex(newTrickplayManifest) : new LiveTrickplayIndex(newTrickplayManifest);
        }
    }

    /**
     * First action of the chain. It marks the load as loading, stops early where trickplay does
     * not apply, and otherwise picks the live or the VOD path as its next action.
     */
    public static class CheckPreconditions extends ContentFetcherPluginActionBase {

        /**
         * Must be set through setResultHolder before call, which dereferences it on its first
         * line.
         */
        private TrickplayResponseHolder mResultHolder;
        private final TrickplayConfig mTrickplayConfig;
        /**
         * Builds the VOD next step, with a fresh action on each call.
         */
        private final Provider<ExtractManifestFromFile> mExtractExistingManifestActionProvider;

        public CheckPreconditions(final TrickplayConfig trickplayConfig,
                                  final TrickplayManifestSerializer trickplayManifestSerializer,
                                  final NetworkConnectionManager dataConnection,
                                  final DownloadService downloadService,
                                  final Context context) {
            this(trickplayConfig, new Provider<ExtractManifestFromFile>() {
                @Override
                public ExtractManifestFromFile get() {
                    return new ExtractManifestFromFile(trickplayManifestSerializer, dataConnection, trickplayConfig, downloadService, context);
                }
            });
        }

        public void setResultHolder(TrickplayResponseHolder resultHolder) {
            mResultHolder = resultHolder;
        }

        public CheckPreconditions(final TrickplayConfig trickplayConfig,
                                  final Provider<ExtractManifestFromFile> extractExistingManifestActionProvider) {
            mTrickplayConfig = trickplayConfig;
            mExtractExistingManifestActionProvider = extractExistingManifestActionProvider;
        }

        @Override
        public ContentPluginActionResult call() {

            // Marked LOADING first, before any of the early returns below.
            mResultHolder.transitionToStatus(PluginLoadStatus.Status.LOADING);

            final String titleId = getPluginContext().getTitleId();
            PlayerDLog.logf("DWNLD_SDK TrickplayPlugin download start asin %s", titleId);

            final TrickplayPluginLog.Builder logBuilder = mResultHolder.getTrickplayLogBuilder();
            final ContentFetcherPluginContext pluginContext = getPluginContext();
            logBuilder
                    .withAsin(titleId)
                    .isTrailer(pluginContext.isTrailer());

            // The trailer check runs before the enabled check, so trailers log neither server
            // enabled nor server disabled.
            if (pluginContext.isTrailer()) {
                mResultHolder.transitionToCancelled(PluginLoadStatus.CancellationReason.NOT_APPLICABLE);
                // A cancelled load still returns Success. Only the holder records the
                // cancellation, and no next action is set.
                return new ContentPluginActionResult(ContentPluginActionResult.ResultStatus.Success, "Trailer content, trickplay does not apply.");
            }

            if (!mTrickplayConfig.isTrickplayEnabled()) {
                PlayerDLog.logf("Trickplay is Disabled in TrickplayPlugin");
                mResultHolder.transitionToCancelled(PluginLoadStatus.CancellationReason.DISABLED_FROM_SERVER);
                logBuilder.withTrickplayServerDisabled();
                return new ContentPluginActionResult(ContentPluginActionResult.ResultStatus.Success, "Trickplay is disabled");
            } else {
                logBuilder.withTrickplayServerEnabled();
            }

            // Retrieve data based on Live state. For live we use the manifest provided by the plugin context.
            if (getPluginContext().getVideoSpecification().isLiveStream()) {
                // The live path reads only the manifest already carried by the plugin context; it
                // touches neither the trickplay folder nor the download service.
                GetDynamicTrickplayManifest dynamicTrickplayManifest = new GetDynamicTrickplayManifest();
                dynamicTrickplayManifest.init(getPluginContext());
                dynamicTrickplayManifest.setResultHolder(mResultHolder);
                setNextAction(dynamicTrickplayManifest);
            } else {
                // Try to stay off the network as much as possible.
                ExtractManifestFromFile imagesActionProvider = mExtractExistingManifestActionProvider.get();
                // Each next action gets the same context and holder, which is how state flows
                // along the chain.
                imagesActionProvider.init(getPluginContext());
                imagesActionProvider.setResultHolder(mResultHolder);
                setNextAction(imagesActionProvider);
            }

            return new ContentPluginActionResult(ContentPluginActionResult.ResultStatus.Success, "Trickplay applies to this content. Proceeding with data retrieval.");
        }
    }

    /**
     * Gets the BIF for a VOD title and schedules ExtractImagesFromBifFile. It prefers a copy
     * already in the trickplay folder and otherwise downloads the file from the first trickplay
     * URL.
     */
    public static class DownloadBifFileFromUrl extends ContentPluginActionGetFileFromURL {
        private static final String TRICKPLAY_FILE_EXTENSION = ".bif";

        private final NetworkConnectionManager mDataConnection;
        private final TrickplayUrlFetcher mGetTrickplayUrlFetcher;
        /**
         * Supplies one extraction action per successful call.
         */
        private final Provider<ExtractImagesFromBifFile> mExtractImagesFromBifProvider;

        /**
         * Set by ExtractManifestFromFile before call.
         */
        private TrickplayResponseHolder mResultHolder;

        public DownloadBifFileFromUrl(final NetworkConnectionManager dataConnection,
                                      final TrickplayConfig trickplayConfig,
                                      final TrickplayManifestSerializer trickplayManifestSerializer,
                                      final DownloadService downloadService,
                                      final Context context) {
            this(dataConnection, new TrickplayUrlFetcher(trickplayConfig, context), new Provider<ExtractImagesFromBifFile>() {
                @Override
                public ExtractImagesFromBifFile get() {
                    return new ExtractImagesFromBifFile(trickplayManifestSerializer);
                }
            }, downloadService);
        }

        private File getTrickplayBifFile(String titleId) {
            // For title id abc the file is abc.bif inside the trickplay folder under the storage
            // path.
            String bifFileName = titleId + TRICKPLAY_FILE_EXTENSION;
            File trickplayStorageFolder = new File(getPluginContext().getStoragePath(), TRICKPLAY_PLUGIN_FOLDER);
            return new File(trickplayStorageFolder, bifFileName);
        }

        private void setNextActionToExtractImages(String titleId, File bifFile) {
            ExtractImagesFromBifFile extractImagesFromBifFileActionProvider = mExtractImagesFromBifProvider.get();
            File trickplayStorageFolder = new File(getPluginContext().getStoragePath(), TRICKPLAY_PLUGIN_FOLDER);
            // The extractor writes its JPEGs into the same folder that holds the .bif.
            extractImagesFromBifFileActionProvider.setData(mResultHolder, trickplayStorageFolder, bifFile);
            setNextAction(extractImagesFromBifFileActionProvider);
        }

        public void setResultHolder(TrickplayResponseHolder resultHolder) {
            mResultHolder = resultHolder;
        }

        public DownloadBifFileFromUrl(NetworkConnectionManager dataConnection,
                                      final TrickplayUrlFetcher getTrickplayUrlFetcher,
                                      final Provider<ExtractImagesFromBifFile> extractImagesFromBifProvider,
                                      final DownloadService downloadService) {
            super(downloadService);

            mDataConnection = dataConnection;
            mGetTrickplayUrlFetcher = getTrickplayUrlFetcher;
            mExtractImagesFromBifProvider = extractImagesFromBifProvider;
        }

        @Override
        public ContentPluginActionResult call() {

            final Stopwatch stopwatch = Stopwatch.createStarted(Tickers.androidTicker());
            final TrickplayPluginLog.Builder logBuilder = mResultHolder.getTrickplayLogBuilder();
            final String titleId = getPluginContext().getTitleId();
            final File trickplayBifFile = getTrickplayBifFile(titleId);

            // An existing .bif skips the network entirely, even without a data connection. The
            // source is marked DISK, so clear leaves the folder in place.
            if (trickplayBifFile.exists()) {
                mResultHolder.setPluginSource(PluginLoadStatus.Source.DISK);
                mResultHolder.setPluginAvailability(PluginLoadStatus.Availability.AVAILABLE);
                mResultHolder.setBifFileSize(trickplayBifFile.length());
                setNextActionToExtractImages(titleId, trickplayBifFile);
                logBuilder
                        .withBifFileSource(PluginLoadStatus.Source.DISK)
                        .withBifFromUrl(trickplayBifFile.getAbsolutePath());
                stopwatch.stop();
                logBuilder
                        .withBifFileLoadTime(stopwatch.elapsed(TimeUnit.MILLISECONDS))
                        .withBifFileSize(trickplayBifFile.length());
                PlayerDLog.logf("DWNLD_SDK Trickplay Got existing bif file successfully");
                return new ContentPluginActionResult(ContentPluginActionResult.ResultStatus.Success, "Got bif file successfully");
            } else {
                // From here on the source is NETWORK, which makes clear delete the folder whether
                // or not a later step succeeds.
                mResultHolder.setPluginSource(PluginLoadStatus.Source.NETWORK);
                logBuilder.withBifFileSource(PluginLoadStatus.Source.NETWORK);
            }

            // Without a data connection the load is cancelled rather than failed, and the call
            // still returns Success.
            if (!mDataConnection.hasDataConnection()) {
                mResultHolder.transitionToCancelled(PluginLoadStatus.CancellationReason.NO_DATA_CONNECTION);
                stopwatch.stop();
                logBuilder
                        .withBifFileLoadTime(stopwatch.elapsed(TimeUnit.MILLISECONDS))
                        .withBifDownloadError(PluginLogConstants.DownloadError.NO_DATA_CONNECTION);
                PlayerDLog.logf("DWNLD_SDK Trickplay No data connection available");
                return new ContentPluginActionResult(ContentPluginActionResult.ResultStatus.Success, "No data connection available");
            }

            // orNull turns an absent result, meaning the playback resources were not in the cache,
            // into null, which is handled as a download error. An empty list means the title has
            // no trickplay.
            final ImmutableList<String> urls = mGetTrickplayUrlFetcher.fetchTrickplayUrls(getPluginContext()).orNull();

            if (null == urls) {
                PlayerDLog.errorf("DWNLD_SDK There was an error getting trickplay urls from PRS for %s", titleId);
                mResultHolder.transitionToError(PluginErrorType.DOWNLOAD);
                stopwatch.stop();
                logBuilder
                        .withBifFileLoadTime(stopwatch.elapsed(TimeUnit.MILLISECONDS))
                        .withBifDownloadException("Error getting URLs from PRS");
                return new ContentPluginActionResult(ContentPluginActionResult.ResultStatus.Failure, "Was unable to get frame images url.");
            } else if (urls.isEmpty()) {
                mResultHolder.setPluginAvailability(PluginLoadStatus.Availability.UNAVAILABLE);
                mResultHolder.transitionToCancelled(PluginLoadStatus.CancellationReason.CONTENT_UNAVAILABLE);
                stopwatch.stop();
                logBuilder
                        .withBifFileLoadTime(stopwatch.elapsed(TimeUnit.MILLISECONDS))
                        .withBifDownloadError(PluginLogConstants.DownloadError.NULL_URL);
                PlayerDLog.logf("DWNLD_SDK Trickplay unavailable for this title");
                return new ContentPluginActionResult(ContentPluginActionResult.ResultStatus.Success, "No trickplay url available");
            }
            mResultHolder.setPluginAvailability(PluginLoadStatus.Availability.AVAILABLE);
            // Only the first URL is used; any others in the list are ignored.
            final String trickplayUrl = urls.get(0);

            // Downloads into the same path that was checked above, using the five-minute limit and
            // ESTIMATED_BIF_SIZE as the size estimate.
            final File trickplayBif = downloadFromURL(trickplayBifFile, trickplayUrl, TRICKPLAY_DOWNLOAD_TIMEOUT, ESTIMATED_BIF_SIZE);

            // A null file is a download error with a Failure result, the same outcome as the
            // missing-URL case.
            if (trickplayBif == null) {
                PlayerDLog.errorf("DWNLD_SDK Failed to download trickplay file for %s", titleId);
                mResultHolder.transitionToError(PluginErrorType.DOWNLOAD);
                stopwatch.stop();
                logBuilder
                        .withBifFileLoadTime(stopwatch.elapsed(TimeUnit.MILLISECONDS))
                        .withBifDownloadError(PluginLogConstants.DownloadError.NULL_FILE);
                return new ContentPluginActionResult(ContentPluginActionResult.ResultStatus.Failure, "Failed to download bif file");
            }

            mResultHolder.setBifFileSize(trickplayBifFile.length());
            setNextActionToExtractImages(titleId, trickplayBif);

            stopwatch.stop();
            logBuilder
                    .withBifFileLoadTime(stopwatch.elapsed(TimeUnit.MILLISECONDS))
                    .withBifFileSize(trickplayBif.length());
            PlayerDLog.logf("DWNLD_SDK Trickplay downloaded successfully");
            return new ContentPluginActionResult(ContentPluginActionResult.ResultStatus.Success, "Downloaded bif file successfully");
        }
    }

    /** Loads a previously persisted trickplay manifest from disk, otherwise schedules the BIF download. */
    public static class ExtractManifestFromFile extends ContentFetcherPluginActionBase {

        /**
         * Supplies the next step when no valid manifest is found on disk.
         */
        private final Provider<DownloadBifFileFromUrl> mDownloadBifFileProvider;
        private final TrickplayManifestSerializer mTrickplayManifestSerializer;

        /**
         * Set by CheckPreconditions before call.
         */
        private TrickplayResponseHolder mResultHolder;

        public ExtractManifestFromFile(final TrickplayManifestSerializer trickplayManifestSerializer,
                                       final NetworkConnectionManager dataConnection,
                                       final TrickplayConfig trickplayConfig,
                                       final DownloadService downloadService,
                                       final Context context) {
            this(new Provider<DownloadBifFileFromUrl>() {
                @Override
                public DownloadBifFileFromUrl get() {
                    return new DownloadBifFileFromUrl(dataConnection, trickplayConfig, trickplayManifestSerializer, downloadService, context);
                }
            }, trickplayManifestSerializer);
        }

        public void setResultHolder(TrickplayResponseHolder resultHolder) {
            mResultHolder = resultHolder;
        }

        public ExtractManifestFromFile(final Provider<DownloadBifFileFromUrl> extractImagesFromBifProvider,
                                       final TrickplayManifestSerializer trickplayManifestSerializer) {
            mDownloadBifFileProvider = extractImagesFromBifProvider;
            mTrickplayManifestSerializer = trickplayManifestSerializer;
        }

        @Override
        public ContentPluginActionResult call() {
            // Start counting time it takes to validate a manifest from disk.
            final Stopwatch stopwatch = Stopwatch.createStarted(Tickers.androidTicker());

            final File trickplayFolder = new File(getPluginContext().getStoragePath(), TRICKPLAY_PLUGIN_FOLDER);

            TrickplayPluginLog.Builder logBuilder = mResultHolder.getTrickplayLogBuilder();

            // Reads whatever the serializer persisted in the trickplay folder. Anything that is
            // not valid falls through to the BIF path.
            TrickplayManifest trickplayIndex = mTrickplayManifestSerializer.fetchResultFromDisk(trickplayFolder);

            if (trickplayIndex.isValid()) {
                mResultHolder.setTrickplayManifest(trickplayIndex);
                mResultHolder.setPluginAvailability(PluginLoadStatus.Availability.AVAILABLE);
                mResultHolder.setPluginSource(PluginLoadStatus.Source.DISK);
                // This path never sets a BIF size on the holder.
                mResultHolder.transitionToStatus(PluginLoadStatus.Status.LOADED);
                logBuilder
                        .withManifestSource(PluginLoadStatus.Source.DISK)
                        .withManifestDiskUrl(trickplayFolder);
                stopwatch.stop();
                logBuilder
                        .withManifestValidationTime(stopwatch.elapsed(TimeUnit.MILLISECONDS));
                PlayerDLog.logf("DWNLD_SDK Trickplay already available on disk");

                return new ContentPluginActionResult(ContentPluginActionResult.ResultStatus.Success, "Fetched data from disk in isComplete");
            }
            // Logged as NETWORK even though the next step may still find a .bif on disk;
            // DownloadBifFileFromUrl decides and logs the BIF source.
            logBuilder.withManifestSource(PluginLoadStatus.Source.NETWORK);

            stopwatch.stop();
            logBuilder
                    .withManifestValidationTime(stopwatch.elapsed(TimeUnit.MILLISECONDS));

            // Add the next action which will download bif.
            DownloadBifFileFromUrl downloadBifFileActionProvider = mDownloadBifFileProvider.get();
            // The download step gets the same context and holder as this one.
            downloadBifFileActionProvider.init(getPluginContext());
            downloadBifFileActionProvider.setResultHolder(mResultHolder);
            setNextAction(downloadBifFileActionProvider);
            PlayerDLog.logf("DWNLD_SDK Trickplay not on disk, must fetch");

            return new ContentPluginActionResult(ContentPluginActionResult.ResultStatus.Success, "No data on disk, continue with next action");
        }
    }

    /** Recovers the live trickplay manifest and signals to other actions that there is a manifest already existing. */
    public static class GetDynamicTrickplayManifest extends ContentFetcherPluginActionBase {
        private TrickplayResponseHolder mResultHolder;

        /**
         * Private, so only the enclosing plugin code creates it. CheckPreconditions builds it
         * directly, without a provider.
         */
        private GetDynamicTrickplayManifest() {}

        public void setResultHolder(TrickplayResponseHolder resultHolder) {
            // Unlike the setters of the other actions, this one rejects null.
            mResultHolder = Preconditions.checkNotNull(resultHolder, "ResultHolder");
        }

        @Override
        public ContentPluginActionResult call() {
            TrickplayManifest trickplayManifest = getPluginContext().getLiveTrickplayManifest();
            // A missing or invalid live manifest is treated as unavailable content and returns
            // Success, ending the live path with no index.
            if (null == trickplayManifest || !trickplayManifest.isValid()) {
                mResultHolder.transitionToCancelled(PluginLoadStatus.CancellationReason.CONTENT_UNAVAILABLE);
                PlayerDLog.logf("DWNLD_SDK live trickplay manifest not available");
                return new ContentPluginActionResult(ContentPluginActionResult.ResultStatus.Success, "Live trickplay manifest not available");
            }

            mResultHolder.getTrickplayLogBuilder().withManifestSource(PluginLoadStatus.Source.NETWORK);
            // setTrickplayManifest picks a LiveTrickplayIndex when the manifest reports itself as
            // live.
            mResultHolder.setTrickplayManifest(trickplayManifest);
            mResultHolder.setPluginAvailability(PluginLoadStatus.Availability.AVAILABLE);
            mResultHolder.setPluginSource(PluginLoadStatus.Source.NETWORK);
            mResultHolder.transitionToStatus(PluginLoadStatus.Status.LOADED);
            PlayerDLog.logf("DWNLD_SDK live trickplay manifest available");
            return new ContentPluginActionResult(ContentPluginActionResult.ResultStatus.Success, "Using live trickplay manifest");
        }
    }

    /**
     * Last VOD step. It parses the BIF into JPEGs and a manifest, stores the manifest in the
     * holder and persists it next to the images. Every parse failure deletes the whole trickplay
     * folder, so a later run finds neither manifest nor .bif and downloads again.
     */
    public static class ExtractImagesFromBifFile extends ContentFetcherPluginActionBase {
        /**
         * Filled with the title id and the exception text for the reported error event.
         */
        private static final String BIF_ERROR_FORMAT = "Asin: %s, %s";
        private final TrickplayManifestSerializer mTrickplayManifestSerializer;
        private final BifFileExtractor mBifFileExtractor;

        private TrickplayResponseHolder mResultHolder;
        /**
         * mFolderLocation and mBifFile both come from setData, which must run before call.
         */
        private File mFolderLocation;
        private File mBifFile;

        public ExtractImagesFromBifFile (final TrickplayManifestSerializer trickplayManifestSerializer) {
            this(trickplayManifestSerializer, new BifFileExtractor());
        }

        public ExtractImagesFromBifFile (final TrickplayManifestSerializer trickplayManifestSerializer, final BifFileExtractor bifFileExtractor) {
            mTrickplayManifestSerializer = trickplayManifestSerializer;
            mBifFileExtractor = bifFileExtractor;
        }

        private void deleteInvalidBif() {
            // Deletes the whole folder, not just the .bif, so any JPEGs already written go too.
            // The result of the delete is ignored.
            File trickplayFolder = new File(getPluginContext().getStoragePath(), TRICKPLAY_PLUGIN_FOLDER);
            DiskUtils.deleteFile(trickplayFolder);
        }

        public void setData(TrickplayResponseHolder resultHolder, File folderLocation, File bifFile) {
            mResultHolder = resultHolder;
            mFolderLocation = folderLocation;
            mBifFile = bifFile;
        }

        @Override
        public ContentPluginActionResult call() {
            final Stopwatch stopwatch = Stopwatch.createStarted(Tickers.androidTicker());
            final TrickplayPluginLog.Builder logBuilder = mResultHolder.getTrickplayLogBuilder();

            // Catches a setData call that never happened and a .bif that no longer exists, before
            // any parsing starts.
            if (mFolderLocation == null || mBifFile == null || !mBifFile.exists()) {
                mResultHolder.transitionToError(PluginErrorType.RUNTIME);
                stopwatch.stop();
                logBuilder
                        .withCreateManifestTime(stopwatch.elapsed(TimeUnit.MILLISECONDS))
                        .withCreateManifestError(PluginLogConstants.DownloadError.NULL_FILE);
                return new ContentPluginActionResult(ContentPluginActionResult.ResultStatus.Failure, "Can't process bif file. No valid bif file or folder location was provided.");
            }

            VodTrickplayManifest manifest;
            try {
                manifest = mBifFileExtractor.parseResult(mBifFile, mFolderLocation, logBuilder);
            } catch (BifContractException e) {
                PlayerDLog.exceptionf(e, "DWNLD_SDK Buffer from the BIF file did not have appropriate bits, BIF file likely corrupted.");
                mResultHolder.transitionToError(PluginErrorType.PARSE);
                stopwatch.stop();

                final Long parseTime = stopwatch.elapsed(TimeUnit.MILLISECONDS);
                String description = String.format(BIF_ERROR_FORMAT, getPluginContext().getTitleId(), e.toString());
                getPluginContext().getEventReporter().reportError("TrickPlayBifContractException", description, null);

                logBuilder
                        .withCreateManifestTime(parseTime)
                        .withCreateManifestException(e);

                deleteInvalidBif();
                return new ContentPluginActionResult(ContentPluginActionResult.ResultStatus.Failure, "Unable to parse bif file");
            } catch (IOException e) {
                PlayerDLog.exceptionf(e);
                mResultHolder.transitionToError(PluginErrorType.RUNTIME);
                stopwatch.stop();
                logBuilder
                        .withCreateManifestTime(stopwatch.elapsed(TimeUnit.MILLISECONDS))
                        .withCreateManifestException(e);
                deleteInvalidBif();
                return new ContentPluginActionResult(ContentPluginActionResult.ResultStatus.Failure, "Unable to parse bif file");
            }

            // Reject the manifest only if it does not give access to any content.
            if (!manifest.isValid()) {
                // Here parsing finished without throwing, but the manifest failed isValid. This is
                // treated as a RUNTIME error and also removes the folder.
                PlayerDLog.warnf("DWNLD_SDK Runtime error: The BIF file we parsed did not yield any usable data.");
                mResultHolder.transitionToError(PluginErrorType.RUNTIME);
                stopwatch.stop();
                logBuilder
                        .withCreateManifestTime(stopwatch.elapsed(TimeUnit.MILLISECONDS))
                        .withCreateManifestError(PluginLogConstants.DownloadError.INVALID_FILE);

                deleteInvalidBif();
                return new ContentPluginActionResult(ContentPluginActionResult.ResultStatus.Failure, "We received manifest data that did not meet our requirements: at least one valid image.");
            }

            // Status, availability and manifest are all set before persisting, so the index stays
            // available even if persisting fails.
            mResultHolder.setPluginAvailability(PluginLoadStatus.Availability.AVAILABLE);
            mResultHolder.transitionToStatus(PluginLoadStatus.Status.LOADED);
            mResultHolder.setTrickplayManifest(manifest);

            // Persists into the same folder that ExtractManifestFromFile reads on the next run, so
            // later loads can skip parsing the BIF.
            final boolean isPersisted = mTrickplayManifestSerializer.persistManifest(manifest, mFolderLocation);
            if (isPersisted) {
                stopwatch.stop();
                logBuilder
                        .withCreateManifestTime(stopwatch.elapsed(TimeUnit.MILLISECONDS))
                        .withManifestPersisted();
                return new ContentPluginActionResult(ContentPluginActionResult.ResultStatus.Success, "Parsed and persisted trickplay manifest");
            } else {
                stopwatch.stop();
                logBuilder
                        .withCreateManifestTime(stopwatch.elapsed(TimeUnit.MILLISECONDS))
                        .withManifestNotPersisted();
                PlayerDLog.warnf("DWNLD_SDK Unable to persist manifest for %s", getPluginContext().getTitleId());
                // A persist failure returns Failure even though the holder is already LOADED with
                // a usable index.
                return new ContentPluginActionResult(ContentPluginActionResult.ResultStatus.Failure, "Parsed but could not persist trickplay manifest");
            }
        }
    }

    /**
     * Reads trickplay URLs for one resolution from the forwarding playback resources cache.
     */
    public static class TrickplayUrlFetcher {
        /**
         * Metric tag for the PRSRequest:Trickplay counter below.
         */
        private static final MinervaEventData EVENT_DATA =
                new MinervaEventData(MinervaEventData.MetricGroup.PLAYBACK_TRICKPLAY, MinervaEventData.MetricSchema.PLAYBACK_TRICKPLAY_SIMPLE_METRIC_WITH_DTID);

        private final TrickplayResolutionGenerator mResolutionGenerator;
        private final ForwardingPlaybackResourcesCache mPlaybackResourcesCache;
        /**
         * Applied only when building the cache key for downloads.
         */
        private final boolean mShouldOnlyRequestFeatureResources;

        public TrickplayUrlFetcher(TrickplayConfig trickplayConfig, final Context context) {
            this(new TrickplayResolutionGenerator(trickplayConfig, context),
                    ForwardingPlaybackResourcesCacheImpl.getInstance(),
                    PlaybackResourceConfig.getInstance().shouldOnlyRequestFeatureResources());
        }

        public TrickplayUrlFetcher(final TrickplayResolutionGenerator resolutionGenerator,
                                   final ForwardingPlaybackResourcesCache playbackResourcesCache,
                                   boolean shouldOnlyRequestFeatureResources) {
            Preconditions.checkNotNull(resolutionGenerator, "resolutionGenerator");
            mResolutionGenerator = resolutionGenerator;
            Preconditions.checkNotNull(playbackResourcesCache, "playbackResourcesCache");
            mPlaybackResourcesCache = playbackResourcesCache;
            mShouldOnlyRequestFeatureResources = shouldOnlyRequestFeatureResources;
        }

        /** Returns the trickplay BIF URLs for the configured resolution,
         * or {@link Optional#absent} if the playback resources are not in the cache. */
        public Optional<ImmutableList<String>> fetchTrickplayUrls(ContentFetcherPluginContext pluginContext) {
            // The feature-only flag is passed as true only when the config asks for it and the
            // consumption type is Download. Every other consumption type builds the key with
            // false.
            final ForwardingPlaybackResourcesCacheKey key =
                    ForwardingPlaybackResourcesCachePluginUtil.INSTANCE.buildPlaybackResourcesCacheKeyFromPluginContext(pluginContext,
                            mShouldOnlyRequestFeatureResources && pluginContext.getConsumptionType() == ConsumptionType.Download);

            PlaybackResourcesInterface playbackResources = mPlaybackResourcesCache.getResources(key);
            // Counted on every lookup, whether the cache hits or misses.
            Profiler.incrementCounter("PRSRequest:Trickplay", EVENT_DATA);

            if (null == playbackResources) {
                PlayerDLog.warnf("DWNLD_SDK Failed to get playback resources from cache in TrickplayPlugin");
                return Optional.absent();
            }

            String trickplayResolution = mResolutionGenerator.getResolution();
            // Keyed by the resolution from TrickplayResolutionGenerator, so a configured 720p is
            // looked up as 720. DownloadBifFileFromUrl treats an empty resulting list as no
            // trickplay for the title.
            return Optional.of(playbackResources.getTrickplayUrls().get(trickplayResolution).asList());
        }

    }

    /** Generator for the trickplay resolution.
     * <br>
     * The resolution is either the device determined one or the desired one from {@link TrickplayConfig},
     * with any trailing "p" removed.
     */
    public static class TrickplayResolutionGenerator {

        private final Context mContext;
        private final TrickplayConfig mConfig;

        public TrickplayResolutionGenerator(TrickplayConfig config, final Context context) {
            Preconditions.checkNotNull(config, "config");
            mConfig = config;
            Preconditions.checkNotNull(context, "context");
            mContext = context;
        }

        private boolean endsWithP(final String string) {
            if (Strings.isNullOrEmpty(string)) {
                return false;
            }

            // Locale.US keeps lowercasing independent of the device locale, so both p and P count.
            return string.toLowerCase(Locale.US).endsWith("p");
        }

        private String getDeviceResolution() {
            // Compact screens use P480 and all others P720. The returned string comes from
            // getParamValue.
            TrickplayConfig.FrameImageResolution deviceResolution = ScreenSizeUtils.isCompactDevice(mContext)
                    ? TrickplayConfig.FrameImageResolution.P480 : TrickplayConfig.FrameImageResolution.P720;
            return deviceResolution.getParamValue();
        }
        
        public String getResolution() {
            String resolution;
            // When this config flag is on, the device choice overrides the configured resolution.
            if (mConfig.shouldUseDeviceTrickplayResolution()) {
                resolution = getDeviceResolution();
            } else {
                resolution = mConfig.getDesiredTrickplayResolution();
            }

            if (endsWithP(resolution)) {
                // Strips one trailing p, so 720p becomes 720. Null or empty values are returned
                // unchanged.
                return resolution.substring(0, resolution.length() - 1);
            }

            return resolution;
        }
    }

    /**
     * Holds a finished load's status, optional index and BIF size in final fields.
     */
    public static class TrickplayLoadingResponseImpl implements TrickplayLoadingResponse {

        private final PluginLoadStatus mLoadingStatus;
        /**
         * Absent when the load ended without a manifest, such as after a cancellation or an error.
         */
        private final Optional<TrickplayIndex> mTrickplayIndex;
        /**
         * NO_FILE_SIZE_SET (-1) unless an action recorded the length of the .bif.
         */
        private final long mBifFileSize;
        public TrickplayLoadingResponseImpl(PluginLoadStatus loadingStatus, TrickplayIndex trickplayIndex, long bifFileSizeBytes) {
            Preconditions.checkNotNull(loadingStatus, "Load status cannot be null");
            mLoadingStatus = loadingStatus;
            mTrickplayIndex = Optional.fromNullable(trickplayIndex);
            mBifFileSize = bifFileSizeBytes;
        }

        @Override
        public long getBifFileSize() {
            return mBifFileSize;
        }

        @Override
        public PluginLoadStatus getLoadingStatus() {
            return mLoadingStatus;
        }

        @Override
        public Optional<TrickplayIndex> getTrickplayIndex() {
            return mTrickplayIndex;
        }
    }

    /**
     * Builds a new plugin, with its own response holder, on every get. Plugins made here therefore
     * share no load state, only the static lock.
     */
    public static class PluginProvider implements Provider<TrickplayPlugin> {
        private final Context mContext;
        private final DownloadService mDownloadService;

        public PluginProvider(final Context context, final DownloadService downloadService) {
            // Both arguments are checked here because the plugin constructors pass them on without
            // checks.
            Preconditions.checkNotNull(context, "context cannot be null");
            mContext = context;
            Preconditions.checkNotNull(downloadService, "downloadService cannot be null");
            mDownloadService = downloadService;
        }

        @Override
        public TrickplayPlugin get() {
            return new TrickplayPlugin(mContext, mDownloadService);
        }
    }
}
