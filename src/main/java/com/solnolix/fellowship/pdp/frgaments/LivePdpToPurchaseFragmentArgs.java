/*
 * Navigation action from the live product page to the course purchase screen, carrying one
 * required UnluClass under the key unlu_course. The constructor refuses null, and getArguments
 * stores the object as Parcelable or Serializable depending on which interface UnluClass
 * implements. The getter, equals, hashCode and toString read the object back from the map.
 */
package com.solnolix.fellowship.pdp.frgaments;

import android.os.Bundle;
import android.os.Parcelable;

import com.network.sdk.response.unluClass.UnluClass;
import com.solnolix.R;

import java.io.Serializable;
import java.util.HashMap;

import risk.collector.HashCodeHelper;

public final class LivePdpToPurchaseFragmentArgs
        implements androidx.navigation.NavDirections {
public final HashMap arguments = new HashMap();
public LivePdpToPurchaseFragmentArgs(
        UnluClass unluCourse) {
    if (unluCourse == null) {
        throw new IllegalArgumentException("Argument \"unlu_course\" is marked as non-null but was passed a null value.");
    }
    // The map and Bundle key is unlu_course while the parameter and getter use unluCourse; the key
    // string is what the receiving screen has to look up.
    this.arguments.put("unlu_course", unluCourse);
    
}

@SuppressWarnings("unchecked")
@Override
public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("unlu_course")) {
        UnluClass unluCourse = (UnluClass) arguments.get("unlu_course");
        // Since the constructor forbids null, the null part of this test is not reached through
        // it; the choice rests on the interfaces UnluClass declares, and a class implementing
        // neither throws UnsupportedOperationException when the Bundle is built.
        if (Parcelable.class.isAssignableFrom(UnluClass.class) || unluCourse == null) {
            __outBundle.putParcelable("unlu_course", Parcelable.class.cast(unluCourse));
        } else if (Serializable.class.isAssignableFrom(UnluClass.class)) {
            __outBundle.putSerializable("unlu_course", Serializable.class.cast(unluCourse));
        } else {
            throw new UnsupportedOperationException(UnluClass.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }
    return __outBundle;
}


    @Override
    public int getActionId() {
        return R.id.action_unlu_live_pdp_to_purchaseUnluCourseFragment;
    }


@SuppressWarnings("unchecked")
public UnluClass getUnluCourse() {
    return (UnluClass) arguments.get("unlu_course");
}

@Override
public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    LivePdpToPurchaseFragmentArgs that = (LivePdpToPurchaseFragmentArgs) object;
    if (arguments.containsKey("unlu_course") != that.arguments.containsKey("unlu_course")) {
        return false;
    }
    if (getUnluCourse() != null ? !getUnluCourse().equals(that.getUnluCourse()) : that.getUnluCourse() != null) {
        return false;
    }
    return true;
}

@Override
public int hashCode() {
    // Combines the object's hash with the action id through HashCodeHelper.combineHash, using the
    // same two 31 multipliers as the other single-argument actions.
    return HashCodeHelper.combineHash(getUnluCourse() != null ? getUnluCourse().hashCode() : 0, 31, 31,
            R.id.action_unlu_live_pdp_to_purchaseUnluCourseFragment);
}

@Override
public String toString() {
    return "ActionUnluLivePdpToPurchaseUnluCourseFragment(actionId=" + getActionId() + "){"
        + "unluCourse=" + getUnluCourse()
        + "}";
}

}
