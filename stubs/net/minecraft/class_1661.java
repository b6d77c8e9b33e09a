// Stand-in für Minecrafts PlayerInventory (class_1661): 0-8 Hotbar, 9-35 Inventar, 36-39 Rüstung, 40 Off-Hand.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {

    private final class_1799[] stacks = new class_1799[41];
    public int field_7545;

    public class_1661() {
        Arrays.fill(stacks, class_1799.EMPTY);
    }

    public int method_5439() { return stacks.length; }

    /**
     * A slot outside 0-40 throws here, whereas Minecraft's PlayerInventory returns an empty stack.
     */
    public class_1799 method_5438(int slot) { return stacks[slot]; }

    public void setStack(int slot, class_1799 stack) { stacks[slot] = stack; }
}
