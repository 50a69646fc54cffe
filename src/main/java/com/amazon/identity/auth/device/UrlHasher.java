package com.amazon.identity.auth.device;

import android.net.Uri;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Names a URL in metric names without giving its query away: host and path, then the first eight
 * hex digits of the SHA-256 of the whole URL.
 */
public final class UrlHasher {
    private UrlHasher() {
    }

    public static String hash(final String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        final Uri uri = Uri.parse(url);
        // A missing host or path counts as empty rather than null.
        final String hostAndPath = (uri.getHost() == null ? "" : uri.getHost()) + (uri.getPath() == null ? "" : uri.getPath());
        try {
            // The hash covers the whole URL, query included, so URLs that differ only in their
            // query get different names.
            final byte[] digest = MessageDigest.getInstance("SHA-256").digest(url.getBytes(StandardCharsets.UTF_8));
            final StringBuilder sb = new StringBuilder(hostAndPath).append('#');
            for (int i = 0; i < 4; i++) {
                sb.append(String.format("%02x", digest[i] & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return hostAndPath;
        }
    }
}
