// Stand-in für Fabric APIs ClientTickEvents: hält die Listener, die der Tick des Clients (class_310) ausführt.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_310;

public final class ClientTickEvents {

    public static final Event START_CLIENT_TICK = new Event();

    public interface StartTick {
        void onStartTick(class_310 client);
    }

    public static final class Event {
        public final List<StartTick> listeners = new ArrayList<>();

        public void register(StartTick listener) {
            listeners.add(listener);
        }
    }
}
