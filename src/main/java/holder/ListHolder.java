package holder;

import inject.InstanceProvider;

/**
 * Holds a bound value, or the provider attached to it once.
 */
public class ListHolder {
    public Object value;
    private InstanceProvider delegate;

    public static void attach(ListHolder holder, InstanceProvider delegate) {
        if (holder.delegate != null) {
            throw new IllegalStateException("A provider is already attached");
        }
        holder.delegate = delegate;
    }
}
