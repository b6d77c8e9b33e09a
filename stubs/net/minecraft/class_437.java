// Stand-in für Minecrafts Screen (class_437): class_310.method_1507 setzt die Felder und ruft init.
package net.minecraft;

public abstract class class_437 {

    public class_310 field_22787;
    public int field_22789;
    public int field_22790;
    public class_327 field_22793;

    protected class_437(class_2561 title) {}

    protected void method_25426() {}

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {}

    public void method_25432() {}

    public boolean method_25404(int keyCode, int scanCode, int modifiers) { return false; }

    public boolean method_25421() { return true; }
}
