/*
 * Describes one navigation action toward the assignment screen, holding an id and an UnluClass in
 * a string-keyed map. getArguments turns that map into a Bundle for the navigation library,
 * storing the class object as Parcelable or Serializable depending on what UnluClass implements.
 * equals and hashCode compare the two stored values, so two directions with the same id and class
 * count as equal.
 */
package com.solnolix.fellowship.pdp.frgaments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.network.sdk.response.unluClass.UnluClass;
import com.solnolix.R;

import java.io.Serializable;
import java.util.HashMap;

import risk.collector.HashCodeHelper;

public final class ActionDashboardToAssignmentFragment implements NavDirections {
    /**
     * Keys are "id" and "unluclass"; the constructor puts both even when a value is null, so
     * containsKey is true for each.
     */
    public final HashMap arguments = new HashMap<>();

    public ActionDashboardToAssignmentFragment(String id, UnluClass unluClass) {
        this.arguments.put("id", id);
        this.arguments.put("unluclass", unluClass);
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return R.id.action_dashboard_to_assignment_fragment;
    }

    @Override // androidx.navigation.NavDirections
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("id")) {
            bundle.putString("id", (String) this.arguments.get("id"));
        }
        if (this.arguments.containsKey("unluclass")) {
            UnluClass unluclass = (UnluClass) this.arguments.get("unluclass");
            // The check is on the class, not the instance, so it gives the same answer on every
            // call; a null value is also sent through putParcelable, where casting null succeeds
            // and the bundle stores the key with a null value.
            if (Parcelable.class.isAssignableFrom(UnluClass.class) || unluclass == null) {
                bundle.putParcelable("unluclass", Parcelable.class.cast(unluclass));
            } else if (Serializable.class.isAssignableFrom(UnluClass.class)) {
                bundle.putSerializable("unluclass", Serializable.class.cast(unluclass));
            } else {
                // Reached only if UnluClass implements neither interface and the value is
                // non-null.
                throw new UnsupportedOperationException(UnluClass.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    public String getId() {
        return (String) this.arguments.get("id");
    }

    public UnluClass getUnluClass() {
        return (UnluClass) this.arguments.get("unluclass");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && ActionDashboardToAssignmentFragment.class == object.getClass()) {
            ActionDashboardToAssignmentFragment that = (ActionDashboardToAssignmentFragment) object;
            if (this.arguments.containsKey("id") != that.arguments.containsKey("id")) {
                return false;
            }
            if (getId() != null) {
                if (!getId().equals(that.getId())) {
                    return false;
                }
            } else if (that.getId() != null) {
                return false;
            }
            if (this.arguments.containsKey("unluclass") != that.arguments.containsKey("unluclass")) {
                return false;
            }
            if (getUnluClass() != null) {
                if (!getUnluClass().equals(that.getUnluClass())) {
                    return false;
                }
            } else if (that.getUnluClass() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    public int hashCode() {
        // With a null id the first argument is (0 + 31) * 31 = 961; the unluclass hash, 31 and the
        // action id follow, all combined by HashCodeHelper.
        return HashCodeHelper.combine(((getId() != null ? getId().hashCode() : 0) + 31) * 31, getUnluClass() != null ? getUnluClass().hashCode() : 0, 31, R.id.action_dashboard_to_assignment_fragment);
    }

    public String toString() {
        return "ActionDashboardToAssignmentFragment(actionId=" + getActionId() + "){id=" + getId() + ", unluclass=" + getUnluClass() + "}";
    }
}
