package inject;

/**
 * Marks a class that sets the injected fields of a T.
 */
public interface FieldInjector<T> {
}
