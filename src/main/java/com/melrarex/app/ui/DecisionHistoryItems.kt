/*
 * Renders the decision history list as LazyColumn content: invoking the object with a
 * LazyListScope adds one row per entry of MockData.demoDecisionHistory. Each row shows an emoji
 * chosen from the restaurant name, then the restaurant name with who won, then a relative-day
 * label. Since it is a function object, it can be passed wherever a LazyListScope content lambda
 * is expected.
 */
package com.melrarex.app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melrarex.app.data.MockData
import com.melrarex.app.ui.theme.BgCard as bgCard
import com.melrarex.app.ui.theme.Muted as muted

/** LazyColumn content for the FairnessEngineScreen decision history list. */
internal object DecisionHistoryItems : (LazyListScope) -> Unit {
    /**
     * Adds rows straight into the given scope, so it only works when called from a lazy list's
     * content block; an empty history adds no rows, and no key is given, so rows are identified by
     * position.
     */
    override fun invoke(scope: LazyListScope) { scope.items(MockData.demoDecisionHistory) { decision ->
                Row(Modifier.fillMaxWidth().background(bgCard, RoundedCornerShape(14.dp)).padding(14.dp), verticalAlignment=Alignment.CenterVertically) {
                    Text(getRestaurantEmoji(decision.restaurantName), fontSize=28.sp); Spacer(Modifier.width(14.dp))
                    // weight(1f) gives this column all the width left after the emoji and spacer,
                    // which pushes the day label to the row's right edge.
                    Column(Modifier.weight(1f)) { Text(decision.restaurantName, color=Color.White, fontSize=15.sp, fontWeight=FontWeight.SemiBold); Text("${decision.winner} won",color=muted,fontSize=12.sp) }
                    // Zero days shows "Today", 1 shows "1 day ago", more the plural form.
                    Text(daysAgoText(decision.daysAgo),color=muted,fontSize=12.sp)
                } }
    }
}
