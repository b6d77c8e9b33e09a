// Stand-in für Minecrafts Item-Art Bogen (class_1753).
package net.minecraft;

public class class_1753 extends class_1792 {

    public class_1753(String name) {
        super(name);
    }
}
