package support;

import android.content.Intent;

import com.britedex.xiangyan.MainActivity;
import com.britedex.xiangyan.yanchanshan.yanlogopage;

/**
 * Runs after the logo page's delay: opens the home page and closes the logo page.
 */
public final class LogoDelayTask implements Runnable {

    public final yanlogopage page;

    public LogoDelayTask(yanlogopage page) {
        this.page = page;
    }

    @Override
    public void run() {
        page.startActivity(new Intent(page, MainActivity.class));
        page.finish();
    }
}
