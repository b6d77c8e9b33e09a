package galromex.weaponwheel.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;

import org.lwjgl.glfw.GLFW;

/**
 * Diese Klasse implementiert die clientseitige Logik des Mods.
 * Sie ist verantwortlich für das Registrieren der Tastenbelegung und die Überprüfung
 * der Eingabe, um die WeaponWheelScreen (das GUI) zu öffnen/schließen.
 */
@Environment(EnvType.CLIENT)
public class WeaponWheelClient implements ClientModInitializer {

    // Die Tastenbelegung, die standardmäßig auf TAB gesetzt ist (Keycode 258).
    public static class_304 openWheelKey;

    @Override
    public void onInitializeClient() {

        // Registriere die neue Tastenbelegung im Spiel.
        openWheelKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.weaponwheel.open",                 // Übersetzungsschlüssel für den Namen
                GLFW.GLFW_KEY_TAB,                      // Standard-Keycode für die TAB-Taste
                "category.weaponwheel"                  // Übersetzungsschlüssel für die Kategorie in den Optionen
        ));

        // Registriere einen Listener, der bei jedem Client-Tick ausgeführt wird.
        ClientTickEvents.START_CLIENT_TICK.register(client -> {
            // The tick is skipped entirely while field_1724 is null.
            if (client.field_1724 == null) return;

            // Direkte GLFW-Abfrage der Taste, auf die openWheelKey gerade gebunden ist (Standard TAB).
            long window = client.method_22683().method_4490();
            // This reads the bound key straight from GLFW on every tick, so it also works while the
            // wheel is open, and a rebinding in the controls menu takes effect.
            boolean isWheelKeyDown = GLFW.glfwGetKey(window, KeyBindingHelper.getBoundKeyOf(openWheelKey).method_1444()) == GLFW.GLFW_PRESS;

            // The wheel opens only when no other screen is showing, so holding the key cannot
            // replace an open screen. It closes on release only if the wheel itself is the current
            // screen.
            if (isWheelKeyDown && client.field_1755 == null) {
                client.method_1507(new WeaponWheelScreen());
            } else if (!isWheelKeyDown && client.field_1755 instanceof WeaponWheelScreen) {
                client.method_1507(null);
            }
        });
    }
}
