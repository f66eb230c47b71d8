/*
 * Holds the views of a reporting dialog: a close icon and six text options, one per report reason.
 * A subclass passes the located views to the protected constructor, which stores them in public
 * final fields so the dialog code can attach a handler to each option.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solnolix.R;

/**
 * Binding of report_post_fragment.xml; the concrete class ReportDialogBindingImpl finds its views.
 */
public abstract class ReportDialogBinding extends ViewDataBinding {
    public final ImageView imgClose;
    public final TextView txtAdultContent;
    public final TextView txtHarassmentOrHatefulContent;
    public final TextView txtIntellectualPropertyInfringementOrDefemation;
    public final TextView txtNotParticularReasonStillDonTWantToSeeThis;
    public final TextView txtSuspiciousSpamOrFake;
    public final TextView txtVoilentOrPhysicalHarm;

    /**
     * All six options share the TextView type, so parameter order alone decides which option each
     * field refers to. Swapping two arguments still compiles and silently attaches the wrong
     * reason to the option the user taps.
     */
    protected ReportDialogBinding(Object component, View root,
            ImageView imgClose,
            TextView txtAdultContent,
            TextView txtHarassmentOrHatefulContent,
            TextView txtIntellectualPropertyInfringementOrDefemation,
            TextView txtNotParticularReasonStillDonTWantToSeeThis,
            TextView txtSuspiciousSpamOrFake,
            TextView txtVoilentOrPhysicalHarm) {
        super(component, root, 0);
        this.imgClose = imgClose;
        this.txtAdultContent = txtAdultContent;
        this.txtHarassmentOrHatefulContent = txtHarassmentOrHatefulContent;
        this.txtIntellectualPropertyInfringementOrDefemation = txtIntellectualPropertyInfringementOrDefemation;
        this.txtNotParticularReasonStillDonTWantToSeeThis = txtNotParticularReasonStillDonTWantToSeeThis;
        this.txtSuspiciousSpamOrFake = txtSuspiciousSpamOrFake;
        this.txtVoilentOrPhysicalHarm = txtVoilentOrPhysicalHarm;
    }
}
