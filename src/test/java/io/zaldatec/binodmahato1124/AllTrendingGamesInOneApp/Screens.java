package io.zaldatec.binodmahato1124.AllTrendingGamesInOneApp;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import com.google.appinventor.components.runtime.Form;
import gnu.mapping.Symbol;
import java.util.ArrayList;
import java.util.List;
import kawa.lib.misc;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * What the start command and the tests do with a screen as the player would: open it, look at it,
 * press back and a dialog's buttons.
 */
final class Screens
{
  /** The package of the screens, which names their classes. */
  static final String PACKAGE = game4.class.getPackage().getName();

  /** Has Robolectric create the named screen as Android starts an Activity. */
  static Form open(String screen) throws ClassNotFoundException
  {
    return open(new Intent().setClassName(PACKAGE, PACKAGE + "." + screen));
  }

  static Form open(Intent intent) throws ClassNotFoundException
  {
    Class<? extends Form> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Form.class);
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  /** The web view on the screen, the newest where there are several. */
  static WebView webView(Activity screen)
  {
    return find(screen.findViewById(android.R.id.content));
  }

  private static WebView find(View view)
  {
    if (view instanceof WebView) {
      return (WebView)view;
    }
    for (int i = view instanceof ViewGroup ? ((ViewGroup)view).getChildCount() - 1 : -1; i >= 0; i--) {
      WebView found = find(((ViewGroup)view).getChildAt(i));
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  static String page(Activity screen)
  {
    return shadowOf(webView(screen)).getLastLoadedUrl();
  }

  static boolean titleBarShows(Activity screen)
  {
    ActionBar titleBar = screen.getActionBar();
    return titleBar != null && titleBar.isShowing();
  }

  static boolean statusBarShows(Activity screen)
  {
    return (screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == 0;
  }

  /** Presses back and gives the dialog that shows then, or null. */
  static AlertDialog pressBack(Activity screen)
  {
    screen.onBackPressed();
    shadowOf(Looper.getMainLooper()).idle();
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    return dialog != null && dialog.isShowing() ? dialog : null;
  }

  static String title(AlertDialog dialog)
  {
    return String.valueOf(shadowOf(dialog).getTitle());
  }

  static String message(AlertDialog dialog)
  {
    return String.valueOf(shadowOf(dialog).getMessage());
  }

  /** The buttons that show, positive, negative and neutral in that order. */
  private static List<Button> shownButtons(AlertDialog dialog)
  {
    List<Button> shown = new ArrayList<>();
    for (int which : new int[] { AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL }) {
      Button button = dialog.getButton(which);
      if (button != null && button.getVisibility() == View.VISIBLE) {
        shown.add(button);
      }
    }
    return shown;
  }

  static List<String> buttons(AlertDialog dialog)
  {
    List<String> texts = new ArrayList<>();
    for (Button button : shownButtons(dialog)) {
      texts.add(button.getText().toString());
    }
    return texts;
  }

  static void press(AlertDialog dialog, String text)
  {
    for (Button button : shownButtons(dialog)) {
      if (text.contentEquals(button.getText())) {
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return;
      }
    }
    throw new AssertionError("no button " + text);
  }

  /** The Activity that the screen started next, or null. */
  static Intent opened(Activity screen)
  {
    return shadowOf(screen).getNextStartedActivity();
  }

  /** Binds the name in the screen's form environment, through the screen's own method. */
  static void bind(Form screen, String name, Object value) throws Exception
  {
    screen.getClass().getMethod("addToFormEnvironment", Symbol.class, Object.class).invoke(screen, misc.string$To$Symbol(name), value);
  }

  /** The value bound to the name in the screen's form environment, or FALSE. */
  static Object lookup(Form screen, String name) throws Exception
  {
    return screen.getClass().getMethod("lookupInFormEnvironment", Symbol.class).invoke(screen, misc.string$To$Symbol(name));
  }

  /** The interstitial ads requested of the ad connector stand-in. */
  static int adRequests()
  {
    return ShadowLog.getLogsForTag("EnhanceConnector").size();
  }
}
