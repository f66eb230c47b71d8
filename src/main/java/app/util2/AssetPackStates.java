/*
 * Immutable value pairing a total byte count with a map of AssetPackState objects keyed by name,
 * exposed through the PackStates getters. equals, hashCode and toString use just these two fields,
 * so two instances with the same total and equal maps compare equal and hash alike.
 */
package app.util2;

import com.google.android.play.core.assetpacks.AssetPackState;

import java.util.HashMap;
import java.util.Map;

public final class AssetPackStates extends PackStates {
    public final long totalBytes;
    public final Map packStates;

    public AssetPackStates(long totalBytes, HashMap packStates) {
        this.totalBytes = totalBytes;
        this.packStates = packStates;
    }

    @Override
    public final Map<String, AssetPackState> getPackStates() {
        return this.packStates;
    }

    @Override
    public final long getTotalBytes() {
        return this.totalBytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any PackStates qualifies, not only this class; the other side is read through its
        // getters, and a null map on this side would throw here.
        if (obj instanceof PackStates) {
            PackStates packStatesVar = (PackStates) obj;
            if (this.totalBytes == packStatesVar.getTotalBytes() && this.packStates.equals(packStatesVar.getPackStates())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long bytes = this.totalBytes;
        // The long is folded into an int by XORing its high and low halves before the map hash is
        // mixed in with the 1000003 multiplier.
        return ((((int) (bytes ^ (bytes >>> 32))) ^ 1000003) * 1000003) ^ this.packStates.hashCode();
    }

    @Override
    public final String toString() {
        long bytes = this.totalBytes;
        String packStatesText = this.packStates.toString();
        // Capacity 61 is the 41 characters of fixed text plus 20, the widest a long prints, as in
        // -9223372036854775808.
        StringBuilder sb = new StringBuilder(packStatesText.length() + 61);
        sb.append("AssetPackStates{totalBytes=");
        sb.append(bytes);
        sb.append(", packStates=");
        sb.append(packStatesText);
        sb.append("}");
        return sb.toString();
    }
}
