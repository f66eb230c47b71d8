/*
 * Binds a chat layout. mapBindings fills a 14-slot array using the ID-to-slot table, and the
 * constructor passes nine of those views to the base class. It then tags root with this binding
 * and lets invalidateAll() schedule the first pass. The flag methods share this object's monitor.
 * No variable is ever accepted and executeBindings() only clears the flag, so a rebind changes no
 * view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.solnolix.R;

public final class ChatBinding extends ChatBindingBase {

    /**
     * Slot 0 is not listed here; the constructor reads it as the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chat_recyclerview, 1);
        sViewsWithIds.put(R.id.empty_view, 2);
        sViewsWithIds.put(R.id.hello_emoji, 3);
        sViewsWithIds.put(R.id.appCompatTextView5, 4);
        sViewsWithIds.put(R.id.tagger_rv, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.chat_et, 7);
        sViewsWithIds.put(R.id.chat_text_container, 8);
        sViewsWithIds.put(R.id.add_emoji, 9);
        sViewsWithIds.put(R.id.add_attachment, 10);
        sViewsWithIds.put(R.id.message_et, 11);
        sViewsWithIds.put(R.id.audio_record, 12);
        sViewsWithIds.put(R.id.send_message_new, 13);
    }
    /**
     * Every bit is set, so hasPendingBindings() is true until the constructor's invalidateAll() stores 1.
     */
    public long mDirtyFlags = -1L;

    public ChatBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 14 slots cover index 0 plus the thirteen listed IDs; no included layouts are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ChatBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: bindings[10]
        // (add_attachment) comes first and bindings[1] (chat_recyclerview) fourth, so each cast
        // must match its parameter.
        super(bindingComponent, root
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (android.widget.ImageView) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.solnolix.communities.ui.chat.lib_emoji.helper.EmojiconEditText) bindings[11]
                , (android.widget.ImageView) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
        rootLayout.setTag(null);
        // Stored under the library's data-binding tag key, which is where a lookup for the binding
        // already on a view reads it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Same monitor as hasPendingBindings() and invalidateAll(), since a plain long write is not guaranteed atomic.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // requestRebind() runs outside the lock, after the flag is stored.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for every variableId, so no variable is ever accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
