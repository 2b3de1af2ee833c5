package app.update;

import androidx.constraintlayout.widget.ConstraintLayout;

import it.sephiroth.android.library.bottomnavigation.BottomNavigation;

import java.io.IOException;
import java.util.Map;

import measurement.OfferAnimationListener;
import measurement.ResultHandler;

/**
 * target is either a ResultHandler or a BottomNavigation. onResult only works for the first case.
 */
public final class HomeBinding implements OfferAnimationListener {

  public final Object target;


  public HomeBinding(Object obj) {
    this.target = obj;
  }

  @Override
  public void onResult(String url, int statusCode, IOException e, byte[] responseBytes, Map headers) {
    ((ResultHandler) target).handleResult(url, statusCode, e, responseBytes, headers);
  }


  /**
   * The layout argument is not kept; only the navigation view becomes target.
   */
  public HomeBinding(ConstraintLayout constraintLayout, BottomNavigation bottomNavigation) {
    this.target = bottomNavigation;
  }
}
