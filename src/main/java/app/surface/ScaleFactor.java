package app.surface;

/**
 * An immutable pair of horizontal and vertical scale factors, stored as given without any range
 * checks.
 */
public final class ScaleFactor {
    public final float scaleX;
    public final float scaleY;

    public ScaleFactor(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }
}
