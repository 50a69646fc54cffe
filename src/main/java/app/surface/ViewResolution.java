/*
 * An immutable width and height pair with value-based equality and hashing, plus a shared 0×0
 * constant.
 */
package app.surface;

public final class ViewResolution {
    public final int width;
    public final int height;
    public static final ViewResolution ZERO = new ViewResolution(0, 0);

    public ViewResolution(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so the result is 31 × width + height; for
        // example, 1920×1080 hashes to 59,520 + 1,080 = 60,600.
        int result = 0;
        result = result * 31 + Integer.hashCode(this.width);
        result = result * 31 + Integer.hashCode(this.height);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once; otherwise the object must be a ViewResolution whose
        // width and height both match, and null fails the instanceof check.
        if (this != other) {
            if (other instanceof ViewResolution) {
                ViewResolution that = (ViewResolution)other;
                if (this.width != that.width) {
                    return false;
                }

                if (this.height != that.height) {
                    return false;
                }

                return true;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public String toString() {
        // For example, 1920×1080 prints as ViewResolution(width=1920, height=1080).
        return "ViewResolution(width=" + this.width + ", height=" + this.height + ')';
    }
}
