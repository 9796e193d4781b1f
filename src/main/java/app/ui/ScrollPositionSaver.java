/*
 * Copies the web view's current vertical scroll offset into book1's scrollY field, reaching book1
 * through the PageLoadClient it was built with.
 */
package app.ui;

/**
 * The follow-up of a loaded page: book1 keeps the page's scroll position, which
 * onSaveInstanceState saves as "scrollpos".
 */
public final class ScrollPositionSaver implements Runnable {
    public final PageLoadClient client;

    public ScrollPositionSaver(PageLoadClient client) {
        this.client = client;
    }

    @Override
    public final void run() {
        client.activity.scrollY = client.activity.webView.getScrollY();
    }
}
