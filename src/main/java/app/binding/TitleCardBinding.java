/*
 * Abstract data binding base for a two-column card with title and subtitle texts. inflate builds
 * it from its layout through ViewDataBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TitleCardBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;
    public final AppCompatTextView afterDiscount;

    public final ConstraintLayout leftLayout;
    public final ConstraintLayout allAccessPassView;

    public final ConstraintLayout rightLayout;
    public final ConstraintLayout allAccesscard;

    public final AppCompatTextView subtitleText;
    public final AppCompatTextView beforeDicount;

    /**
     * Four views fill eight fields. afterDiscount, allAccessPassView, allAccesscard and
     * beforeDicount are the same objects as titleText, leftLayout, rightLayout and subtitleText,
     * so a change made through one name shows through the other.
     */
    public TitleCardBinding(Object _bindingComponent, View _root,
                            AppCompatTextView titleText, ConstraintLayout leftLayout, ConstraintLayout rightLayout,
                            AppCompatTextView subtitleText) {
        // No observable local fields are reserved.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.afterDiscount = titleText;
        this.leftLayout = leftLayout;
        this.allAccessPassView = leftLayout;
        this.rightLayout = rightLayout;
        this.allAccesscard = rightLayout;
        this.subtitleText = subtitleText;
        this.beforeDicount = subtitleText;
    }

    public static TitleCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the root is added to parent; null passes no
        // DataBindingComponent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.all_access_layout, parent, attachToParent, null);
    }
}
