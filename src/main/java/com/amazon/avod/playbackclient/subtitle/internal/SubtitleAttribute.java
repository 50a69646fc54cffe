package com.amazon.avod.playbackclient.subtitle.internal;

import android.view.Gravity;

import com.amazon.avod.playbackclient.subtitle.internal.attributes.Dimension;

import javax.annotation.Nullable;

/**
 * The valid attributeName strings that subtitle attributes can take.
 */
public enum SubtitleAttribute {
    /** xml:id attribute. */
    ID("id"),
    
    /** xml:lang attribute. */
    LANGUAGE("lang"),
    
    /** xml:space attribute. */
    SPACE("space"),
    
    /** Start time of the body, div, p, or span elements. */
    BEGIN("begin"),
    
    /** Duration of the element. */
    DUR("dur"),
    
    /** End time of the body, div, p, or span elements. */
    END("end"),
    
    /** Reference to a region defined in the document. */
    REGION("region"),
    
    /** Reference to the style defined in the document.  */
    STYLE("style"),
    
    /** Background color. */
    BACKGROUND_COLOR("backgroundColor"),
   
    /** Foreground color of the text. */
    COLOR("color"),
    
    /** Direction of the presentation. */
    DIRECTION("direction"),
    
    /** Control the display of the element. */
    DISPLAY("display"),
    
    /** Font family of the glyphs. */
    FONT_FAMILY("fontFamily"),

    /** Size of the glyphs. */
    FONT_SIZE("fontSize"),
    
    /** The style of the text. */
    FONT_STYLE("fontStyle"),
    
    /** Weight of the font. */ 
    FONT_WEIGHT("fontWeight"),
    
    /**
     * Listed without a description; parsed by name like the other attributes.
     */
    FONT_SHEAR("fontShear"),
    
    /** Height of a line. */
    LINE_HEIGHT("lineHeight"),
    
    /** Ruby annotation role. */
    RUBY("ruby"), 
    
    /** Position of the ruby text. */
    RUBY_POSITION("rubyPosition"),
    
    /** Font sizes for the ruby elements */
    RB_FONT_SIZE("rbFontSize"),
    
    /** Alignment of the text. */
    TEXT_ALIGN("textAlign"), 
    
    /** Decoration of the text. */
    TEXT_DECORATION("textDecoration"),
    
    /** Outline of the text. */
    TEXT_OUTLINE("textOutline"),
    
    /** Combination of characters in vertical text. */
    TEXT_COMBINE("textCombine"),
    
    TEXT_EMPHASIS("textEmphasis"),
    
    UNICODE_BIDI("unicodeBidi"),
    
    /** Control visibility of the element. */
    VISIBILITY("visibility"),
    
    /** Wrapping of the text. */
    WRAP_OPTION("wrapOption"), 
    
    /** Alignment of the text element. (center, before, etc..) */
    DISPLAY_ALIGN("displayAlign"),
    
    /** Size of the region. */
    EXTENT("extent"),
    
    /** Opacity*/
    OPACITY("opacity"),
    
    /** Region origin from the top left. */
    ORIGIN("origin"),
    
    /** Whether content may overflow the region. */
    OVERFLOW("overflow"),
    
    /** Padding of the region. */
    PADDING("padding"),
    
    /** Position of the region. */
    POSITION("position"),
    
    /** Values: either always or whenActive. */
    SHOW_BACKGROUND("showBackground"),
    
    /** lrtb, rltb, tbrl, tblr, or lr, rl, or tb */
    WRITING_MODE("writingMode"), 
    
    /** Stacking order of the element. */
    Z_INDEX("zIndex"),
    
    /** The unrecognized attributes found in the TTML specification. */
    UNRECOGNIZED(null);
    
    /**
     * Null only for UNRECOGNIZED, which the loop in findMatch therefore never matches.
     */
    String mAttribute;
    
    SubtitleAttribute(final String attribute) {
        mAttribute = attribute;
    }
    
    /**
     * Retrieves the Attribute that matches the given String in its string representation
     * @param attribute Attribute as a String
     * @return The Attribute corresponding to the String representation given, UNRECOGNIZED if there's no match
     */
    public static SubtitleAttribute findMatch(@Nullable final String attribute) {
        if (attribute == null) {
            return UNRECOGNIZED;
        }
        
        // Names are matched ignoring case, so "fontsize" gives FONT_SIZE; a null or unknown name
        // gives UNRECOGNIZED.
        for (final SubtitleAttribute attr : SubtitleAttribute.values()) {
            if (attribute.equalsIgnoreCase(attr.mAttribute)) {
                return attr;
            }
        }
        
        return UNRECOGNIZED;
    }
    
    /**
     * Default values for subtitle attributes.
     */
    public static class Defaults {
        /** Display Align defaults to top */
        public static final int DISPLAY_ALIGN_GRAVITY = Gravity.TOP;
        
        /** The default gravity for the rendering text: top, horizontally centered. */
        public static final int GRAVITY = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        
        /** Text is horizontally centered by default. */
        public static final int TEXT_ALIGN_GRAVITY = Gravity.CENTER_HORIZONTAL;
        
        /** Default region origin */
        public static final Dimension ORIGIN = Dimension.from("10% 80%");
        
        /** Default region extent */
        public static final Dimension EXTENT = Dimension.from("80% 15%");
    }
}
