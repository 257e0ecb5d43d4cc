package app.ui

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import app.settings.AppPreferences
import com.galberia.volumestyle.MainActivity
import com.google.android.play.core.review.ReviewManagerFactory

/** Injects the activity's fields (the preferences from the application graph, Play's review manager) once its context is available. */
class ActivityInjector(val activity: MainActivity) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        // The flag makes any later call a no-op, so the preferences and review manager are set
        // only once.
        if (!activity.injected) {
            activity.injected = true
            // Both casts throw if the component or the provided object has another type.
            activity.overlayPreferences =
                (activity.generatedComponent() as ActivityComponent).appComponent.preferencesProvider.get() as AppPreferences
            activity.reviewManager = ReviewManagerFactory.create(activity)
        }
    }
}
