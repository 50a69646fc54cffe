package app.decode;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public abstract class SessionRegistry {
    /**
     * Raw, unsynchronized static map; callers must guard concurrent access themselves.
     */
    public static final HashMap<String, List<MediaCodecInfo>> registry = new HashMap<>();

    /**
     * The codecs of MediaCodecList(kind) (REGULAR_CODECS is 0), read once and then served from
     * the registry.
     */
    public static synchronized List<MediaCodecInfo> getRegistry(int kind) {
        return registry.computeIfAbsent("codecs:" + kind,
                key -> Arrays.asList(new MediaCodecList(kind).getCodecInfos()));
    }
}
