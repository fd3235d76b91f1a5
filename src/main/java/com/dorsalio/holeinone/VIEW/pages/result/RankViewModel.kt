/*
 * Works out each player's total shots from the controller and sorts the totals in ascending order,
 * so the lowest total ranks first. The result is kept in a list that the adapter reads by index,
 * and that list stays empty until sortUsers runs.
 */
package com.dorsalio.holeinone.VIEW.pages.result

import androidx.lifecycle.ViewModel
import com.dorsalio.holeinone.CONTROLLER.GolfController
import com.dorsalio.holeinone.MODEL.Holes
import com.dorsalio.holeinone.MODEL.User

class RankViewModel(val controller: GolfController): ViewModel() {

    private class ScoredUser(val user: User, val shots: Int, val shotsText: String)

    private var scoredUsers = emptyList<ScoredUser>()

    fun sortUsers() {

        scoredUsers =  controller.users.map {
            // a hole without a recorded shot counts as the hole's over-shot value
            var shots = it.shots.mapIndexed { index, shot ->

                shot ?: controller.holeOverShot(Holes.holes[index])

            }
            // For shots [3, null, 4], where the second hole's over-shot value is 5, the total is
            // 12.
            val sumShots = shots.reduce { acc, i ->

                acc + i

            }

            return@map ScoredUser(it, sumShots, controller.sumShotText(sumShots))

        }.sortedBy { it.shots }
    }

    fun userLength() = scoredUsers.size

    fun getUserName(at: Int) = scoredUsers[at].user.name

    fun getUserShots(at: Int) = scoredUsers[at].shots.toString() + " 타"

    fun getUserShotsText(at: Int) = "(" + scoredUsers[at].shotsText + ")"

}
