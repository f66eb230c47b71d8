/*
 * Reads the arguments of the fellowship product page from the Bundle it is given. fromBundle asks
 * KoinInstanceHelper whether workshopId is present and throws IllegalArgumentException when the
 * key is missing or holds null. Every instance it returns therefore has a non-null workshopId in
 * the map. getWorkshopId, equals, hashCode and toString read that single entry.
 */
package com.solnolix.fellowship.pdp.frgaments;

import android.os.Bundle;

import support.KoinInstanceHelper;

import java.util.HashMap;

public final class FellowshipPdpFragmentArgs
        implements androidx.navigation.NavArgs {
    public final HashMap arguments = new HashMap();
    /**
     * The no-argument constructor leaves the map empty, so getWorkshopId returns null until
     * fromBundle or a caller puts the key.
     */
    public FellowshipPdpFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static FellowshipPdpFragmentArgs fromBundle(Bundle __bundle) {
        FellowshipPdpFragmentArgs __result = new FellowshipPdpFragmentArgs();
        if (KoinInstanceHelper.hasArgument(FellowshipPdpFragmentArgs.class, __bundle, "workshopId")) {
            String workshopId;
            // Presence is checked before null, so a key explicitly mapped to null raises the
            // non-null error rather than the missing-argument one.
            workshopId = __bundle.getString("workshopId");
            if (workshopId == null) {
                throw new IllegalArgumentException("Argument \"workshopId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("workshopId", workshopId);
        } else {
            throw new IllegalArgumentException("Required argument \"workshopId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getWorkshopId() {
        return (String) arguments.get("workshopId");
    }


    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        FellowshipPdpFragmentArgs that = (FellowshipPdpFragmentArgs) object;
        if (arguments.containsKey("workshopId") != that.arguments.containsKey("workshopId")) {
            return false;
        }
        if (getWorkshopId() != null ? !getWorkshopId().equals(that.getWorkshopId()) : that.getWorkshopId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starting from 1, this gives 31 plus the id's hash, or 31 when the id is null, in line
        // with the single value equals compares.
        result = 31 * result + (getWorkshopId() != null ? getWorkshopId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FellowshipPdpFragmentArgs{"
            + "workshopId=" + getWorkshopId()
            + "}";
    }

}
