// Replacement (stubs/) for the App Inventor component runtime's Notifier: dialogs that ask the
// player to choose.
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;

public class Notifier implements Component {
    private final Form form;

    public Notifier(Form container) {
        form = container;
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }

    // A dialog with the two buttons, and a "Cancel" button when cancelable; a button with empty
    // text is not shown. Pressing one raises AfterChoosing with its text.
    public void ShowChooseDialog(String message, String title, final String button1Text, final String button2Text,
            boolean cancelable) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(form).setTitle(title).setMessage(message)
                .setCancelable(false);
        if (!button1Text.isEmpty()) {
            dialog.setPositiveButton(button1Text, (shown, which) -> AfterChoosing(button1Text));
        }
        if (!button2Text.isEmpty()) {
            dialog.setNegativeButton(button2Text, (shown, which) -> AfterChoosing(button2Text));
        }
        if (cancelable) {
            dialog.setNeutralButton("Cancel", (shown, which) -> AfterChoosing("Cancel"));
        }
        dialog.show();
    }

    public void AfterChoosing(String choice) {
        EventDispatcher.dispatchEvent(this, "AfterChoosing", choice);
    }
}
