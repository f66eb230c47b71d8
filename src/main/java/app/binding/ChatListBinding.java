/*
 * Holds the views and other objects of a layout in public final fields, which are set once by the
 * constructor and never reassigned. Subclasses pass in the objects they have located. This class
 * only stores them and tells ViewDataBinding to reserve one observed local field.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChatListBinding extends ViewDataBinding {

    public final SplitLayoutHolder appBar;

    public final AppCompatImageView backImage;

    public final FrameLayout rootLayout;

    public final CoordinatorLayout coordinator;

    public final RecyclerView recyclerView;

    public final BaseLayoutBinding emptyState;

    public final AppCompatImageView chatImage;

    public final AppCompatImageView addImage;

    public final FrameLayout mediaContainer;

    public final ConstraintLayout contentContainer;

    public final ConstraintLayout chatInfoLayout;

    public final AppCompatTextView titleText;

    public final RecyclerView membersList;

    public final AppCompatImageView editImage;

    public final AppCompatImageView addMemberImage;

    /**
     * Five parameters are AppCompatImageView and two are RecyclerView, so only the argument order
     * decides which view lands in which field; swapping two of the same type compiles without
     * error.
     */
    public ChatListBinding(Object _bindingComponent, View _root, SplitLayoutHolder appBar, AppCompatImageView backImage, FrameLayout rootLayout, CoordinatorLayout coordinator, RecyclerView recyclerView, BaseLayoutBinding emptyState, AppCompatImageView chatImage, AppCompatImageView addImage, FrameLayout mediaContainer, ConstraintLayout contentContainer, ConstraintLayout chatInfoLayout, AppCompatTextView titleText, RecyclerView membersList, AppCompatImageView editImage, AppCompatImageView addMemberImage) {
        // The third argument is the number of local fields ViewDataBinding tracks for observed
        // objects.
        super(_bindingComponent, _root, 1);
        // Arguments are stored as given, with no null checks, so a null argument simply leaves its
        // field null.
        this.appBar = appBar;
        this.backImage = backImage;
        this.rootLayout = rootLayout;
        this.coordinator = coordinator;
        this.recyclerView = recyclerView;
        this.emptyState = emptyState;
        this.chatImage = chatImage;
        this.addImage = addImage;
        this.mediaContainer = mediaContainer;
        this.contentContainer = contentContainer;
        this.chatInfoLayout = chatInfoLayout;
        this.titleText = titleText;
        this.membersList = membersList;
        this.editImage = editImage;
        this.addMemberImage = addMemberImage;
    }

}
