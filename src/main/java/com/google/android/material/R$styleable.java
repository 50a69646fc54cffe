/*
 * Holds nine public static int arrays of integer ids, each grouped under a widget-style name, and
 * no behavior. Within every array the ids are in ascending order, and an id's position in its
 * array is its index.
 */
package com.google.android.material;

public final class R$styleable {
    public static final int[] AppBarLayout_Layout = {2130969159, 2130969160};
    public static final int[] BottomSheetBehavior_Layout = {2130968662, 2130968663, 2130968665, 2130968666};
    public static final int[] FloatingActionButton_Behavior_Layout = {2130968661};
    public static final int[] ForegroundLinearLayout = {16843017, 16843264, 2130968965};
    /**
     * Sixteen ids: four smaller values first, then twelve larger ones, still in ascending order.
     */
    public static final int[] MaterialButton = {16843191, 16843192, 16843193, 16843194, 2130968652, 2130968653, 2130968821, 2130969041, 2130969043, 2130969044, 2130969045, 2130969047, 2130969048, 2130969366, 2130969462, 2130969463};
    public static final int[] ScrollingViewBehavior_Layout = {2130968664};
    public static final int[] SnackbarLayout = {16843039, 2130968891, 2130969213};
    public static final int[] TabLayout = {2130969476, 2130969477, 2130969478, 2130969479, 2130969480, 2130969481, 2130969482, 2130969483, 2130969484, 2130969485, 2130969486, 2130969487, 2130969488, 2130969489, 2130969490, 2130969491, 2130969492, 2130969493, 2130969494, 2130969495, 2130969496, 2130969497, 2130969499, 2130969500, 2130969501};
    public static final int[] ThemeEnforcement = {16842804, 2130968896, 2130968897};

    /**
     * Private, so the class is never instantiated and its arrays are reached only as static
     * fields.
     */
    private R$styleable() {
    }
}
