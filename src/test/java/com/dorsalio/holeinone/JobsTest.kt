/*
 * Drives the app end to end under Robolectric: each test starts from the launcher through
 * HoleInOneStart, taps real views, answers AlertDialogs and follows the intent each activity fires
 * with HoleInOneStart.next. Every action helper ends in settle(), so posted work and list layouts
 * have run before anything is read. Screens are reached in order: lounge(), then field() adds
 * players and starts a round, then next(field) opens the ranking. State is read from
 * GolfController and LoungeViewModel through GlobalContext, and tearDown stops that Koin context
 * after each test.
 */
package com.dorsalio.holeinone

import android.app.Activity
import android.content.DialogInterface
import android.graphics.drawable.DrawableWrapper
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dorsalio.holeinone.CONTROLLER.GolfController
import com.dorsalio.holeinone.MODEL.Holes
import com.dorsalio.holeinone.MODEL.names
import com.dorsalio.holeinone.VIEW.pages.SplashActivity
import com.dorsalio.holeinone.VIEW.pages.field.FieldActivity
import com.dorsalio.holeinone.VIEW.pages.lounge.LoungeActivity
import com.dorsalio.holeinone.VIEW.pages.lounge.LoungeViewModel
import com.dorsalio.holeinone.VIEW.pages.result.RankActivity
import com.google.android.material.shape.MaterialShapeDrawable

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

import java.time.Duration

/** One test a job, through the app as it joins itself: the launcher, its intents and its views. */
@RunWith(RobolectricTestRunner::class)
class JobsTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Advances the paused main looper by 100 ms of virtual time and runs every task due by then.
     * Without it, views, adapters and dialogs would not yet show the action just taken.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * The splash waits 800 ms inside launch, and next starts whatever it asked for. The cast
     * throws if that is not the lounge.
     */
    private fun lounge() = HoleInOneStart.next(HoleInOneStart.launch()) as LoungeActivity

    /**
     * With row null the view is looked up on the whole screen. Otherwise it is looked up inside
     * the item at that adapter position, so the same id can be hit on one chosen row.
     */
    private fun click(activity: Activity, id: Int, row: Int? = null) {
        val view = if (row == null) activity.findViewById<View>(id) else rowView(activity, row).findViewById(id)
        view.performClick()
        settle()
    }

    /**
     * The list is chosen by screen type, and any activity that is neither lounge nor field is
     * taken as the ranking. settle first lets the RecyclerView lay out pending changes, because
     * findViewHolderForAdapterPosition returns null for a row not laid out, and the !! then fails.
     */
    private fun rowView(activity: Activity, row: Int): View {
        val list = activity.findViewById<RecyclerView>(
            when (activity) { is LoungeActivity -> R.id.loungeNameList; is FieldActivity -> R.id.scoreTable; else -> R.id.rankTable })
        settle()
        return list.findViewHolderForAdapterPosition(row)!!.itemView
    }

    /**
     * Visible texts of the first count rows in view order, e.g. a lounge row gives ["1", "Kim"].
     */
    private fun rows(activity: Activity, count: Int) = (0 until count).map { HoleInOneStart.texts(rowView(activity, it)) }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * The dialog shown last anywhere in the test, cast to the appcompat AlertDialog that the
     * buttons and inputField are read from.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    private fun answer(button: Int) {
        dialog().getButton(button).performClick()
        settle()
    }

    /**
     * Opens the add dialog, types the name and confirms, the same path a user takes.
     */
    private fun addPlayer(lounge: Activity, name: String) {
        click(lounge, R.id.addUserButton)
        dialog().findViewById<EditText>(R.id.inputField)!!.setText(name)
        answer(DialogInterface.BUTTON_POSITIVE)
    }

    /**
     * Players are added in the given order, so the first name is row 0 in the score table.
     */
    private fun field(vararg players: String): FieldActivity {
        val lounge = lounge()
        players.forEach { addPlayer(lounge, it) }
        click(lounge, R.id.goToFieldButton)
        return HoleInOneStart.next(lounge) as FieldActivity
    }

    /** The colours that tint the shapes of a button's background, where setBackgroundColor puts its colour. */
    private fun tints(drawable: Drawable?): List<Int?> = when (drawable) {
        is MaterialShapeDrawable -> listOf(drawable.tintList?.defaultColor)
        is LayerDrawable -> (0 until drawable.numberOfLayers).flatMap { tints(drawable.getDrawable(it)) }
        is DrawableWrapper -> tints(drawable.drawable)
        else -> emptyList()
    }

    /**
     * Always reads row 1, so callers need at least two players.
     */
    private fun buttonTints(field: Activity, id: Int) = tints(rowView(field, 1).findViewById<View>(id).background)

    @Test
    fun startOpensTheLoungeAndFinishesTheSplash() {
        val splash = HoleInOneStart.launch()
        assertTrue(splash is SplashActivity && splash.isFinishing)
        assertTrue(HoleInOneStart.next(splash) is LoungeActivity)
        // A splash or lounge that is gone lets go of what it subscribed to.
        val gone = Robolectric.buildActivity(SplashActivity::class.java).setup().destroy().get()
        assertTrue(Robolectric.buildActivity(LoungeActivity::class.java).setup().destroy().get().adapter.disposeBag.isDisposed)
        // Passing the 800 ms that launch waits proves the destroyed splash never fires its pending
        // start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        assertNull(shadowOf(gone).nextStartedActivity)
    }

    @Test
    fun addPlayerByNameTrimsItAndIgnoresABlankName() {
        val lounge = lounge()
        addPlayer(lounge, "  Kim  ")
        click(lounge, R.id.addUserButton)
        // The second name is confirmed with the keyboard's Done action instead of the OK button.
        dialog().findViewById<EditText>(R.id.inputField)!!.run { setText("Lee"); onEditorAction(EditorInfo.IME_ACTION_DONE) }
        settle()
        addPlayer(lounge, "   ")
        assertEquals(listOf(listOf("1", "Kim"), listOf("2", "Lee")), rows(lounge, 2))
        // The adapter holds one item beyond the players, so two players give 3, and an empty list
        // gives 1.
        assertEquals(3, lounge.findViewById<RecyclerView>(R.id.loungeNameList).adapter!!.itemCount)
    }

    @Test
    fun addRandomPlayerTakesANameThatNoPlayerHas() {
        val lounge = lounge()
        // Every name but the last is taken through the view model, so a random pick can only be
        // names.last().
        val free = names.last()
        names.dropLast(1).forEach { GlobalContext.get().get<LoungeViewModel>().addNewUser(it) }
        click(lounge, R.id.addUserButton)
        answer(DialogInterface.BUTTON_NEUTRAL)
        assertEquals(free, GlobalContext.get().get<GolfController>().users.last().name)
    }

    @Test
    fun deletePlayerRenumbersTheRows() {
        val lounge = lounge()
        listOf("A", "B", "C").forEach { addPlayer(lounge, it) }
        // Deleting B from A, B, C leaves C at position 1, and its number is shown as 2.
        click(lounge, R.id.userDelete, row = 1)
        assertEquals(listOf(listOf("1", "A"), listOf("2", "C")), rows(lounge, 2))
    }

    @Test
    fun resetPlayersEmptiesTheListAndHidesReset() {
        val lounge = lounge()
        addPlayer(lounge, "A")
        assertEquals(View.VISIBLE, lounge.findViewById<View>(R.id.resetUserButton).visibility)
        click(lounge, R.id.resetUserButton)
        // Only the extra item remains after reset.
        assertEquals(1, lounge.findViewById<RecyclerView>(R.id.loungeNameList).adapter!!.itemCount)
        assertEquals(View.INVISIBLE, lounge.findViewById<View>(R.id.resetUserButton).visibility)
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun startRoundNeedsPlayersAndWipesTheirStrokes() {
        val lounge = lounge()
        click(lounge, R.id.goToFieldButton)
        assertTrue(lounge.getString(R.string.input_player_list) in HoleInOneStart.texts(lounge.window.decorView))
        // At xhdpi with the default font scale, scaledDensity is 2, so the 24 sp snackbar text is
        // 48 px.
        assertEquals(24 * lounge.resources.displayMetrics.scaledDensity, lounge.findViewById<TextView>(R.id.snackbar_text).textSize, 0.1f)
        assertNull(shadowOf(lounge).nextStartedActivity)

        addPlayer(lounge, "A")
        // A stroke is set directly on the controller before the round starts. The blank third text
        // in the row below shows it was wiped.
        GlobalContext.get().get<GolfController>().users[0].shots[0] = 4
        click(lounge, R.id.goToFieldButton)
        val field = HoleInOneStart.next(lounge) as FieldActivity
        assertEquals(lounge.getString(R.string.hole_number) + 1, text(field, R.id.holeNumberText))
        assertEquals(listOf("1", "A", "", "1", "2", "3", "4", "5"), rows(field, 1)[0])
    }

    @Test
    fun walkTheHolesShowsEachHeader() {
        val field = field("A")
        assertEquals(View.GONE, field.findViewById<View>(R.id.goToPrevHole).visibility)
        assertEquals(field.getString(R.string.button_text_next_hole), text(field, R.id.goToNextHole))
        // Four taps from hole 1 reach hole 5, index 4 in Holes.holes.
        repeat(4) { click(field, R.id.goToNextHole) }
        val hole5 = Holes.holes[4]
        assertEquals(listOf(field.getString(R.string.hole_number) + 5, hole5.name, hole5.obstacle),
            listOf(text(field, R.id.holeNumberText), text(field, R.id.holeNameText), text(field, R.id.holeObstacleText)))
        assertEquals(View.VISIBLE, field.findViewById<View>(R.id.holeStarImage).visibility)
        click(field, R.id.goToPrevHole)
        assertEquals(Holes.holes[3].name, text(field, R.id.holeNameText))
        assertEquals(View.GONE, field.findViewById<View>(R.id.holeStarImage).visibility)
        // Fourteen taps from hole 4 reach hole 18, where the next button reads finish.
        repeat(14) { click(field, R.id.goToNextHole) }
        assertEquals(field.getString(R.string.hole_number) + 18, text(field, R.id.holeNumberText))
        assertEquals(field.getString(R.string.button_text_finish), text(field, R.id.goToNextHole))
    }

    @Test
    fun recordStrokesShowsTheLabelAndKeepsItPerHole() {
        val field = field("A", "B")
        // Row 1 is player B. Element [1][2] of rows is B's stroke label.
        click(field, R.id.scoreT2, row = 1)
        val selected = ContextCompat.getColor(field, R.color.secondaryColor)
        assertEquals("Par", rows(field, 2)[1][2])
        // The chosen button carries the selected colour, while its neighbour keeps lightGray and
        // not the selected colour.
        assertTrue(selected in buttonTints(field, R.id.scoreT2))
        assertTrue(ContextCompat.getColor(field, R.color.lightGray) in buttonTints(field, R.id.scoreT1))
        assertFalse(selected in buttonTints(field, R.id.scoreT1))
        click(field, R.id.goToNextHole)
        // The label is per hole: blank on hole 2, and back to Par on hole 1.
        assertEquals("", rows(field, 2)[1][2])
        click(field, R.id.goToPrevHole)
        assertEquals("Par", rows(field, 2)[1][2])
        assertTrue(selected in buttonTints(field, R.id.scoreT2))
    }

    @Test
    fun endTheRoundOpensTheRanking() {
        val field = field("A")
        // Seventeen taps reach hole 18, and the eighteenth is on the finish button, which opens
        // the ranking.
        repeat(18) { click(field, R.id.goToNextHole) }
        assertEquals(RankActivity::class.java.name, shadowOf(field).nextStartedActivity.component!!.className)

        val other = field("B")
        // Back on the field asks before aborting. Negative keeps the round, and positive finishes
        // it and still opens the ranking.
        other.onBackPressed()
        settle()
        assertEquals(other.getString(R.string.abort_game), dialog().findViewById<TextView>(R.id.dialogMessageText)!!.text)
        answer(DialogInterface.BUTTON_NEGATIVE)
        assertFalse(other.isFinishing)
        other.onBackPressed()
        settle()
        answer(DialogInterface.BUTTON_POSITIVE)
        assertTrue(other.isFinishing)
        assertEquals(RankActivity::class.java.name, shadowOf(other).nextStartedActivity.component!!.className)
    }

    @Test
    fun rankingOrdersByStrokesAndTellsParDifference() {
        // Rows are C (0), B (1) and A (2).
        val field = field("C", "B", "A")
        Holes.holes.forEach { hole ->
            click(field, R.id.scoreT1, row = 2)
            // B taps the button equal to the hole's par, so this assumes every par is 1 to 3. A
            // taps 1 each hole, totalling 18, and C taps nothing.
            click(field, listOf(R.id.scoreT1, R.id.scoreT2, R.id.scoreT3)[hole.par - 1], row = 1)
            click(field, R.id.goToNextHole)
        }
        val rank = HoleInOneStart.next(field)
        val sumPar = Holes.holes.sumOf { it.par }
        // C's unplayed holes count par + 3 each, so C ends 3 × 18 = 54 over the course par.
        val missed = Holes.holes.sumOf { it.par + 3 }
        assertEquals(listOf(
            listOf("1위", "A", "18 타", "(${sumPar - 18} Under Par)"),
            listOf("2위", "B", "$sumPar 타", "(Even Par)"),
            listOf("3위", "C", "$missed 타", "(${missed - sumPar} Over Par)"),
        ), rows(rank, 3))
    }

    @Test
    fun leaveTheRankingAsksAndKeepsThePlayers() {
        val lounge = lounge()
        addPlayer(lounge, "A")
        click(lounge, R.id.goToFieldButton)
        val field = HoleInOneStart.next(lounge)
        // Positive on the field's back dialog ends the round and opens the ranking.
        field.onBackPressed()
        settle()
        answer(DialogInterface.BUTTON_POSITIVE)
        val rank = HoleInOneStart.next(field)
        // Leaving the ranking asks with reset_new_game. Negative stays, and back followed by
        // positive finishes it.
        click(rank, R.id.goToFieldButton)
        assertEquals(rank.getString(R.string.reset_new_game), dialog().findViewById<TextView>(R.id.dialogMessageText)!!.text)
        answer(DialogInterface.BUTTON_NEGATIVE)
        assertFalse(rank.isFinishing)
        rank.onBackPressed()
        settle()
        answer(DialogInterface.BUTTON_POSITIVE)
        assertTrue(rank.isFinishing)
        // The player list survives the round.
        assertEquals(listOf(listOf("1", "A")), rows(lounge, 1))
    }
}
