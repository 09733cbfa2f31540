/*
 * Builds a single-choice dialog of seasons. newInstance stores the season list in the fragment's
 * arguments as a Parcelable Args, and onCreateDialog reads it back, labels each season by its
 * number and checks the first item flagged as selected. Tapping a row hands that item to the
 * parent fragment and then dismisses the dialog.
 */
package details

import android.app.Dialog
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.data.showdetail.SeasonSelectorItem

/** Picks a season of a series; the choice goes to the parent fragment, which is a [Listener]. */
class SeasonSelectorScreen : DialogFragment() {

    interface Listener {
        fun onSeasonSelected(item: SeasonSelectorItem)
    }

    /**
     * The list is written with writeTypedList and read back through SeasonSelectorItem.CREATOR,
     * and a null list read back becomes empty.
     */
    data class Args(val items: List<SeasonSelectorItem>) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) = out.writeTypedList(items)

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Args> {
                override fun createFromParcel(parcel: Parcel) = Args(parcel.createTypedArrayList(SeasonSelectorItem.CREATOR).orEmpty())

                override fun newArray(size: Int) = arrayOfNulls<Args>(size)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        @Suppress("DEPRECATION")
        val items = requireArguments().getParcelable<Args>(ARGS)?.items.orEmpty()
        val labels = items.map { getString(R.string.season_selector_label_main, it.tvSeasonNumber) }.toTypedArray()
        // When no item is selected, indexOfFirst returns -1 and the dialog starts with no row
        // checked.
        return AlertDialog.Builder(requireContext())
            .setSingleChoiceItems(labels, items.indexOfFirst { it.isSelected }) { dialog, which ->
                (parentFragment as? Listener)?.onSeasonSelected(items[which])
                // The dialog closes even when the parent is not a Listener, so the choice is then
                // dropped without notice.
                dialog.dismiss()
            }
            .create()
    }

    companion object {
        private const val ARGS = "args"

        fun newInstance(args: Args) = SeasonSelectorScreen().apply { arguments = bundleOf(ARGS to args) }
    }
}
