package inject;

/**
 * Keeps the object that its delegate makes; instance is UNINITIALIZED until then.
 */
public final class CachedProvider implements InstanceProvider {
    public static final Object UNINITIALIZED = new Object();
    public Object instance;
    public InstanceProvider delegate;
}
