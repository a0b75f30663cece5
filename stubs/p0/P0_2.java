// Stands in for Compose's State (androidx.compose.runtime.State): a value holder that can be read.
package p0;

public interface P0_2<T> {
    T getValue();
}
