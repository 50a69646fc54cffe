package com.amazon.avod.ads.parser.parsers;

import com.amazon.avod.ads.parser.vast.VastPricing;
import com.amazon.avod.ads.parser.vast.VastPricing.VastPricingModel;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Currency;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** Static class used for parsing VAST Pricing. */
public class VastPricingParser {

    /**
     * Implements the parsing of a Pricing element according to the VAST Ad spec.
     *
     * N.B. The starting event of the parser must be the "Pricing" tag. The ending event of the
     * parser will be the closing "Pricing" tag.
     */
    public static VastPricing parse(final XmlPullParser parser) throws XmlPullParserException, IOException {
        Preconditions.checkNotNull(parser, "parser");

        final VastPricingModel model;
        final Currency currency;

        final int attributeCount = parser.getAttributeCount();
        VastPricingModel model1 = null;
        Currency currency1 = null;

        // Unknown attributes are ignored; model or currency stay null when absent.
        for (int idx = 0; idx < attributeCount; idx++) {
            final String key = parser.getAttributeName(idx);
            final String value = parser.getAttributeValue(idx);

            if (key.equals("model")) {
                model1 = ParserUtils.enumValueOf(VastPricingModel.class, value);
                continue;
            }
            if (key.equals("currency")) {
                currency1 = ParserUtils.parseCurrency(value);
                continue;
            }
        }
        model = model1;
        currency = currency1;

        // The price text itself is skipped; only the attributes are kept. Stepping with next()
        // consumes the content up to the closing tag.
        while (!ParserUtils.closingTagReached(parser, "Pricing")) {
            parser.next();
        }

        return new VastPricing(model, currency);
    }

}
