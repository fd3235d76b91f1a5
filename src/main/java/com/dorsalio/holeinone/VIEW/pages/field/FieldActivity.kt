/*
 * Runs one hole of play: viewModel.init is called first, then every hole emitted by viewModel.hole
 * refreshes the header, the navigation buttons and the score list. The previous and next buttons
 * move the view model between holes. A false result from moveNextHole, or a confirmed back dialog,
 * leads to RankActivity.
 */
package com.dorsalio.holeinone.VIEW.pages.field

import android.content.Intent
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.dorsalio.holeinone.MODEL.Holes
import com.dorsalio.holeinone.R
import com.dorsalio.holeinone.VIEW.common.BaseActivity
import com.dorsalio.holeinone.VIEW.pages.result.RankActivity
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textview.MaterialTextView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

import org.koin.android.ext.android.inject

class FieldActivity: BaseActivity() {

    /**
     * Both are supplied by Koin and resolved lazily on first use.
     */
    val viewModel: ScoreViewModel by inject()
    val adapter: ScoreListAdapter by inject()

    override fun contentResource(): Int = R.layout.activity_field

    override fun viewDidLoad() {

        viewModel.init()

        val scoreTable = findViewById<RecyclerView>(R.id.scoreTable)
        scoreTable.adapter = adapter

        // Observed on the main thread because the subscriber touches views; notifyDataSetChanged
        // rebinds every row from the view model after the hole changes.
        viewModel.hole
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { hole ->
                findViewById<MaterialTextView>(R.id.holeNumberText).text = getString(R.string.hole_number) + hole.number
                findViewById<MaterialTextView>(R.id.holeNameText).text = hole.name
                // The star shows only for difficulty above 2, so 3 shows it and 2 hides it.
                findViewById<AppCompatImageView>(R.id.holeStarImage).visibility =
                    if(hole.difficult > 2) View.VISIBLE else View.GONE
                findViewById<MaterialTextView>(R.id.holeObstacleText).text = hole.obstacle
                // Hole 1 has no previous hole, so its back button is hidden.
                findViewById<MaterialButton>(R.id.goToPrevHole).visibility =
                    if(hole.number == 1) View.GONE else View.VISIBLE
                // On the last hole, where the number equals Holes.length, the next button reads as
                // finish.
                findViewById<MaterialButton>(R.id.goToNextHole).text =
                    getString(if(hole.number == Holes.length) R.string.button_text_finish else R.string.button_text_next_hole)
                adapter.notifyDataSetChanged()
            }.addTo(disposeBag)

        findViewById<MaterialButton>(R.id.goToPrevHole).setOnClickListener {
            viewModel.movePrevHole()
        }

        findViewById<MaterialButton>(R.id.goToNextHole).setOnClickListener {
            // A false result from moveNextHole ends the game on the rank page.
            if(!viewModel.moveNextHole()) goFinishPage()
        }

    }

    /**
     * Back asks for confirmation instead of leaving; cancel only dismisses the dialog, and OK ends
     * the game on the rank page.
     */
    override fun onBackPressed() {

        val builder = MaterialAlertDialogBuilder(this, R.style.AppDialog)
        val view = inflate(R.layout.dialog_message)
        view.findViewById<MaterialTextView>(R.id.dialogMessageText).text = getString(R.string.abort_game)
        builder.setView(view)
            .setNegativeButton(getString(R.string.buttonCancel)) { di, _ -> di.dismiss() }
            .setPositiveButton(getString(R.string.buttonOK)) { _, _ ->
                goFinishPage()
                finish()
            }.show()

    }

    /**
     * Finishes this activity after starting RankActivity, so back from the rank page does not
     * return to play.
     */
    fun goFinishPage() {
        val intent = Intent(this, RankActivity::class.java)
        startActivity(intent)
        finish()
    }

}
