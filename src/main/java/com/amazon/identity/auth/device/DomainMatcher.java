/*
 * Decides whether a URL's host is accepted, using a default host pattern when no list is given and
 * otherwise any pattern in the supplied list.
 */
package com.amazon.identity.auth.device;

import android.os.Build;
import android.text.TextUtils;

import com.amazon.identity.mobi.common.utils.UrlCommonUtils;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public abstract class DomainMatcher {
    public static boolean matches(URL url, ArrayList arrayList) {
        String host = url.getHost();
        // With a null or empty list the default pattern decides, and the empty-host check below is
        // not applied.
        if (arrayList == null || arrayList.isEmpty()) {
            return UrlCommonUtils.AMAZON_HOST_PATTERN.matcher(host).find();
        } else if (TextUtils.isEmpty(host)) {
            return false;
        } else {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                try {
                    if (Pattern.compile((String) it.next()).matcher(host).find()) {
                        return true;
                    }
                } catch (PatternSyntaxException e) {
                    // invalid pattern, try the next one
                }
            }
            return false;
        }
    }


    public static void checkUserBuild() {
        "user".equalsIgnoreCase(Build.TYPE);
    }
}
