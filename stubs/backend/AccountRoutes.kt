package backend

import backend.Backend.Access
import backend.Backend.Companion.obj
import backend.Backend.Companion.str
import backend.Backend.Fail
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.security.SecureRandom
import java.util.Base64
import java.util.UUID

/**
 * The account endpoints: sign-in (password or a Firebase ID token), sign-up (a phone proved by
 * Firebase, or an email proved by a code the server "mails" into data.outbox), whether a
 * username is taken, profile, photo upload, password change and notifications.
 */
fun Backend.accountRoutes() {
    route("POST", "/user-api.example/v1/auth/login", Access.PUBLIC) { call ->
        val login = call.body.str("username") ?: ""
        val user = items("users").firstOrNull { it.str("email") == login || samePhone(it.str("phone"), login) }
        if (user == null || user.str("password").isNullOrEmpty() || user.str("password") != call.body.str("password")) {
            throw Fail(400, "Incorrect username or password")
        }
        signedIn(user)
    }
    route("POST", "/user-api.example/v1/auth/login/social", Access.PUBLIC) { call ->
        // Facebook's sign-in service is not rebuilt: a token that is not a Firebase ID token is taken
        // as a Facebook access token and stands for the user it was first used for.
        val token = call.body.str("token")?.takeIf { it.isNotEmpty() } ?: throw Fail(400, "Invalid sign-in token")
        val claims = try { firebaseClaims(token) } catch (e: Fail) { obj("user_id" to "facebook:$token") }
        val uid = claims.str("user_id") ?: throw Fail(400, "Invalid sign-in token")
        val user = items("users").firstOrNull { it.str("socialId") == uid }
            ?: addUser(obj("socialId" to uid, "phone" to claims.str("phone_number"), "isSocial" to true))
        signedIn(user)
    }
    route("POST", "/user-api.example/v1/auth/register", Access.PUBLIC) { call -> register(call.body) }
    route("POST", "/user-api.example/v1/auth/users/verify", Access.PUBLIC) { call ->
        val login = call.body.str("email")?.takeIf { it.isNotEmpty() }
            ?: call.body.str("phoneNumber")?.takeIf { it.isNotEmpty() }?.let { "+" + it.filter(Char::isDigit) }
            ?: throw Fail(400, "An email or a phone number is required")
        obj("isExisted" to items("users").any { it.str("email") == login || samePhone(it.str("phone"), login) })
    }
    route("POST", "/api.example/v1/auth/passwords/forgets", Access.PUBLIC) { call ->
        val to = call.body.str("email") ?: call.body.str("phone") ?: throw Fail(400, "An email or a phone number is required")
        val user = items("users").firstOrNull { it.str("email") == to || samePhone(it.str("phone"), to) } ?: throw Fail(404, "No account for $to")
        val token = UUID.randomUUID().toString()
        list("outbox").add(obj("to" to to, "resetToken" to token, "userId" to user.str("userId"),
            "code" to String.format("%06d", SecureRandom().nextInt(1_000_000))))
        obj("token" to token)
    }
    route("POST", "/api.example/v1/auth/passwords/resets", Access.PUBLIC) { call ->
        // A check of the code alone (no newPassword) keeps the reset open for the new password.
        val sent = list("outbox").map { it.asJsonObject }.firstOrNull { it.str("resetToken") == call.body.str("token") }
            ?: throw Fail(400, "The reset token is unknown or used")
        val user = items("users").first { it.str("userId") == sent.str("userId") }
        val proved = if (call.body.str("resetType") == "PHONE") {
            samePhone(firebaseClaims(call.body.str("verifyCode")).str("phone_number"), user.str("phone"))
        } else call.body.str("verifyCode") == sent.str("code")
        if (!proved) throw Fail(400, "The verification code is incorrect")
        call.body.str("newPassword")?.let { password ->
            if (password.isEmpty()) throw Fail(400, "The new password is empty")
            user.addProperty("password", password)
            list("outbox").remove(sent)
        }
        obj()
    }
    route("POST", "/user-api.example/v1/files", Access.PUBLIC_OR_USER) { call ->
        val bytes = try {
            Base64.getDecoder().decode(call.body.str("data") ?: "")
        } catch (e: IllegalArgumentException) {
            throw Fail(400, "The file is not base64")
        }
        if (bytes.isEmpty()) throw Fail(400, "The file is empty")
        val id = UUID.randomUUID().toString()
        val file = obj("id" to id, "fileName" to call.body.str("fileName"), "size" to bytes.size,
            "fileUrl" to "https://user-api.example/v1/files/$id")
        list("files").add(file)
        file
    }
    route("PUT", "/user-api.example/v1/auth/{userId}/phone/verified", Access.PUBLIC) { call ->
        val user = items("users").firstOrNull { it.str("userId") == call.path["userId"] } ?: throw Fail(404, "Unknown user")
        user.addProperty("phone", call.body.str("phone") ?: throw Fail(400, "A phone number is required"))
        profile(user)
    }
    route("PUT", "/user-api.example/v1/auth/profile", Access.USER) { call ->
        val user = call.user!!
        listOf("firstName", "lastName", "gender").forEach { key -> call.body.str(key)?.let { user.addProperty(key, it) } }
        call.body.str("profileImageId")?.let { id ->
            user.addProperty("profileImageUrl", item("files", id).str("fileUrl"))
        }
        profile(user)
    }
    route("DELETE", "/user-api.example/v1/auth/{userId}", Access.USER) { call ->
        if (call.path["userId"] != call.user!!.str("userId")) throw Fail(403, "Not your account")
        list("users").remove(call.user)
        obj("userId" to call.path["userId"])
    }
    route("PUT", "/user-api.example/v1/auth/passwords", Access.USER) { call ->
        if (call.user!!.str("password") != call.body.str("currentPassword")) throw Fail(400, "The current password is incorrect")
        val password = call.body.str("newPassword") ?: ""
        if (password.isEmpty()) throw Fail(400, "The new password is empty")
        call.user.addProperty("password", password)
        obj()
    }
    route("GET", "/user-api.example/v1/notifications", Access.USER) { call ->
        val userId = call.user!!.str("userId")
        obj("data" to page(items("notifications").filter { it.str("userId") == null || it.str("userId") == userId }
            .sortedByDescending { it.str("date") }, call))
    }
    route("POST", "/user-api.example/v1/notifications/subscribe", Access.USER) { call ->
        call.user!!.addProperty("deviceToken", call.body.str("deviceToken"))
        call.user.addProperty("pushEnabled", true)
        obj("pushEnabled" to true)
    }
    route("POST", "/user-api.example/v1/notifications/unsubscribe", Access.USER) { call ->
        call.user!!.addProperty("pushEnabled", false)
        obj("pushEnabled" to false)
    }
}

/** A seed list, created empty when the data has none. */
fun Backend.list(key: String) = data.getAsJsonArray(key) ?: com.google.gson.JsonArray().also { data.add(key, it) }

/** The sign-in answer: tokens and the profile. */
private fun Backend.signedIn(user: JsonObject): JsonObject =
    signIn(user).apply { add("user", profile(user)) }

/** The user as the app sees it: no password. */
private fun profile(user: JsonObject): JsonObject = user.deepCopy().apply { remove("password") }

private fun Backend.addUser(user: JsonObject): JsonObject {
    user.addProperty("userId", UUID.randomUUID().toString())
    list("users").add(user)
    return user
}

/**
 * Phone: the Firebase ID token must carry the phone number being registered. Email: a first call
 * sends a code (isNewRegisterUser and emailToken in the answer), the second brings the code back.
 */
private fun Backend.register(body: JsonObject): JsonObject {
    val email = body.str("email")?.takeIf { it.isNotEmpty() }
    val phone = body.str("phoneNumber")?.takeIf { it.isNotEmpty() }?.let { "+" + it.filter(Char::isDigit) }
    val login = email ?: phone ?: throw Fail(400, "An email or a phone number is required")
    if (items("users").any { it.str("email") == login || samePhone(it.str("phone"), login) }) throw Fail(400, "$login is already registered")
    if (body.str("password").isNullOrEmpty()) throw Fail(400, "A password is required")
    if (email == null) {
        val claimed = firebaseClaims(body.str("token")).str("phone_number")
        if (claimed != phone) throw Fail(400, "The phone number is not verified")
    } else {
        val outbox = list("outbox")
        val token = body.str("emailToken")
        if (token == null) {
            val emailToken = UUID.randomUUID().toString()
            val code = String.format("%06d", SecureRandom().nextInt(1_000_000))
            outbox.add(obj("to" to email, "emailToken" to emailToken, "code" to code))
            return obj("isNewRegisterUser" to true, "emailToken" to emailToken)
        }
        val sent = outbox.map { it.asJsonObject }.firstOrNull { it.str("emailToken") == token && it.str("to") == email }
        if (sent == null || sent.str("code") != body.str("verifyCode")) throw Fail(400, "The verification code is incorrect")
        outbox.remove(sent)
    }
    val user = addUser(obj("email" to email, "phone" to phone, "password" to body.str("password"),
        "firstName" to body.str("firstName"), "lastName" to body.str("lastName"), "gender" to body.str("gender")))
    body.str("profileId")?.let { user.addProperty("profileImageUrl", item("files", it).str("fileUrl")) }
    return obj("isNewRegisterUser" to false, "userId" to user.str("userId"))
}

/** Whether two phone numbers are the same, by their digits ("+855 12 000 001" is "85512000001"). */
private fun samePhone(a: String?, b: String?): Boolean =
    a != null && b != null && a.filter(Char::isDigit).let { it.isNotEmpty() && it == b.filter(Char::isDigit) }

/** The claims of a Firebase ID token (the Firebase stand-in's tokens are unsigned JWTs). */
private fun firebaseClaims(token: String?): JsonObject = try {
    // Decodes only the payload part and checks no signature, expiry, audience or issuer, unlike
    // the Firebase Admin SDK's verifyIdToken, which rejects an ID token that fails any of these
    // checks. Any dot-separated string whose second part is base64url JSON is accepted.
    JsonParser.parseString(String(Base64.getUrlDecoder().decode(token!!.split(".")[1]))).asJsonObject
} catch (e: Exception) {
    throw Fail(400, "Invalid sign-in token")
}
