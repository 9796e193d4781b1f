package j;

import android.os.Handler;

import app.ui.PageLoadClient;

/**
 * The app's Runnable of kind 13, the follow-up of a loaded page: book1 keeps the page's scroll
 * position, which onSaveInstanceState saves as "scrollpos".
 */
public final class k_2 implements Runnable {
    public final Object target;
    public final int kind;
    public final Handler handler;

    public k_2(Object target, int kind, Handler handler) {
        this.target = target;
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void run() {
        PageLoadClient client = (PageLoadClient) target;
        client.activity.scrollY = client.activity.webView.getScrollY();
    }
}
