package c.a;

import dagger.Lazy;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider that asks the wrapped provider only once, using a double-checked lock, and caches
 * the result. Throws if the wrapped provider is re-entered and returns a different instance.
 */
public final class a_2<T> implements Provider<T>, Lazy<T> {
    private static final Object a = new Object();

    private volatile Provider<T> b;
    /**
     * The sentinel a marks "not yet computed", so a provider that returns null is still cached.
     */
    private volatile Object c_4 = a;

    private a_2(Provider<T> provider) {
        this.b = provider;
    }

    public static <P extends Provider<T>, T> Provider<T> a(P provider) {
        Preconditions.checkNotNull(provider);
        // An already wrapped provider is returned as it is.
        return (provider instanceof a_2)
                ? provider
                : new a_2<T>(provider);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object object = c_4;
        if (object == a) {
            synchronized (this) {
                // Re-read under the lock, because another thread may have stored the value after
                // the unlocked check.
                object = c_4;
                if (object == a) {
                    object = b.get();
                    // If b.get() re-entered and already stored a value, it must be the same
                    // instance.
                    a(c_4, object);
                    this.c_4 = object;
                    // The provider is dropped after the first value, because it is never called
                    // again.
                    b = null;
                }
            }
        }
        return (T) object;
    }

    public static Object a(Object oldInstance, Object newInstance) {
        if (oldInstance != a && oldInstance != newInstance) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning "
                    + "different results: " + oldInstance + " & " + newInstance + ". This is "
                    + "likely due to a circular dependency.");
        }
        return newInstance;
    }
}
