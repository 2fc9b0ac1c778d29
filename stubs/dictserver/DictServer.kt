/*
 * Stand-in for the dictionary service the app cannot reach (dict.youdao.com): a small HTTP server
 * on loopback. /suggest answers, in the shape of TranslationResponse, the explanation that the
 * word data file (words.tsv beside this file: word<TAB>explanation) gives the queried word, and
 * an empty entries list for a word it lacks; /dictvoice answers a short tone computed here as a
 * WAV file. The app is sent here through app.network.HostSettings ("host.dict.youdao.com").
 */
package dictserver

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import standin.LoopbackServer
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

class DictServer(dataFile: File = File(DATA_FILE)) : LoopbackServer() {

    private val explanations: Map<String, String> = dataFile.readLines(Charsets.UTF_8)
        .filter { it.contains('\t') }
        .associate { it.substringBefore('\t').trim().lowercase() to it.substringAfter('\t').trim() }

    override fun routes(): Map<String, (HttpExchange) -> Unit> = mapOf("/suggest" to ::suggest, "/dictvoice" to ::voice)

    fun start(port: Int = 0): DictServer = apply { listen(port) }

    private fun suggest(exchange: HttpExchange) {
        val word = query(exchange)["q"].orEmpty()
        val explain = explanations[word.trim().lowercase()]
        // One exact match at most; the real suggest also lists words that start with the query.
        val entries = if (explain == null) emptyList() else listOf(mapOf("explain" to explain, "entry" to word))
        val answer = mapOf(
            "result" to mapOf("msg" to "success", "code" to 200),
            "data" to mapOf("entries" to entries, "query" to word, "language" to "en", "type" to "dict")
        )
        val json = Moshi.Builder().build().adapter(Any::class.java).toJson(answer)
        send(exchange, "application/json; charset=utf-8", json.toByteArray(Charsets.UTF_8))
    }

    /**
     * A 0.3 s mono 16-bit tone: 440 Hz for type 1 (UK), 660 Hz for type 0 (US).
     */
    private fun voice(exchange: HttpExchange) {
        val frequency = if (query(exchange)["type"] == "1") 440.0 else 660.0
        val rate = 8000
        val samples = rate * 3 / 10
        val wav = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN)
        wav.put("RIFF".toByteArray()).putInt(36 + samples * 2).put("WAVE".toByteArray())
        wav.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(rate).putInt(rate * 2)
            .putShort(2).putShort(16)
        wav.put("data".toByteArray()).putInt(samples * 2)
        for (i in 0 until samples) {
            wav.putShort((Math.sin(2 * Math.PI * frequency * i / rate) * 8000).toInt().toShort())
        }
        // The real dictvoice speaks the word as MP3; this tone is the same for every word.
        send(exchange, "audio/wav", wav.array())
    }

    private fun send(exchange: HttpExchange, contentType: String, body: ByteArray) {
        exchange.responseHeaders.add("Content-Type", contentType)
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.write(body)
    }

    companion object {
        /**
         * The word data file, relative to the project directory.
         */
        const val DATA_FILE = "stubs/dictserver/words.tsv"

        /**
         * Runs the server until the process ends; the first argument is the port (default 8099).
         */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = DictServer().start(args.firstOrNull()?.toInt() ?: 8099)
            println("dictionary stand-in on ${server.baseUrl} (-Dhost.dict.youdao.com=${server.baseUrl})")
        }
    }
}
