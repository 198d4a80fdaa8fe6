/*
 * Binds one restaurant to the callback, so it can be passed as a no-argument click handler.
 */
package com.melrarex.app.ui

import com.melrarex.app.data.Restaurant

/** Fires [onRestaurantChosen] with [restaurant]. */
internal class ChooseRestaurantClick(
    private val onRestaurantChosen: (Restaurant) -> Unit,
    private val restaurant: Restaurant
) : () -> Unit {
    override fun invoke() {
            onRestaurantChosen(restaurant)
    }
}
