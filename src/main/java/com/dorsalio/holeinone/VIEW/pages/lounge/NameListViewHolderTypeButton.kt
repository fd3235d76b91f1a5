/*
 * Holds the footer row's add and reset buttons. They are looked up once when the holder is
 * created, so each bind only sets visibility and click listeners.
 */
package com.dorsalio.holeinone.VIEW.pages.lounge

import android.view.View

import com.dorsalio.holeinone.R
import com.google.android.material.button.MaterialButton

class NameListViewHolderTypeButton(itemView : View) : NameListViewHolder(itemView) {

    val button : MaterialButton = itemView.findViewById(R.id.addUserButton)
    val resetButton : MaterialButton = itemView.findViewById(R.id.resetUserButton)

}
