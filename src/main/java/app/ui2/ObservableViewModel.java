package app.ui2;

import androidx.lifecycle.T_2;

public final class ObservableViewModel extends T_2 {
    @Override
    public final void h() {
        k(null);
    }
}
