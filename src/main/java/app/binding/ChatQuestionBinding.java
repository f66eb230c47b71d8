/*
 * Binds the chat question screen, with its toolbar, question text, message list and emoji input
 * row, to ChatInputBinding. mapBindings fills a 14-slot array, placing views by id according to
 * VIEW_IDS and putting the root in slot 0. The private constructor then hands selected slots to
 * the superclass in its parameter order. Without variables or observable fields, a rebind just
 * resets mDirtyFlags to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.R;
import com.solnolix.communities.ui.chat.lib_emoji.helper.EmojiconEditText;

public final class ChatQuestionBinding extends ChatInputBinding {

    /**
     * Indices 1 through 13 are assigned here, and each must agree with the index the private
     * constructor reads; for example, message_et at 12 is cast to EmojiconEditText.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.back, 1);
        VIEW_IDS.put(R.id.toolbar_title, 2);
        VIEW_IDS.put(R.id.view, 3);
        VIEW_IDS.put(R.id.question_title, 4);
        VIEW_IDS.put(R.id.question_description, 5);
        VIEW_IDS.put(R.id.chat_recyclerview, 6);
        VIEW_IDS.put(R.id.view_1, 7);
        VIEW_IDS.put(R.id.chat_et, 8);
        VIEW_IDS.put(R.id.chat_text_container, 9);
        VIEW_IDS.put(R.id.add_emoji, 10);
        VIEW_IDS.put(R.id.add_attachment, 11);
        VIEW_IDS.put(R.id.message_et, 12);
        VIEW_IDS.put(R.id.send_message_new, 13);

    }

    public long mDirtyFlags;

    public ChatQuestionBinding(DataBindingComponent bindingComponent, View root) {
        // 14 slots cover indices 0 to 13: the root plus the 13 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, VIEW_IDS));
    }

    private ChatQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (AppCompatImageView) bindings[11],
                (AppCompatImageView) bindings[10],
                (AppCompatImageView) bindings[1],
                (RecyclerView) bindings[6],
                (ConstraintLayout) bindings[0],
                (EmojiconEditText) bindings[12],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[4],
                (ImageView) bindings[13],
                (AppCompatTextView) bindings[2]);

        // All bits stay dirty until invalidateAll below replaces this with 1.
        this.mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings first runs.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every variable id is rejected, as this binding has none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
