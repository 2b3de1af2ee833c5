package app.poultry.ui

/**
 * Handles clicks on rate rows for the given RateDashboardFragment.
 */
class RateClickListener(@JvmField val fragment: RateDashboardFragment)
