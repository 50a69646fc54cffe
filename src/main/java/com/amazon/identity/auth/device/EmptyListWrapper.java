/*
 * A ListBase preset to the shared immutable empty list from Collections.
 */
package com.amazon.identity.auth.device;

import java.util.Collections;

public final class EmptyListWrapper extends ListBase {
   public EmptyListWrapper() {
      super(Collections.EMPTY_LIST);
   }
}
