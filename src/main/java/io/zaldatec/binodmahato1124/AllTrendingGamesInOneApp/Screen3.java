package io.zaldatec.binodmahato1124.AllTrendingGamesInOneApp;

import com.google.appinventor.components.runtime.Form;

/**
 * The screen that every game opens when the player chooses to exit. Its content belongs to a part
 * of the app that is not in these sources, so here it is the plainest screen: a form with nothing
 * on it.
 */
public class Screen3 extends Form
{
}
