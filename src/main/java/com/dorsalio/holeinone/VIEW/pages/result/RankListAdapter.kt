/*
 * Turns the view model's sorted scores into list rows. The item count and each row's text are read
 * from RankViewModel by position, so the row order is whatever sortUsers produced.
 */
package com.dorsalio.holeinone.VIEW.pages.result

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorsalio.holeinone.R

class RankListAdapter(val viewModel: RankViewModel): RecyclerView.Adapter<RankListViewHolder>() {

    override fun getItemCount(): Int {
        return viewModel.userLength()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankListViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_rank_list_item, null)

        return RankListViewHolder(view)
    }

    override fun onBindViewHolder(holder: RankListViewHolder, position: Int) {
        holder.apply {
            // Position 0 shows as rank 1. The rank is only the list index, so tied scores still
            // get different numbers.
            rankNumber.text = (position + 1).toString() + "위"
            rankName.text = viewModel.getUserName(position)
            rankScore.text = viewModel.getUserShots(position)
            rankShotsText.text = viewModel.getUserShotsText(position)

        }

    }



}
