// Stand-in: builds the fragmented MP4 (ISO-BMFF) segments the video stand-in's CDN serves for a title's
// representations, in code: no media file is read or copied.
package standin.video;

import com.fasterxml.jackson.databind.JsonNode;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Random;

/**
 * The segments the title's manifest names ($RepresentationID$/init.mp4 and $RepresentationID$/$Number$.mp4):
 * an init segment (ftyp, moov with one CENC-protected track: an 'encv' avc1 entry with its avcC, or an
 * 'enca' mp4a entry with its esds, each with the sinf/schm/tenc of the title's key id, and the title's Widevine
 * and PlayReady psshs) and media segments (styp, moof with mfhd, traf: tfhd, tfdt, trun, senc; mdat). The samples are the
 * size the representation's bitrate gives, their bytes stand for content encrypted under a key no one here
 * holds (pseudo-random, seeded by title, representation and number); every sample has its IV, a video sample
 * its clear NAL header in a subsample.
 */
final class Mp4Segments {
    private static final int VIDEO_TIMESCALE = 90_000;
    private static final int VIDEO_FRAME = 3_600; // 25 frames a second
    private static final int AUDIO_TIMESCALE = 48_000;
    private static final int AUDIO_FRAME = 1_024; // AAC frame
    private static final int IV_SIZE = 8;

    private Mp4Segments() {
    }

    /** The height of the title's n-th video bitrate (360 lines, doubling with each), as the manifest lists them. */
    static int videoHeight(int index) {
        return 360 << index;
    }

    /**
     * The segment at the path ("/TITLE/REPRESENTATION/init.mp4" or ".../NUMBER.mp4") of a title the data
     * names, or null: unknown representation or a number past the title's end.
     */
    static byte[] segment(JsonNode titles, String path) {
        String[] parts = path.split("/");
        if (parts.length != 4 || !parts[3].endsWith(".mp4")) {
            return null;
        }
        JsonNode title = titles.get(parts[1]);
        Track track = title == null ? null : Track.of(title, parts[2]);
        if (track == null) {
            return null;
        }
        String name = parts[3].substring(0, parts[3].length() - 4);
        if (name.equals("init")) {
            return init(title, track);
        }
        long number;
        try {
            number = Long.parseLong(name);
        } catch (NumberFormatException e) {
            return null;
        }
        long segmentTicks = title.path("segmentSeconds").asLong() * track.timescale;
        long start = (number - 1) * segmentTicks;
        long end = Math.min(start + segmentTicks, title.path("durationSeconds").asLong() * track.timescale);
        return number < 1 || start >= end ? null : media(title, track, parts[2], number, start, end);
    }

    /** A representation of the title: its handler, sample entry and sample sizes. */
    private static final class Track {
        final boolean video;
        final int timescale;
        final int frame;
        final int width;
        final int height;
        final int sampleSize;

        private Track(boolean video, long bitrate, int width, int height) {
            this.video = video;
            this.timescale = video ? VIDEO_TIMESCALE : AUDIO_TIMESCALE;
            this.frame = video ? VIDEO_FRAME : AUDIO_FRAME;
            this.width = width;
            this.height = height;
            this.sampleSize = (int) (bitrate / 8 * frame / timescale);
        }

        static Track of(JsonNode title, String representation) {
            if (representation.equals("audio_128000")) {
                return new Track(false, 128_000, 0, 0);
            }
            int index = 0;
            for (JsonNode bitrate : title.path("bitrates")) {
                if (representation.equals("video_" + bitrate.asLong())) {
                    int height = videoHeight(index);
                    return new Track(true, bitrate.asLong(), height * 16 / 9, height);
                }
                index++;
            }
            return null;
        }
    }

    private static byte[] init(JsonNode title, Track track) {
        byte[] keyId = hex(title.path("keyId").asText());
        Bytes mvhd = new Bytes().u32(0).u32(0).u32(1000).u32(0).u32(0x00010000).u16(0x0100).zeros(10).matrix().zeros(24).u32(2);
        Bytes tkhd = new Bytes().u32(0).u32(0).u32(1).u32(0).u32(0).zeros(8).u16(0).u16(0).u16(track.video ? 0 : 0x0100).u16(0)
                .matrix().u32(track.width << 16).u32(track.height << 16);
        Bytes mdhd = new Bytes().u32(0).u32(0).u32(track.timescale).u32(0).u16(0x55c4).u16(0); // language "und"
        Bytes hdlr = new Bytes().u32(0).ascii(track.video ? "vide" : "soun").zeros(12)
                .ascii(track.video ? "VideoHandler" : "SoundHandler").u8(0);
        byte[] mediaHeader = track.video ? full("vmhd", 0, 1, new Bytes().zeros(8)) : full("smhd", 0, 0, new Bytes().zeros(4));
        byte[] dinf = box("dinf", full("dref", 0, 0, new Bytes().u32(1).raw(full("url ", 0, 1, new Bytes()))));
        byte[] stbl = box("stbl", full("stsd", 0, 0, new Bytes().u32(1).raw(sampleEntry(track, keyId))),
                full("stts", 0, 0, new Bytes().u32(0)), full("stsc", 0, 0, new Bytes().u32(0)),
                full("stsz", 0, 0, new Bytes().u32(0).u32(0)), full("stco", 0, 0, new Bytes().u32(0)));
        byte[] trak = box("trak", full("tkhd", 0, 7, tkhd),
                box("mdia", full("mdhd", 0, 0, mdhd), full("hdlr", 0, 0, hdlr), box("minf", mediaHeader, dinf, stbl)));
        byte[] mvex = box("mvex", full("trex", 0, 0, new Bytes().u32(1).u32(1).u32(track.frame).u32(track.sampleSize).u32(0)));
        return concat(ftyp(), box("moov", full("mvhd", 0, 0, mvhd), trak, mvex, widevinePssh(keyId), playReadyPssh(keyId)));
    }

    /** The protected sample entry: 'encv' over avc1 (with its avcC) or 'enca' over mp4a (with its esds), and its sinf. */
    private static byte[] sampleEntry(Track track, byte[] keyId) {
        byte[] tenc = full("tenc", 0, 0, new Bytes().u8(0).u8(0).u8(1).u8(IV_SIZE).raw(keyId));
        byte[] sinf = box("sinf", box("frma", new Bytes().ascii(track.video ? "avc1" : "mp4a").bytes()),
                full("schm", 0, 0, new Bytes().ascii("cenc").u32(0x00010000)), box("schi", tenc));
        if (track.video) {
            byte[] sps = Sps.sps(track.width, track.height);
            byte[] pps = Sps.pps();
            Bytes avcC = new Bytes().u8(1).u8(sps[1]).u8(sps[2]).u8(sps[3]).u8(0xff).u8(0xe1).u16(sps.length).raw(sps)
                    .u8(1).u16(pps.length).raw(pps);
            Bytes entry = new Bytes().zeros(6).u16(1).zeros(16).u16(track.width).u16(track.height).u32(0x00480000)
                    .u32(0x00480000).u32(0).u16(1).zeros(32).u16(0x18).u16(0xffff).raw(box("avcC", avcC.bytes())).raw(sinf);
            return box("encv", entry.bytes());
        }
        // AudioSpecificConfig: AAC LC (2), 48 kHz (index 3), 2 channels.
        byte[] config = {0x11, (byte) 0x90};
        Bytes decoderConfig = new Bytes().u8(0x40).u8(0x15).u8(0).u16(0).u32(128_000).u32(128_000).u8(5).u8(config.length).raw(config);
        Bytes es = new Bytes().u16(1).u8(0).u8(4).u8(decoderConfig.size()).raw(decoderConfig.bytes()).u8(6).u8(1).u8(2);
        byte[] esds = full("esds", 0, 0, new Bytes().u8(3).u8(es.size()).raw(es.bytes()));
        Bytes entry = new Bytes().zeros(6).u16(1).zeros(8).u16(2).u16(16).u16(0).u16(0).u32(AUDIO_TIMESCALE << 16).raw(esds).raw(sinf);
        return box("enca", entry.bytes());
    }

    private static byte[] media(JsonNode title, Track track, String representation, long number, long start, long end) {
        int count = (int) ((end - start + track.frame - 1) / track.frame);
        Random random = new Random((title.path("keyId").asText() + representation).hashCode() * 31L + number);
        Bytes mdat = new Bytes();
        Bytes senc = new Bytes().u32(count);
        Bytes samples = new Bytes();
        for (int i = 0; i < count; i++) {
            byte[] sample = new byte[track.sampleSize];
            random.nextBytes(sample);
            byte[] iv = new byte[IV_SIZE];
            random.nextBytes(iv);
            senc.raw(iv);
            if (track.video) {
                // One NAL unit, its length and header clear: an IDR picture first, then non-IDR ones.
                ByteBuffer.wrap(sample).putInt(sample.length - 4).put((byte) (i == 0 ? 0x65 : 0x41));
                senc.u16(1).u16(5).u32(sample.length - 5);
            }
            long duration = Math.min(track.frame, end - start - (long) i * track.frame);
            // Sample flags: the first video sample is a sync sample, the others depend on it; audio samples are all sync.
            samples.u32((int) duration).u32(sample.length).u32(track.video && i > 0 ? 0x01010000 : 0x02000000);
            mdat.raw(sample);
        }
        byte[] tfhd = full("tfhd", 0, 0x020000, new Bytes().u32(1));
        byte[] tfdt = full("tfdt", 1, 0, new Bytes().u64(start));
        byte[] sencBox = full("senc", 0, track.video ? 2 : 0, senc);
        byte[] mfhd = full("mfhd", 0, 0, new Bytes().u32((int) number));
        // The trun's data offset counts from the moof's first byte to the mdat's first sample byte.
        int trunSize = 12 + 8 + samples.size();
        int moofSize = 8 + mfhd.length + 8 + tfhd.length + tfdt.length + trunSize + sencBox.length;
        byte[] trun = full("trun", 0, 0x000701, new Bytes().u32(count).u32(moofSize + 8).raw(samples.bytes()));
        byte[] moof = box("moof", mfhd, box("traf", tfhd, tfdt, trun, sencBox));
        byte[] styp = box("styp", new Bytes().ascii("msdh").u32(0).ascii("msdh").ascii("msix").bytes());
        return concat(styp, moof, box("mdat", mdat.bytes()));
    }

    /** A version-0 'pssh' box for Widevine: its data names the key id (field 2, key_id). */
    static byte[] widevinePssh(byte[] keyId) {
        return full("pssh", 0, 0, new Bytes().u64(0xedef8ba979d64aceL).u64(0xa3c827dcd51d21edL).u32(18).u8(0x12).u8(16).raw(keyId));
    }

    /**
     * A version-0 'pssh' box for PlayReady: its data is a PlayReady object with one rights management header
     * (UTF-16LE WRMHEADER naming the key id, base64 of its GUID bytes: the first three fields little-endian).
     */
    static byte[] playReadyPssh(byte[] keyId) {
        byte[] guid = keyId.clone();
        for (int[] field : new int[][] {{0, 4}, {4, 2}, {6, 2}}) {
            for (int i = 0; i < field[1]; i++) {
                guid[field[0] + i] = keyId[field[0] + field[1] - 1 - i];
            }
        }
        byte[] header = ("<WRMHEADER xmlns=\"http://schemas.microsoft.com/DRM/2007/03/PlayReadyHeader\" version=\"4.0.0.0\">"
                + "<DATA><PROTECTINFO><KEYLEN>16</KEYLEN><ALGID>AESCTR</ALGID></PROTECTINFO><KID>"
                + java.util.Base64.getEncoder().encodeToString(guid) + "</KID></DATA></WRMHEADER>").getBytes(StandardCharsets.UTF_16LE);
        ByteBuffer object = ByteBuffer.allocate(10 + header.length).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        object.putInt(10 + header.length).putShort((short) 1).putShort((short) 1).putShort((short) header.length).put(header);
        return full("pssh", 0, 0, new Bytes().u64(0x9a04f07998404286L).u64(0xab92e65be0885f95L).u32(object.capacity()).raw(object.array()));
    }

    private static byte[] ftyp() {
        return box("ftyp", new Bytes().ascii("iso6").u32(0).ascii("iso6").ascii("dash").ascii("cmfc").bytes());
    }

    static byte[] box(String type, byte[]... children) {
        byte[] payload = concat(children);
        return new Bytes().u32(8 + payload.length).ascii(type).raw(payload).bytes();
    }

    private static byte[] full(String type, int version, int flags, Bytes payload) {
        return box(type, new Bytes().u32(version << 24 | flags).raw(payload.bytes()).bytes());
    }

    private static byte[] concat(byte[]... parts) {
        Bytes all = new Bytes();
        for (byte[] part : parts) {
            all.raw(part);
        }
        return all.bytes();
    }

    static byte[] hex(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    /** A big-endian byte writer. */
    private static final class Bytes {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();

        Bytes u8(int value) {
            out.write(value);
            return this;
        }

        Bytes u16(int value) {
            return u8(value >>> 8).u8(value);
        }

        Bytes u32(int value) {
            return u16(value >>> 16).u16(value);
        }

        Bytes u64(long value) {
            return u32((int) (value >>> 32)).u32((int) value);
        }

        Bytes zeros(int count) {
            return raw(new byte[count]);
        }

        Bytes ascii(String text) {
            return raw(text.getBytes(StandardCharsets.US_ASCII));
        }

        Bytes raw(byte[] bytes) {
            out.write(bytes, 0, bytes.length);
            return this;
        }

        /** The identity transformation matrix of mvhd/tkhd. */
        Bytes matrix() {
            return u32(0x00010000).u32(0).u32(0).u32(0).u32(0x00010000).u32(0).u32(0).u32(0).u32(0x40000000);
        }

        int size() {
            return out.size();
        }

        byte[] bytes() {
            return out.toByteArray();
        }
    }

    /** The H.264 Main profile parameter sets (level 3.1) of a progressive picture of the track's size. */
    private static final class Sps {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();
        private int current;
        private int bits;

        static byte[] sps(int width, int height) {
            int mbWidth = (width + 15) / 16;
            int mbHeight = (height + 15) / 16;
            Sps w = new Sps();
            w.u(8, 77).u(8, 0x40).u(8, 31).ue(0).ue(0).ue(2).ue(1).u(1, 0).ue(mbWidth - 1).ue(mbHeight - 1).u(1, 1).u(1, 1);
            boolean crop = mbWidth * 16 != width || mbHeight * 16 != height;
            w.u(1, crop ? 1 : 0);
            if (crop) {
                w.ue(0).ue((mbWidth * 16 - width) / 2).ue(0).ue((mbHeight * 16 - height) / 2);
            }
            return w.u(1, 0).nal(0x67);
        }

        static byte[] pps() {
            return new Sps().ue(0).ue(0).u(1, 1).u(1, 0).ue(0).ue(0).ue(0).u(1, 0).u(2, 0).se().se().se().u(1, 1).u(1, 0).u(1, 0)
                    .nal(0x68);
        }

        Sps u(int count, int value) {
            for (int i = count - 1; i >= 0; i--) {
                current = current << 1 | (value >>> i & 1);
                if (++bits == 8) {
                    out.write(current);
                    current = 0;
                    bits = 0;
                }
            }
            return this;
        }

        Sps ue(int value) {
            int length = 32 - Integer.numberOfLeadingZeros(value + 1);
            return u(length - 1, 0).u(length, value + 1);
        }

        /** A signed exp-Golomb zero. */
        Sps se() {
            return ue(0);
        }

        /** The NAL unit: its header, the RBSP with its stop bit, emulation prevention bytes inserted. */
        byte[] nal(int header) {
            u(1, 1);
            while (bits != 0) {
                u(1, 0);
            }
            ByteArrayOutputStream nal = new ByteArrayOutputStream();
            nal.write(header);
            int zeros = 0;
            for (byte b : out.toByteArray()) {
                if (zeros == 2 && (b & 0xff) <= 3) {
                    nal.write(3);
                    zeros = 0;
                }
                nal.write(b);
                zeros = b == 0 ? zeros + 1 : 0;
            }
            return nal.toByteArray();
        }
    }
}
