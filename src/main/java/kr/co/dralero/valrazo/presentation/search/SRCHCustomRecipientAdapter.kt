/*
 * Autocomplete adapter over j_2 entries that fills each row's TextView from the entry at the given
 * position in L(), reusing convertView when one is given.
 */
package kr.co.dralero.valrazo.presentation.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import j30.a_2
import j30.j_2
import kr.co.dralero.valrazo.presentation.R

class SRCHCustomRecipientAdapter(context: Context, resource: Int, entries: List<j_2>) : a_2(
    context, resource, entries
) {
    private val inflater: LayoutInflater
    @IdRes
    override fun K(): Int {
        return R.id.ingredient_auto_list_item_textview
    }

    @LayoutRes
    override fun N(): Int {
        return R.layout.item_autocomplete_layout
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val entry: j_2 = L()[position]
        // l() is shown when it is non-null and non-empty; otherwise i() is used, which may itself
        // be null.
        val text: CharSequence? = entry.l()?.takeIf { !it.isEmpty() } ?: entry.i()
        // New rows come from N()'s layout with attachToRoot false, and K() names the TextView that
        // receives the text.
        val view = convertView ?: inflater.inflate(N(), parent, false)
        view.findViewById<TextView>(K()).text = text
        return view
    }

    init {
        inflater = LayoutInflater.from(context)
    }
}
