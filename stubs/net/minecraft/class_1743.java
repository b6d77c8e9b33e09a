// Stand-in für Minecrafts Item-Art Axt (class_1743).
package net.minecraft;

public class class_1743 extends class_1792 {

    public class_1743(String name) {
        super(name);
    }
}
