/*
 * Turns shot counts into golf scoring words and holds the shared player list. shotText names one
 * hole's result from its par, sumShotText compares a total with the par of every hole in Holes,
 * and holeOverShot gives a per-hole limit three strokes over par.
 */
package com.dorsalio.holeinone.CONTROLLER

import com.dorsalio.holeinone.MODEL.Hole
import com.dorsalio.holeinone.MODEL.Holes
import com.dorsalio.holeinone.MODEL.User
import kotlin.math.abs

class GolfController {
    /**
     * Nothing in this class adds to or reads this list, so callers both fill and read it.
     */
    val users = mutableListOf<User>()

    /**
     * A null shot gives an empty string. A single shot is checked before par, so on a par-2 hole
     * one shot reads "Hole In One", not "Birdie". Otherwise the result comes from shot minus par:
     * par 3 with 5 shots gives 2, which is "Double Bogey". Any difference outside -5 to 4 gives an
     * empty string.
     */
    fun shotText(hole: Hole, shot: Int?): String {
        if (shot == null) return ""
        if (shot == 1) return "Hole In One"

        return when (shot - hole.par) {
            -1 -> "Birdie"
            -2 -> "Eagle"
            -3 -> "Albatross"
            -4 -> "Condor"
            -5 -> "Ostrich"
            0 -> "Par"
            1 -> "Bogey"
            2 -> "Double Bogey"
            3 -> "Triple Bogey"
            4 -> "Quadruple Bogey"
            else -> ""
        }
    }

    fun sumShotText(sumShot: Int, ): String {
        // Sums the par of every hole. For the listed course that is 12 holes of par 2 plus 6 of
        // par 3, which is 42. reduce would throw on an empty list.
        val sumPar = Holes.holes.map { it.par }.reduce { acc, it -> acc + it }
        // A total of 45 gives 3 here, which reads "3 Over Par". A total of 40 gives -2, and abs
        // turns that into "2 Under Par".
        val over = sumShot - sumPar
        return when {
            sumShot < sumPar -> "${abs(over)} Under Par"
            sumShot > sumPar -> "${abs(over)} Over Par"
            else -> "Even Par"
        }
    }

    /**
     * Par 2 gives 5, which shotText reads as "Triple Bogey" for that hole.
     */
    fun holeOverShot(hole: Hole): Int = hole.par + 3

}
