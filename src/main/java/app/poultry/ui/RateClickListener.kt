package app.poultry.ui

/**
 * Handles clicks on rate rows for the given HomeFragment.
 */
class RateClickListener(val dashboardFragment: HomeFragment)
