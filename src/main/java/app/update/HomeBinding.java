package app.update;

import androidx.constraintlayout.widget.ConstraintLayout;

import it.sephiroth.android.library.bottomnavigation.BottomNavigation;

/**
 * Holds one target: the home screen's BottomNavigation (home binding) or the ChatFragment whose
 * rows the reply swipe acts on.
 */
public final class HomeBinding {

  public final Object target;


  public HomeBinding(Object obj) {
    this.target = obj;
  }


  /**
   * The layout argument is not kept; only the navigation view becomes target.
   */
  public HomeBinding(ConstraintLayout constraintLayout, BottomNavigation bottomNavigation) {
    this.target = bottomNavigation;
  }
}
