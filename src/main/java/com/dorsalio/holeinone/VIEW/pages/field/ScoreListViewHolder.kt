/*
 * Holds one score row's views, looked up once when the holder is built, so each rebind in
 * ScoreListAdapter reuses them.
 */
package com.dorsalio.holeinone.VIEW.pages.field

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dorsalio.holeinone.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

open class ScoreListViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    val numberText = itemView.findViewById<MaterialTextView>(R.id.numberText)
    val nameText = itemView.findViewById<MaterialTextView>(R.id.nameText)
    val shotText = itemView.findViewById<MaterialTextView>(R.id.shotText)
    /**
     * Buttons T1 to T5 map to shots 1 to 5, and the adapter relies on this order when it builds
     * its button array.
     */
    val buttonT1 = itemView.findViewById<MaterialButton>(R.id.scoreT1)
    val buttonT2 = itemView.findViewById<MaterialButton>(R.id.scoreT2)
    val buttonT3 = itemView.findViewById<MaterialButton>(R.id.scoreT3)
    val buttonT4 = itemView.findViewById<MaterialButton>(R.id.scoreT4)
    val buttonT5 = itemView.findViewById<MaterialButton>(R.id.scoreT5)

}
