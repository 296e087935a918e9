/*
 * Relays lifecycle events from a LifecycleOwner to a ClientMapDelegate, calling its onDestroyView
 * only on ON_DESTROY and ignoring every other event.
 */
package com.solralio.presentation.ui.client.map;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class ClientMapDelegate_LifecycleAdapter implements GeneratedAdapter {

    final ClientMapDelegate mReceiver;

    ClientMapDelegate_LifecycleAdapter(ClientMapDelegate receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The catch-all pass carries nothing for this receiver, so it returns straight away.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // With no logger the call is made directly; with one, it runs only if the logger
            // approves it.
            if (!hasLogger || logger.approveCall("onDestroyView", 1)) {
                mReceiver.onDestroyView();
            }
            return;
        }
    }
}
