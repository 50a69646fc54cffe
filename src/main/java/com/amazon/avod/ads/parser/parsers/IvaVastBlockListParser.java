/*
 * Collects the text of valid device entries under BlockList/DeviceBlockList into an
 * IvaVastBlockList. This parser never throws. A missing BlockList or DeviceBlockList gives a block
 * list built with null, while a present DeviceBlockList always gives a list, which may be empty.
 */
package com.amazon.avod.ads.parser.parsers;

import com.amazon.avod.ads.api.ElementNode;
import com.amazon.avod.ads.parser.vast.IvaVastBlockList;
import com.amazon.avod.ads.parser.vast.IvaVastException;
import com.amazon.avod.util.DLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Parses the {@link IvaVastBlockList} from the provided 'BlockList' {@link ElementNode}.
 */
public class IvaVastBlockListParser {

    /**
     * Only this child of BlockList is read; any other children are ignored.
     */
    private static final String DEVICE_BLOCKLIST = "DeviceBlockList";

   public IvaVastBlockListParser() {
   }

    /**
     * Parses and returns the {@link IvaVastBlockList} from the provided {@link ElementNode}.
     */
    public static IvaVastBlockList parse(final ElementNode blocklistNode)
            throws IvaVastException {
        if (blocklistNode != null) {
            final ElementNode deviceBlockListNode = IvaParserUtils.getElementNode(blocklistNode.getChildren(), DEVICE_BLOCKLIST);
            if (deviceBlockListNode != null) {
                final List<String> blocklist = new ArrayList<>();
                // Each child of DeviceBlockList is treated as an element node holding one device
                // id.
                for (int i = 0; i < deviceBlockListNode.getChildren().size(); i++) {
                    final ElementNode deviceNode = (ElementNode) deviceBlockListNode.getChildren().get(i);
                    // Entries that fail the device id check are skipped without logging, so two
                    // valid entries out of three give a list of two.
                    if (IvaParserUtils.isValidDeviceId(deviceNode)) {
                        blocklist.add(deviceNode.getTextNode().getValue());
                    }

                }
                // Returns an empty list rather than null when DeviceBlockList has no valid
                // entries.
                return new IvaVastBlockList(blocklist);
            }
        } else {
            // Only a missing BlockList logs a warning; a BlockList with no DeviceBlockList falls
            // through without one.
            DLog.warnf("NO_BLOCKLIST", "No <BlockList> XML tag found.");
        }

        // Null means no usable DeviceBlockList was present.
        return new IvaVastBlockList(null);
    }
}
