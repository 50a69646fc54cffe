package com.amazon.avod.qos.internal;

import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

/**
 * Class with responsibility of resolving hostname to IP address(es). Implements dns resolution in a
 * safe way outside of the UI thread.
 *
 * This class is thread-safe.
 */
public class HostnameResolver {

    private final ExecutorService mExecutor;
    /**
     * Maps hostname to its comma-separated IP list; a host is stored only after a successful
     * resolution.
     */
    private final Map<String, String> mResolvedHostnames = new ConcurrentHashMap<>(); // Entries are never removed.
    private final Joiner mJoiner = Joiner.on(", ");

    public HostnameResolver(final ExecutorService executor) {
        mExecutor = Preconditions.checkNotNull(executor, "executor");
    }

    /**
     * Parses a URL and returns the host portion of the URL (hostname).
     *
     * @param url The URL to parse.
     * @return The host portion (hostname) of the URL, or null if the URL is null or malformed.
     */
    private String getHostnameFromUrl(final String url) {
        // Null and malformed URLs both yield null, so callers treat them as unresolvable.
        if (url == null) {
            return null;
        }

        try {
            // The host can be an empty string for URLs without an authority; that empty key is
            // passed on unchanged.
            return new URL(url).getHost();
        } catch (final MalformedURLException e) {
            return null;
        }
    }

    /**
     * Gets the IP addresses associated with a hostname.
     *
     * @param hostname The hostname to get IP addresses associated with.
     * @return A list of IP addresses.
     */
    public List<String> getIpsForHost(final String hostname) throws UnknownHostException {
        // This blocks on DNS, so callers should run it off the UI thread, as ResolveTask does.
        final InetAddress[] addresses = InetAddress.getAllByName(hostname);
        final List<String> ips = Lists.newArrayListWithCapacity(addresses.length);
        for (final InetAddress address : addresses) {
            ips.add(address.getHostAddress());
        }

        return ips;
    }

    /**
     * Resolves a URL to an IP. Only returns result if hostname was already previously resolved (via
     * resolveAsync).
     *
     * @param url The URL whose hostname to return an IP for.
     * @return The IP address or {@code null} if the hostname has not been resolved.
     */
    public String lookup(final String url) {
        final String hostname = getHostnameFromUrl(url);
        if (hostname == null) {
            return null;
        }

        return mResolvedHostnames.get(hostname);
    }

    /**
     * Submits a task to the executor to resolve the IP for a URL asynchronously. This needs to be
     * called before lookup (with the same URL) can return a result.
     *
     * @param url The URL whose resolved IP would like to be found.
     */
    public void resolveAsync(final String url) {
        final String hostname = getHostnameFromUrl(url);
        // The check and the submit are not atomic, so two calls for the same new host can both
        // queue a task; the second put just overwrites with a fresh result.
        if (hostname != null && !mResolvedHostnames.containsKey(hostname)) {
            mExecutor.execute(new ResolveTask(hostname));
        }
    }

    /**
     * Runnable that is responsible resolving a hostname to an IP Address.
     */
    public class ResolveTask implements Runnable {
        private final String mHostnameToResolve;

        public ResolveTask(final String hostnameToResolve) {
            mHostnameToResolve = hostnameToResolve;
        }
        @Override
        public void run() {
            try {
                final List<String> ips = getIpsForHost(mHostnameToResolve);
                final String ipsStr = mJoiner.join(ips);

                // An empty join would mean no addresses, and storing it would block later retries
                // through resolveAsync.
                if (!Strings.isNullOrEmpty(ipsStr)) {
                    mResolvedHostnames.put(mHostnameToResolve, ipsStr);
                }
            } catch (final UnknownHostException e) {
                // Failures are only logged and not cached, so a later resolveAsync call tries the
                // host again.
                PlayerDLog.warnf("Could not resolve IPs from the hostname: %s (%s)",
                        mHostnameToResolve, e.getMessage());
            }
        }
    }
}
