/*
 * Holds the RecyclerView attribute-id array; the private constructor keeps the class from being
 * instantiated.
 */
package androidx.recyclerview;

public final class R$styleable {

    public static final int[] RecyclerView = new int[]{
            16842948, 16842987, 16842993,
            2130968917, 2130968918, 2130968919, 2130968920, 2130968921,
            2130969093, 2130969364, 2130969431, 2130969452
    };

    private R$styleable() {}
}
