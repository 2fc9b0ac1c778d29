/*
 * Stand-in for the real-name verification service the app cannot reach (idcard-check.example, the
 * host of com.welsalia.idcardcheck.UserCheckClickListener.VERIFY_URL): a small HTTP server on
 * loopback. GET /idcard/verify?name=..&idCard=.. answers, in the shape of IdCardCheckResult, what it
 * computes from the input alone (it has no register of people, so a well-formed name and a valid
 * number "match"): the number must be 18 characters, 17 digits and a check digit that ISO 7064
 * MOD 11-2 gives (weights 7 9 10 5 8 4 2 1 6 3 7 9 10 5 8 4 2, 'X' or 'x' for 10), with a real
 * birthday (digits 7-14, yyyyMMdd, not after today); the name must be 2-20 Chinese characters
 * (U+4E00-U+9FA5, a '·' allowed between parts, as in minority names). Then data.result is 1 with
 * the birthday, the sex from digit 17 (odd 男, even 女), an order number hashed from the input and
 * desc "一致"; otherwise data.result is 2 and desc says what is wrong. The app is sent here through
 * app.network.HostSettings ("host.idcard-check.example").
 */
package idcardserver

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import standin.LoopbackServer
import java.security.MessageDigest
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.ResolverStyle
import java.util.concurrent.atomic.AtomicInteger

class IdCardServer : LoopbackServer() {

    /**
     * How many verification requests have reached the server.
     */
    val requestCount = AtomicInteger()

    override fun routes(): Map<String, (HttpExchange) -> Unit> = mapOf("/idcard/verify" to ::verify)

    fun start(port: Int = 0): IdCardServer = apply { listen(port) }

    private fun verify(exchange: HttpExchange) {
        requestCount.incrementAndGet()
        val params = query(exchange)
        val name = params["name"].orEmpty().trim()
        val number = params["idCard"].orEmpty().trim().uppercase()
        val birthday = birthday(number)
        val refusal = when {
            !NAME.matches(name) || name.count { it != '·' } !in 2..20 -> "姓名格式不正确"
            !NUMBER.matches(number) -> "身份证号应为17位数字加1位校验码"
            checkDigit(number) != number[17] -> "身份证号校验码不正确"
            birthday == null -> "身份证号中的出生日期无效"
            else -> null
        }
        val data = if (refusal == null) {
            mapOf("result" to 1, "desc" to "一致", "birthday" to number.substring(6, 14),
                "sex" to if ((number[16] - '0') % 2 == 1) "男" else "女", "orderNo" to orderNo(name, number))
        } else {
            mapOf("result" to 2, "desc" to refusal, "orderNo" to orderNo(name, number))
        }
        val answer = mapOf("code" to 200, "msg" to "成功", "success" to true, "data" to data)
        val body = Moshi.Builder().build().adapter(Any::class.java).toJson(answer).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.write(body)
    }

    /**
     * The ISO 7064 MOD 11-2 check character of the first 17 digits.
     */
    private fun checkDigit(number: String): Char {
        val sum = (0 until 17).sumOf { (number[it] - '0') * WEIGHTS[it] }
        return "10X98765432"[sum % 11]
    }

    /**
     * Digits 7-14 as a real date not after today, or null.
     */
    private fun birthday(number: String): LocalDate? = runCatching {
        LocalDate.parse(number.substring(6, 14), DATE).takeIf { !it.isAfter(LocalDate.now()) }
    }.getOrNull()

    private fun orderNo(name: String, number: String): String =
        MessageDigest.getInstance("SHA-256").digest("$name|$number".toByteArray(Charsets.UTF_8))
            .take(8).joinToString("") { "%02X".format(it) }

    companion object {
        private val WEIGHTS = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
        private val NAME = Regex("[\u4e00-\u9fa5]+(·[\u4e00-\u9fa5]+)*")
        private val NUMBER = Regex("[0-9]{17}[0-9X]")
        private val DATE = DateTimeFormatter.ofPattern("uuuuMMdd").withResolverStyle(ResolverStyle.STRICT)

        /**
         * Runs the server until the process ends; the first argument is the port (default 8098).
         */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = IdCardServer().start(args.firstOrNull()?.toInt() ?: 8098)
            println("id-card verification stand-in on ${server.baseUrl} (-Dhost.idcard-check.example=${server.baseUrl})")
        }
    }
}
