/*
 * Abstract data-binding holder for a root ConstraintLayout and one text view, with a static
 * inflate entry point that builds it through the data-binding runtime.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContinueButtonBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    public final AppCompatTextView continueText;
    public final AppCompatTextView viewAll;
    public final ConstraintLayout root;

    public ContinueButtonBinding(Object bindingComponent, View view, ConstraintLayout root, AppCompatTextView continueText) {
        // The final 0 tells ViewDataBinding that no observable local fields are tracked.
        super(bindingComponent, view, 0);
        this.root = root;
        this.continueText = continueText;
        // viewAll and continueText hold the same view, so changes through either name affect one
        // object.
        this.viewAll = continueText;
    }

    public static ContinueButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.enrolled_classes_layout, parent, attachToParent, null);
    }
}
