/*
 * Abstract holder of eight final view references for one layout, plus a static inflate helper. The
 * helper inflates share_to_chat_bs through ViewDataBinding.inflateInternal. That call builds
 * whatever binding class the data-binding mapper registers for the layout and returns it typed as
 * LoaderBinding.
 */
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
     * Arguments are stored in parameter order, which matches the field order. A null argument
     * stays null in its final field.
     */
    public LoaderBinding(final Object bindingComponent, final View view, ImageView imageView, FrameLayout mediaContainer, ConstraintLayout rootLayout, CircularProgressIndicator progressIndicator, RecyclerView firstList, AppCompatEditText firstInput, AppCompatEditText secondInput, RecyclerView secondList) {
        // 0 local fields, so no observable objects are tracked for this layout.
        super(bindingComponent, view, 0);
        this.imageView = imageView;
        this.mediaContainer = mediaContainer;
        this.rootLayout = rootLayout;
        this.progressIndicator = progressIndicator;
        this.firstList = firstList;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.secondList = secondList;
    }

    public static LoaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The generic result is cast to LoaderBinding on return, so a mapper class for
        // share_to_chat_bs that is not a LoaderBinding throws ClassCastException here. The null
        // last argument supplies no DataBindingComponent. attachToParent decides whether the
        // inflated root is added to parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.share_to_chat_bs, parent, attachToParent, null);
    }
}
