package app.ads

/** A reward: its type and amount. */
interface RewardInfo {
    fun getType(): String
    fun getAmount(): Int
}
