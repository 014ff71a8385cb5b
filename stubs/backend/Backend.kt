package backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID

/**
 * Stand-in for the app's servers (the https://<host>.example hosts the code names), which can't be
 * had: a small HTTP server keeping its own state, seeded from data.json beside it. A call to
 * https://<host>/<path> arrives as /<host>/<path> (the app's sg.backend setting). It accepts only
 * the tokens it handed out. An endpoint is one route() line in the table in init.
 */
class Backend(dataFile: File = File("stubs/backend/data.json")) {
    /** The seed data, changed by the endpoints as they work. */
    val data: JsonObject = JsonParser.parseString(dataFile.readText()).asJsonObject

    private val codes = HashSet<String>()
    private val publicTokens = HashSet<String>()
    private val refreshTokens = HashMap<String, JsonObject>()
    private val accessTokens = HashMap<String, Pair<JsonObject, Long>>()
    private val routes = ArrayList<Route>()
    private var server: HttpServer? = null

    /** Which token a route needs: none, the public token, a signed-in user's access token, or either of the two. */
    enum class Access { NONE, PUBLIC, USER, PUBLIC_OR_USER }

    /** An error answer: the status and {"message": message}. */
    class Fail(val status: Int, message: String) : Exception(message)

    /** One call: path parameters ({name} in the route), query, JSON body and, for USER, the user. */
    class Call(val path: Map<String, String>, val query: Map<String, String>, val body: JsonObject, val user: JsonObject?)

    private class Route(val method: String, val pattern: Regex, val names: List<String>, val access: Access,
                        val handle: (Call) -> JsonElement)

    init {
        route("POST", "/user-api.example/v1/auth/authorize") { obj("token" to newToken(codes)) }
        route("POST", "/user-api.example/v1/auth/public-token") { call ->
            if (!codes.remove(call.body.str("token"))) throw Fail(401, "Unknown authorization token")
            obj("publicToken" to newToken(publicTokens))
        }
        route("POST", "/user-api.example/v1/auth/refresh-token") { call ->
            // 400, not 401: a 401 would make the app refresh again.
            val user = refreshTokens[call.body.str("refreshToken")] ?: throw Fail(400, "Please sign in again")
            obj("accessToken" to newAccessToken(user))
        }
        route("GET", "/user-api.example/v1/auth/apps/versions", Access.PUBLIC) { call ->
            val version = call.query["androidVersion"] ?: throw Fail(400, "androidVersion is required")
            val app = data.getAsJsonObject("app")
            val current = app.str("currentAndroidVersion")
            app.deepCopy().apply {
                addProperty("isForcedAndroidApp", older(version, app.str("minimumAndroidVersion")))
                addProperty("isSuggestedUpdateAndroidApp", older(version, current))
            }
        }
        route("GET", "/sale-api.example/v1/tickets/my-tickets", Access.USER) { call ->
            obj("data" to array(items("tickets").filter { it.str("userId") == call.user!!.str("userId") }.map { ticket(it) }))
        }
        accountRoutes()
        contentRoutes()
        resultRoutes()
        matchRoutes()
        paymentRoutes()
    }

    /** Adds an endpoint; {name} in the path matches one segment. */
    fun route(method: String, path: String, access: Access = Access.NONE, handle: (Call) -> JsonElement) {
        val names = Regex("\\{(\\w+)}").findAll(path).map { it.groupValues[1] }.toList()
        val pattern = Regex(path.split(Regex("\\{\\w+}")).joinToString("([^/]+)") { Regex.escape(it) })
        routes.add(Route(method, pattern, names, access, handle))
    }

    /** Signs the user in: a new access token and refresh token (sign-in answers these). */
    @Synchronized
    fun signIn(user: JsonObject): JsonObject {
        val refreshToken = UUID.randomUUID().toString()
        refreshTokens[refreshToken] = user
        return obj("accessToken" to newAccessToken(user), "refreshToken" to refreshToken)
    }

    /** Starts on the port (0: a free one). */
    fun start(port: Int = 0): Backend {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/") { exchange -> answer(exchange) }
            start()
        }
        return this
    }

    /** The value for the app's sg.backend setting. */
    val url: String get() = "http://127.0.0.1:" + server!!.address.port

    fun stop() {
        server?.stop(0)
    }

    private fun answer(exchange: HttpExchange) {
        val (status, reply) = try {
            200 to synchronized(this) { dispatch(exchange) }
        } catch (fail: Fail) {
            fail.status to obj("message" to fail.message)
        } catch (e: Exception) {
            500 to obj("message" to e.toString())
        }
        val bytes = reply.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun dispatch(exchange: HttpExchange): JsonElement {
        val path = exchange.requestURI.path
        val matching = routes.filter { it.pattern.matches(path) }
        if (matching.isEmpty()) throw Fail(404, "No endpoint $path")
        val route = matching.firstOrNull { it.method == exchange.requestMethod } ?: throw Fail(405, "Method not allowed")
        val text = exchange.requestBody.readBytes().decodeToString()
        val body = if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
        val query = (exchange.requestURI.rawQuery ?: "").split("&").filter { it.isNotEmpty() }.associate {
            val pair = it.split("=", limit = 2).map { part -> URLDecoder.decode(part, "UTF-8") }
            pair[0] to pair.getOrElse(1) { "" }
        }
        val user = when (route.access) {
            Access.NONE -> null
            Access.PUBLIC -> {
                if (bearer(exchange, "publicToken") !in publicTokens) throw Fail(401, "Unknown public token")
                // A public call may also name the signed-in user (a booking does).
                bearer(exchange, "authorization")?.let { user(it) }
            }
            Access.USER -> user(bearer(exchange, "authorization"))
            Access.PUBLIC_OR_USER ->
                if (bearer(exchange, "publicToken") in publicTokens) null else user(bearer(exchange, "authorization"))
        }
        val values = route.pattern.matchEntire(path)!!.groupValues.drop(1)
        return route.handle(Call(route.names.zip(values).toMap(), query, body, user))
    }

    private fun user(accessToken: String?): JsonObject {
        val session = accessTokens[accessToken]
        if (session == null || session.second < System.currentTimeMillis()) throw Fail(401, "Session expired")
        return session.first
    }

    private fun newAccessToken(user: JsonObject): String {
        val token = UUID.randomUUID().toString()
        accessTokens[token] = user to System.currentTimeMillis() + data.get("accessTokenMinutes").asLong * 60_000
        return token
    }

    companion object {
        fun obj(vararg values: Pair<String, Any?>): JsonObject = JsonObject().apply {
            values.forEach { (key, value) ->
                when (value) {
                    is JsonElement -> add(key, value)
                    is Number -> addProperty(key, value)
                    is Boolean -> addProperty(key, value)
                    null -> add(key, null)
                    else -> addProperty(key, value.toString())
                }
            }
        }

        fun JsonObject.str(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString

        private fun newToken(into: MutableSet<String>) = UUID.randomUUID().toString().also { into.add(it) }

        private fun bearer(exchange: HttpExchange, header: String) =
            exchange.requestHeaders.getFirst(header)?.removePrefix("Bearer ")

        /** True when version a is older than b, comparing dot-separated numbers. */
        private fun older(a: String, b: String?): Boolean {
            val x = a.split(".").map { it.toIntOrNull() ?: 0 }
            val y = (b ?: "").split(".").map { it.toIntOrNull() ?: 0 }
            for (i in 0 until maxOf(x.size, y.size)) {
                val d = x.getOrElse(i) { 0 } - y.getOrElse(i) { 0 }
                if (d != 0) return d < 0
            }
            return false
        }
    }
}

/** Starts the backend alone: the port is the first argument (default 8080). */
fun main(args: Array<String>) {
    val backend = Backend().start(args.firstOrNull()?.toInt() ?: 8080)
    println("Backend at ${backend.url}; start the app with -Dsg.backend=${backend.url}")
}
