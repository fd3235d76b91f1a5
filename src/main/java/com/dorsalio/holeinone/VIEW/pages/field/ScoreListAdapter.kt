/*
 * Binds one row per user from ScoreViewModel, showing the number, name and shot text, with five
 * buttons for shots 1 to 5. Clicking a button stores that shot in the view model and rebinds only
 * that row. The rebind repaints the highlight from the stored value.
 */
package com.dorsalio.holeinone.VIEW.pages.field

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dorsalio.holeinone.R
import com.google.android.material.button.MaterialButton

class ScoreListAdapter(val viewModel: ScoreViewModel): RecyclerView.Adapter<ScoreListViewHolder>() {

    override fun getItemCount(): Int = viewModel.userLength()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScoreListViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_score_list_item, null)
        return ScoreListViewHolder(view)
    }

    override fun onBindViewHolder(holder: ScoreListViewHolder, position: Int) {

        val context = holder.itemView.context

        val user = viewModel.getUser(position)
        // Row numbers are one-based, so position 0 shows 1.
        holder.numberText.text = (position + 1).toString()
        holder.nameText.text = user?.name
        holder.shotText.text = viewModel.getUserShotText(position)

        val buttons = arrayOf(
            holder.buttonT1,
            holder.buttonT2,
            holder.buttonT3,
            holder.buttonT4,
            holder.buttonT5
        )
        // Rows are recycled, so every button is reset before the stored shot, expected in 1 to 5,
        // highlights buttons[shot - 1]; a shot of 3 lights buttonT3.
        buttons.forEach { button -> makeDefaultButtonStyle(context, button) }
        viewModel.getUserShot(position)?.let { shot ->
            makeSelectButtonStyle(context, buttons[shot - 1])
        }

        // the button at index i records a shot count of i + 1
        buttons.forEachIndexed { index, button ->
            button.setOnClickListener {
                // The row is redrawn from the view model rather than styled here, which keeps the
                // highlight and shot text in step with the stored data.
                viewModel.setUserShot(position, index + 1)
                notifyItemChanged(position)
            }
        }

    }

    private fun makeDefaultButtonStyle(context: Context, button: MaterialButton) {
        button.setBackgroundColor(ContextCompat.getColor(context, R.color.lightGray))
    }

    private fun makeSelectButtonStyle(context: Context, button: MaterialButton) {
        button.setBackgroundColor(ContextCompat.getColor(context, R.color.secondaryColor))
    }

}
