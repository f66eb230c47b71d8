/*
 * Abstract data-binding class that exposes the views of a post-composing screen as public final
 * fields, filled once by its single constructor. A subclass resolves each view and nested binding
 * and passes them in a fixed order. The constructor stores each argument in its field and hands
 * the root and component to ViewDataBinding. Two fields hold nested bindings rather than views, so
 * callers reach those contents through the binding objects.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.communities.ui.home.libPreview.PreviewLink;
import com.solnolix.utils.push_effect.PushEffectButton;

public abstract class FeedPostBinding extends ViewDataBinding {
    public final TextView txtAudioName;
    public final ConstraintLayout audioView;
    public final ConstraintLayout bottomMenu;
    public final ImageView imgBack;
    public final FrameLayout frameLayout;
    /**
     * This and createPostOptBtSheet are nested bindings, not views.
     */
    public final VideoPlayerBinding collabCommunityPostsItem;
    public final ConstraintLayout collabCommunityPosts;
    public final CoordinatorLayout coordinatorLayout;
    public final PushEffectButton continueBtn;
    /**
     * continueBtnInactive is a plain AppCompatButton while continueBtn is a PushEffectButton, so
     * the compiler catches these two if they are swapped.
     */
    public final AppCompatButton continueBtnInactive;
    public final OptionListBinding createPostOptBtSheet;
    public final ConstraintLayout documentView;
    public final PreviewLink embedLink;
    public final TextView txtDocumentName;
    public final ImageView img;
    public final ImageView imgGroupDropdown;
    public final ImageView imgAttachmentUpload;
    public final ImageView imgAudio;
    public final ImageView imgClose;
    /**
     * imgClose, imgClose1 and imgClose2 share one type and sit next to each other in the parameter
     * list, so only their position there decides which view each field gets.
     */
    public final ImageView imgClose1;
    public final ImageView imgClose2;
    public final ImageView imgHelp;
    public final ImageView imgImage;
    public final ImageView imgMore;
    public final ImageView imgRecord;
    public final ImageView imgVideo;
    public final RecyclerView rvTagger;
    /**
     * txtEmbedTitle, txtSubTitle and txtTitle are EditText, so unlike the TextView fields they
     * accept user input.
     */
    public final EditText txtEmbedTitle;
    public final TextView txtGroupName;
    public final TextView txtToolbarTitle;
    public final EditText txtSubTitle;
    public final EditText txtTitle;
    /**
     * This field is typed as plain View, so only View methods are available on it without a cast.
     */
    public final View imgCollabThread;

    /**
     * Thirty-three views and bindings follow root in exactly this order. Many share a type, so a
     * swapped argument still compiles and lands in the wrong field.
     */
    public FeedPostBinding(Object component, View root, TextView txtAudioName, ConstraintLayout audioView,
                           ConstraintLayout bottomMenu, ImageView imgBack, FrameLayout frameLayout,
                           VideoPlayerBinding collabCommunityPostsItem, ConstraintLayout collabCommunityPosts,
                           CoordinatorLayout coordinatorLayout, PushEffectButton continueBtn, AppCompatButton continueBtnInactive,
                           OptionListBinding createPostOptBtSheet, ConstraintLayout documentView,
                           PreviewLink embedLink, TextView txtDocumentName, ImageView img, ImageView imgGroupDropdown,
                           ImageView imgAttachmentUpload, ImageView imgAudio, ImageView imgClose, ImageView imgClose1,
                           ImageView imgClose2, ImageView imgHelp, ImageView imgImage, ImageView imgMore,
                           ImageView imgRecord, ImageView imgVideo, RecyclerView rvTagger, EditText txtEmbedTitle,
                           TextView txtGroupName, TextView txtToolbarTitle, EditText txtSubTitle, EditText txtTitle,
                           View imgCollabThread) {
        // The 1 reserves one local observable-field slot in ViewDataBinding, so a subclass that
        // observes a field can use only local field id 0.
        super(component, root, 1);
        // Each field is final and assigned once here, so a binding's views cannot be replaced
        // after construction; a null argument is stored as null without a check.
        this.txtAudioName = txtAudioName;
        this.audioView = audioView;
        this.bottomMenu = bottomMenu;
        this.imgBack = imgBack;
        this.frameLayout = frameLayout;
        this.collabCommunityPostsItem = collabCommunityPostsItem;
        this.collabCommunityPosts = collabCommunityPosts;
        this.coordinatorLayout = coordinatorLayout;
        this.continueBtn = continueBtn;
        this.continueBtnInactive = continueBtnInactive;
        this.createPostOptBtSheet = createPostOptBtSheet;
        this.documentView = documentView;
        this.embedLink = embedLink;
        this.txtDocumentName = txtDocumentName;
        this.img = img;
        this.imgGroupDropdown = imgGroupDropdown;
        this.imgAttachmentUpload = imgAttachmentUpload;
        this.imgAudio = imgAudio;
        this.imgClose = imgClose;
        this.imgClose1 = imgClose1;
        this.imgClose2 = imgClose2;
        this.imgHelp = imgHelp;
        this.imgImage = imgImage;
        this.imgMore = imgMore;
        this.imgRecord = imgRecord;
        this.imgVideo = imgVideo;
        this.rvTagger = rvTagger;
        this.txtEmbedTitle = txtEmbedTitle;
        this.txtGroupName = txtGroupName;
        this.txtToolbarTitle = txtToolbarTitle;
        this.txtSubTitle = txtSubTitle;
        this.txtTitle = txtTitle;
        this.imgCollabThread = imgCollabThread;
    }

}
