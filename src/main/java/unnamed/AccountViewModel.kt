/*
 * Holds the signed-in account's screen state as Compose snapshot state and updates it from JSON
 * API replies. Every action runs in a main-thread coroutine scope: it sets a busy flag, builds a
 * JSON body, and sends it through requestJson, which runs the blocking call on the IO dispatcher
 * and signs out on an unauthorized reply. Results are then written back to the state fields on the
 * main thread. PIN and OTP sign-in both end in onLoginResponse, which saves the session and starts
 * the home, profile and push-token requests. Home data is cached in a file so a restored session
 * can show it before the network answers, and logout clears preferences but carries a few saved
 * values over.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Base64
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.razorpay.Checkout
import java.io.File
import java.net.URLEncoder
import java.time.Instant
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class AccountViewModel(val appContext: Context) {

    /**
     * SupervisorJob keeps one failed launch from cancelling the others, and the Main dispatcher
     * means code after each requestJson call writes state on the main thread.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * The cache is written by refreshHome after a successful reply, read back by init on the next
     * start, and deleted by logout.
     */
    val homeFile = File(appContext.filesDir, "home.json")

    /**
     * A blank token means signed out; nearly every network action returns early when it is blank.
     */
    var token by mutableStateOf(prefs(appContext).getString("token", "").orEmpty())
    var phone by mutableStateOf(prefs(appContext).getString("phone", "").orEmpty())
    var fullName by mutableStateOf(prefs(appContext).getString("name", "").orEmpty())
    var needsPinSetup by mutableStateOf(false)
    var loading by mutableStateOf(false)
    var error by mutableStateOf("")
    var info by mutableStateOf("")
    var refreshing by mutableStateOf(false)
    var paymentInProgress by mutableStateOf(false)
    var plan by mutableStateOf<SubscriptionPlan?>(null)
    /** True until the signed-in home data has been loaded. */
    var bootstrapping by mutableStateOf(true)
    var catalog by mutableStateOf<List<JSONObject>>(emptyList())
    /**
     * This is the default category that selectCategory searches when it is called without
     * arguments.
     */
    var selectedCategory by mutableStateOf("active")
    var searching by mutableStateOf(false)
    var selectedItemId by mutableStateOf<String?>(null)
    var services by mutableStateOf<List<JSONObject>>(emptyList())
    var paused by mutableStateOf(false)
    var submitting by mutableStateOf(false)
    var searchQuery by mutableStateOf("")
    var quote by mutableStateOf<JSONObject?>(null)
    var selectedOrder by mutableStateOf<JSONObject?>(null)
    var pendingOffer by mutableStateOf<JSONObject?>(null)
    var history by mutableStateOf<List<SupportRequest>>(emptyList())
    var invoices by mutableStateOf<List<JSONObject>>(emptyList())
    var historyLoading by mutableStateOf(false)
    var alertsSeen by mutableStateOf(prefs(appContext).getString("alertsSeen", "").orEmpty())
    var cart by mutableStateOf<JSONObject?>(null)
    var notifications by mutableStateOf<List<OrderSummary>>(emptyList())
    var offline by mutableStateOf(false)
    var lastReceipt by mutableStateOf<JSONObject?>(null)
    var notificationPrefs by mutableStateOf(
        NotificationPreferences(pushOrders = true, pushOffers = true, notifySms = true, notifyWhatsapp = true)
    )
    var currentLocation by mutableStateOf("")
    var locked by mutableStateOf(false)
    /** The support request open in its detail screen, with its messages. */
    var requestState by mutableStateOf<SupportRequest?>(null)
    /** Orders waiting for the customer's confirmation. */
    var pending by mutableStateOf<List<PendingOrder>>(emptyList())
    var plans by mutableStateOf<PlanState?>(null)
    var referral by mutableStateOf<ReferralState?>(null)
    var wallet by mutableStateOf<WalletState?>(null)
    var profile by mutableStateOf<UserProfile?>(null)
    var addresses by mutableStateOf<List<AddressRecord>>(emptyList())
    var stores by mutableStateOf<List<StoreRecord>>(emptyList())
    /** Null until loaded. */
    var rateCard by mutableStateOf<RateCard?>(null)

    init {
        // A restored session fills services, invoices and notifications from the cache off the
        // main thread. bootstrapping stays true here, because only refreshHome clears it.
        if (token.isNotBlank()) {
            scope.launch(Dispatchers.IO) { loadHomeFromDisk() }
        } else {
            bootstrapping = false
        }
    }

    private fun loadHomeFromDisk() {
        // A missing cache leaves the lists empty. An unreadable file or malformed JSON is
        // swallowed, so the state stays as it was.
        if (!homeFile.exists()) return
        try {
            applyHome(JSONObject(homeFile.readText()))
        } catch (_: Exception) { }
    }

    private fun applyHome(json: JSONObject) {
        // objects returns an empty list for an absent key, so a reply missing a section clears
        // that list rather than keeping old data.
        services = json.objects("services")
        invoices = json.objects("invoices")
        notifications = json.records("notifications", 23)
        plan = json.optJSONObject("plan")?.let(::SubscriptionPlan)
        addresses = json.records("addresses", 27)
    }

    fun login(phone: String, pin: String, remember: Boolean) {
        // login, requestOtp, verifyOtp and createOrder share this loading flag, so a call made
        // while any of them is in flight is dropped.
        if (loading) return
        loading = true
        error = ""
        scope.launch {
            val body = JSONObject()
                .put("phone", phone)
                .put("pin", pin)
            val responseJson = requestJson { request(apiUrl("auth", "login", "pin=1"), postJson(body)) }
            loading = false
            if (responseJson.optBoolean("ok")) {
                // Credentials are saved only on a successful reply, and before onLoginResponse
                // changes the session.
                if (remember) saveCredentials(appContext, phone, pin, true)
                onLoginResponse(responseJson, phone)
            } else {
                error = errorOrDefault(responseJson, "Unable to sign in")
            }
        }
    }

    fun requestOtp(phone: String, name: String, forceSms: Boolean) {
        if (loading) return
        loading = true
        error = ""
        scope.launch {
            val body = JSONObject()
                .put("phone", phone)
                .put("name", name)
            // The forceSms key is sent only when it is true; otherwise it is left out of the body.
            if (forceSms) body.put("forceSms", true)
            val responseJson = requestJson { request(apiUrl("auth", "login", "otp=1"), postJson(body)) }
            loading = false
            if (responseJson.optBoolean("ok")) {
                // On success the method sets the info text, not error, which was already cleared
                // above.
                info = "OTP sent. Enter the code to continue."
            } else {
                error = errorOrDefault(responseJson, "Could not send OTP")
            }
        }
    }

    fun verifyOtp(phone: String, otp: String, onVerified: (JSONObject) -> Unit) {
        if (loading) return
        loading = true
        error = ""
        scope.launch {
            val body = JSONObject()
                .put("phone", phone)
                .put("otp", otp)
            val responseJson = requestJson { request(apiUrl("auth", "login", "verify=1"), postJson(body)) }
            loading = false
            if (responseJson.optBoolean("ok")) {
                // onLoginResponse runs first, so the token, phone and name are already updated
                // when onVerified sees the reply.
                onLoginResponse(responseJson, phone)
                onVerified(responseJson)
            } else {
                error = errorOrDefault(responseJson, "Invalid code")
            }
        }
    }

    /**
     * The defaults repeat the current search: selectCategory() with no arguments reloads the
     * catalog for the current category and location.
     */
    fun selectCategory(category: String = selectedCategory, locationLabel: String = currentLocation) {
        if (token.isBlank()) return
        // Switching category empties the list so stores from the old category never show under the
        // new one. Repeating the same category keeps the old results visible while the search
        // runs.
        if (selectedCategory != category) catalog = emptyList()
        selectedCategory = category
        currentLocation = locationLabel
        searching = true
        scope.launch {
            val body = JSONObject()
                .put("category", category)
                .put("location", locationLabel)
            val responseJson = requestJson { request(apiUrl("store", "catalog", "search=1"), postJson(body)) }
            // A reply for a category the user has since left is dropped: the newer search fills
            // the catalog and clears searching.
            if (category != selectedCategory) return@launch
            searching = false
            // A reply that is neither ok nor offline leaves both catalog and the offline flag
            // unchanged.
            if (responseJson.optBoolean("ok")) {
                offline = false
                catalog = responseJson.objects("stores")
            } else if (responseJson.optBoolean("offline")) {
                offline = true
            }
        }
    }

    fun updatePushToken(token: String) {
        // The parameter shadows the property, so this.token is the session token and token is the
        // push token being sent. The reply is ignored.
        if (this.token.isBlank() || token.isBlank()) return
        scope.launch {
            val payload = JSONObject().put("pushToken", token)
            requestJson { request(apiUrl("auth", "", "pushToken=1"), postJson(payload)) }
        }
    }

    fun fetchProfile() {
        if (token.isBlank()) return
        scope.launch {
            val responseJson = requestJson { request(apiUrl("auth", "", "status=1")) }
            if (responseJson.optBoolean("ok")) {
                offline = false
                // optString with a fallback keeps the current value when the key is absent.
                // needsPinSetup, by contrast, becomes false when its key is missing.
                phone = responseJson.optString("phone", phone)
                fullName = responseJson.optString("fullName", fullName)
                needsPinSetup = responseJson.optBoolean("needsPinSetup")
                profile = UserProfile(responseJson)
                if (fullName.isNotBlank()) saveName(appContext, fullName)
            } else if (responseJson.optBoolean("offline")) {
                offline = true
            }
        }
    }

    fun fetchHistory() {
        if (token.isBlank()) return
        // historyLoading is cleared after the reply whatever its outcome, but history is replaced
        // only on success.
        historyLoading = true
        scope.launch {
            val responseJson = requestJson { request(apiUrl("store", "", "history=1")) }
            historyLoading = false
            if (responseJson.optBoolean("ok")) {
                offline = false
                history = responseJson.mapped("invoices", ::SupportRequest)
            } else if (responseJson.optBoolean("offline")) {
                offline = true
            }
        }
    }

    fun fetchServices() {
        if (token.isBlank()) return
        scope.launch {
            val responseJson = requestJson { request(apiUrl("store", "", "services=1")) }
            // A failed reply leaves services unchanged and does not touch the offline flag.
            if (responseJson.optBoolean("ok")) {
                services = responseJson.objects("services")
            }
        }
    }

    fun refreshHome() {
        if (token.isBlank()) return
        scope.launch {
            val responseJson = requestJson { request(apiUrl("store", "", "home=1")) }
            // bootstrapping is cleared whatever the outcome, so the screen leaves its startup
            // state even when the device is offline.
            bootstrapping = false
            if (responseJson.optBoolean("ok")) {
                offline = false
                applyHome(responseJson)
                // The raw reply is stored only after it has been applied successfully, and the
                // write runs on IO to stay off the main thread.
                withContext(Dispatchers.IO) { homeFile.writeText(responseJson.toString()) }
            } else if (responseJson.optBoolean("offline")) {
                offline = true
            }
        }
    }

    fun logout() {
        // These values are read before the clear below so they survive sign-out.
        val keptPhone = prefs(appContext).getString("savedPhone", "").orEmpty()
        val keptPin = prefs(appContext).getString("savedPin", "").orEmpty()
        val keptPush = pushToken(appContext)
        val keptRemember = rememberFlag(appContext)
        val keptHint = prefs(appContext).getString("displayNameHint", "").orEmpty()
        val keptBook = prefs(appContext).getString("lastBookJson", "").orEmpty()
        prefs(appContext).edit().clear().apply()
        // Saved credentials are restored only when the shapes match. For example, a 10-character
        // phone with a 4-digit PIN is kept, while a 5-character phone is dropped.
        if (keptPhone.length == 10 && keptPin.length == 4) {
            saveCredentials(appContext, keptPhone, keptPin, true)
        }
        if (keptPush.isNotBlank()) prefs(appContext).edit().putString("pushToken", keptPush).apply()
        setRemember(appContext, keptRemember)
        if (keptHint.isNotBlank()) saveName(appContext, keptHint)
        if (keptBook.isNotBlank()) saveLastBook(appContext, keptBook)
        // Deleting the cache stops the next account from seeing this account's home data at
        // startup.
        try { homeFile.delete() } catch (_: Throwable) { }
        // Once the token is blank, every guarded action and the unauthorized check in requestJson
        // become no-ops.
        token = ""
        phone = ""
        fullName = ""
        needsPinSetup = false
        loading = false
        paymentInProgress = false
        submitting = false
        error = ""
        refreshing = false
        plan = null
        catalog = emptyList()
        selectedItemId = null
        services = emptyList()
        paused = false
        quote = null
        selectedOrder = null
        pendingOffer = null
        history = emptyList()
        invoices = emptyList()
        alertsSeen = ""
        cart = null
        notifications = emptyList()
        offline = false
        lastReceipt = null
        notificationPrefs =
            NotificationPreferences(pushOrders = true, pushOffers = true, notifySms = true, notifyWhatsapp = true)
        currentLocation = ""
        requestState = null
        pending = emptyList()
        plans = null
        referral = null
        wallet = null
        profile = null
        addresses = emptyList()
        // Drops the callbacks that startCheckout registered.
        PaymentCallbacks.successHandler = null
        PaymentCallbacks.errorHandler = null
    }

    fun setAccountPin(pin: String) {
        // A blank PIN is ignored without any error. A rejected PIN sets error, and needsPinSetup
        // stays true.
        if (token.isBlank() || pin.isBlank()) return
        scope.launch {
            val payload = JSONObject().put("pin", pin)
            val responseJson = requestJson { request(apiUrl("auth", "", "setPin=1"), postJson(payload)) }
            if (responseJson.optBoolean("ok")) {
                needsPinSetup = false
            } else {
                error = errorOrDefault(responseJson, "Could not save PIN")
            }
        }
    }

    fun requestPickup(
        latitude: Double,
        longitude: Double,
        itemCount: Int?,
        address: String,
        note: String,
        express: Boolean,
        onResult: (Boolean, String) -> Unit,
    ) {
        // This guard uses submitting rather than loading, so a pickup request can go out while a
        // sign-in or order is loading.
        if (token.isNotBlank() && !submitting) {
            submitting = true
            scope.launch {
                val body = JSONObject()
                    .put("lat", latitude)
                    .put("lng", longitude)
                    .put("address", address)
                    .put("note", note)
                    .put("express", express)
                // The items key is sent only when a count was given.
                if (itemCount != null) body.put("items", itemCount)
                val responseJson = requestJson { request(apiUrl("store", "", "pickup=1"), postJson(body)) }
                submitting = false
                val ok = responseJson.optBoolean("ok")
                // On success the message passed to onResult is empty. On failure it is the server
                // error or the fallback text.
                onResult(ok, if (ok) "" else errorOrDefault(responseJson, "Could not request pickup"))
            }
        }
    }

    fun createOrder(payload: JSONObject, photo: ByteArray?, onResult: (Boolean, JSONObject) -> Unit) {
        if (loading) return
        loading = true
        scope.launch {
            // NO_WRAP produces a single line with no newlines. The photo is written into the
            // caller's payload object itself, not a copy.
            if (photo != null) payload.put("photo", Base64.encodeToString(photo, Base64.NO_WRAP))
            val result = requestJson { request(apiUrl("store", "", "create=1"), postJson(payload)) }
            loading = false
            val ok = result.optBoolean("ok")
            if (ok) {
                lastReceipt = result
                error = ""
            } else {
                error = errorOrDefault(result, "Could not book service")
            }
            // onResult runs after lastReceipt or error has been updated, on both success and
            // failure.
            onResult(ok, result)
        }
    }

    fun startCheckout(
        activity: Activity,
        order: PaymentOrder,
        description: String,
        onPaid: (String, String, String) -> Unit,
        onFinished: () -> Unit,
    ) {
        var key = order.key
        if (key.isBlank()) {
            key = "YOUR_RAZORPAY_KEY_ID"
        }
        val orderId = order.orderId
        val amount = order.amount
        val contact = phone
        // On success, onPaid receives the order id, payment id and signature, followed by
        // onFinished. The error callback below never calls onFinished.
        val successCallback: (String, String, String) -> Unit = { _, paymentId, signature ->
            paymentInProgress = false
            onPaid(order.orderId, paymentId, signature)
            onFinished()
        }
        val errorCallback: (String) -> Unit = { message ->
            paymentInProgress = false
            error = message
        }
        if (key.isNotBlank()) {
            // The callbacks are stored in shared PaymentCallbacks fields because the checkout
            // reports its result outside this method.
            PaymentCallbacks.successHandler = successCallback
            PaymentCallbacks.errorHandler = errorCallback
            try {
                val checkout = Checkout()
                checkout.setKeyID(key)
                val options = JSONObject()
                    .put("name", "FreshPress")
                    .put("description", description)
                    .put("order_id", orderId)
                    .put("currency", "INR")
                    .put("amount", amount)
                    .put("prefill", JSONObject().put("contact", contact))
                    .put("theme", JSONObject().put("color", "#0F766E"))
                paymentInProgress = true
                checkout.open(activity, options)
                // Returning here skips the reset below, leaving paymentInProgress for the stored
                // callbacks to clear.
                return
            } catch (exception: Exception) {
                // A failed open unregisters both callbacks before reporting the message through
                // the error callback.
                PaymentCallbacks.successHandler = null
                PaymentCallbacks.errorHandler = null
                errorCallback(exception.message ?: "Could not open payment")
            }
        } else {
            errorCallback("Payments are not configured")
        }
        paymentInProgress = false
    }

    fun onLoginResponse(json: JSONObject, phoneValue: String) {
        // A reply without a token yields an empty string. A blank token is then stored, and the
        // follow-up requests below return early.
        val authToken = json.optString("token")
        val responsePhone = json.optString("phone", phoneValue)
        // A blank phone in the reply falls back to the number the user entered.
        phone = if (responsePhone.isBlank()) phoneValue else responsePhone
        fullName = json.optString("fullName")
        needsPinSetup = json.optBoolean("needsPinSetup")
        saveSession(appContext, authToken, phone, fullName)
        if (fullName.isNotBlank()) saveName(appContext, fullName)
        // The token must be set before the three calls below, because each of them returns early
        // on a blank token.
        token = authToken
        bootstrapping = true
        refreshHome()
        fetchProfile()
        // A null seed makes registerPushToken use the push token stored on the device.
        registerPushToken(null)
    }

    fun registerPushToken(seed: String?) {
        // The seed is trimmed, and a blank or null seed falls back to the stored push token.
        var candidate = seed?.trim().orEmpty()
        if (candidate.isBlank()) candidate = pushToken(appContext)
        // Candidates shorter than 20 characters are never stored or sent.
        if (token.isNotBlank() && candidate.length >= 20) {
            prefs(appContext).edit().putString("pushToken", candidate).apply()
            scope.launch {
                val payload = JSONObject().put("pushToken", candidate)
                requestJson { request(apiUrl("auth", "", "pushToken=1"), postJson(payload)) }
            }
        }
    }

    fun updateNotificationPrefs(preferences: NotificationPreferences) {
        val previous = notificationPrefs
        // The new preferences show immediately, before the server answers.
        notificationPrefs = preferences
        val body = JSONObject()
            .put("pushOrders", preferences.pushOrders)
            .put("pushOffers", preferences.pushOffers)
            .put("notifySms", preferences.notifySms)
            .put("notifyWhatsapp", preferences.notifyWhatsapp)
        scope.launch {
            val responseJson = requestJson { request(apiUrl("auth", "", "prefs=1"), postJson(body)) }
            // Roll back to the previous preferences when the server rejects the change, unless a
            // later change is already showing.
            if (!responseJson.optBoolean("ok") && notificationPrefs == preferences) notificationPrefs = previous
        }
    }

    /** Runs a GET on the mobile API and hands a successful reply to [apply]. */
    private fun load(path: String, apply: (JSONObject) -> Unit) {
        if (token.isBlank()) return
        scope.launch {
            val responseJson = requestJson { request(mobileUrl(path)) }
            if (responseJson.optBoolean("success")) apply(responseJson)
        }
    }

    fun loadAlerts() = load("/alerts") { notifications = it.records("alerts", 23) }

    /** Marks the newest alert as seen, so the home screen stops counting the older ones as new. */
    fun markAlertsSeen() {
        val newest = notifications.maxOfOrNull { it.timestamp } ?: return
        if (newest <= alertsSeen) return
        alertsSeen = newest
        prefs(appContext).edit().putString("alertsSeen", newest).apply()
    }

    fun loadNotificationPrefs() = load("/preferences") {
        notificationPrefs = NotificationPreferences(
            it.optBoolean("pushOrders", true), it.optBoolean("pushOffers", true),
            it.optBoolean("notifySms", true), it.optBoolean("notifyWhatsapp", true),
        )
    }

    fun loadRateCard() = load("/rate-card") { rateCard = RateCard(it) }

    fun loadStores() = load("/stores") { stores = it.records("stores", 28) }

    fun loadPlans() = load("/packages") { plans = PlanState(it) }

    fun loadReferral() = load("/referral") { referral = ReferralState(it) }

    fun loadWallet() = load("/wallet") { wallet = WalletState(it) }

    /** Reloads the orders that wait for the customer's confirmation. */
    fun refreshStatus() = load("/orders/pending") { pending = it.mapped("pending", ::PendingOrder) }

    /** Reloads one order and puts it in place of its old copy among the home screen's orders. */
    fun trackOrder(orderId: String) = load("/orders/" + URLEncoder.encode(orderId, "UTF-8")) {
        val order = Order(it.getJSONObject("order"))
        plan = plan?.let { current -> current.copy(orders = current.orders.map { old -> if (old.id == order.id) order else old }) }
    }

    fun loadRequest(requestId: String) = load("/requests/" + URLEncoder.encode(requestId, "UTF-8")) {
        requestState = SupportRequest(it.getJSONObject("request"))
    }

    fun refreshMessages() {
        requestState?.let { loadRequest(it.id) }
    }

    /** Shows a sent message in the open request at once, before the reload brings the server's copy. */
    fun addSentMessage(message: String) {
        val open = requestState ?: return
        val sent = ChatMessage(message, Instant.now().toString(), true)
        requestState = SupportRequest(open.id, open.subject, open.status, open.createdAt, open.messages + sent)
    }

    fun loadAddresses() = load("/addresses") { addresses = it.records("addresses", 27) }

    /**
     * Posts [body] to an address path; a successful reply carries the new list. [onResult] gets ""
     * or the error text.
     */
    fun changeAddresses(path: String, body: JSONObject, onResult: (String) -> Unit) {
        scope.launch {
            val responseJson = requestJson { request(mobileUrl(path), postJson(body)) }
            if (responseJson.optBoolean("success")) {
                addresses = responseJson.records("addresses", 27)
                onResult("")
            } else {
                onResult(errorOrDefault(responseJson, "Could not save the address"))
            }
        }
    }

    private fun addressPath(id: String, action: String) = "/addresses/" + URLEncoder.encode(id, "UTF-8") + "/" + action

    fun makeDefaultAddress(id: String) = changeAddresses(addressPath(id, "default"), JSONObject()) { error = it }

    fun removeAddress(id: String) = changeAddresses(addressPath(id, "remove"), JSONObject()) { error = it }

    fun updateAddressPin(id: String, lat: Double, lng: Double, onResult: (String) -> Unit) =
        changeAddresses(addressPath(id, "pin"), JSONObject().put("lat", lat).put("lng", lng), onResult)

    /** Opens a support request, with a photo when [photo] is given; on success the requests list is reloaded. */
    fun newRequest(subject: String, body: String, reason: String, photo: ByteArray?, onResult: (String) -> Unit) {
        submitting = true
        scope.launch {
            val payload = JSONObject().put("subject", subject).put("body", body).put("reason", reason)
            if (photo != null) payload.put("photo", Base64.encodeToString(photo, Base64.NO_WRAP))
            val responseJson = requestJson { request(mobileUrl("/requests"), postJson(payload)) }
            submitting = false
            if (responseJson.optBoolean("success")) {
                fetchHistory()
                onResult("")
            } else {
                onResult(errorOrDefault(responseJson, "Could not send your request"))
            }
        }
    }

    fun closeRequest(requestId: String) {
        scope.launch {
            requestJson { request(mobileUrl("/requests/" + URLEncoder.encode(requestId, "UTF-8") + "/close"), postJson(JSONObject())) }
            fetchHistory()
        }
    }

    /** Looks a garment up by its tag; [onResult] gets the reply (success or error). */
    fun trackTag(tag: String, onResult: (JSONObject) -> Unit) {
        scope.launch {
            onResult(requestJson { request(mobileUrl("/tags/" + URLEncoder.encode(tag, "UTF-8"))) })
        }
    }

    /**
     * Runs [block] off the main thread and signs out when the server reports the session as
     * unauthorized. A reply that comes back after its session has ended is dropped, so it never
     * fills the next account's screens or cache.
     */
    suspend fun requestJson(block: () -> JSONObject): JSONObject {
        val session = token
        val responseJson = withContext(Dispatchers.IO + sessionToken.asContextElement(session)) { block() }
        if (token != session) throw CancellationException("The session ended")
        // The sign-out happens only while a session exists, so an unauthorized reply to a request
        // sent while signed out changes nothing.
        if (responseJson.optBoolean("unauthorized") && token.isNotBlank()) {
            val message = responseJson.optString("error")
            logout()
            // The error is set after logout because logout resets error to empty.
            if (message.isNotBlank()) error = message
        }
        return responseJson
    }

    private fun JSONObject.objects(key: String): List<JSONObject> {
        // An absent or non-array key gives an empty list. An element that is not an object makes
        // getJSONObject throw out of the call.
        val array = optJSONArray(key) ?: return emptyList()
        return List(array.length()) { array.getJSONObject(it) }
    }

    companion object {
        @JvmStatic
        fun errorOrDefault(json: JSONObject, fallback: String): String {
            val message = json.optString("error", fallback)
            // The blank check covers an error key that is present but empty. For example,
            // {"error":""} yields the fallback.
            return if (message.isBlank()) fallback else message
        }
    }
}
