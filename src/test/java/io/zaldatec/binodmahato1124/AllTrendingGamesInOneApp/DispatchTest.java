/*
 * Runs each check once per game screen, each on a freshly opened screen whose web viewer is found
 * by name in its form environment. Handlers are bound into that environment under full event
 * names: the component name, a dollar sign and the event, or any, the class name and the event for
 * the generic handler. EventDispatcher offers registered events to the screen. The recorder keeps
 * every call's arguments in order so a check can compare what each handler received, and the
 * thrower drives the screen's error paths, whose alerts are read through Robolectric's dialog
 * shadow.
 */
package io.zaldatec.binodmahato1124.AllTrendingGamesInOneApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import kawa.lib.misc;
import kawa.standard.Scheme;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The rules of each screen's event delegation, error paths and procedures, on the screen as it
 * opens.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class DispatchTest
{
  /**
   * Each run is named by its screen, the class name that Screens.open resolves in this package.
   */
  @Parameters(name = "{0}")
  public static Collection<Object[]> screens()
  {
    return Arrays.asList(new Object[][] { { "game4" }, { "game5" }, { "game8" } });
  }

  private final String screen;
  /**
   * Compared whole, so a handler called an extra time or with other arguments fails the check;
   * JUnit builds a new test instance per test, so it starts empty each time.
   */
  private final List<List<Object>> calls = new ArrayList<>();
  private final Procedure recorder = new Procedure() {
    @Override
    public Object applyN(Object[] args)
    {
      // Each call becomes one list of its arguments, in the order they were passed.
      calls.add(Arrays.asList(args));
      return null;
    }
  };
  private Form form;
  private WebViewer webViewer;

  public DispatchTest(String screen)
  {
    this.screen = screen;
  }

  @Before
  public void open() throws Exception
  {
    // Opening goes through Robolectric's setup, so the screen has already built its components and
    // raised Initialize before any check runs.
    form = Screens.open(screen);
    webViewer = (WebViewer)Screens.lookup(form, "Web_Viewer1");
  }

  /**
   * Gives a handler that throws the same failure on every call, so a check can choose which kind
   * of exception reaches the screen.
   */
  private static Procedure thrower(final RuntimeException failure)
  {
    return new Procedure() {
      @Override
      public Object applyN(Object[] args)
      {
        throw failure;
      }
    };
  }

  @Test
  public void eventsReachOnlyTheComponentBoundUnderTheirName() throws Exception
  {
    // Registering the component name is what makes EventDispatcher offer PageLoaded to the screen;
    // the handler bound under the full name is only reached through that.
    Screens.bind(form, "Web_Viewer1$PageLoaded", recorder);
    EventDispatcher.registerEventForDelegation(form, "Web_Viewer1", "PageLoaded");
    // A second viewer raises the same event: the Web_Viewer1 registration is offered, but the
    // screen answers false because the raiser is not the component bound to that name.
    assertFalse(EventDispatcher.dispatchEvent(new WebViewer(form), "PageLoaded", "other"));
    assertTrue(EventDispatcher.dispatchEvent(webViewer, "PageLoaded", "page"));
    // The handler gets the event's arguments only, not the component that raised it.
    assertEquals(Arrays.asList(Arrays.asList("page")), calls);
  }

  @Test
  public void anEventForAnUnboundNameEndsItsDelegation() throws Exception
  {
    // Ghost has no binding yet, so the first dispatch finds nothing to run and returns false.
    EventDispatcher.registerEventForDelegation(form, "Ghost", "PageLoaded");
    assertFalse(EventDispatcher.dispatchEvent(webViewer, "PageLoaded"));
    // Binding the name and its handler afterwards still gives false and no call, so the check
    // expects the first unbound dispatch to have dropped the registration.
    Screens.bind(form, "Ghost", webViewer);
    Screens.bind(form, "Ghost$PageLoaded", recorder);
    assertFalse(EventDispatcher.dispatchEvent(webViewer, "PageLoaded"));
    assertTrue(calls.isEmpty());
  }

  @Test
  public void theGenericHandlerHearsEveryEventOfItsClass() throws Exception
  {
    WebViewer other = new WebViewer(form);
    // With no generic handler bound and no registration, a dispatch returns false and shows no
    // alert, so a missing generic handler is not an error.
    assertFalse(EventDispatcher.dispatchEvent(other, "PageLoaded", "dropped"));
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
    Screens.bind(form, "any$WebViewer$PageLoaded", recorder);
    // A do-nothing handler for Web_Viewer1 makes its events count as handled, so the generic
    // handler's flag can be seen in both states.
    Screens.bind(form, "Web_Viewer1$PageLoaded", new Procedure() {
      @Override
      public Object applyN(Object[] args)
      {
        return null;
      }
    });
    EventDispatcher.registerEventForDelegation(form, "Web_Viewer1", "PageLoaded");
    EventDispatcher.dispatchEvent(webViewer, "PageLoaded", "handled");
    EventDispatcher.dispatchEvent(other, "PageLoaded", "not handled");
    // The generic handler gets the raiser, then whether no handler took the event, then the event
    // arguments: false for webViewer, whose own handler ran, and true for the second viewer, which
    // no registration matched.
    assertEquals(Arrays.asList(Arrays.asList(webViewer, false, "handled"), Arrays.asList(other, true, "not handled")), calls);
  }

  @Test
  public void aFailingHandlerShowsTheErrorAlertThatEndsTheScreen() throws Exception
  {
    // The YailRuntimeError's second argument becomes the alert's title.
    Screens.bind(form, "Web_Viewer1$PageLoaded", thrower(new YailRuntimeError("bad list", "Bad List")));
    EventDispatcher.registerEventForDelegation(form, "Web_Viewer1", "PageLoaded");
    // A handler that fails does not count as taking the event.
    assertFalse(EventDispatcher.dispatchEvent(webViewer, "PageLoaded"));
    assertEquals("Bad List", Screens.title(ShadowAlertDialog.getLatestAlertDialog()));

    Screens.bind(form, "any$WebViewer$PageLoaded", thrower(new IllegalStateException("boom")));
    // A new viewer skips the Web_Viewer1 handler, so only the generic handler's failure shows: a
    // Runtime Error alert with the message and one End Application button, which finishes the
    // screen.
    EventDispatcher.dispatchEvent(new WebViewer(form), "PageLoaded");
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Runtime Error", Screens.title(alert));
    assertEquals("boom", Screens.message(alert));
    assertEquals(Arrays.asList("End Application"), Screens.buttons(alert));
    Screens.press(alert, "End Application");
    assertTrue(form.isFinishing());
  }

  @Test
  public void aPermissionFailureRaisesPermissionDeniedUnlessTheFormNeededIt() throws Exception
  {
    PermissionException failure = new PermissionException("android.permission.CAMERA");
    Screens.bind(form, "Web_Viewer1$PageLoaded", thrower(failure));
    Screens.bind(form, screen + "$PermissionNeeded", thrower(failure));
    Screens.bind(form, screen + "$PermissionDenied", recorder);
    EventDispatcher.registerEventForDelegation(form, "Web_Viewer1", "PageLoaded");
    EventDispatcher.registerEventForDelegation(form, screen, "PermissionNeeded");
    EventDispatcher.registerEventForDelegation(form, screen, "PermissionDenied");
    // From a component event, the permission failure becomes the screen's PermissionDenied event
    // with the component, the event name and the permission, and no alert shows.
    assertFalse(EventDispatcher.dispatchEvent(webViewer, "PageLoaded"));
    assertEquals(Arrays.asList(Arrays.asList(webViewer, "PageLoaded", "android.permission.CAMERA")), calls);
    assertNull(ShadowAlertDialog.getLatestAlertDialog());

    // When the PermissionNeeded handler itself fails, no PermissionDenied follows and the failure
    // shows as an alert with its message instead.
    assertFalse(EventDispatcher.dispatchEvent(form, "PermissionNeeded"));
    assertEquals(1, calls.size());
    assertEquals(failure.getMessage(), Screens.message(ShadowAlertDialog.getLatestAlertDialog()));
  }

  @Test
  public void sendErrorHandsItsTextToTheErrorChannel() throws Exception
  {
    // sendError is reached by reflection on the screen class, since Form has no such method; it
    // takes any Object.
    Method sendError = form.getClass().getMethod("sendError", Object.class);
    sendError.invoke(form, new StringBuilder("no companion"));
    sendError.invoke(form, (Object)null);
    // The error channel is read back as log lines under its tag: a non-null value's text, and a
    // null message for null.
    List<ShadowLog.LogItem> logged = ShadowLog.getLogsForTag("RetValManager");
    assertEquals("no companion", logged.get(0).msg);
    assertNull(logged.get(1).msg);
  }

  @Test
  public void theFormsProceduresMatchTheirArgumentsBeforeTheyRun() throws Throwable
  {
    // Selector 4 is the procedure that the WrongType message below names
    // lookup-in-form-environment; Scheme.apply spreads the list into its arguments.
    final ModuleMethod lookup = procedure(4);
    assertSame(webViewer, Scheme.apply.apply2(lookup, LList.list1(misc.string$To$Symbol("Web_Viewer1"))));
    // An unbound symbol gives FALSE unless a second argument supplies the default.
    assertEquals(Boolean.FALSE, Scheme.apply.apply2(lookup, LList.list1(misc.string$To$Symbol("Nothing"))));
    assertEquals("none", Scheme.apply.apply2(lookup, LList.list2(misc.string$To$Symbol("Nothing"), "none")));
    // A string where a symbol is expected fails the argument check before any lookup, and four
    // arguments are too many.
    WrongType wrongType = assertThrows(WrongType.class, () -> Scheme.apply.apply2(lookup, LList.list1("Web_Viewer1")));
    assertTrue(wrongType.getMessage(), wrongType.getMessage().contains("argument 1 of 'lookup-in-form-environment'"));
    assertThrows(IllegalArgumentException.class,
        () -> Scheme.apply.apply2(lookup, LList.list4(misc.string$To$Symbol("Nothing"), "none", "more", "more")));
  }

  /**
   * Searches the public fields of the screen class and its supertypes and returns the first
   * procedure with that selector; the test fails if none has it.
   */
  private ModuleMethod procedure(int selector) throws Exception
  {
    for (java.lang.reflect.Field field : form.getClass().getFields()) {
      Object value = field.get(form);
      if (value instanceof ModuleMethod && ((ModuleMethod)value).selector == selector) {
        return (ModuleMethod)value;
      }
    }
    throw new AssertionError("no procedure " + selector);
  }

  @Test
  public void theRuntimesDispatchAndErrorProceduresTakeWhatItHandsThem() throws Throwable
  {
    Screens.bind(form, "Web_Viewer1$PageLoaded", recorder);
    Screens.bind(form, "any$WebViewer$PageLoaded", recorder);
    Object[] args = { "page" };
    // Selector 14, named dispatchEvent, runs the named component's handler directly without any
    // registration and returns TRUE; selector 15 hands component, event, flag and arguments to the
    // generic handler.
    assertEquals(Boolean.TRUE, Scheme.apply.apply2(procedure(14), LList.list4(webViewer, "Web_Viewer1", "PageLoaded", args)));
    Scheme.apply.apply2(procedure(15), LList.list4(webViewer, "PageLoaded", Boolean.FALSE, args));
    assertEquals(Arrays.asList(Arrays.asList("page"), Arrays.asList(webViewer, false, "page")), calls);
    // The fourth argument must be an array, so a plain string fails as argument 4.
    WrongType wrongType = assertThrows(WrongType.class,
        () -> Scheme.apply.apply2(procedure(14), LList.list4(webViewer, "Web_Viewer1", "PageLoaded", "page")));
    assertTrue(wrongType.getMessage(), wrongType.getMessage().contains("argument 4 of 'dispatchEvent'"));

    // Selector 13 takes an exception and shows it as the error alert with its message.
    Scheme.apply.apply2(procedure(13), LList.list1(new IllegalStateException("boom")));
    assertEquals("boom", Screens.message(ShadowAlertDialog.getLatestAlertDialog()));
  }

  @Test
  public void symbolAppendJoinsSymbolNames() throws Exception
  {
    Method symbolAppend = form.getClass().getMethod("symbolAppend", Object[].class);
    // Symbols are interned, so the joined name is the same object as the symbol made from
    // Notifier1$AfterChoosing.
    assertSame(misc.string$To$Symbol("Notifier1$AfterChoosing"),
        symbolAppend.invoke(null, (Object)new Object[] { misc.string$To$Symbol("Notifier1"), misc.string$To$Symbol("$AfterChoosing") }));
    // A string in place of a symbol fails inside symbol->string, and reflection wraps that in
    // InvocationTargetException.
    InvocationTargetException failure = assertThrows(InvocationTargetException.class,
        () -> symbolAppend.invoke(null, (Object)new Object[] { misc.string$To$Symbol("Notifier1"), "$AfterChoosing" }));
    assertTrue(failure.getCause().getMessage(), failure.getCause().getMessage().contains("'symbol->string'"));
  }
}
