// Stand-in für Minecrafts SlotActionType (class_1713).
package net.minecraft;

/**
 * Holds only two of Minecraft's seven slot actions.
 */
public enum class_1713 {
    field_7794("QUICK_MOVE"), field_7791("SWAP");

    private final String name;

    class_1713(String name) {
        this.name = name;
    }

    @Override
    public String toString() { return name; }
}
