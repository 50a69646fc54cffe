package MiriMex.v1_0;

import CoreInterface.v1_0.Method;

import java.util.List;
import java.util.Objects;

public final class ImmutableCodeTemplate$Builder$$ExternalSyntheticOutline0 {
    /**
     * The first argument is null-checked but the fourth is the one added; callers pass the same
     * element twice. Returns index + step so the loop advances by one.
     */
    public static int addElementAndAdvance(Method method, String message, List list, Method element, int index, int step) {
        Objects.requireNonNull(method, message);
        list.add(element);
        return index + step;
    }
}
