/*
 * Holds typed references to the views of one screen layout, plus the binding of an included card.
 * inflate creates the layout without a parent, finds each view by ID and passes them to the
 * constructor in its parameter order. getRoot returns that inflated root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;

import com.solnolix.R;

import com.solnolix.utils.push_effect.PushEffectButton;

public final class PageViews {
    public final ConstraintLayout rootView;

    public final AppCompatImageView iconView;

    public final ContentLoadingProgressBar progressBar;

    public final ConstraintLayout containerLayout;

    public final AppCompatTextView titleView;

    public final PushEffectButton actionButton;

    public final AppCompatTextView subtitleView;

    public final AppCompatImageView closeIcon;

    /**
     * Binding of an included layout, obtained through DataBindingUtil.bind rather than a plain
     * view lookup.
     */
    public final LottieCardBinding includedBinding;

    public final ConstraintLayout footerLayout;

    public final AppCompatImageView arrowIcon;

    public final AppCompatTextView messageView;

    public final AppCompatTextView counterView;

    public PageViews(ConstraintLayout rootView, AppCompatImageView iconView,
            ContentLoadingProgressBar progressBar,
            ConstraintLayout containerLayout, AppCompatTextView titleView,
            PushEffectButton actionButton, AppCompatTextView subtitleView,
            AppCompatImageView closeIcon, LottieCardBinding includedBinding,
            ConstraintLayout footerLayout, AppCompatImageView arrowIcon,
            AppCompatTextView messageView, AppCompatTextView counterView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.containerLayout = containerLayout;
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.subtitleView = subtitleView;
        this.closeIcon = closeIcon;
        this.includedBinding = includedBinding;
        this.footerLayout = footerLayout;
        this.arrowIcon = arrowIcon;
        this.messageView = messageView;
        this.counterView = counterView;
    }

    /**
     * Returns the same view held in rootView.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Inflates the payment screen (activity_payment) and looks up its views. */
    public static PageViews inflate(LayoutInflater inflater) {
        // With a null parent, LayoutInflater gives the root no layout params from a parent, so the
        // code that adds it to a window or container must supply them.
        View root = inflater.inflate(R.layout.activity_payment, null, false);
        // findViewById's generic result is inferred as each parameter's type, so a missing ID
        // leaves a null field instead of throwing. The root is assumed to be a ConstraintLayout,
        // and DataBindingUtil.bind returns the binding already attached to that view or creates
        // one.
        return new PageViews((ConstraintLayout) root, root.findViewById(R.id.icon_view),
                root.findViewById(R.id.progress_bar), root.findViewById(R.id.container_layout),
                root.findViewById(R.id.title_view), root.findViewById(R.id.action_button),
                root.findViewById(R.id.subtitle_view), root.findViewById(R.id.close_icon),
                DataBindingUtil.bind(root.findViewById(R.id.included_binding)),
                root.findViewById(R.id.footer_layout), root.findViewById(R.id.arrow_icon),
                root.findViewById(R.id.message_view), root.findViewById(R.id.counter_view));
    }
}
