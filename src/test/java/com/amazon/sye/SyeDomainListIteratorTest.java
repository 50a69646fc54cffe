/*
 * Checks that a SyeDomain taken from iterating a ListSyeCoreSyeDomain frees nothing when it is
 * deleted. The ShadowOneDomainList shadow replaces the JNI wrapper calls with stubs for a
 * one-element list and records each pointer passed to delete_SyeDomain. The test then checks that
 * no pointer was recorded.
 */
package com.amazon.sye;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = SyeDomainListIteratorTest.ShadowOneDomainList.class)
public class SyeDomainListIteratorTest {

  @Test
  public void deletingAnIteratedDomainDoesNotFreeTheListsElement() {
    // 7L is the list pointer. With the shadow, the iterator starts at position 1, the only one
    // hasNext accepts, and its element derefs to pointer 42.
    SyeDomain domain = (SyeDomain) new ListSyeCoreSyeDomain(7L).iterator().next();

    domain.delete();

    // An empty record means delete_SyeDomain was never called, not even for 42.
    assertEquals(Collections.emptyList(), ShadowOneDomainList.deleted);
  }

  // A native list holding one domain at pointer 42; its only iterator position is 1.
  @Implements(value = syendk_WrapperJNI.class, isInAndroidSdk = false)
  public static class ShadowOneDomainList {
    /**
     * Static and never cleared, so it collects delete calls from every test in the class.
     */
    static final List<Long> deleted = new ArrayList<>();

    @Implementation
    protected static int ListSyeCoreSyeDomain_doSize(long list, ListSyeCoreSyeDomain list_) {
      return 1;
    }

    @Implementation
    protected static long ListSyeCoreSyeDomain_begin(long list, ListSyeCoreSyeDomain list_) {
      return 1L;
    }

    @Implementation
    protected static long ListSyeCoreSyeDomain_Iterator_advance_unchecked(
        long it, ListSyeCoreSyeDomain$Iterator it_, int n) {
      // Positions are plain longs here, so advancing by n adds n.
      return it + n;
    }

    @Implementation
    protected static boolean ListSyeCoreSyeDomain_doHasNext(
        long list, ListSyeCoreSyeDomain list_, long it, ListSyeCoreSyeDomain$Iterator it_) {
      // Only position 1 has a next element, which makes the list yield exactly one domain.
      return it == 1L;
    }

    @Implementation
    protected static long ListSyeCoreSyeDomain_Iterator_next_unchecked(
        long it, ListSyeCoreSyeDomain$Iterator it_) {
      // Moving past 1 gives 2, for which doHasNext is false, ending iteration.
      return it + 1;
    }

    @Implementation
    protected static long ListSyeCoreSyeDomain_Iterator_deref_unchecked(
        long it, ListSyeCoreSyeDomain$Iterator it_) {
      return 42L;
    }

    @Implementation
    protected static void delete_SyeDomain(long domain) {
      deleted.add(domain);
    }
  }
}
