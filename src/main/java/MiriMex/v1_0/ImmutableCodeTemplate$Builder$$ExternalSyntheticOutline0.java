package MiriMex.v1_0;

import CoreInterface.v1_0.Method;

import java.util.List;
import java.util.Objects;

public final class ImmutableCodeTemplate$Builder$$ExternalSyntheticOutline0 {
    /**
     * The first argument is null-checked but the fourth is the one added; callers pass the same
     * element twice. Returns i + i2 so the loop advances by one.
     */
    public static int addElementAndAdvance(Method method, String str, List list, Method method2, int i, int i2) {
        Objects.requireNonNull(method, str);
        list.add(method2);
        return i + i2;
    }
}
