package app.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.BelriTro.BibleAudio.book1;

/**
 * Keeps links inside the WebView instead of opening an external browser.
 */

public final class PageLoadClient extends WebViewClient {

    public final book1 activity;

    public PageLoadClient( book1 activity) {
        super();
        this.activity = activity;
    }


    /**
       Runs a delayed task once the page has finished loading.
     */
    public void onPageLoaded( WebView view, String url) {
        super.onPageFinished(view, url);


        /* run follow-up work after a short delay */
        Handler handler = new Handler();
        // The handler binds to the calling thread's looper, so the follow-up task runs on that
        // thread 100 ms later.
        Runnable action = new ScrollPositionSaver(this);
        handler.postDelayed(action, 100L);
    }


    @Override
    public void onPageFinished( WebView view, String url) {
        this.onPageLoaded(view, url

        );

    }

    @Override
    public void onPageStarted( WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    /**
       Load links in this WebView.
     */
    @Override
    public boolean shouldOverrideUrlLoading( WebView view, String url) {
        // Returning true tells the WebView that the navigation was handled here.
        view.loadUrl(url);
        return true;
    }

}
