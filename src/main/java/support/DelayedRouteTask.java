package support;

import com.britedex.xiangyan.yanchanshan.yanstartpage;

/**
 * Runs after the start page's delay: routes on, then closes the start page so Back leaves the app.
 */
public final class DelayedRouteTask implements Runnable {

    public final yanstartpage page;

    public DelayedRouteTask(yanstartpage page) {
        this.page = page;
    }

    @Override
    public void run() {
        page.routeToNextPage();
        page.finish();
    }
}
