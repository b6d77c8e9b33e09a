// Stand-in für Minecrafts Item (class_1792), mit dem Namen, den der Stack anzeigt.
package net.minecraft;

public class class_1792 {

    public final String name;

    public class_1792(String name) {
        this.name = name;
    }
}
