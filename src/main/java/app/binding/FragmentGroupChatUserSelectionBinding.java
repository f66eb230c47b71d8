/*
 * Holds the member selection screen's views as final fields: a search field, a member list, a
 * ChipGroup, a title and two controls. The subclass passes every view through the protected
 * constructor, which forwards root to ViewDataBinding and keeps the rest unchanged.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.solnolix.R;

/**
 * Binding of fragment_group_chat_user_selection.xml; the concrete class AddMembersBinding2 finds its views.
 */
public abstract class FragmentGroupChatUserSelectionBinding extends ViewDataBinding {
    public final TextView actionBtn;
    public final ImageView backBtn;
    /**
     * line is typed as a plain View, so only View methods such as setVisibility apply to it
     * without a cast.
     */
    public final View line;
    public final RecyclerView membersRv;
    public final AppCompatEditText searchEt;
    public final AppCompatTextView title;
    public final ChipGroup user;

    protected FragmentGroupChatUserSelectionBinding(Object component, View root,
            TextView actionBtn,
            ImageView backBtn,
            View line,
            RecyclerView membersRv,
            AppCompatEditText searchEt,
            AppCompatTextView title,
            ChipGroup user) {
        // Zero observable variables, so ViewDataBinding tracks no bound data for this screen.
        super(component, root, 0);
        this.actionBtn = actionBtn;
        this.backBtn = backBtn;
        this.line = line;
        this.membersRv = membersRv;
        this.searchEt = searchEt;
        this.title = title;
        this.user = user;
    }
}
