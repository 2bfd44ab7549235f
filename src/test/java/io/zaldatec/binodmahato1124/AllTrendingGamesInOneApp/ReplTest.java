/*
 * Reruns a screen's module body over an already open screen while the runtime's static
 * live-development flag is set. It checks that the open form, not a new one, gets the rebuilt
 * parts. The flag is reset after each test because it is static and would change how later screens
 * open.
 */
package io.zaldatec.binodmahato1124.AllTrendingGamesInOneApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;
import com.google.appinventor.components.runtime.Form;
import com.google.youngandroid.runtime;
import gnu.expr.ModuleMethod;
import gnu.lists.Consumer;
import gnu.mapping.CallContext;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;

/** With the runtime's live-development flag on, a screen's module body builds into the open form at once. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ReplTest
{
  @Parameters(name = "{0}")
  public static Collection<Object[]> screens()
  {
    return Arrays.asList(new Object[][] { { "game4" }, { "game5" }, { "game8" } });
  }

  private final String screen;

  public ReplTest(String screen)
  {
    this.screen = screen;
  }

  /**
   * Runs even when the test fails, so no later test opens screens with the flag on.
   */
  @After
  public void endLiveDevelopment()
  {
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  }

  @Test
  public void theModuleBodyBuildsIntoTheOpenForm() throws Exception
  {
    Form form = Screens.open(screen);
    Object oldViewer = Screens.lookup(form, "Web_Viewer1");
    // The old viewer and Initialize handler are kept to prove the rerun replaced them, and the
    // title is changed so that its restoring shows.
    Object oldInitialize = Screens.lookup(form, screen + "$Initialize");
    form.setTitle("before");
    List<Object> results = new ArrayList<>();
    // The body's results go to the context's consumer; a list captures them, and the finally gives
    // the caller's consumer back even if the run throws.
    CallContext context = CallContext.getInstance();
    Consumer caller = context.consumer;
    context.consumer = results::add;
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    // The new instance only runs the body and never goes through onCreate, so what it builds lands
    // on the form that onCreate last made active.
    try {
      ((Form)form.getClass().getConstructor().newInstance()).run(context);
    } finally {
      context.consumer = caller;
    }
    // The open form's field now holds a new viewer, bound in its environment and written to the
    // consumer; Screens.webView takes the newest web view, the rebuilt one.
    Object viewer = form.getClass().getField("Web_Viewer1").get(form);
    assertNotSame(oldViewer, viewer);
    assertSame(viewer, Screens.lookup(form, "Web_Viewer1"));
    assertTrue(results.contains(viewer));
    WebView web = Screens.webView(form);
    assertFalse(web.isVerticalScrollBarEnabled() || web.getSettings().getBuiltInZoomControls() || web.getSettings().getDisplayZoomControls());
    assertEquals("Alien-Hunter 2", form.getTitle().toString());
    Object initialize = Screens.lookup(form, screen + "$Initialize");
    assertNotSame(oldInitialize, initialize);
    assertTrue(initialize instanceof ModuleMethod);

    // With the flag off again, a newly opened screen builds as usual.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    assertEquals("Alien-Hunter 2", Screens.open(screen).getTitle().toString());
  }
}
