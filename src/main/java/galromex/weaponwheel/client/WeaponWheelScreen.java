/*
 * Shows an eight-sector wheel in the middle of the screen, marks the sector under the mouse and,
 * when the screen closes, moves the chosen item into a hand with inventory clicks. The init step
 * scans the inventory once into groupedWeapons and seeds subIndices. Each frame, rendering records
 * the hovered sector in selectedCategoryIndex. The key handler cycles subIndices for that sector.
 * Closing reads both to pick the slot to click, so nothing is moved unless a frame has been
 * rendered and has set a selection.
 */
package galromex.weaponwheel.client;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1713;
import net.minecraft.class_1744;
import net.minecraft.class_1799;
import net.minecraft.class_1819;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

import org.lwjgl.glfw.GLFW;

/**
 * Der Bildschirm (GUI) des Waffenrads.
 * Berechnet die optische Darstellung und die Interaktionslogik basierend auf den
 * Mausbewegungen und den gescannten Inventar-Daten.
 */
@Environment(EnvType.CLIENT)
public class WeaponWheelScreen extends class_437 {

    /**
     * Filled once when the screen is set up; it holds slot numbers from that moment, and the
     * render and close code read whatever those slots contain later.
     */
    private Map<Class<?>, List<Integer>> groupedWeapons;
    /**
     * Position, per category, inside that category's slot list; Q and E keep it within 0 to
     * size-1.
     */
    private final Map<Class<?>, Integer> subIndices = new HashMap<>();
    /**
     * Index into FIXED_CATEGORIES of the last hovered sector, or -1 while none has been hovered
     * yet.
     */
    private int selectedCategoryIndex = -1;

    /**
     * Radii in pixels; icons sit on the circle of radius outerRadius - 35 = 80.
     */
    private final int outerRadius = 115;
    private final int innerRadius = 45;

    public WeaponWheelScreen() {
        // Setzt den Titel des Screens
        super(class_2561.method_43470("Weapon Wheel"));
    }

    @Override
    protected void method_25426() {
        if (this.field_22787 != null && this.field_22787.field_1724 != null) {
            // Only reached when a player exists; without it groupedWeapons stays null.
            this.groupedWeapons = WeaponScanner.findGroupedWeapons(this.field_22787.field_1724);
            // Initialisiere Sub-Indizes für alle Kategorien, damit subIndices.get(...) nie null liefert
            for (Class<?> cat : WeaponScanner.FIXED_CATEGORIES) {
                // putIfAbsent keeps a choice already made if this setup runs again.
                this.subIndices.putIfAbsent(cat, 0);
            }
        }
    }

    /**
     * Besides drawing, this sets selectedCategoryIndex, which the key handler and the close code
     * depend on.
     */
    @Override
    public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {

        // Farben
        int vColor = 0xAA000000; // Halbdurchsichtiges Schwarz für Verlauf

        // RDR2 Verlauf: Oben und Unten
        guiGraphics.method_25296(0, 0, this.field_22789, this.field_22790 / 3, vColor, 0x00000000);
        // Mirrors the top band: from two thirds of the height down, fading from transparent to
        // vColor.
        guiGraphics.method_25296(0, (this.field_22790 / 3) * 2, this.field_22789, this.field_22790, 0x00000000, vColor);

        int centerX = this.field_22789 / 2;
        int centerY = this.field_22790 / 2;

        // 1. Hintergrundkugel (Schwarz)
        for (int y = -outerRadius; y <= outerRadius; y++) {
            // Fills the disc one row at a time with half-width sqrt(r² - y²): y = 0 gives 115, y =
            // 69 gives 92 and y = ±115 gives 0.
            int xLen = (int) Math.sqrt(outerRadius * outerRadius - y * y);
            guiGraphics.method_25294(centerX - xLen, centerY + y, centerX + xLen, centerY + y + 1, 0xFF000000);
        }

        // 2. Kreisringe (Äußere Kante und Inner-Loch)
        drawThickCircle(guiGraphics, centerX, centerY, innerRadius, 3, 0xFF555555); // Hellgrau innen
        drawThickCircle(guiGraphics, centerX, centerY, outerRadius, 2, 0xFF333333); // Dunkelgrau außen

        // Mausberechnung
        double mouseAngle = (Math.toDegrees(Math.atan2(mouseY - centerY, mouseX - centerX)) + 360) % 360;
        // atan2 works in screen coordinates, where y grows downward, so 0° points right and 90°
        // points down; adding 360 and taking the remainder maps the angle into 0..360.
        double angleStep = 45.0; // Feste Abstände für 8 Kategorien

        // Fixed at 8 to match the eight entries of FIXED_CATEGORIES. Sector i is centred on i*45 -
        // 90, so index 0 is at the top and the indices run clockwise.
        for (int i = 0; i < 8; i++) {
            double angle = i * angleStep;
            double rad = Math.toRadians(angle - 90);

            // Trennlinien (45° Versatz)
            drawThickSeparator(guiGraphics, centerX, centerY, innerRadius, outerRadius, (angle - 90) - angleStep/2, 0xFF555555);

            // Hover-Logik (korrekt für 45° Abstand)
            double diff = Math.abs(mouseAngle - (angle - 90 + 360) % 360);
            // Only the angle is tested, not the distance, so the pointer anywhere on screen
            // selects a sector. The second test handles the wrap: mouse at 355° against centre 0°
            // gives diff 355 > 337.5, so it is hovered.
            boolean isHovered = diff < angleStep / 2 || diff > (360 - angleStep / 2);

            Class<?> cat = WeaponScanner.FIXED_CATEGORIES.get(i);
            // Shifts back by 8 so that ix+8, iy+8 is the anchor point; the fist marker is drawn
            // there.
            int ix = centerX + (int)(Math.cos(rad) * (outerRadius - 35)) - 8;
            int iy = centerY + (int)(Math.sin(rad) * (outerRadius - 35)) - 8;

            if (isHovered) {
                // Not cleared when the pointer moves on, so the last hovered sector stays
                // selected.
                selectedCategoryIndex = i;
                drawRDR2Selection(guiGraphics, centerX, centerY, outerRadius, angle - 90, angleStep);
            }

            // Bedingung für Fäuste (index 4: Object.class)
            if (cat == Object.class) {
                // The § prefixes are formatting codes for the text.
                if (isHovered) guiGraphics.method_25300(this.field_22793, "§lFÄUSTE", centerX, centerY - 4, 0xFFFFFFFF);
                // Statt eines Items ein dezentes Symbol
                guiGraphics.method_25300(this.field_22793, "§7#", ix + 8, iy + 4, 0xFFFFFFFF);
            } else {
                List<Integer> variants = groupedWeapons.get(cat);
                if (variants != null && !variants.isEmpty()) {
                    // Always a valid index, because it starts at 0 and Q/E wrap it modulo the list
                    // size.
                    int subIndex = subIndices.get(cat);
                    class_1799 stack = this.field_22787.field_1724.method_31548().method_5438(variants.get(subIndex));

                    if (isHovered) {
                        renderCenterInfo(guiGraphics, stack, variants.size(), subIndex, centerX, centerY);
                    }

                    guiGraphics.method_51427(stack, ix, iy);
                    guiGraphics.method_51431(this.field_22793, stack, ix, iy); // Haltbarkeitsleiste und Anzahl
                }
            }
        }
    }

    private void renderCenterInfo(class_332 g, class_1799 stack, int vSize, int sIdx, int cx, int cy) {
        // The name is drawn bold and uppercase above the centre.
        g.method_25300(this.field_22793, "§l" + stack.method_7964().getString().toUpperCase(), cx, cy - 15, 0xFFFFFFFF);

        // The counter is 1-based: sIdx 0 of 3 shows "Q < 1/3 > E".
        if (vSize > 1) {
            // Q und E Anzeige mit Slot-Zähler
            g.method_25300(this.field_22793, "§7" + "Q < " + (sIdx + 1) + "/" + vSize + " > E", cx, cy - 2, 0xAAAAAA);
        }

        // Haltbarkeit für beschädigbare Items / Menge für stapelbare Items
        if (stack.method_7963()) {
            // Remaining durability in whole percent, rounded down: max 250 and damage 50 give
            // 200*100/250 = 80. Math.max avoids a division by zero.
            int percent = ((stack.method_7936() - stack.method_7919()) * 100) / Math.max(1, stack.method_7936());
            // Below 20 gives red, 20 to 49 gives yellow, and 50 or more gives green.
            int color = percent < 20 ? 0xFFFF0000 : (percent < 50 ? 0xFFFFFF00 : 0xFF00FF00);
            g.method_25300(this.field_22793, percent + "%", cx, cy + 10, color);
        } else if (stack.method_7947() > 1) {
            g.method_25300(this.field_22793, "x" + stack.method_7947(), cx, cy + 10, 0xFFFFFFFF);
        }
    }

    @Override
    public void method_25432() {
        // Runs as the screen closes and acts only if some sector has been selected.
        if (this.field_22787 != null && this.field_22787.field_1724 != null && selectedCategoryIndex != -1) {
            Class<?> cat = WeaponScanner.FIXED_CATEGORIES.get(selectedCategoryIndex);
            int currentHotbar = this.field_22787.field_1724.method_31548().field_7545;

            // FALL 1: Fäuste (Object.class)
            if (cat == Object.class) {
                if (!this.field_22787.field_1724.method_6047().method_7960()) {
                    // Hotbar index h is container slot h + 36, so hotbar 2 is quick-moved from
                    // slot 38.
                    this.field_22787.field_1761.method_2906(this.field_22787.field_1724.field_7498.field_7763,
                            currentHotbar + 36, 0, class_1713.field_7794, this.field_22787.field_1724);
                }
            } else {
                List<Integer> variants = groupedWeapons.get(cat);
                if (variants != null && !variants.isEmpty()) {
                    // Slot 3 becomes 39, 40 becomes 45, and 20 stays 20, since main-inventory
                    // indices 9 to 35 match the container slots.
                    int invSlot = variants.get(subIndices.get(cat));
                    // Inventar-Indizes 0-8 (Hotbar) entsprechen im Spieler-Container den Slots 36-44,
                    // die Off-Hand (40) dem Slot 45.
                    int techSlot = invSlot < 9 ? invSlot + 36 : (invSlot == 40 ? 45 : invSlot);

                    // FALL 2: Pfeile und Schilde kommen in die Off-Hand
                    if (class_1744.class.isAssignableFrom(cat) || class_1819.class.isAssignableFrom(cat)) {
                        // Swap click with button 40, which targets the off-hand.
                        this.field_22787.field_1761.method_2906(this.field_22787.field_1724.field_7498.field_7763,
                                techSlot, 40, class_1713.field_7791, this.field_22787.field_1724);
                    }
                    // FALL 3: Alle übrigen Kategorien kommen in die Haupthand
                    else {
                        // Off-Hand per Shift-Klick leeren (Slot 45 im Spieler-Container)
                        if (!this.field_22787.field_1724.method_6079().method_7960()) {
                            // Runs before the main-hand swap below, so the off-hand is emptied
                            // first.
                            this.field_22787.field_1761.method_2906(this.field_22787.field_1724.field_7498.field_7763,
                                    45, 0, class_1713.field_7794, this.field_22787.field_1724);
                        }
                        // Gewählten Slot mit dem aktuellen Hotbar-Platz tauschen
                        this.field_22787.field_1761.method_2906(this.field_22787.field_1724.field_7498.field_7763,
                                techSlot, currentHotbar, class_1713.field_7791, this.field_22787.field_1724);
                    }
                }
            }
        }
        // Must still run after the clicks so the normal close handling happens.
        super.method_25432();
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Q and E are consumed only when the selected category has more than one item; every other
        // key goes on to the parent handler.
        if (selectedCategoryIndex != -1) {
            Class<?> cat = WeaponScanner.FIXED_CATEGORIES.get(selectedCategoryIndex);
            List<Integer> v = groupedWeapons.get(cat);
            if (v != null && v.size() > 1) {
                if (keyCode == GLFW.GLFW_KEY_E) {
                    // Forward with wrap: size 3 and index 2 give 0.
                    subIndices.put(cat, (subIndices.get(cat) + 1) % v.size());
                    return true;
                }
                if (keyCode == GLFW.GLFW_KEY_Q) {
                    // Adding the size keeps the remainder non-negative: index 0 of 3 gives (0 - 1
                    // + 3) % 3 = 2.
                    subIndices.put(cat, (subIndices.get(cat) - 1 + v.size()) % v.size());
                    return true;
                }
            }
        }
        return super.method_25404(keyCode, scanCode, modifiers);
    }

    /**
     * Draws t rings, each one pixel inside the last, as 1-pixel dots every 0.4°, which is 900 dots
     * per ring.
     */
    private void drawThickCircle(class_332 g, int cx, int cy, int r, int t, int c) {
        for (int j = 0; j < t; j++) {
            for (double i = 0; i < 360; i += 0.4) {
                double rad = Math.toRadians(i);
                g.method_25294(cx + (int)(Math.cos(rad)*(r-j)), cy + (int)(Math.sin(rad)*(r-j)),
                        cx + (int)(Math.cos(rad)*(r-j))+1, cy + (int)(Math.sin(rad)*(r-j))+1, c);
            }
        }
    }

    /**
     * Draws 2-pixel squares from radius r1 to r2 along angle a; render offsets a by half a step so
     * the lines fall on sector borders.
     */
    private void drawThickSeparator(class_332 g, int cx, int cy, int r1, int r2, double a, int c) {
        double rad = Math.toRadians(a);
        for (int i = r1; i <= r2; i++) {
            g.method_25294(cx + (int)(Math.cos(rad)*i), cy + (int)(Math.sin(rad)*i),
                    cx + (int)(Math.cos(rad)*i)+2, cy + (int)(Math.sin(rad)*i)+2, c);
        }
    }

    /**
     * Fills a band from r - 8 to r across the sector, leaving 1° free at each side, with dots
     * every 0.2°.
     */
    private void drawRDR2Selection(class_332 g, int cx, int cy, int r, double s, double sw) {
        for (int i = r - 8; i <= r; i++) {
            for (double a = s - sw/2 + 1; a < s + sw/2 - 1; a += 0.2) {
                double rad = Math.toRadians(a);
                g.method_25294(cx + (int)(Math.cos(rad)*i), cy + (int)(Math.sin(rad)*i),
                        cx + (int)(Math.cos(rad)*i) + 1, cy + (int)(Math.sin(rad)*i) + 1, 0xFFCC0000);
            }
        }
    }

    @Override
    public boolean method_25421() { return false; }
}
