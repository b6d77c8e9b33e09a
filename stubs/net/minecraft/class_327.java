// Stand-in für Minecrafts TextRenderer (class_327): hält nur die Schrift, mit der class_332 zeichnet.
package net.minecraft;

import java.awt.Font;

public class class_327 {

    public final Font font = new Font(Font.SANS_SERIF, Font.PLAIN, 10);
}
