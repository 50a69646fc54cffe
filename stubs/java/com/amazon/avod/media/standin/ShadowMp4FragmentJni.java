package com.amazon.avod.media.standin;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.smoothstream.EventMessage;
import com.amazon.avod.smoothstream.dash.Mp4FragmentJni;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in: the native fragmented-MP4 parser (library AIVDash) behind Mp4FragmentJni, which the JVM that
 * runs the app (Robolectric) cannot load. It reads the ISO-BMFF boxes of the buffer it is handed for real:
 * parse walks the box tree (a box overrunning the buffer fails as a corrupt stream; with
 * FLAGS_FAIL_CLOSED_ON_UNRECOGNIZED_BOXES so does a top-level box of a type no fragment carries), getPssh
 * hands back the data of the 'pssh' box of the DRM system asked for (in moov or moof: a PlayReady object or
 * Widevine's header, as the DRM system reads them), and
 * getEventMessages the 'emsg' boxes (versions 0 and 1). The natives hold no state: each call reads the
 * buffer it is given. Only the natives the video load calls.
 * Register it with @Config(shadows = ShadowMp4FragmentJni.class).
 */
@Implements(value = Mp4FragmentJni.class, isInAndroidSdk = false)
public class ShadowMp4FragmentJni {
    private static final byte[] WIDEVINE = uuid(0xedef8ba979d64aceL, 0xa3c827dcd51d21edL);
    private static final byte[] PLAYREADY = uuid(0x9a04f07998404286L, 0xab92e65be0885f95L);
    /** The top-level boxes of init and media segments. */
    private static final List<String> TOP_LEVEL = Arrays.asList("ftyp", "styp", "moov", "moof", "mdat", "sidx", "ssix",
            "emsg", "prft", "pssh", "free", "skip", "uuid", "mfra");
    /** The boxes whose payload is boxes. */
    private static final List<String> CONTAINERS = Arrays.asList("moov", "trak", "mdia", "minf", "stbl", "mvex", "moof",
            "traf", "dinf", "edts", "sinf", "schi", "udta");

    @Implementation
    protected static String getNativeLibraryVersion() {
        return "1.9";
    }

    @Implementation
    protected static String getNativeCodeCompileTime() {
        return "stand-in";
    }

    @Implementation
    protected static void parse(final ByteBuffer fragmentBuffer, final int fragmentBufferLength,
            final boolean requireSequentialSampleBoxes, final int behaviorFlags) throws ContentException {
        final List<Box> boxes = boxes(fragmentBuffer, 0, fragmentBufferLength);
        if (boxes == null) {
            throw new ContentException(ContentException.ContentError.CORRUPT_DATA_STREAM, "a box overruns the fragment");
        }
        if ((behaviorFlags & Mp4FragmentJni.BehaviorFlags.FLAGS_FAIL_CLOSED_ON_UNRECOGNIZED_BOXES) != 0) {
            for (final Box box : boxes) {
                if (!TOP_LEVEL.contains(box.type)) {
                    throw new ContentException(ContentException.ContentError.CORRUPT_DATA_STREAM, "unrecognized box " + box.type);
                }
            }
        }
    }

    /**
     * The data of the system's 'pssh' box, or null. DashFragment hands the boolean as the PlayReady choice
     * (it labels the header PLAYREADY when true, as DashManifestJni's getPssh names it) and its behaviour flags last.
     */
    @Implementation
    protected static ByteBuffer getPssh(final ByteBuffer fragmentBuffer, final int fragmentBufferLength,
            final boolean pickPlayReadyPssh, final int behaviorFlags) {
        final byte[] system = pickPlayReadyPssh ? PLAYREADY : WIDEVINE;
        for (final Box pssh : find(boxes(fragmentBuffer, 0, fragmentBufferLength), "pssh", fragmentBuffer)) {
            // Version and flags, the 16-byte system id, (version 1) the key ids, the data's size and the data.
            final ByteBuffer in = fragmentBuffer.duplicate().limit(pssh.end).position(pssh.payload);
            final int version = in.getInt() >>> 24;
            final byte[] id = new byte[16];
            in.get(id);
            if (Arrays.equals(id, system)) {
                if (version > 0) {
                    in.position(in.position() + 16 * in.getInt());
                }
                final int size = in.getInt();
                final ByteBuffer data = ByteBuffer.allocateDirect(size);
                data.put(in.limit(in.position() + size)).flip();
                return data;
            }
        }
        return null;
    }

    @Implementation
    protected static EventMessage[] getEventMessages(final ByteBuffer fragmentBuffer, final int fragmentBufferLength,
            final int behaviorFlags) {
        final List<EventMessage> messages = new ArrayList<>();
        for (final Box emsg : find(boxes(fragmentBuffer, 0, fragmentBufferLength), "emsg", fragmentBuffer)) {
            final ByteBuffer in = fragmentBuffer.duplicate().limit(emsg.end).position(emsg.payload);
            final int version = in.getInt() >>> 24;
            String scheme = null;
            String value = null;
            if (version == 0) {
                scheme = string(in);
                value = string(in);
            }
            final long timescale = in.getInt() & 0xffffffffL;
            final long time = version == 0 ? in.getInt() & 0xffffffffL : in.getLong();
            final long duration = in.getInt() & 0xffffffffL;
            final long id = in.getInt() & 0xffffffffL;
            if (version != 0) {
                scheme = string(in);
                value = string(in);
            }
            final byte[] data = new byte[in.remaining()];
            in.get(data);
            messages.add(new EventMessage(scheme, value, timescale, time, duration, id, data));
        }
        return messages.toArray(new EventMessage[0]);
    }

    /** A box: its type, its first byte, its payload's first byte and its end. */
    private static final class Box {
        final String type;
        final int start;
        final int payload;
        final int end;

        Box(final String type, final int start, final int payload, final int end) {
            this.type = type;
            this.start = start;
            this.payload = payload;
            this.end = end;
        }
    }

    /** The boxes between from and to, or null when one overruns that range. */
    private static List<Box> boxes(final ByteBuffer buffer, final int from, final int to) {
        final List<Box> boxes = new ArrayList<>();
        int at = from;
        while (at < to) {
            if (to - at < 8) {
                return null;
            }
            long size = buffer.getInt(at) & 0xffffffffL;
            int header = 8;
            if (size == 1) {
                if (to - at < 16) {
                    return null;
                }
                size = buffer.getLong(at + 8);
                header = 16;
            } else if (size == 0) {
                size = to - at;
            }
            if (size < header || size > to - at) {
                return null;
            }
            final byte[] type = new byte[4];
            buffer.duplicate().position(at + 4).get(type);
            boxes.add(new Box(new String(type, StandardCharsets.US_ASCII), at, at + header, at + (int) size));
            at += (int) size;
        }
        return boxes;
    }

    /** The boxes of that type among these and, through the containers, below them. */
    private static List<Box> find(final List<Box> boxes, final String type, final ByteBuffer buffer) {
        final List<Box> found = new ArrayList<>();
        if (boxes == null) {
            return found;
        }
        for (final Box box : boxes) {
            if (box.type.equals(type)) {
                found.add(box);
            } else if (CONTAINERS.contains(box.type)) {
                found.addAll(find(boxes(buffer, box.payload, box.end), type, buffer));
            }
        }
        return found;
    }

    /** A null-terminated UTF-8 string. */
    private static String string(final ByteBuffer in) {
        final int start = in.position();
        while (in.get() != 0) {
            // up to and past the terminator
        }
        final byte[] bytes = new byte[in.position() - start - 1];
        in.duplicate().position(start).get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private static byte[] uuid(final long high, final long low) {
        return ByteBuffer.allocate(16).putLong(high).putLong(low).array();
    }
}
