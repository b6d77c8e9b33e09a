// Stand-in für Minecrafts DrawContext (class_332): malt auf ein BufferedImage und merkt sich jeden Text mit Farbe.
package net.minecraft;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

public class class_332 {

    public record Text(String text, int color) {}

    public final List<Text> texts = new ArrayList<>();
    private final Graphics2D graphics;

    public class_332(BufferedImage image) {
        this.graphics = image.createGraphics();
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        method_25296(x1, y1, x2, y2, color, color);
    }

    public void method_25296(int x1, int y1, int x2, int y2, int top, int bottom) {
        graphics.setPaint(new GradientPaint(0, y1, new Color(top, true), 0, y2, new Color(bottom, true)));
        graphics.fillRect(x1, y1, x2 - x1, y2 - y1);
    }

    public void method_25300(class_327 textRenderer, String text, int centerX, int y, int color) {
        String plain = text.replaceAll("§.", "");
        // Eine Farbe ohne Alpha zeichnet das Spiel deckend.
        int argb = (color & 0xFF000000) == 0 ? color | 0xFF000000 : color;
        texts.add(new Text(plain, argb));
        graphics.setFont(textRenderer.font);
        int x = centerX - graphics.getFontMetrics().stringWidth(plain) / 2;
        int baseline = y + graphics.getFontMetrics().getAscent();
        graphics.setColor(new Color((argb & 0xFCFCFC) >> 2 | 0xFF000000));
        graphics.drawString(plain, x + 1, baseline + 1);
        graphics.setColor(new Color(argb, true));
        graphics.drawString(plain, x, baseline);
    }

    /** Ein Item-Symbol: hier ein leerer 16x16-Platzhalter. */
    public void method_51427(class_1799 stack, int x, int y) {
        method_25294(x, y, x + 16, y + 16, 0xFF8B8B8B);
    }

    /** Das Slot-Overlay: hier nur die Anzahl, wenn sie über 1 liegt. */
    public void method_51431(class_327 textRenderer, class_1799 stack, int x, int y) {
        if (stack.method_7947() > 1) method_25300(textRenderer, String.valueOf(stack.method_7947()), x + 12, y + 9, 0xFFFFFFFF);
    }
}
