// Stand-in für Minecrafts KeyBinding (class_304).
package net.minecraft;

/**
 * Keeps no pressed state, unlike Minecraft's KeyBinding.
 */
public class class_304 {

    public final String translationKey;
    public final int code;
    public final String category;

    public class_304(String translationKey, int code, String category) {
        this.translationKey = translationKey;
        this.code = code;
        this.category = category;
    }
}
