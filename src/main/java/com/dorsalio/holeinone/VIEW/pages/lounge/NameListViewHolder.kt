package com.dorsalio.holeinone.VIEW.pages.lounge

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Common base type so onCreateViewHolder can return either row kind.
 */
open class NameListViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {
}
