/*
 * Declares read access to an enabled flag, selected index, index mapping, maximum count and three
 * LiveData streams.
 */
package app.camera.support;

import androidx.lifecycle.LiveData;

public interface CameraStateSource {
    boolean isEnabled();

    int getSelectedIndex();

    int resolveIndex(int input);

    int getMaxCount();

    LiveData getStateLiveData();

    LiveData getErrorLiveData();

    LiveData getLoadingLiveData();
}
