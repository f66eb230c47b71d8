package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solnolix.utils.push_effect.PushEffectConstraintLayout;

/**
 * Base with eighteen view fields plus form, which is a nested CouponAppliedBinding rather than a
 * view.
 */
public abstract class FormBinding2 extends ViewDataBinding {

    public final AppCompatTextView title;
    public final AppCompatTextView titleValue;
    public final AppCompatTextView subtitleTxt;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView header;
    public final AppCompatTextView txtPaisa;
    public final AppCompatTextView percentTxt;
    public final AppCompatTextView txtMoney;
    public final ConstraintLayout cardMainView;
    public final AppCompatImageView icon;
    public final AppCompatTextView submit;
    public final AppCompatImageView arrow;
    public final AppCompatTextView header1;
    public final AppCompatSpinner spinner;
    public final AppCompatEditText profession;
    public final AppCompatEditText name;
    public final AppCompatEditText reason;
    public final PushEffectConstraintLayout pushedCL;
    public final CouponAppliedBinding form;

	/**
	 * The parameter order differs from the field order: spinner comes first and header last.
	 * Subclasses must follow this order. Several parameters share a type (title, subtitle, submit
	 * and percentTxt, for example), so swapping two of them still compiles but binds the wrong
	 * view.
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
        // This class declares no DEFAULT_FLAGS, so 0 is passed directly. Until the assignments
        // below run, every field is null.
        super(bindingComponent, root, 0);
        this.spinner = spinner;
		this.pushedCL = pushedCL;
		this.title = title;
		this.subtitle = subtitle;
		this.icon = icon;
		this.txtPaisa = txtPaisa;
		this.txtMoney = txtMoney;
		this.cardMainView = cardMainView;
		this.reason = reason;
		this.name = name;
		this.form = form;
		this.submit = submit;
		this.percentTxt = percentTxt;
		this.arrow = arrow;
		this.titleValue = titleValue;
		this.subtitleTxt = subtitleTxt;
		this.header1 = header1;
		this.profession = profession;
		this.header = header;
    }
}
