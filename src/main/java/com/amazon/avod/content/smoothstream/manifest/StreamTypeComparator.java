package com.amazon.avod.content.smoothstream.manifest;

import java.io.Serializable;
import java.util.Comparator;

/**
 * Orders streams by their {@link StreamType} in the enum's order (video, audio, subtitles, image,
 * unsupported); streams of one type keep their order in a stable sort.
 */
public class StreamTypeComparator implements Comparator<StreamIndex>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public int compare(final StreamIndex first, final StreamIndex second) {
        // Integer.compare of ordinals cannot overflow. A stream whose type is null throws a
        // NullPointerException here.
        return Integer.compare(first.getType().ordinal(), second.getType().ordinal());
    }
}
