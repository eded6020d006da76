// Stand-in for Firebase's events.EventHandler: told of each event it subscribed to.
package com.google.firebase.events;

public interface EventHandler {
    void handle(Event event);
}
