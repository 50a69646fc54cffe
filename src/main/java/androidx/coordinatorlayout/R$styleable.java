/*
 * Resource constants holding attribute ID arrays for the CoordinatorLayout styleable and its child
 * layout parameters; not instantiable.
 */
package androidx.coordinatorlayout;

public final class R$styleable {
    public static final int[] CoordinatorLayout = {2130969086, 2130969459};
    public static final int[] CoordinatorLayout_Layout = {16842931, 2130969094, 2130969095, 2130969096, 2130969145, 2130969155, 2130969156};

    private R$styleable() {
    }
}
