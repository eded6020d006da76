// Stand-in for Firebase components' EventBus: a(entry, event) delivers the event to the handler
// that is the entry's key.
package com.google.firebase.components;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;

import java.util.Map;

public final class EventBus {
    public static void a(Map.Entry entry, Event event) {
        ((EventHandler) entry.getKey()).handle(event);
    }
}
