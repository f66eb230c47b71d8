package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class LoaderBinding extends ViewDataBinding {
    /**
     * Set in the static block rather than inline, so the value is read at run time, not copied
     * into callers.
     */
    public static final int DEFAULT_VALUE;
    public final ImageView imageView;
    public final FrameLayout mediaContainer;
    public final ConstraintLayout rootLayout;
    public final CircularProgressIndicator progressIndicator;
    public final RecyclerView firstList;
    public final AppCompatEditText firstInput;
    public final AppCompatEditText secondInput;
    public final RecyclerView secondList;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments follow the field order. The two lists and the two inputs are told apart only by
     * position.
     */
    public LoaderBinding(final Object obj, final View view, ImageView imageView, FrameLayout frameLayout, ConstraintLayout constraintLayout, CircularProgressIndicator circularProgressIndicator, RecyclerView recyclerView, AppCompatEditText appCompatEditText, AppCompatEditText appCompatEditText2, RecyclerView recyclerView2) {
        super(obj, view, 0);
        this.imageView = imageView;
        this.mediaContainer = frameLayout;
        this.rootLayout = constraintLayout;
        this.progressIndicator = circularProgressIndicator;
        this.firstList = recyclerView;
        this.firstInput = appCompatEditText;
        this.secondInput = appCompatEditText2;
        this.secondList = recyclerView2;
    }

    public static LoaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.share_to_chat_bs, parent, attachToParent, null);
    }
}
