// Stands in for activity-compose's LocalOnBackPressedDispatcherOwner: the back-press dispatcher
// of the activity the composition is shown in (null when it has none).
package backpress

import androidx.activity.OnBackPressedDispatcher
import androidx.activity.OnBackPressedDispatcherOwner

object BackPressOwners {
    class Owner(val dispatcher: OnBackPressedDispatcher)

    @JvmStatic
    fun current(composer: p0.v_2): Owner? =
        (composer.consume(V0.M_2.b) as? OnBackPressedDispatcherOwner)?.let { Owner(it.onBackPressedDispatcher) }
}
