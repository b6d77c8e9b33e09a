// Stand-in für Minecrafts Item-Art Enderperle (class_1776).
package net.minecraft;

public class class_1776 extends class_1792 {

    public class_1776(String name) {
        super(name);
    }
}
