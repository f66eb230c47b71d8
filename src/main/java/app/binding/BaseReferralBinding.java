/*
 * Abstract data binding for the referral screen, storing eight view references supplied by a
 * subclass: code-copy and share containers, username and terms text, an info button, a progress
 * bar, an earnings button and an included retry-button binding. The constructor only assigns and
 * does not look anything up.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;
import com.solnolix.utils.push_effect.PushEffectButton;
import com.solnolix.utils.push_effect.PushEffectConstraintLayout;

/**
 * Binding of referral_layout.xml; the concrete class ReferralBinding finds its views.
 */
public abstract class BaseReferralBinding extends ViewDataBinding {
    public final PushEffectConstraintLayout codeCopyTv;
    public final AppCompatTextView username;
    public final AppCompatTextView infoBtn;
    public final ContentLoadingProgressBar progressBar;
    public final PushEffectButton myReferralEarning;
    /**
     * An included child binding; reach its views through it rather than through this class.
     */
    public final RetryButtonBinding retryBtnMasterclass;
    public final PushEffectConstraintLayout btnShareCode;
    public final AppCompatTextView termsTv;

    protected BaseReferralBinding(Object component, View root,
            PushEffectConstraintLayout codeCopyTv,
            AppCompatTextView username,
            AppCompatTextView infoBtn,
            ContentLoadingProgressBar progressBar,
            PushEffectButton myReferralEarning,
            RetryButtonBinding retryBtnMasterclass,
            PushEffectConstraintLayout btnShareCode,
            AppCompatTextView termsTv) {
        // 0 observable local fields, so no property observers are registered.
        super(component, root, 0);
        this.codeCopyTv = codeCopyTv;
        this.username = username;
        this.infoBtn = infoBtn;
        this.progressBar = progressBar;
        this.myReferralEarning = myReferralEarning;
        this.retryBtnMasterclass = retryBtnMasterclass;
        this.btnShareCode = btnShareCode;
        this.termsTv = termsTv;
    }
}
