/*
 * Holds the group info screen's twelve views as final fields: the chat image and title, an
 * ExpandableTextView for the description, member list controls and a leave control. A subclass
 * passes every view to the protected constructor, which forwards root to ViewDataBinding and
 * stores the rest unchanged.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.R;
import com.solnolix.utils.ExpandableTextView;
import com.solnolix.utils.custom.CircleImageView;

/**
 * Binding of fragment_chat_details.xml; the concrete class GroupInfoBinding finds its views.
 */
public abstract class GroupInfoBindingBase extends ViewDataBinding {
    /**
     * addMemberBtn is a ConstraintLayout, so a click listener goes on the whole layout rather than
     * on a button widget.
     */
    public final ConstraintLayout addMemberBtn;
    public final CircleImageView chatImage;
    public final AppCompatTextView title;
    /**
     * title, dateTxt, editGroupInfo, leaveGroupBtn, membersCount and viewAllMembers all share
     * AppCompatTextView. In the constructor call, only their positions keep these six apart.
     */
    public final AppCompatTextView dateTxt;
    public final AppCompatTextView editGroupInfo;
    public final ExpandableTextView groupInfoTxt;
    /**
     * backBtn and memberOption are both ImageViews, seventh and eleventh in the constructor, so
     * swapping them compiles.
     */
    public final ImageView backBtn;
    public final AppCompatTextView leaveGroupBtn;
    public final RecyclerView memberRecycler;
    public final AppCompatTextView membersCount;
    public final ImageView memberOption;
    public final AppCompatTextView viewAllMembers;

    protected GroupInfoBindingBase(Object component, View root,
            ConstraintLayout addMemberBtn,
            CircleImageView chatImage,
            AppCompatTextView title,
            AppCompatTextView dateTxt,
            AppCompatTextView editGroupInfo,
            ExpandableTextView groupInfoTxt,
            ImageView backBtn,
            AppCompatTextView leaveGroupBtn,
            RecyclerView memberRecycler,
            AppCompatTextView membersCount,
            ImageView memberOption,
            AppCompatTextView viewAllMembers) {
        // The zero tells ViewDataBinding there are no observable variables to watch.
        super(component, root, 0);
        this.addMemberBtn = addMemberBtn;
        this.chatImage = chatImage;
        this.title = title;
        this.dateTxt = dateTxt;
        this.editGroupInfo = editGroupInfo;
        this.groupInfoTxt = groupInfoTxt;
        this.backBtn = backBtn;
        this.leaveGroupBtn = leaveGroupBtn;
        this.memberRecycler = memberRecycler;
        this.membersCount = membersCount;
        this.memberOption = memberOption;
        this.viewAllMembers = viewAllMembers;
    }
}
