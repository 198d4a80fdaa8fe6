package com.melrarex.app.data

/** A place to eat. [bgColor] is an ARGB value for Color(...); [tags] are matched against a [Vibe]. */
data class Restaurant(
    val name: String,
    val emoji: String,
    val rating: Double,
    val minutes: Int,
    val priceLevel: String,
    val bgColor: Long,
    val tags: Set<String>,
    val isHiddenGem: Boolean = false
)

/** What the onboarding learned: the tags of the liked cards. */
data class Vibe(val tags: Set<String>)

/**
 * Known only by name, so two members with the same name compare equal.
 */
data class SquadMember(val name: String)

/** One past squad decision: [winner] chose [restaurantName], [daysAgo] days ago. */
data class Decision(val restaurantName: String, val winner: String, val daysAgo: Int)
