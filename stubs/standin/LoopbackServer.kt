/*
 * Shared by the stand-in servers in stubs/ (dictserver, idcardserver): a JDK HTTP server on
 * loopback serving the subclass's paths, each exchange closed after its handler.
 */
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

abstract class LoopbackServer {

    private var server: HttpServer? = null

    /**
     * The root URL the server answers on, e.g. http://127.0.0.1:8099.
     */
    val baseUrl: String
        get() = "http://127.0.0.1:${server!!.address.port}"

    /**
     * The handler of each path.
     */
    protected abstract fun routes(): Map<String, (HttpExchange) -> Unit>

    /**
     * Starts on loopback at [port]; 0 takes a free port (read it from [baseUrl]).
     */
    protected fun listen(port: Int) {
        val httpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        routes().forEach { (path, handler) ->
            httpServer.createContext(path) { exchange -> try { handler(exchange) } finally { exchange.close() } }
        }
        httpServer.start()
        server = httpServer
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    protected fun query(exchange: HttpExchange): Map<String, String> =
        (exchange.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
}
