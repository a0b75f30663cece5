// Stands in for Compose's MutableState (androidx.compose.runtime.MutableState): a State that can be set.
package p0;

public interface Z_2<T> extends P0_2<T> {
    @Override
    T getValue();

    void setValue(T value);
}
