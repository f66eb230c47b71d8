// Stand-in for the emoji keyboard of the vendored emoji library (package emoji; published outside the registries
// here, and no served package has this API): a button under a message box toggles a panel of emoji above the
// soft keyboard; a tap on one types it into the box at the cursor. The system font draws the emoji.
package emoji

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.GridView
import android.widget.ImageView
import android.widget.PopupWindow

class EmojIcon(val context: Context, val rootView: View, val editText: EditText, val emojiButton: View) {
    /** The button's icon while the panel is open (back to the keyboard). */
    var keyboardIconId = 0

    /** The button's icon while the keyboard is up. */
    var emojiIconId = 0

    val panel = PopupWindow(GridView(context).apply {
        numColumns = 8
        adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, EMOJIS)
        setOnItemClickListener { _, _, position, _ ->
            val text = editText.text
            text.replace(maxOf(editText.selectionStart, 0), maxOf(editText.selectionEnd, 0), EMOJIS[position])
        }
    }, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)

    init {
        emojiButton.setOnClickListener { toggle() }
    }

    fun toggle() {
        val keyboard = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (panel.isShowing) {
            panel.dismiss()
            setIcon(emojiIconId)
            editText.requestFocus()
            keyboard.showSoftInput(editText, 0)
        } else {
            keyboard.hideSoftInputFromWindow(editText.windowToken, 0)
            panel.showAtLocation(rootView, Gravity.BOTTOM, 0, 0)
            setIcon(keyboardIconId)
        }
    }

    private fun setIcon(id: Int) {
        if (id != 0) (emojiButton as? ImageView)?.setImageResource(id)
    }

    companion object {
        val EMOJIS = listOf(
            "😀", "😂", "😊", "😍", "😘", "😎", "🤔", "😢", "😭", "😡", "😴", "🙏", "👍", "👎", "👏", "🙌",
            "💪", "🔥", "✨", "🎉", "❤️", "💔", "🎵", "🎶", "🎤", "🎸", "🎹", "🥁", "🎬", "📚", "✍️", "🎨"
        )
    }
}
