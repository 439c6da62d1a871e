/*
 * The records the screens read from the view model, each built from the customer API's JSON under
 * keys of its own field names (lists of alerts, items, history, addresses, stores and packages go
 * through ActionDispatcher's mappers). Fields are JVM fields, because the Java screens read them
 * directly.
 */
package unnamed

import org.json.JSONObject

private fun JSONObject.text(key: String) = JsonHelper.stringValue(this, key)

/** Maps each object of [key]'s array with [build]; an absent array gives an empty list. */
fun <T> JSONObject.mapped(key: String, build: (JSONObject) -> T): List<T> =
    parseJsonList(optJSONArray(key)) { build(it as JSONObject) }

/** Maps [key]'s array through ActionDispatcher's record mapper [code] (29: its default, the package row). */
fun <T> JSONObject.records(key: String, code: Int): List<T> = parseJsonList(optJSONArray(key), ActionDispatcher(code.toByte()))

data class NotificationPreferences(
    @JvmField val pushOrders: Boolean,
    @JvmField val pushOffers: Boolean,
    @JvmField val notifySms: Boolean,
    @JvmField val notifyWhatsapp: Boolean,
)

/** A checkout order: the payment key, the payment service's order id and the amount in paise. */
class PaymentOrder(@JvmField val key: String, @JvmField val orderId: String, @JvmField val amount: Long) {
    constructor(json: JSONObject) : this(json.text("key"), json.text("orderId"), json.optLong("amount"))
}

/** An order awaiting the customer's confirmation, shown on the orders tab. */
class PendingOrder(json: JSONObject) {
    /** The order the confirmation names. */
    @JvmField val order = Order(json)
    @JvmField val title = json.text("title")
    @JvmField val subtitle = json.text("subtitle")
    @JvmField val amount = JsonHelper.doubleValue(json, "amount")
}

class Order(json: JSONObject) {
    @JvmField val id = json.text("id")
    @JvmField val title = json.text("title")
    @JvmField val orderNumber = json.text("orderNumber")
    @JvmField val status = json.text("status")
    @JvmField val statusDetail = json.text("statusDetail")
    @JvmField val statusNote = json.text("statusNote")
    @JvmField val deliveryNote = json.text("deliveryNote")
    @JvmField val notes = json.text("notes")
    /** The tracker's step; below 0 there is no tracker. */
    @JvmField val progressStep = json.optInt("progressStep", -1)
    @JvmField val pickupDate = json.text("pickupDate")
    @JvmField val pickupTime = json.text("pickupTime")
    @JvmField val deliveryDate = json.text("deliveryDate")
    @JvmField val deliveryTime = json.text("deliveryTime")
    @JvmField val express = json.optBoolean("express")
    @JvmField val items: List<OrderItem> = json.records("items", 25)
    @JvmField val subtotal = JsonHelper.doubleValue(json, "subtotal")
    @JvmField val amountDue = JsonHelper.doubleValue(json, "amountDue")
    @JvmField val discount = JsonHelper.doubleValue(json, "discount")
    @JvmField val expressFee = JsonHelper.doubleValue(json, "expressFee")
    @JvmField val expressType = json.text("expressType")
    @JvmField val expressSurcharge: Double? = JsonHelper.optionalDouble(json, "expressSurcharge")
    @JvmField val total = JsonHelper.doubleValue(json, "total")
    @JvmField val paid = JsonHelper.doubleValue(json, "paid")
    @JvmField val statusHistory: List<StatusEntry> = json.records("statusHistory", 26)
    @JvmField val badgeLabel = json.text("badgeLabel")
    @JvmField val badgeKey = json.text("badgeKey")
    /** The rider collecting or bringing the order, while one is on the way. */
    @JvmField val rider = json.optJSONObject("rider")?.let { RiderInfo(it.text("name"), it.text("phone"), it.text("type")) }
}

class LoyaltyProgress(json: JSONObject) {
    @JvmField val name = json.text("name")
    @JvmField val orderCount = json.optInt("orderCount")
    /** Blank at the top tier. */
    @JvmField val nextTierName = json.text("nextTierName")
    @JvmField val nextTierOrders = json.optInt("nextTierOrders")
}

class OfferInfo(json: JSONObject) {
    @JvmField val name = json.text("name")
    /** "percent" or a flat amount. */
    @JvmField val kind = json.text("kind")
    @JvmField val amount = JsonHelper.doubleValue(json, "amount")
}

/** The home screen's account summary: greeting name, active orders, loyalty, balance and offer. */
data class SubscriptionPlan(
    @JvmField val displayName: String,
    @JvmField val orders: List<Order>,
    @JvmField val loyalty: LoyaltyProgress?,
    @JvmField val balance: Double,
    @JvmField val referralCode: String,
    @JvmField val activeCount: Int,
    @JvmField val offer: OfferInfo?,
) {
    constructor(json: JSONObject) : this(
        json.text("displayName"), json.mapped("orders", ::Order), json.optJSONObject("loyalty")?.let(::LoyaltyProgress),
        JsonHelper.doubleValue(json, "balance"), json.text("referralCode"), json.optInt("activeCount"),
        json.optJSONObject("offer")?.let(::OfferInfo),
    )
}

class SupportRequest(
    @JvmField val id: String,
    @JvmField val subject: String,
    @JvmField val status: String,
    @JvmField val createdAt: String,
    @JvmField val messages: List<ChatMessage>,
) {
    constructor(json: JSONObject) : this(
        json.text("id"), json.text("subject"), json.text("status"), json.text("createdAt"), json.records("messages", 24),
    )
}

class UserProfile(json: JSONObject) {
    @JvmField val email = json.text("email")
    @JvmField val referralCode = json.text("referralCode")
    @JvmField val walletBalance = JsonHelper.doubleValue(json, "walletBalance")
}

class WalletState(json: JSONObject) {
    @JvmField val balance = JsonHelper.doubleValue(json, "balance")
    /** Newest first: top-ups and payments, each {title, amount, at}. */
    @JvmField val recentActivity: List<JSONObject>? = json.optJSONArray("activity")?.let { a -> List(a.length()) { a.getJSONObject(it) } }
}

class ReferralState(json: JSONObject) {
    @JvmField val code = json.text("code")
    /** The friends who used the code, each {name, status}. */
    @JvmField val invites: List<JSONObject> = json.mapped("invites") { it }
}

class PlanState(json: JSONObject) {
    @JvmField val plans: List<PackageRow>? = json.records("packages", 29)
}

class RateItem(json: JSONObject) {
    @JvmField val name = json.text("name")
    @JvmField val category = json.text("category")
    @JvmField val price = JsonHelper.doubleValue(json, "price")
}

/** Express surcharges in percent. */
class ExpressFees(json: JSONObject) {
    @JvmField val withinDay = JsonHelper.doubleValue(json, "withinDay")
    @JvmField val sameDay = JsonHelper.doubleValue(json, "sameDay")
}

class RateCard(json: JSONObject) {
    @JvmField val items: List<RateItem> = json.mapped("items", ::RateItem)
    @JvmField val express = ExpressFees(json.optJSONObject("express") ?: JSONObject())
}
