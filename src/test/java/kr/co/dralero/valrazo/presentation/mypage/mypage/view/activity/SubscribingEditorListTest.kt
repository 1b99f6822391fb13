/*
 * Checks what the subscribed-editor binding does to its views. Bound editors go to the list's
 * SubscribingEditorAdapter, with the list visible and the empty container gone, and an empty list
 * does the reverse. The binding is built by hand over plain views rather than inflated.
 * executePendingBindings applies each assignment at once.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LorleZoEditorBinding
import app.ui.editor.EditorItemListener
import kr.co.dralero.valrazo.data.lorlezo.model.Editor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import q10.SubscribingEditorAdapter

/** The subscribed-editor screen's binding hands its editors to the list's adapter, or shows the empty state. */
@RunWith(RobolectricTestRunner::class)
class SubscribingEditorListTest {

    /**
     * An editor with the given index and name, all other fields fixed.
     */
    private fun editor(index: Int, name: String) = Editor(true, "", name, index, null, null, false)

    @Test
    fun boundEditorsFillTheListAndNoEditorsShowTheEmptyState() {
        val context = RuntimeEnvironment.getApplication()
        val list = RecyclerView(context)
        val empty = ConstraintLayout(context)
        val root = LinearLayout(context).apply { addView(list); addView(empty) }
        // The binding's slots: root, list, empty container, then the toolbar (a Hilt view, unused here) and the texts and button.
        val binding = LorleZoEditorBinding(null, root, arrayOf(root, list, empty, null, TextView(context), TextView(context), Button(context)))
        val adapter = SubscribingEditorAdapter(ArrayList(), object : EditorItemListener {
            override fun onClick(view: View, position: Int, editor: Editor) {}
            override fun onLongClick(view: View, position: Int, editor: Editor) {}
        })
        // The adapter is set on the list before any binding, because the assertions read the
        // editors back from this same adapter.
        list.adapter = adapter

        binding.editors = listOf(editor(1, "first"), editor(2, "second"))
        binding.executePendingBindings()
        assertEquals(listOf("first", "second"), adapter.editors.map { it.name })
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(View.GONE, empty.visibility)

        // Rebinding an empty list clears the same adapter and swaps the two visibilities back.
        binding.editors = emptyList()
        binding.executePendingBindings()
        assertEquals(0, adapter.itemCount)
        assertEquals(View.GONE, list.visibility)
        assertEquals(View.VISIBLE, empty.visibility)
    }
}
