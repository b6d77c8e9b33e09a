// Stand-in für Fabric APIs KeyBindingHelper: hält die Tastenbelegungen, die der Start unter "Controls" listet,
// und nennt die Taste, auf die eine Belegung gebunden ist.
package net.fabricmc.fabric.api.client.keybinding.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_304;
import net.minecraft.class_3675;

public final class KeyBindingHelper {

    public static final List<class_304> KEYS = new ArrayList<>();

    public static class_304 registerKeyBinding(class_304 key) {
        KEYS.add(key);
        return key;
    }

    public static class_3675.class_306 getBoundKeyOf(class_304 key) {
        return new class_3675.class_306(key.code);
    }
}
