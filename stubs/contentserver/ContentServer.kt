// Stands in for the content API server: the wallpaper catalogue with paging, sort orders,
// similar items and id lookups, and the wallpapers' files, all computed from catalogue.json and
// files/ beside this file. Run alone with main (argument: the port; none takes a free one).
package stubs.contentserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date

/**
 * GET /{kind}?sort=&offset=&limit=&ids=&display_filter=, GET /{kind}/{id}/similar?offset=&limit=
 * (kind: parallax or video) and GET /files/{name}. Lists answer {items, count, response_time}.
 */
class ContentServer(private val dir: File = File("stubs/contentserver"), port: Int = 0) : AutoCloseable {

    private val catalogue = JsonParser.parseString(File(dir, "catalogue.json").readText()).asJsonObject
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val url get() = "http://localhost:${server.address.port}/"

    init {
        server.createContext("/") { exchange ->
            try {
                handle(exchange)
            } catch (e: Exception) {
                send(exchange, 500, "text/plain", e.toString().toByteArray())
            } finally {
                exchange.close()
            }
        }
        server.start()
    }

    override fun close() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trim('/').split('/')
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val all = catalogue.getAsJsonArray(path[0])?.map { it.asJsonObject }
        when {
            path.size == 2 && path[0] == "files" -> file(exchange, path[1])
            all != null && path.size == 1 -> list(exchange, all, query)
            all != null && path.size == 3 && path[2] == "similar" -> {
                val item = all.find { it["id"].asString == path[1] } ?: return notFound(exchange)
                val tags = item["tags"].asJsonArray.toSet()
                val similar = all.filter { it !== item && it["tags"].asJsonArray.any { tag -> tag in tags } }
                    .sortedWith(compareByDescending<JsonObject> { it["tags"].asJsonArray.count { tag -> tag in tags } }
                        .thenBy { it["id"].asLong })
                page(exchange, similar, query)
            }
            else -> notFound(exchange)
        }
    }

    /**
     * With ids: exactly those items, in that order. Otherwise the items shown by display_filter
     * (video types), in the given sort order; the premium sort lists the paid ones.
     */
    private fun list(exchange: HttpExchange, all: List<JsonObject>, query: Map<String, String>) {
        val ids = query["ids"]?.split(',')?.filter { it.isNotEmpty() }
        if (ids != null) return page(exchange, ids.mapNotNull { id -> all.find { it["id"].asString == id } }, query)

        // "premium": the paid items only, in the curated order.
        val premium = query["sort"] == "premium"
        val order = SORTS[if (premium) "position" else query["sort"]]
            ?: return send(exchange, 400, "text/plain", "unknown sort ${query["sort"]}".toByteArray())
        val filter = query["display_filter"]?.split(',')
        page(exchange, all.filter { (!premium || it["license"]?.asString == "paid") && (filter == null || it["type"]?.asString in filter) }
            .sortedWith(order.thenBy { it["id"].asLong }), query)
    }

    private fun page(exchange: HttpExchange, items: List<JsonObject>, query: Map<String, String>) {
        val offset = query["offset"]?.toIntOrNull() ?: 0
        val limit = query["limit"]?.toIntOrNull() ?: 60
        if (offset < 0 || limit < 0) return send(exchange, 400, "text/plain", "bad offset or limit".toByteArray())
        val body = JsonObject().apply {
            add("items", JsonArray().also { array -> items.drop(offset).take(limit).forEach { array.add(withUrls(it)) } })
            addProperty("count", items.size)
            addProperty("response_time", SimpleDateFormat(DATE_FORMAT).format(Date()))
        }
        send(exchange, 200, "application/json", body.toString().toByteArray())
    }

    /** Catalogue paths of files ("/files/…") become URLs of this server. */
    private fun withUrls(element: JsonElement): JsonElement = when {
        element.isJsonObject -> JsonObject().also { copy ->
            element.asJsonObject.entrySet().forEach { (key, value) -> copy.add(key, withUrls(value)) }
        }
        element.isJsonArray -> JsonArray().also { copy -> element.asJsonArray.forEach { copy.add(withUrls(it)) } }
        element.isJsonPrimitive && element.asJsonPrimitive.isString && element.asString.startsWith("/files/") ->
            JsonPrimitive(url + element.asString.drop(1))
        else -> element
    }

    private fun file(exchange: HttpExchange, name: String) {
        val file = File(dir, "files/$name")
        if (!name.matches(FILE_NAME) || !file.isFile) return notFound(exchange)
        send(exchange, 200, if (name.endsWith(".png")) "image/png" else "video/mp4", file.readBytes())
    }

    private fun notFound(exchange: HttpExchange) = send(exchange, 404, "text/plain", "not found".toByteArray())

    private fun send(exchange: HttpExchange, status: Int, type: String, body: ByteArray) {
        exchange.responseHeaders.set("Content-Type", type)
        exchange.sendResponseHeaders(status, body.size.toLong())
        exchange.responseBody.write(body)
    }

    companion object {
        private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
        private val FILE_NAME = Regex("[a-z0-9-]+\\.(png|mp4)")

        /** The sort names the app sends: newest, curated position, most downloaded (and premium, see list). */
        private val SORTS = mapOf<String?, Comparator<JsonObject>>(
            "date" to compareByDescending { it["date"].asString },
            "position" to compareBy { it["position"].asInt },
            "popular" to compareByDescending { it["downloads"].asLong }
        )
    }
}

fun main(args: Array<String>) {
    val server = ContentServer(port = args.firstOrNull()?.toInt() ?: 0)
    println("Content server at ${server.url}")
}
