/*
 * Appends an Integer and three strings to the builder in argument order; a null appends as the
 * text null.
 */
package MelviVo.v1_0;

public final class ImmutableMediaMetadataElement$$ExternalSyntheticOutline2 {
    public static /* synthetic */ void appendFields(Integer toHashCode,String fields,String left,String right,StringBuilder result) {
        result.append(toHashCode);
        result.append(fields);
        result.append(left);
        result.append(right);
    }
}
