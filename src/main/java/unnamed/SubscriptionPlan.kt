package unnamed

/**
 * The subscription plans offered on the purchase screen, each with its Play product id. The code
 * names no product ids, so these are plain descriptive ones.
 */
enum class SubscriptionPlan(val productId: String) {
    Monthly("subscription_monthly"),
    Yearly("subscription_yearly")
}
