// Stands in for the PhonePe Intent SDK's transaction screen base (R8-renamed; the SDK is not served
// on Maven Central), with the members app/ui/dialog uses: the page view (U) and the progress view (R).
package screen;

import android.app.Activity;
import android.view.View;

public class TransactionScreen extends Activity {
    public View U;
    public View R;
}
