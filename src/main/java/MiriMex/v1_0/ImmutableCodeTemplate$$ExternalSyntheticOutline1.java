/*
 * Appends a Long and three strings, in argument order, to the caller's StringBuilder and returns
 * nothing.
 */
package MiriMex.v1_0;

public final class ImmutableCodeTemplate$$ExternalSyntheticOutline1 {
    public static void appendToBuilder(Long l, String str, String str2, String str3, StringBuilder sb) {
        sb.append(l);
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
    }
}
