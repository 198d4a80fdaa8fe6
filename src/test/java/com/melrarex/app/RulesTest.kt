/*
 * Checks the plain rules with no Android runtime: how MockData ranks restaurants for a vibe, who
 * gets the next turn, and the days-ago wording.
 */
package com.melrarex.app

import com.melrarex.app.data.Decision
import com.melrarex.app.data.MockData
import com.melrarex.app.data.SquadMember
import com.melrarex.app.data.Vibe
import com.melrarex.app.ui.daysAgoText
import com.melrarex.app.ui.fewestWinsTurn
import org.junit.Assert.assertEquals
import org.junit.Test

class RulesTest {
    @Test
    fun restaurantsRankByTheTagsTheyShareWithTheVibe() {
        val names = { vibe: Vibe -> MockData.getRestaurantsForVibe(vibe).map { it.name } }
        assertEquals(listOf("Napoli Pizza Co.", "Smash Burger Joint", "Nonna's Pasta"), names(Vibe(setOf("cheesy", "comfort"))))
        // One shared tag beats none; equal counts keep the list order.
        assertEquals(listOf("Bangkok Thai Kitchen", "Napoli Pizza Co.", "Sakura Sushi"), names(Vibe(setOf("spicy"))))
        // Shuffling six distinct restaurants and taking three always gives three different ones.
        assertEquals(3, MockData.getRandomThree().toSet().size)
    }

    @Test
    fun theTurnGoesToTheFewestWinsAndTiesToTheFirstInSquadOrder() {
        val squad = listOf(SquadMember("Ana"), SquadMember("Ben"), SquadMember("Cy"))
        // Ana and Cy have one win each and Ben has none, so Ben gets the turn.
        assertEquals("Ben", fewestWinsTurn(squad, listOf(Decision("X", "Ana", 0), Decision("Y", "Cy", 1))))
        // Ana and Ben are tied at zero wins, and Ana comes first in the squad.
        assertEquals("Ana", fewestWinsTurn(squad, listOf(Decision("X", "Cy", 0))))
    }

    @Test
    fun daysAgoTextSaysTodayThenOneDayThenDays() {
        assertEquals("Today", daysAgoText(0))
        assertEquals("1 day ago", daysAgoText(1))
        assertEquals("4 days ago", daysAgoText(4))
    }
}
