// Replacement (stubs/) for the App Inventor component runtime's WebViewer: a WebView filling the
// screen, with JavaScript on, that opens links inside itself.
package com.google.appinventor.components.runtime;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Each setter passes straight to the WebView built in the constructor, and the form that holds it
 * takes its events.
 */
public class WebViewer implements Component {
    private final Form form;
    private final WebView webview;

    public WebViewer(Form container) {
        form = container;
        webview = new WebView(container);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebViewClient(new WebViewClient());
        container.$add(webview);
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }

    public void GoToUrl(String url) {
        webview.loadUrl(url);
    }

    public void Scrollbar(boolean enabled) {
        webview.setVerticalScrollBarEnabled(enabled);
        webview.setHorizontalScrollBarEnabled(enabled);
    }

    public void ZoomDisplay(boolean display) {
        webview.getSettings().setDisplayZoomControls(display);
    }

    public void ZoomEnabled(boolean enabled) {
        webview.getSettings().setBuiltInZoomControls(enabled);
    }
}
