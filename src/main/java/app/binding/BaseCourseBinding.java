/*
 * Abstract data binding for the course purchase screen, holding twelve view references that a
 * subclass looks up and passes in. Besides plain text and image views it keeps layoutTopic, a
 * nested CouponAppliedBinding for an included coupon section, so that section's views are reached
 * through it. Payment is offered through a push-effect Razorpay container and a PayPal text view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;
import com.solnolix.utils.push_effect.PushEffectConstraintLayout;

/**
 * Binding of fragment_purchase_unlu_course.xml; the concrete class CourseCardBinding finds its views.
 */
public abstract class BaseCourseBinding extends ViewDataBinding {
    public final PushEffectConstraintLayout tvRazorpay;
    public final AppCompatTextView classPrice;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvWorkshopType;
    public final AppCompatImageView btnBack;
    public final AppCompatTextView discountedUnluclass;
    public final AppCompatTextView tvPrice;
    /**
     * A child binding, not a view: its own fields give access to the included layout.
     */
    public final CouponAppliedBinding layoutTopic;
    public final AppCompatTextView tvPaypal;
    public final AppCompatImageView profilePic;
    public final AppCompatTextView tvRating;
    public final AppCompatTextView txtCouponClass;

    protected BaseCourseBinding(Object component, View root,
            PushEffectConstraintLayout tvRazorpay,
            AppCompatTextView classPrice,
            AppCompatTextView tvTitle,
            AppCompatTextView tvWorkshopType,
            AppCompatImageView btnBack,
            AppCompatTextView discountedUnluclass,
            AppCompatTextView tvPrice,
            CouponAppliedBinding layoutTopic,
            AppCompatTextView tvPaypal,
            AppCompatImageView profilePic,
            AppCompatTextView tvRating,
            AppCompatTextView txtCouponClass) {
        // The 0 tells ViewDataBinding there are no observable local fields to track.
        super(component, root, 0);
        this.tvRazorpay = tvRazorpay;
        this.classPrice = classPrice;
        this.tvTitle = tvTitle;
        this.tvWorkshopType = tvWorkshopType;
        this.btnBack = btnBack;
        this.discountedUnluclass = discountedUnluclass;
        this.tvPrice = tvPrice;
        this.layoutTopic = layoutTopic;
        this.tvPaypal = tvPaypal;
        this.profilePic = profilePic;
        this.tvRating = tvRating;
        this.txtCouponClass = txtCouponClass;
    }
}
