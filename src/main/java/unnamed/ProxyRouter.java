/*
 * Chooses, for each request URI, between a configured list of HTTP proxies, an optional fallback
 * ProxySelector and a direct connection. The constructor reads the proxy list from the config and
 * the host list from persisted settings. select uses them only when the proxyEnabled flag is on.
 * Hosts that match no proxied domain and do not end in ".ir" are logged and collected in
 * unproxiedHosts. connectFailed logs each failure and counts failures for the current proxy list
 * in failureCounts.
 */
package unnamed;

import ir.tapsell.mediation.proxy.ProxyData;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public final class ProxyRouter extends ProxySelector {
    /**
     * Consulted whenever no proxy from the list is chosen; when it is null or returns null, select
     * returns directRoutes.
     */
    public ProxySelector fallbackSelector;
    /**
     * One-element list holding Proxy.NO_PROXY, the last resort of select.
     */
    public final List directRoutes;
    public ArrayList proxies;
    public List proxyHosts;
    public List proxiedHosts;
    public final LinkedHashSet unproxiedHosts;
    /**
     * Keyed by the proxyHosts list, compared by content, with values counting connection failures.
     */
    public final LinkedHashMap failureCounts;
    public final TaskScheduler config;

    public ProxyRouter(TaskScheduler config) {
        this.config = config;
        this.directRoutes = kotlin.collections.CollectionsKt.listOf(Proxy.NO_PROXY);
        // The config is given a one-entry default list and returns the list to use. Each entry
        // becomes an HTTP Proxy at its host and port, kept in list order.
        Iterable list = config.getProxyList(kotlin.collections.CollectionsKt.listOf(new ProxyData("relay.example", 43129)));
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
        for (ProxyData data : (Iterable<ProxyData>) list) {
            arrayList.add(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(data.a, data.b)));
        }
        this.proxies = arrayList;
        // The list is fetched again with the same default. It serves as the failureCounts key in
        // connectFailed.
        this.proxyHosts = config.getProxyList(kotlin.collections.CollectionsKt.listOf(new ProxyData("relay.example", 43129)));
        this.proxiedHosts = loadProxiedHosts();
        this.unproxiedHosts = new LinkedHashSet();
        this.failureCounts = new LinkedHashMap();
    }

    public final List loadProxiedHosts() {
        TaskScheduler config = this.config;

        List defaultHosts = ArrayUtils.asList(new String[]{
                "applvn.com", "chartboost.com", "applovin.com",
                "adtilt.com", "unityads.com", "unity3d.com", "unity3dusercontent.com", "wortise.com", "mobvista.com",
                "rayjump.com", "outbrainimg.com", "zemanta.com", "jampp.com", "innovid.com",
                "mintegral.net", "mintegral.com", "pubnative.net", "facebook.com", "vungle.com",
                "supersonicads.com", "ssacdn.com", "ironsrc.mobi", "ironsource.mobi",
                "code.jquery.com"
        });
        // The stored "proxiedHosts" value replaces the built-in domains only when it is a List; a
        // missing key or a value of another type yields the defaults. Its entries are cast to
        // String in select.
        Object value = ((PersistedMap) config.second).get("proxiedHosts");
        List list = (List) (value instanceof List ? value : null);
        return list == null ? defaultHosts : list;
    }

    @Override
    public final void connectFailed(URI uri, SocketAddress socketAddress, IOException iOException) {
        // Builds a warning with this message, the Mediator and Proxy tags and the URI's host under
        // "Url" (null when uri is null). It also sets the "proxy_failure" string, a 1000 ms value
        // and a ProxyFailureCallback for this router before emitting.
        LogEntryBuilder logEntryBuilder = new LogEntryBuilder(Logger.shared, null, null, LogLevel.WARN, null, null, null, 59);
        logEntryBuilder.a = "Failure in proxy connection.";
        logEntryBuilder.c(new TaggedItem[]{new TaggedItem("Mediator"), new TaggedItem("Proxy")});
        logEntryBuilder.b(uri != null ? uri.getHost() : null, "Url");
        logEntryBuilder.h = true;
        TimeValue durationMillis = Durations.ofMillis(1000L);
        ProxyFailureCallback proxyFailureCallback = new ProxyFailureCallback(this, 5);
        logEntryBuilder.j = "proxy_failure";
        logEntryBuilder.k = durationMillis.toMillis();
        logEntryBuilder.l = proxyFailureCallback;
        logEntryBuilder.a();

        List list = this.proxyHosts;
        LinkedHashMap linkedHashMap = this.failureCounts;
        // Counting starts at 1 when the key is absent, so two failures under the same proxy list
        // leave a count of 2.
        Integer num = (Integer) linkedHashMap.get(list);
        linkedHashMap.put(list, Integer.valueOf(num != null ? num.intValue() + 1 : 1));
    }

    @Override
    public final List select(URI uri) {
        ProxySelector proxySelector;
        List selected;
        if (uri != null) {
            TaskScheduler config = this.config;

            // The flag defaults to false, so without that setting every URI skips the proxied-host
            // match and goes to the fallback path.
            boolean proxyEnabled = config.getBoolean("proxyEnabled", false);
            List list = this.directRoutes;
            if (proxyEnabled) {
                String host = uri.getHost();

                for (Object obj : this.proxiedHosts) {
                    String str = (String) obj;

                    // Matches the host itself and any of its subdomains
                    if (host.equals(str) || StringPrefixUtils.endsWith(host, "." + str, false)) {
                        ArrayList arrayList = this.proxies;
                        // When no proxies are configured, a matched host gets the fallback's
                        // choice or else a direct route. Otherwise the whole proxy list is
                        // returned, and the connection tries the proxies in order.
                        if (arrayList.isEmpty()) {
                            proxySelector = this.fallbackSelector;
                            if (proxySelector != null) {
                                selected = proxySelector.select(uri);
                            } else {
                                selected = null;
                            }
                            if (selected != null) {
                                return selected;
                            }
                            return list;
                        } else {
                            return arrayList;
                        }
                    }
                }
            }
            // Unmatched hosts ending in ".ir" go to the fallback without logging. Other hosts are
            // warned about and added to unproxiedHosts, which keeps each host once, in first-seen
            // order.
            if (!StringPrefixUtils.endsWith(uri.getHost(), ".ir", false)) {
                LogEntryBuilder logEntryBuilder = new LogEntryBuilder(Logger.shared, null, null, LogLevel.WARN, null, null, null, 59);
                logEntryBuilder.a = "Uri received but not proxied.";
                logEntryBuilder.c(new TaggedItem[]{new TaggedItem("Mediator"), new TaggedItem("Proxy")});
                logEntryBuilder.b(uri.getHost(), "Host");
                logEntryBuilder.h = true;
                logEntryBuilder.a();

                this.unproxiedHosts.add(uri.getHost());
            }
            proxySelector = this.fallbackSelector;
            if (proxySelector != null) {
                selected = proxySelector.select(uri);
            } else {
                selected = null;
            }
            // A missing fallback or a null result from it gives a direct connection.
            return selected == null ? list : selected;
        }

        // A null uri is reported through Diagnostics; the null return below is reached only if
        // that call returns.
        Diagnostics.throwIllegalArgumentMessage("Null value was received for uri in proxy selector");

        return null;
    }
}
