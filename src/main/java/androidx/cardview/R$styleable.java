/*
 * Resource constants holding the attribute ID array of the CardView styleable; the class cannot be
 * instantiated.
 */
package androidx.cardview;

public final class R$styleable {
    public static final int[] CardView = {16843071, 16843072, 2130968712, 2130968713, 2130968714, 2130968716, 2130968717, 2130968719, 2130968811, 2130968812, 2130968813, 2130968814, 2130968815};

    private R$styleable() {
    }
}
