/*
 * Static helpers that start a StringBuilder from five strings in argument order, or finish one
 * with a class name.
 */
package MiriMex.v1_0;

public final class ImmutableCodeTemplate$$ExternalSyntheticOutline0 {
    public static StringBuilder newStringBuilder(String prefix, String firstValue, String secondLabel, String secondValue, String nextLabel) {
        return new StringBuilder(prefix).append(firstValue).append(secondLabel).append(secondValue).append(nextLabel);
    }

    public static String appendClassNameAndBuild(Class cls, StringBuilder sb, String suffix) {
        // This appends to the caller's builder, so that builder still holds the name and suffix
        // afterwards.
        sb.append(cls.getName());
        sb.append(suffix);
        return sb.toString();
    }
}
