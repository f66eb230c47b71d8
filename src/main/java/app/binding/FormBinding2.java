/*
 * Holds typed references to the nineteen parts of a form layout, one of them a
 * CouponAppliedBinding rather than a widget, for a concrete subclass to fill through the
 * constructor. The constructor only stores its arguments and registers no observed fields with the
 * base class, and this class has no bind logic of its own.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solnolix.utils.push_effect.PushEffectConstraintLayout;

public abstract class FormBinding2 extends ViewDataBinding {

    public final AppCompatTextView subtitleText;
    public final AppCompatTextView detailText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView classPrice;
    public final AppCompatTextView footerText;
    public final AppCompatTextView discountedUnluclass;
    public final AppCompatTextView titleText;
    public final AppCompatTextView hintText;
    public final ConstraintLayout friendDetails;
    public final AppCompatImageView iconView;
    public final AppCompatTextView labelText;
    public final AppCompatImageView profilePic;
    public final AppCompatTextView txtCouponClass;
    public final AppCompatSpinner countrySpinner;
    public final AppCompatEditText thirdEdit;
    public final AppCompatEditText secondEdit;
    public final AppCompatEditText firstEdit;
    public final PushEffectConstraintLayout pushLayout;
    public final CouponAppliedBinding includedForm;

	/**
	 * Ten parameters are AppCompatTextView and three are AppCompatEditText, so two swapped
	 * arguments still compile and only bind the wrong view.
	 */
	@SuppressWarnings("all")
    public FormBinding2(
        final Object bindingComponent,
        final View root,
        final AppCompatSpinner spinner,
        final PushEffectConstraintLayout pushedCL,
        final AppCompatTextView title,
        final AppCompatTextView subtitle,
        final AppCompatImageView icon,
        final AppCompatTextView txtPaisa,
        final AppCompatTextView txtMoney,
        final ConstraintLayout cardMainView,
        final AppCompatEditText reason,
        final AppCompatEditText name,
        final CouponAppliedBinding form,
        final AppCompatTextView submit,
        final AppCompatTextView percentTxt,
        final AppCompatImageView arrow,
        final AppCompatTextView titleValue,
        final AppCompatTextView subtitleTxt,
        final AppCompatTextView header1,
        final AppCompatEditText profession,
        final AppCompatTextView header) {
        // The 0 tells ViewDataBinding that no observable fields are tracked.
        super(bindingComponent, root, 0);
        // Arguments map to fields by position, and the names often differ: title goes to
        // subtitleText, subtitle to classPrice, txtPaisa to discountedUnluclass, reason to
        // firstEdit, name to secondEdit, profession to thirdEdit, submit to labelText, percentTxt
        // to titleText, arrow to profilePic and header to footerText.
        this.countrySpinner = spinner;
		this.pushLayout = pushedCL;
		this.subtitleText = title;
		this.classPrice = subtitle;
		this.iconView = icon;
		this.discountedUnluclass = txtPaisa;
		this.hintText = txtMoney;
		this.friendDetails = cardMainView;
		this.firstEdit = reason;
		this.secondEdit = name;
		this.includedForm = form;
		this.labelText = submit;
		this.titleText = percentTxt;
		this.profilePic = arrow;
		this.detailText = titleValue;
		this.statusText = subtitleTxt;
		this.txtCouponClass = header1;
		this.thirdEdit = profession;
		this.footerText = header;
    }
}
