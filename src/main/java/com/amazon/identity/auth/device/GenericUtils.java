/*
 * Static helpers for value equality, value copying and a WebView SSL URL check. cloneValue copies
 * Copyable objects with copy(), returns Strings and Integers unchanged, and clones other Cloneable
 * objects through a reflected public clone() cached per class.
 */
package com.amazon.identity.auth.device;

import android.net.http.SslError;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class GenericUtils {
    /**
     * Keyed by Class and touched only inside the lock on GenericUtils.class, because WeakHashMap
     * itself is not synchronized.
     */
    public static final WeakHashMap methodCache = new WeakHashMap();

    public static boolean objectsEqual(Object first, Object second)
    {
        // Two nulls are equal; values of different runtime classes never are, so Integer 1 and
        // Long 1 give false.
        if (first == null)
        {
            return second == null;
        }
        else if ((second != null) && (first.getClass() == second.getClass()))
        {
            return first.equals(second);
        }
        return false;
    }

    public static Object cloneValue(Object object) throws CloneNotSupportedException {
        if (object == null)
        {
            return null;
        }

        if (object instanceof Copyable)
        {
            return ((Copyable)object).copy();
        }

        if (object instanceof String)
        {
            return object;
        }

        if (object instanceof Integer)
        {
            return object;
        }

        // Any other type not marked Cloneable is rejected before reflection is tried.
        if (!(object instanceof Cloneable))
        {
            throw new CloneNotSupportedException("Clone not supported on type " + object.getClass().getName());
        }

        Cloneable cloneable = (Cloneable)object;
        Object result;
        synchronized (GenericUtils.class)
        {
            try {
                Class clazz = cloneable.getClass();
                Method method = (Method)methodCache.get(clazz);
                if (method == null)
                {
                    // getMethod finds only a public clone(); a class keeping the protected
                    // Object.clone throws NoSuchMethodException here, which the catch turns into
                    // CloneNotSupportedException.
                    method = clazz.getMethod("clone", (Class<?>[])null);
                    method.setAccessible(true);
                    methodCache.put(clazz, method);
                }
                result = method.invoke(cloneable, (Object[])null);
            }
            catch (Exception exception)
            {
                String exceptionMessage = "Clone method failed on the object of type " + cloneable.getClass().getName();
                Log.e(LogTags.tag("GenericUtils"), exceptionMessage, exception);
                throw new CloneNotSupportedException(exceptionMessage);
            }
        }

        return result;
    }

    public static HashMap deepCopyMap(Map map)
    {
        HashMap resultMap = new HashMap();
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext())
        {
            Map.Entry next = (Map.Entry)iterator.next();
            // Every value must be Copyable and every key a String, or the cast throws
            // ClassCastException; null values stay null.
            Copyable copyable = (Copyable)next.getValue();
            Copyable returnCopyable = (copyable == null ? null : copyable.copy());
            resultMap.put((String)next.getKey(), returnCopyable);
        }
        return resultMap;
    }

    public static boolean checkSslErrorUrl(WebView webView, SslErrorHandler handler, SslError error)
    {
        // Gives false, cancelling the handler if one is given, only when the WebView is present
        // and its current URL differs from the error's URL; a null WebView gives true.
        if ((webView != null) && (!TextUtils.equals(webView.getUrl(), error.getUrl()))) {
            if (handler != null) {
                handler.cancel();
            }
            return false;
        }
        return true;
    }
}
