/*
 * RecyclerView adapter that shows one row per player plus a single trailing footer row with add
 * and reset buttons, so getItemCount is the user count plus one. In init it subscribes to
 * usersObservable on the main thread and calls notifyDataSetChanged on each emission. The
 * BehaviorSubject replays its latest list at once, so the first refresh happens at subscription.
 * The subscription is held in disposeBag, which the owning activity adds to its own. The add
 * dialog and the row buttons only call LoungeViewModel; the redraw happens when the resulting
 * emission arrives.
 */
package com.dorsalio.holeinone.VIEW.pages.lounge

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import com.dorsalio.holeinone.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class NameListAdapter(
    val viewModel: LoungeViewModel
) : RecyclerView.Adapter<NameListViewHolder>() {
    val disposeBag = CompositeDisposable()

    init {
        viewModel.usersObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                notifyDataSetChanged()
            }.addTo(disposeBag)
    }

    /**
     * Example: with 3 users, positions 0 to 2 are ITEM rows and position 3 is the FOOTER.
     */
    override fun getItemViewType(position: Int): Int {
        if (position >= viewModel.usersCount()) {
            return ViewType.FOOTER.ordinal
        }
        return ViewType.ITEM.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NameListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // An unknown type makes fromValue return null, which falls through to the item layout.
        if (ViewType.fromValue(viewType) == ViewType.FOOTER) {
            val view = inflater.inflate(
                R.layout.view_name_list_add_item,
                null
            )
            return NameListViewHolderTypeButton(view)

        } else {
            val view = inflater.inflate(
                R.layout.view_name_list_item,
                null
            )
            return NameListViewHolderTypeItem(view)
        }
    }

    override fun getItemCount() = viewModel.usersCount() + 1

    override fun onBindViewHolder(holder: NameListViewHolder, position: Int) {
        if (holder is NameListViewHolderTypeItem) {
            // getUser returns null out of range, so a stale position leaves the holder unbound
            // instead of throwing.
            viewModel.getUser(position)?.let { user ->
                holder.run {
                    // Shown numbering is 1-based: position 0 displays "1".
                    number.text = "${position+1}"
                    name.text = user.name
                    // The listener is set again on every bind, so a recycled holder deletes the
                    // user it currently shows.
                    delete.setOnClickListener {
                        viewModel.deleteUser(user)
                    }
                }
            }
        }

        if (holder is NameListViewHolderTypeButton) {
            holder.run {
                // INVISIBLE hides reset while there are no players but keeps its layout space.
                resetButton.visibility = if (viewModel.usersCount()>0) View.VISIBLE else View.INVISIBLE
                button.setOnClickListener {
                    showNameInputDialog(it)
                }

                resetButton.setOnClickListener {
                    viewModel.clearUsers()
                }
            }
        }
    }

    enum class ViewType {
        ITEM, FOOTER;

        companion object {
            /**
             * Maps an ordinal from getItemViewType back to its enum value, returning null when
             * nothing matches.
             */
            fun fromValue(value: Int): ViewType? {
                return values().firstOrNull { it.ordinal == value }
            }
        }
    }

    private fun showNameInputDialog(view: View) {

        val context = view.context

        val body = LayoutInflater.from(context)
            .inflate(R.layout.dialog_input_name, null)

        val dialog = MaterialAlertDialogBuilder(context, R.style.AppDialog)
            .setView(body)
            .setNegativeButton(context.getString(R.string.buttonCancel)) { dialog, _ ->
                dialog.dismiss()
            }.setNeutralButton("랜덤추가") { dialog, _ ->
                if (dialog is AlertDialog) {
                    viewModel.addNewUser(viewModel.randomName())
                }
                dialog.dismiss()
            }.setPositiveButton(context.getString(R.string.buttonAdd)) { dialog, _ ->
                if (dialog is AlertDialog) {
                    // The name is trimmed, and empty or whitespace-only input adds nobody.
                    dialog.findViewById<TextInputEditText>(R.id.inputField)?.let {
                        val name = it.text?.toString()?.trim()
                        if (!name.isNullOrEmpty()) viewModel.addNewUser(name)
                    }
                }
                dialog.dismiss()
            }.show()

        // body is the view placed in the dialog, so this is the same inputField the Add button
        // reads.
        body.findViewById<TextInputEditText>(R.id.inputField).run {
            // The keyboard Done action works like Add and closes the dialog. Returning true
            // consumes the action, and any other action returns false so the field handles it as
            // usual.
            setOnEditorActionListener { v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val name = v.text.toString().trim()
                    if (name.isNotEmpty()) viewModel.addNewUser(name)
                    dialog.dismiss()
                    true
                } else {
                    false
                }
            }
        }
    }

}
