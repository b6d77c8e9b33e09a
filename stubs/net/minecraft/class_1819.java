// Stand-in für Minecrafts Item-Art Schild (class_1819).
package net.minecraft;

public class class_1819 extends class_1792 {

    public class_1819(String name) {
        super(name);
    }
}
