package analytics

import com.facebook.appevents.AppEventsLogger

/**
 * Holds the Facebook app-events logger.
 */
class AnalyticsSettings(val logger: AppEventsLogger)
