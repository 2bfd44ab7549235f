// Replacement (stubs/) for the App Inventor component runtime's Component: a part of a screen.
// Its events go to the screen that handles its dispatching.
package com.google.appinventor.components.runtime;

public interface Component {
    HandlesEventDispatching getDispatchDelegate();
}
