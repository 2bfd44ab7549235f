/*
 * Opens Screen3, which sets nothing on Form, so its title bar shows and back falls through Form's
 * onBackPressed to the Activity default: no dialog appears and the screen finishes.
 */
package io.zaldatec.binodmahato1124.AllTrendingGamesInOneApp;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.appinventor.components.runtime.Form;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A screen without a BackPressed handler closes on back. */
@RunWith(RobolectricTestRunner.class)
public class Screen3Test
{
  @Test
  public void backClosesAScreenWithoutAHandler() throws Exception
  {
    Form form = Screens.open("Screen3");
    assertTrue(Screens.titleBarShows(form));
    assertNull(Screens.pressBack(form));
    assertTrue(form.isFinishing());
  }
}
