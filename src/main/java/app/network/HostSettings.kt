package app.network

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import java.util.concurrent.ConcurrentHashMap

/**
 * Where the hosts the code names (dict.youdao.com ...) are sent: host name to the base URL of a
 * stand-in on this machine. It starts from system properties named "host.<host name>" (e.g.
 * -Dhost.dict.youdao.com=http://127.0.0.1:8099), and a run or a test may set any host. A host
 * with no entry is reached where the code says.
 */
object HostSettings {

    /**
     * A ConcurrentHashMap, so a run or test may change entries while requests are in flight.
     */
    val hosts: MutableMap<String, String> = ConcurrentHashMap<String, String>().apply {
        // Read once, when the object is first used; system properties set later are not seen.
        System.getProperties().stringPropertyNames()
            .filter { it.startsWith("host.") }
            .forEach { put(it.removePrefix("host."), System.getProperty(it)) }
    }

    /**
     * [url] with the scheme, host and port of its host's base URL; path and query are kept.
     */
    fun rewrite(url: HttpUrl): HttpUrl {
        // Looked up by host alone, so every scheme and port of that host goes to the same base.
        val base = hosts[url.host]?.toHttpUrl() ?: return url
        return url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()
    }

    /**
     * A string that does not parse as an HTTP or HTTPS URL is returned unchanged.
     */
    fun rewrite(url: String): String = url.toHttpUrlOrNull()?.let { rewrite(it).toString() } ?: url

    /**
     * Sends each request of the app's HTTP client through [rewrite].
     */
    val interceptor = Interceptor { chain ->
        val request = chain.request()
        // Only the URL is replaced; method, headers and body carry over.
        chain.proceed(request.newBuilder().url(rewrite(request.url)).build())
    }
}
