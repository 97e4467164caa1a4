// Stand-in for the download library's UI factory: shows a Toast of the text.
package downloadapi;

import android.content.Context;
import android.widget.Toast;

public class DownloadUiFactory {
    public void showToast(int type, Context context, O.l_2 model, String text, Object icon, int duration) {
        Toast.makeText(context, text, duration).show();
    }
}
