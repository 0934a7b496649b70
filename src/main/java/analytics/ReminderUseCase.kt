package analytics

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Holds the Firebase Analytics instance.
 */
class ReminderUseCase(val firebaseAnalytics: FirebaseAnalytics)
