/*
 * Maps the dictionary host in HostSettings to a local DictServer, then sends requests through the
 * Koin ApiService and AudioPlayerManager. It checks the decoded translation and the URI that the
 * player was actually given.
 */
package app.network

import com.alroren.shelllistening.data.bean.TranslationResponse
import com.alroren.shelllistening.utils.AudioPlayerManager
import com.squareup.moshi.Moshi
import dictserver.DictServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner

/**
 * The translation and pronunciation requests as DetailViewModel and DetailFragment make them,
 * sent by the host setting to the dictionary stand-in on a free loopback port.
 */
@RunWith(RobolectricTestRunner::class)
class TranslationTest {

    private val server = DictServer().start()

    @Before
    fun pointDictionaryHostAtStandIn() {
        // Has to be in place before any request, since requests to this host are rewritten to
        // server.baseUrl.
        HostSettings.hosts["dict.youdao.com"] = server.baseUrl
    }

    @After
    fun stopServer() {
        // The mapping is removed so it doesn't carry over into other tests in the same process.
        HostSettings.hosts.remove("dict.youdao.com")
        server.stop()
    }

    /**
     * The word goes into the query unencoded. The !! makes a missing body or unparsable JSON fail
     * the test.
     */
    private fun translate(word: String): TranslationResponse = runBlocking {
        val response = KoinJavaComponent.get<ApiService>(ApiService::class.java)
            .get("http://dict.youdao.com/suggest?num=1&doctype=json&q=$word", emptyMap(), emptyMap())
        val moshi: Moshi = KoinJavaComponent.get(Moshi::class.java)
        moshi.adapter(TranslationResponse::class.java).fromJson(response.body()!!.string())!!
    }

    @Test
    fun knownWordHasItsExplanationAndUnknownWordNoEntries() {
        val apple = translate("apple")
        assertEquals(200, apple.result.code)
        assertEquals("apple", apple.data.entries.single().entry)
        assertEquals("n. 苹果；苹果树", apple.data.entries.single().explain)

        // A word the server doesn't know still echoes its query, with an empty entry list.
        val unknown = translate("qwertyx")
        assertEquals("qwertyx", unknown.data.query)
        assertEquals(emptyList<Any>(), unknown.data.entries)
    }

    @Test
    fun pronunciationUrlIsSentToTheStandIn() {
        AudioPlayerManager.play("http://dict.youdao.com/dictvoice?type=1&audio=apple")
        // The rewritten URI keeps the path and query and swaps only the host part for
        // server.baseUrl.
        assertEquals("${server.baseUrl}/dictvoice?type=1&audio=apple",
            AudioPlayerManager.player.currentMediaItem!!.localConfiguration!!.uri.toString())
    }
}
