/*
 * Wraps an already inflated view tree as a data-binding object. A static table gives each listed
 * view id a slot, the public constructor has the library fill a 22-slot array from the tree, and
 * the private constructor hands chosen slots to the superclass. No variables or observables are
 * bound, so the dirty flag is the only state: invalidateAll() sets it, hasPendingBindings() reads
 * it and executeBindings() clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.R;
import com.solnolix.communities.ui.chat.lib_emoji.helper.EmojiconEditText;
import com.solnolix.utils.custom.CircleImageView;

public final class ChatRoomBinding extends ChatLayoutBinding {

    /**
     * Maps a view id to its bindings-array index; values run 1 to 21 with slot 0 left for the
     * root, hence the array size of 22.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * Holds -1 until the constructor ends, 1 after invalidateAll() and 0 after executeBindings();
     * it is read and written under this object's monitor.
     */
    public long mDirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.back_with_dp, 1);
        viewIdMap.put(R.id.back_btn, 2);
        viewIdMap.put(R.id.dp, 3);
        viewIdMap.put(R.id.profile_tap_view, 4);
        viewIdMap.put(R.id.chatroom_name, 5);
        viewIdMap.put(R.id.member_count, 6);
        viewIdMap.put(R.id.option_dots, 7);
        viewIdMap.put(R.id.divider, 8);
        viewIdMap.put(R.id.chat_recyclerview, 9);
        viewIdMap.put(R.id.empty_view, 10);
        viewIdMap.put(R.id.hello_emoji, 11);
        viewIdMap.put(R.id.appCompatTextView5, 12);
        viewIdMap.put(R.id.tagger_rv, 13);
        viewIdMap.put(R.id.view, 14);
        viewIdMap.put(R.id.chat_et, 15);
        viewIdMap.put(R.id.chat_text_container, 16);
        viewIdMap.put(R.id.add_emoji, 17);
        viewIdMap.put(R.id.add_attachment, 18);
        viewIdMap.put(R.id.message_et, 19);
        viewIdMap.put(R.id.audio_record, 20);
        viewIdMap.put(R.id.send_message_new, 21);
    }

    public ChatRoomBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 22, null, viewIdMap));
    }
    private ChatRoomBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Fifteen slots go up in the superclass's parameter order. Slots 4, 8, 11, 12, 14, 15 and
        // 16 are filled but not passed on. Several casts share a type, so a swapped index still
        // compiles but binds the wrong view.
        super(component, view, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[17], (ImageView) bindings[20], (LinearLayout) bindings[1], (RecyclerView) bindings[9], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[5], (CircleImageView) bindings[3], (ConstraintLayout) bindings[10], (AppCompatTextView) bindings[6], (EmojiconEditText) bindings[19], (AppCompatImageView) bindings[7], (View) bindings[18], (ImageView) bindings[21], (RecyclerView) bindings[13]);

        this.mDirtyFlags = -1;
        ((View) bindings[0]).setTag(null);
        // Registers this object under the library's dataBinding tag on the root, so
        // DataBindingUtil.getBinding(view) can return it.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                // No expressions are bound, so a rebind only clears the flag, after which
                // hasPendingBindings() reports false.
                mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the -1 set during construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every variable id is refused by returning false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never marks this binding dirty.
        return false;
    }
}
