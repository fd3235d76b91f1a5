/*
 * Finds the four text views of one rank row once, when the holder is built, so binding only sets
 * their text; rankShotsText is bound to the view with id rankScoreName.
 */
package com.dorsalio.holeinone.VIEW.pages.result

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorsalio.holeinone.R
import com.google.android.material.textview.MaterialTextView

open class RankListViewHolder(itemView: View)
    : RecyclerView.ViewHolder(itemView) {

    val rankNumber: MaterialTextView = itemView.findViewById(R.id.rankNumber)

    val rankName: MaterialTextView = itemView.findViewById(R.id.rankName)

    val rankScore: MaterialTextView = itemView.findViewById(R.id.rankScore)

    val rankShotsText: MaterialTextView = itemView.findViewById(R.id.rankScoreName)

}
