package c.a;

import dagger.Lazy;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider that asks the wrapped provider only once, using a double-checked lock, and caches
 * the result. Throws if the wrapped provider is re-entered and returns a different instance.
 */
public final class DoubleCheck<T> implements Provider<T>, Lazy<T> {
    private static final Object UNINITIALIZED = new Object();

    private volatile Provider<T> provider;
    /**
     * The sentinel UNINITIALIZED marks "not yet computed", so a provider that returns null is still
     * cached.
     */
    private volatile Object instance = UNINITIALIZED;

    private DoubleCheck(Provider<T> provider) {
        this.provider = provider;
    }

    public static <P extends Provider<T>, T> Provider<T> provider(P provider) {
        Preconditions.checkNotNull(provider);
        // An already wrapped provider is returned as it is.
        return (provider instanceof DoubleCheck)
                ? provider
                : new DoubleCheck<T>(provider);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object object = instance;
        if (object == UNINITIALIZED) {
            synchronized (this) {
                // Re-read under the lock, because another thread may have stored the value after
                // the unlocked check.
                object = instance;
                if (object == UNINITIALIZED) {
                    object = provider.get();
                    // If provider.get() re-entered and already stored a value, it must be the same
                    // instance.
                    reentrantCheck(instance, object);
                    this.instance = object;
                    // The provider is dropped after the first value, because it is never called
                    // again.
                    provider = null;
                }
            }
        }
        return (T) object;
    }

    public static Object reentrantCheck(Object oldInstance, Object newInstance) {
        if (oldInstance != UNINITIALIZED && oldInstance != newInstance) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning "
                    + "different results: " + oldInstance + " & " + newInstance + ". This is "
                    + "likely due to a circular dependency.");
        }
        return newInstance;
    }
}
