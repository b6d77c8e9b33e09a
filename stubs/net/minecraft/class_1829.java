// Stand-in für Minecrafts Item-Art Schwert (class_1829).
package net.minecraft;

public class class_1829 extends class_1792 {

    public class_1829(String name) {
        super(name);
    }
}
