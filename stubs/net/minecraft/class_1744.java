// Stand-in für Minecrafts Item-Art Pfeil (class_1744).
package net.minecraft;

public class class_1744 extends class_1792 {

    public class_1744(String name) {
        super(name);
    }
}
