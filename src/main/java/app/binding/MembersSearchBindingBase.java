/*
 * Exposes the views of a searchable, pull-to-refresh member list as public final fields: a search
 * input, a refresh container, a recycler, empty and no-result panels, and retry, back, add and
 * new-chat controls. A subclass that has found the views passes them to the protected constructor,
 * which stores each one unchanged for fragment code to read.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solnolix.R;
import com.solnolix.utils.push_effect.PushEffectButton;
import com.solnolix.utils.push_effect.PushEffectConstraintLayout;

/**
 * Binding of chat_room_fragment.xml; the concrete class MembersSearchBinding finds its views.
 */
public abstract class MembersSearchBindingBase extends ViewDataBinding {
    public final PushEffectConstraintLayout newChatBtn;
    public final FrameLayout emptyView;
    public final ImageView backBtn;
    public final RecyclerView membersRv;
    public final ConstraintLayout noResultView;
    public final AppCompatTextView retryBtn;
    public final AppCompatEditText searchEt;
    public final SwipeRefreshLayout swipeRefresh;
    public final PushEffectButton addBtn;

    /**
     * Parameters map one-to-one onto the fields of the same name, in declaration order. Since no
     * field is reassigned later, a view passed into the wrong slot stays wrong for the binding's
     * whole lifetime.
     */
    protected MembersSearchBindingBase(Object component, View root,
            PushEffectConstraintLayout newChatBtn,
            FrameLayout emptyView,
            ImageView backBtn,
            RecyclerView membersRv,
            ConstraintLayout noResultView,
            AppCompatTextView retryBtn,
            AppCompatEditText searchEt,
            SwipeRefreshLayout swipeRefresh,
            PushEffectButton addBtn) {
        // With zero observable local fields the base binding tracks no live values, so the fields
        // below are plain view references.
        super(component, root, 0);
        this.newChatBtn = newChatBtn;
        this.emptyView = emptyView;
        this.backBtn = backBtn;
        this.membersRv = membersRv;
        this.noResultView = noResultView;
        this.retryBtn = retryBtn;
        this.searchEt = searchEt;
        this.swipeRefresh = swipeRefresh;
        this.addBtn = addBtn;
    }
}
