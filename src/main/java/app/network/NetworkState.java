/*
 * Value object of four connectivity flags, with equality, hashing and a string form over all four.
 */
package app.network;

import app.camera.support.CommonUtils;

public final class NetworkState {

    public final boolean isConnected;
    public final boolean isValidated;
    public final boolean isMetered;
    public final boolean isNotRoaming;

    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NetworkState)) return false;
        NetworkState that = (NetworkState) o;
        if (isConnected != that.isConnected) return false;
        if (isValidated != that.isValidated) return false;
        if (isMetered != that.isMetered) return false;
        return isNotRoaming == that.isNotRoaming;
    }

    @Override
    public final int hashCode() {
        // Each flag adds 0 or 1 at a base-31 position; for example true, false, true, true gives
        // ((1*31+0)*31+1)*31+1 = 29823.
        int res = isConnected ? 1 : 0;
        res = (res * 31) + (isValidated ? 1 : 0);
        res = (res * 31) + (isMetered ? 1 : 0);
        res = (res * 31) + (isNotRoaming ? 1 : 0);
        return res;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NetworkState(isConnected=");
        sb.append(isConnected);
        sb.append(", isValidated=");
        sb.append(isValidated);
        sb.append(", isMetered=");
        sb.append(isMetered);
        sb.append(", isNotRoaming=");
        // The helper receives the builder, the last flag and the closing parenthesis and returns
        // the finished string.
        return CommonUtils.appendBoolChar(sb, isNotRoaming, ')');
    }
}
