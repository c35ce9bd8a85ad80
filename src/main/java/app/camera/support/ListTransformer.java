/*
 * Declares a list-to-ArrayList transform plus one interface-wide k_2 constant built once around a
 * fresh Object.
 */
package app.camera.support;

import androidx.camera.core.impl.k_2;

import java.util.ArrayList;
import java.util.List;

public interface ListTransformer {
    static k_2 createSharedLock() {
        Object lockObject = new Object();
        return new k_2(lockObject);
    }

    public k_2 sharedLock = createSharedLock();

    ArrayList transform(List list);
}
