package MiriMex.v1_0;

public final class ImmutableCodeTemplate$$ExternalSyntheticOutline5 {
    public static int hashWithInteger(int i, int i2, Integer num) {
        return num.hashCode() + i + i2;
    }
}
