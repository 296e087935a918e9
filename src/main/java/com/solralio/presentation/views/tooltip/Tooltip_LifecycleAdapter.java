/*
 * Passes lifecycle events from a LifecycleOwner to a Tooltip. Only the event-specific ON_DESTROY
 * dispatch has an effect: it calls the tooltip's onDestroy.
 */
package com.solralio.presentation.views.tooltip;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class Tooltip_LifecycleAdapter implements GeneratedAdapter {
    final Tooltip mReceiver;

    Tooltip_LifecycleAdapter(Tooltip receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Calls for the any-event pass return at once, so only the event-specific pass can reach
        // onDestroy.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Without a logger, onDestroy is always called. With one, its approveCall result
            // decides.
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                mReceiver.onDestroy();
            }
        }
    }
}
