/*
 * Declares typed view fields for the more-classes layout as an abstract data binding. A subclass
 * looks up the views and passes them in, and this constructor stores each one once. The three
 * PostActionBinding fields are nested include bindings rather than plain views, so their children
 * are reached through them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;
import com.solnolix.utils.push_effect.PushEffectButton;

/**
 * Binding of fragment_more_class.xml; the concrete class MoreClassesBinding finds its views.
 */
public abstract class AbstractMoreClassesBinding extends ViewDataBinding {
    /**
     * Three includes of one child binding type, each holding its own views, so code must pick the
     * right one by field.
     */
    public final PostActionBinding celebClass1;
    public final PostActionBinding celebClass2;
    public final PostActionBinding celebClass3;
    public final PushEffectButton purchaseBtn;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView moreUnluClassTv;
    public final AppCompatTextView retryBtn;

    protected AbstractMoreClassesBinding(Object component, View root,
            PostActionBinding celebClass1,
            PostActionBinding celebClass2,
            PostActionBinding celebClass3,
            PushEffectButton purchaseBtn,
            AppCompatTextView subtitleText,
            AppCompatTextView titleText,
            ConstraintLayout rootLayout,
            AppCompatTextView moreUnluClassTv,
            AppCompatTextView retryBtn) {
        // The final 0 tells ViewDataBinding that this layout has no observable local fields to
        // watch.
        super(component, root, 0);
        this.celebClass1 = celebClass1;
        this.celebClass2 = celebClass2;
        this.celebClass3 = celebClass3;
        this.purchaseBtn = purchaseBtn;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.moreUnluClassTv = moreUnluClassTv;
        this.retryBtn = retryBtn;
    }
}
