// Stand-in für Minecrafts ItemStack (class_1799): Item, Anzahl und Haltbarkeit (maxDamage 0 = nicht beschädigbar).
package net.minecraft;

/**
 * Count and damage are fixed at construction here, whereas Minecraft's stacks change them in
 * place.
 */
public class class_1799 {

    public static final class_1799 EMPTY = new class_1799(null, 0, 0, 0);

    private final class_1792 item;
    private final int count;
    private final int maxDamage;
    private final int damage;

    public class_1799(class_1792 item, int count, int maxDamage, int damage) {
        this.item = item;
        this.count = count;
        this.maxDamage = maxDamage;
        this.damage = damage;
    }

    public boolean method_7960() { return item == null || count <= 0; }

    public class_1792 method_7909() { return item; }

    public class_2561 method_7964() { return class_2561.method_43470(item.name); }

    public boolean method_7963() { return maxDamage > 0; }

    public int method_7936() { return maxDamage; }

    public int method_7919() { return damage; }

    public int method_7947() { return count; }
}
