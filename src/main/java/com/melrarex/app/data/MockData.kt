package com.melrarex.app.data

/** Demo data: a handful of restaurants, a hidden-gem wildcard, a small squad and its history. */
object MockData {
    val restaurants = listOf(
        Restaurant("Napoli Pizza Co.", "🍕", 4.6, 20, "$$", 0xFF5A1E14, setOf("cheesy", "comfort", "italian")),
        Restaurant("Sakura Sushi", "🍣", 4.8, 25, "$$$", 0xFF1E2A4A, setOf("fresh", "healthy", "japanese")),
        Restaurant("Smash Burger Joint", "🍔", 4.4, 15, "$", 0xFF4A3014, setOf("cheesy", "comfort", "american")),
        Restaurant("Nonna's Pasta", "🍝", 4.7, 30, "$$", 0xFF3A2A14, setOf("comfort", "italian")),
        Restaurant("Bangkok Thai Kitchen", "🍜", 4.5, 22, "$$", 0xFF14402A, setOf("spicy", "fresh")),
        Restaurant("Green Bowl", "🥗", 4.3, 12, "$$", 0xFF1A3A1A, setOf("healthy", "fresh"))
    )

    val wildcard = Restaurant("Habesha Corner", "🫓", 4.9, 35, "$$", 0xFF2A3A0A, setOf("spicy", "adventurous"), isHiddenGem = true)

    val demoSquadMembers = listOf(SquadMember("Alex"), SquadMember("Sam"), SquadMember("Jordan"), SquadMember("Priya"))

    val demoDecisionHistory = listOf(
        Decision("Napoli Pizza Co.", "Alex", 0),
        Decision("Sakura Sushi", "Sam", 1),
        Decision("Bangkok Thai Kitchen", "Alex", 3),
        Decision("Smash Burger Joint", "Sam", 6)
    )

    /** The three restaurants sharing the most tags with [vibe]; ties keep the list order. */
    fun getRestaurantsForVibe(vibe: Vibe) =
        restaurants.sortedByDescending { (it.tags intersect vibe.tags).size }.take(3)

    fun getRandomThree() = restaurants.shuffled().take(3)
}
