// Stand-in für Minecrafts PlayerEntity (class_1657): Inventar, beide Hände und der eigene Container.
package net.minecraft;

public class class_1657 {

    public final Container field_7498 = new Container();
    private final class_1661 inventory = new class_1661();

    public class_1661 method_31548() { return inventory; }

    public class_1799 method_6047() { return inventory.method_5438(inventory.field_7545); }

    public class_1799 method_6079() { return inventory.method_5438(40); }

    /** Der Container des Spielers; seine Sync-ID ist 0. */
    public static class Container {
        public final int field_7763 = 0;
    }
}
