package captions;

import com.amazon.sye.CCDisplay;

/**
 * Target that draws closed captions and can wipe them again.
 */
public interface CaptionRenderer {
    /** Render the CCDisplay information onto the renderer. */
    void render(CCDisplay display);

    /** Dismiss or clear rendered captions. */
    void clearText();
}
