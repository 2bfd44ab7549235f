/*
 * Prints what a player sees on one screen, chosen by the screen property with game4 as the
 * default: title and title bar, status bar, the web viewer's scrollbars and zoom, and the page
 * loaded. With a choose property it goes on through the back dialog, presses the named button and
 * reports what opened next and how many ads were requested.
 */
package io.zaldatec.binodmahato1124.AllTrendingGamesInOneApp;

import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.WebView;
import com.google.appinventor.components.runtime.Form;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts one screen and prints what the player sees: mvn -q test -Dtest=Start -Dscreen=game4.
 * With -Dchoose=Yes (or Cancel) it then presses back, prints the dialog, presses that button and
 * prints the screen that opened next and the ads requested.
 */
@RunWith(RobolectricTestRunner.class)
public class Start
{
  @Test
  public void start() throws Exception
  {
    String screen = System.getProperty("screen", "game4");
    Form form = Screens.open(screen);
    WebView web = Screens.webView(form);
    System.out.println("screen: " + screen);
    System.out.println("title: " + form.getTitle() + " (title bar " + shows(Screens.titleBarShows(form)) + ")");
    System.out.println("status bar: " + shows(Screens.statusBarShows(form)));
    System.out.println("web viewer scrollbars: " + on(web.isVerticalScrollBarEnabled() || web.isHorizontalScrollBarEnabled())
        + ", zoom: " + on(web.getSettings().getBuiltInZoomControls()) + ", zoom controls shown: " + on(web.getSettings().getDisplayZoomControls()));
    System.out.println("page: " + Screens.page(form));
    String choice = System.getProperty("choose");
    // With no choice, or an empty one, the run stops after the opening report.
    if (choice == null || choice.isEmpty()) {
      return;
    }
    AlertDialog dialog = Screens.pressBack(form);
    System.out.println("back pressed; " + screen + (form.isFinishing() ? " closed" : " still open"));
    System.out.println("dialog title: " + Screens.title(dialog));
    System.out.println("dialog message: " + Screens.message(dialog));
    System.out.println("dialog buttons: " + String.join(", ", Screens.buttons(dialog)));
    // Fails with an AssertionError when no shown button has that text.
    Screens.press(dialog, choice);
    System.out.println("pressed: " + choice);
    Intent next = Screens.opened(form);
    // Nothing started prints no screen; otherwise the intent's screen is opened so its class name
    // can be printed.
    System.out.println("opened next: " + (next == null ? "no screen" : Screens.open(next).getClass().getSimpleName()));
    System.out.println("interstitial ad requests: " + Screens.adRequests());
  }

  /**
   * Turns a flag into a word for the report.
   */
  private static String shows(boolean shows)
  {
    return shows ? "shown" : "hidden";
  }

  private static String on(boolean on)
  {
    return on ? "on" : "off";
  }
}
