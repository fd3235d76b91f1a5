/*
 * Unit-tests GolfController's stroke texts and ranking rules, and the score and lounge view
 * models, by building them directly on one controller without Android or Koin. JUnit makes a new
 * instance for each test, so every test starts from an empty controller.
 */
package com.dorsalio.holeinone

import com.dorsalio.holeinone.CONTROLLER.GolfController
import com.dorsalio.holeinone.MODEL.Hole
import com.dorsalio.holeinone.MODEL.Holes
import com.dorsalio.holeinone.MODEL.User
import com.dorsalio.holeinone.VIEW.pages.field.ScoreViewModel
import com.dorsalio.holeinone.VIEW.pages.lounge.LoungeViewModel
import com.dorsalio.holeinone.VIEW.pages.result.RankViewModel

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules, branches and error paths that the jobs rest on. */
class RulesTest {

    private val controller = GolfController()

    /**
     * Only the par argument varies, and it is what shotText compares strokes against.
     */
    private fun hole(par: Int) = Hole(1, "", 2, "", par)

    @Test
    fun shotTextNamesEachDifferenceFromPar() {
        // One stroke is Hole In One whatever the par.
        assertEquals("Hole In One", controller.shotText(hole(2), 1))
        assertEquals("Hole In One", controller.shotText(hole(3), 1))
        val names = listOf("Ostrich", "Condor", "Albatross", "Eagle", "Birdie", "Par",
            "Bogey", "Double Bogey", "Triple Bogey", "Quadruple Bogey")
        // Par 7 with strokes 2 through 11 covers differences −5 to +4, each with its own name.
        assertEquals(names, (-5..4).map { controller.shotText(hole(7), 7 + it) })
        // Outside that range the text is empty: par 2 with 7 strokes is +5, and par 8 with 2
        // strokes is −6.
        assertEquals("", controller.shotText(hole(2), 7))
        assertEquals("", controller.shotText(hole(8), 2))
        assertEquals("", controller.shotText(hole(2), null))
    }

    @Test
    fun sumShotTextComparesWithTheCoursePar() {
        val par = Holes.holes.sumOf { it.par }
        assertEquals("1 Under Par", controller.sumShotText(par - 1))
        assertEquals("Even Par", controller.sumShotText(par))
        assertEquals("3 Over Par", controller.sumShotText(par + 3))
    }

    @Test
    fun rankingCountsMissedHolesAsParPlusThreeAndPutsFewestFirst() {
        // Missed scores the sum of par + 3 over all holes, and Played scores 5 × 18 = 90, which
        // the test expects to rank first.
        controller.users.add(User("Missed", Array(Holes.length) { null }))
        controller.users.add(User("Played", Array(Holes.length) { 5 }))
        val ranking = RankViewModel(controller).apply { sortUsers() }
        assertEquals(listOf("Played", "Missed"), listOf(ranking.getUserName(0), ranking.getUserName(1)))
        assertEquals("${Holes.holes.sumOf { it.par + 3 }} 타", ranking.getUserShots(1))
    }

    @Test
    fun scoreStopsAtBothEndsAndKeepsStrokesPerHole() {
        controller.users.add(User("A", Array(Holes.length) { null }))
        val score = ScoreViewModel(controller)
        // Hole 1 has no previous hole.
        assertFalse(score.movePrevHole())
        score.setUserShot(0, 3)
        // Seventeen moves succeed, and the one from hole 18 returns false.
        repeat(Holes.length - 1) { assertTrue(score.moveNextHole()) }
        assertFalse(score.moveNextHole())
        assertNull(score.getUserShot(0))
        // init returns to hole 1, where the stroke of 3 is still kept.
        score.init()
        assertEquals(3, score.getUserShot(0))
    }

    @Test
    fun loungeEmitsOnlyOnChangeAndANewRoundWipesStrokes() {
        val lounge = LoungeViewModel(controller)
        val emits = lounge.usersObservable.test()
        lounge.clearUsers()
        lounge.deleteUser(User("Nobody", arrayOf()))
        // The only value is the one the observable gives on subscribe. Clearing an empty list and
        // deleting an absent user emit nothing.
        emits.assertValueCount(1)
        lounge.addNewUser("A")
        controller.users[0].shots[0] = 2
        // A new round keeps the names and sets every stroke back to null.
        lounge.prepareNewGame()
        assertEquals(listOf("A"), controller.users.map { it.name })
        assertTrue(controller.users[0].shots.all { it == null })
    }
}
