package MiriMex.v1_0;

public final class ImmutableCodeTemplate$$ExternalSyntheticOutline0 {
    public static StringBuilder newStringBuilder(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5);
    }

    /**
     * Appends the class name and then the suffix to the given builder, and returns the finished
     * string.
     */
    public static String appendClassNameAndBuild(Class cls, StringBuilder sb, String str) {
        sb.append(cls.getName());
        sb.append(str);
        return sb.toString();
    }
}
