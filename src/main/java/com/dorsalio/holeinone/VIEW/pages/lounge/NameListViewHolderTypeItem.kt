/*
 * Holds one player row's views: the position number, the name and the delete icon. They are found
 * once at creation, so onBindViewHolder only sets text and a delete listener on them.
 */
package com.dorsalio.holeinone.VIEW.pages.lounge

import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.dorsalio.holeinone.R
import com.google.android.material.textview.MaterialTextView

class NameListViewHolderTypeItem(itemView : View) : NameListViewHolder(itemView) {

    val number : MaterialTextView = itemView.findViewById(R.id.userNumber)
    val name : MaterialTextView = itemView.findViewById(R.id.userName)
    val delete : AppCompatImageView = itemView.findViewById(R.id.userDelete)

}
