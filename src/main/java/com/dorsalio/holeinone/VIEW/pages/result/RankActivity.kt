/*
 * Shows the ranked players and sends both the on-screen button and the back key to one
 * confirmation dialog. The view model is sorted first, because the adapter takes its row count and
 * row text from that sorted list. Confirming finishes the activity, while cancelling only closes
 * the dialog.
 */
package com.dorsalio.holeinone.VIEW.pages.result

import androidx.recyclerview.widget.RecyclerView
import com.dorsalio.holeinone.R
import com.dorsalio.holeinone.VIEW.common.BaseActivity
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textview.MaterialTextView
import org.koin.android.ext.android.inject

class RankActivity: BaseActivity() {
    override fun contentResource(): Int {
        return R.layout.activity_rank
    }

    val viewModel: RankViewModel by inject()

    val adapter: RankListAdapter by inject()

    override fun viewDidLoad() {
        // This must run before the adapter is attached, or the adapter would count rows in the
        // still-empty list.
        viewModel.sortUsers()

        findViewById<RecyclerView>(R.id.rankTable).apply {
            // The qualifier is needed because, inside apply, a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@RankActivity.adapter
        }

        findViewById<MaterialButton>(R.id.goToFieldButton).setOnClickListener {
            gotoLounge()
        }

    }

    override fun onBackPressed() {
        gotoLounge()
    }

    private fun gotoLounge() {
        MaterialAlertDialogBuilder(this, R.style.AppDialog).run {

            val view = inflate(R.layout.dialog_message)

            view.findViewById<MaterialTextView>(R.id.dialogMessageText).let {
                it.text = getString(R.string.reset_new_game)
            }

            setView(view)

            setNegativeButton(getString(R.string.buttonCancel)) { di, w ->
                di.dismiss()
            }
            setPositiveButton(getString(R.string.buttonOK)) { dialog, which ->
                finish()
            }

        }.show()
    }
}
