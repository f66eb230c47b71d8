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

/**
 * Holds the views of a post layout for subclasses; it only stores what the constructor receives.
 */
public abstract class FeedPostBinding extends ViewDataBinding {
    public final TextView textView;
    public final ConstraintLayout constraintLayout;
    public final ConstraintLayout constraintLayout1;
    public final ImageView imageView;
    public final FrameLayout frameLayout;
    /**
     * This and panelBinding are nested bindings, not views.
     */
    public final VideoPlayerBinding sectionBinding;
    public final ConstraintLayout constraintLayout2;
    public final CoordinatorLayout coordinatorLayout;
    public final PushEffectButton pushButton;
    public final AppCompatButton button;
    public final OptionListBinding panelBinding;
    public final ConstraintLayout constraintLayout3;
    public final PreviewLink previewLink;
    public final TextView textView1;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final ImageView imageView5;
    public final ImageView imageView6;
    public final ImageView imageView7;
    public final ImageView imageView8;
    public final ImageView imageView9;
    public final ImageView imageView10;
    public final ImageView imageView11;
    public final ImageView imageView12;
    public final RecyclerView recyclerView;
    public final EditText editText;
    public final TextView textView2;
    public final TextView textView3;
    public final EditText editText1;
    public final EditText editText2;

    /**
     * Thirty-two views and bindings follow root in exactly this order. Many share a type, so a
     * swapped argument still compiles and lands in the wrong field.
     */
    public FeedPostBinding(Object component, View root, TextView textView, ConstraintLayout constraintLayout,
                           ConstraintLayout constraintLayout1, ImageView imageView, FrameLayout frameLayout,
                           VideoPlayerBinding sectionBinding, ConstraintLayout constraintLayout2,
                           CoordinatorLayout coordinatorLayout, PushEffectButton pushButton, AppCompatButton button,
                           OptionListBinding panelBinding, ConstraintLayout constraintLayout3,
                           PreviewLink previewLink, TextView textView1, ImageView imageView1, ImageView imageView2,
                           ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6,
                           ImageView imageView7, ImageView imageView8, ImageView imageView9, ImageView imageView10,
                           ImageView imageView11, ImageView imageView12, RecyclerView recyclerView, EditText editText,
                           TextView textView2, TextView textView3, EditText editText1, EditText editText2) {
        // The 1 is the count of observable local fields; the other bases here declare 0.
        super(component, root, 1);
        this.textView = textView;
        this.constraintLayout = constraintLayout;
        this.constraintLayout1 = constraintLayout1;
        this.imageView = imageView;
        this.frameLayout = frameLayout;
        this.sectionBinding = sectionBinding;
        this.constraintLayout2 = constraintLayout2;
        this.coordinatorLayout = coordinatorLayout;
        this.pushButton = pushButton;
        this.button = button;
        this.panelBinding = panelBinding;
        this.constraintLayout3 = constraintLayout3;
        this.previewLink = previewLink;
        this.textView1 = textView1;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.imageView10 = imageView10;
        this.imageView11 = imageView11;
        this.imageView12 = imageView12;
        this.recyclerView = recyclerView;
        this.editText = editText;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.editText1 = editText1;
        this.editText2 = editText2;
    }

}
