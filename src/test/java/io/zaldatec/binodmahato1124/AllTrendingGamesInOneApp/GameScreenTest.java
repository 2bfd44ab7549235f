/*
 * Checks how each game screen looks when opened, against the page it should load, and what the
 * back key's dialog does; each test opens its own screen. One dialog button leads to Screen3
 * through an intent that the screen starts, the other to nothing. Either way one interstitial ad
 * is requested, counted as log lines under the ad connector's tag.
 */
package io.zaldatec.binodmahato1124.AllTrendingGamesInOneApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.WebView;
import com.google.appinventor.components.runtime.Form;
import java.util.Arrays;
import java.util.Collection;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;

/** Each game screen opens full screen on its game, and its back key asks before leaving. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class GameScreenTest
{
  /**
   * Each row pairs a screen with the exact address its web viewer must have loaded last.
   */
  @Parameters(name = "{0}")
  public static Collection<Object[]> screens()
  {
    return Arrays.asList(new Object[][] {
        { "game4", "https://www.gamezop.com/g/HkxQnLtmJe?id=YOUR_PARTNER_ID" },
        { "game5", "https://www.gamezop.com/g/SJVxAtrW_N?id=PARTNER_ID" },
        { "game8", "https://games.atmegame.com/gamesworld/games/strike-expert/?utm_source=Gamesworld&utm_medium=Gamesworld" } });
  }

  private final String screen;
  private final String page;

  public GameScreenTest(String screen, String page)
  {
    this.screen = screen;
    this.page = page;
  }

  @Test
  public void opensFullScreenOnItsGame() throws Exception
  {
    Form form = Screens.open(screen);
    WebView web = Screens.webView(form);
    // All three screens share this title.
    assertEquals("Alien-Hunter 2", form.getTitle().toString());
    // With both bars hidden and the web viewer showing no scrollbars or zoom, the game fills the
    // screen; JavaScript is on.
    assertFalse(Screens.titleBarShows(form));
    assertFalse(Screens.statusBarShows(form));
    assertFalse(web.isVerticalScrollBarEnabled() || web.isHorizontalScrollBarEnabled());
    assertFalse(web.getSettings().getBuiltInZoomControls() || web.getSettings().getDisplayZoomControls());
    assertTrue(web.getSettings().getJavaScriptEnabled());
    assertEquals(page, Screens.page(form));
  }

  @Test
  public void backAsksBeforeLeaving() throws Exception
  {
    Form form = Screens.open(screen);
    // Back shows a choose dialog instead of closing, and the screen stays open and starts nothing
    // until a button is pressed.
    AlertDialog dialog = Screens.pressBack(form);
    assertEquals("Cancel", Screens.title(dialog));
    assertEquals("Do You Want To Exit Game ?", Screens.message(dialog));
    assertEquals(Arrays.asList("Yes", "Cancel"), Screens.buttons(dialog));
    assertFalse(form.isFinishing());
    assertNull(Screens.opened(form));
  }

  @Test
  public void yesOpensScreen3AndRequestsAnAd() throws Exception
  {
    Form form = Screens.open(screen);
    Screens.press(Screens.pressBack(form), "Yes");
    Intent next = Screens.opened(form);
    // The intent names a class in the screens' package, and opening it gives a Screen3.
    assertEquals(Screens.PACKAGE + ".Screen3", next.getComponent().getClassName());
    assertTrue(Screens.open(next) instanceof Screen3);
    // Each interstitial ad asked for adds one log line under the ad connector's tag.
    assertEquals(1, Screens.adRequests());
  }

  @Test
  public void cancelOpensNothingAndRequestsAnAd() throws Exception
  {
    Form form = Screens.open(screen);
    Screens.press(Screens.pressBack(form), "Cancel");
    assertNull(Screens.opened(form));
    // Cancel also requests an ad, so the ad does not depend on leaving.
    assertEquals(1, Screens.adRequests());
  }
}
