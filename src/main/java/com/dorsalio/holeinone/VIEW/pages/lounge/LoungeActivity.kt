/*
 * Lounge screen where players are listed before a round. It puts the injected adapter on the list
 * and adds the adapter's subscriptions to the activity's disposeBag, so they are released
 * together. Starting the round is refused with a snackbar while the list is empty.
 */
package com.dorsalio.holeinone.VIEW.pages.lounge

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dorsalio.holeinone.R
import com.dorsalio.holeinone.VIEW.common.BaseActivity
import com.dorsalio.holeinone.VIEW.pages.field.FieldActivity
import com.google.android.material.button.MaterialButton

import io.reactivex.rxkotlin.addTo

import org.koin.android.ext.android.inject

class LoungeActivity : BaseActivity() {

    val adapter: NameListAdapter by inject()
    val viewModel: LoungeViewModel by inject()

    override fun contentResource() = R.layout.activity_lounge

    override fun viewDidLoad() {

        findViewById<RecyclerView>(R.id.loungeNameList).run {
            adapter = this@LoungeActivity.adapter
        }
        adapter.disposeBag.addTo(disposeBag)

        findViewById<MaterialButton>(R.id.goToFieldButton).run {
            setOnClickListener { goToField() }
        }
    }

    fun goToField() {
        if (viewModel.usersCount() <= 0) {
            val message = getString(R.string.input_player_list)
            snackbar(message, findViewById<View>(R.id.goToFieldButton))
            return
        }

        // Shot records are reset before FieldActivity opens, so a repeated game starts with every
        // hole empty.
        viewModel.prepareNewGame()
        startActivity(Intent(this, FieldActivity::class.java))
    }


}
