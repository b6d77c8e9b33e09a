/*
 * Drives the wheel screen directly, without key events. open puts a player built from slot
 * arguments and a fresh WeaponWheelScreen on the shared client. hover renders the screen into a
 * new image with the mouse 80 pixels from centre and returns the texts drawn. close clears the
 * screen and returns only the inventory clicks sent meanwhile. Angles use screen coordinates,
 * where y grows downward: -90 degrees points straight up, 90 straight down and 0 to the right.
 * Every test that opens the wheel ends with close.
 */
package galromex.weaponwheel.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_332.Text;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class WheelTest {

    private static final class_310 CLIENT = Game.CLIENT;
    private static final int WHITE = 0xFFFFFFFF;
    private WeaponWheelScreen wheel;
    private BufferedImage image;

    @Test
    void scanGroupsSlotsByCategoryInWheelOrder() {
        Map<Class<?>, List<Integer>> groups = WeaponScanner.findGroupedWeapons(Main.player("7=sword:B", "0=sword:A",
                "3=item:Erde:5", "12=arrow:Pfeil:64", "35=pearl:Perle:16", "40=shield:Schild:336/0"));
        // The group map must hold all fixed categories in their order, even empty ones. Within a
        // group the slots are ascending: slot 0 comes before 7 although it is given second. The
        // plain item in slot 3 lands in no group, while slot 40 is scanned along with slots 0 to
        // 35.
        assertEquals(WeaponScanner.FIXED_CATEGORIES, List.copyOf(groups.keySet()));
        assertEquals(List.of(List.of(0, 7), List.of(), List.of(), List.of(12), List.of(), List.of(), List.of(35),
                List.of(40)), List.copyOf(groups.values()));
    }

    @Test
    void renderDrawsTheWheelIconsAndTheHoveredCentreInfo() {
        open("2=sword:Eisenschwert:250/200", "9=sword:Holzschwert:59/0", "20=arrow:Pfeil:64");
        List<Text> texts = hover(-90);
        int cx = wheel.field_22789 / 2;
        int cy = wheel.field_22790 / 2;
        // At x = 5 the top and bottom rows must be mostly opaque, while the row at mid-height is
        // left fully transparent.
        assertTrue(image.getRGB(5, 0) >>> 24 > 0x90 && image.getRGB(5, 2 * cy - 1) >>> 24 > 0x90);
        assertEquals(0, image.getRGB(5, cy));
        // The 0xFF8B8B8B at 80 pixels above centre is the colour this stub's method_51427 fills
        // for an item icon, so an icon sits where the mouse hovers.
        assertEquals(List.of(0xFF000000, 0xFF555555, 0xFF333333, 0xFF555555, 0xFFCC0000, 0xFF8B8B8B),
                List.of(image.getRGB(cx + 100, cy + 10), image.getRGB(cx + 45, cy), image.getRGB(cx + 115, cy),
                        image.getRGB(cx + 73, cy - 30), image.getRGB(cx, cy - 110), image.getRGB(cx, cy - 80)));
        // Expected text order for the hovered sword: name in capitals, then the variant line for
        // two swords (slots 2 and 9), then durability: (250 - 200) / 250 = 20%. The 64 and # texts
        // are drawn by the arrow sector.
        assertEquals(List.of(new Text("EISENSCHWERT", WHITE), new Text("Q < 1/2 > E", 0xFFAAAAAA),
                new Text("20%", 0xFFFFFF00), new Text("64", WHITE), new Text("#", WHITE)), texts);
        close();
    }

    @Test
    void centreInfoColoursDurabilityAndCountsStacks() {
        open("0=sword:S:100/81", "2=bow:B:384/192", "20=arrow:P:64", "5=pearl:E:1");
        // (100 - 81) / 100 gives 19%, drawn in red; the bow's (384 - 192) / 384 gives 50%, drawn
        // in green.
        assertEquals(new Text("19%", 0xFFFF0000), hover(-90).get(1));
        assertEquals(new Text("50%", 0xFF00FF00), hover(0).get(1));
        assertEquals(List.of(new Text("P", WHITE), new Text("x64", WHITE)), hover(45).subList(0, 2));
        assertEquals(new Text("FÄUSTE", WHITE), hover(90).get(1));
        assertEquals(List.of(new Text("64", WHITE), new Text("#", WHITE), new Text("E", WHITE)), hover(180));
        close();
    }

    @Test
    void mouseAnglePicksTheSectorClockwiseFromTheTop() {
        open("0=sword:S", "1=axe:A", "2=bow:B", "3=arrow:P");
        // The eight fixed categories fit sectors of 45 degrees centred at -90, -45, 0 and so on.
        // So 330 (that is -30) falls in the axe's sector around -45, while 350 and 10 both fall in
        // the bow's sector around 0.
        assertEquals(List.of("S", "A", "B", "B", "P"), List.of(hover(-90).get(0).text(), hover(330).get(0).text(),
                hover(350).get(0).text(), hover(10).get(0).text(), hover(45).get(0).text()));
        close();
    }

    @Test
    void qAndEStepTheHoveredVariantsWithWrapAround() {
        open("0=sword:A", "5=sword:B", "6=sword:C", "1=bow:Bogen");
        hover(-90);
        // Q (81) steps back from variant 1 of 3 and wraps to 3, the sword C in slot 6; E (69) then
        // wraps forward to A. True means the screen consumed the key.
        assertTrue(wheel.method_25404(81, 0, 0));
        assertEquals(List.of(new Text("C", WHITE), new Text("Q < 3/3 > E", 0xFFAAAAAA)), hover(-90).subList(0, 2));
        assertTrue(wheel.method_25404(69, 0, 0));
        assertEquals(new Text("A", WHITE), hover(-90).get(0));
        hover(0);
        // A sector with only one item consumes neither key.
        assertFalse(wheel.method_25404(69, 0, 0));
        assertFalse(wheel.method_25404(81, 0, 0));
        close();
    }

    @Test
    void closingEquipsTheHoveredPick() {
        open("0=sword:A");
        // Without a render nothing is hovered, so closing sends no click.
        assertEquals(List.of(), close());
        // Container slots follow the player's screen: hotbar slot n is 36 + n, main slots keep
        // their number, and the off-hand is 45. SWAP button 40 swaps with the off-hand, and
        // buttons 0 to 8 swap with that hotbar slot. Hovering 90 with the sword held in selected
        // slot 0 quick-moves it out of slot 36; with slot 0 empty, nothing is sent.
        assertEquals(List.of("QUICK_MOVE slot=36 button=0 syncId=0"), pick(90, "0=sword:A"));
        assertEquals(List.of(), pick(90, "1=sword:A"));
        assertEquals(List.of("SWAP slot=20 button=40 syncId=0"), pick(45, "20=arrow:P:64"));
        assertEquals(List.of("SWAP slot=39 button=40 syncId=0"), pick(-135, "3=shield:S:336/0"));
        assertEquals(List.of("SWAP slot=45 button=40 syncId=0"), pick(-135, "40=shield:S:336/0"));
        assertEquals(List.of("SWAP slot=37 button=0 syncId=0"), pick(-90, "1=sword:A"));

        open("1=sword:A", "12=sword:B", "40=item:Fackel:3");
        CLIENT.field_1724.method_31548().field_7545 = 4;
        hover(-90);
        wheel.method_25404(69, 0, 0);
        // With hotbar slot 4 selected and E stepping to the sword in slot 12, closing first
        // quick-moves off-hand slot 45, then swaps slot 12 into hotbar slot 4.
        assertEquals(List.of("QUICK_MOVE slot=45 button=0 syncId=0", "SWAP slot=12 button=4 syncId=0"), close());
    }

    /** Öffnet das Rad über einem Spieler mit diesem Inventar, wie der Tick es tut. */
    private void open(String... inventory) {
        // The player is set first so that the screen's init, which method_1507 runs, already sees
        // this inventory.
        CLIENT.field_1724 = Main.player(inventory);
        wheel = new WeaponWheelScreen();
        CLIENT.method_1507(wheel);
    }

    /** Rendert das Rad mit der Maus 80 Pixel vom Mittelpunkt im Winkel degrees; gibt die Texte zurück. */
    private List<Text> hover(double degrees) {
        // Each hover gets a fresh image, so the pixel checks see only this frame.
        image = new BufferedImage(wheel.field_22789, wheel.field_22790, BufferedImage.TYPE_INT_ARGB);
        class_332 context = new class_332(image);
        double rad = Math.toRadians(degrees);
        // For -90 degrees the mouse lands at (cx + 0, cy - 80).
        wheel.method_25394(context, wheel.field_22789 / 2 + (int) Math.round(Math.cos(rad) * 80),
                wheel.field_22790 / 2 + (int) Math.round(Math.sin(rad) * 80), 0);
        return context.texts;
    }

    /** Schließt das Rad und gibt die Klicks zurück, die es dabei gesendet hat. */
    private List<String> close() {
        // The click list only grows across the whole run, so the part added while closing is cut
        // off from the part before; method_1507 calls the wheel's method_25432 when replacing it.
        int before = CLIENT.field_1761.clicks.size();
        CLIENT.method_1507(null);
        return new ArrayList<>(CLIENT.field_1761.clicks.subList(before, CLIENT.field_1761.clicks.size()));
    }

    /**
     * Renders once so the wheel has a hovered sector, then closes and returns the clicks.
     */
    private List<String> pick(double degrees, String... inventory) {
        open(inventory);
        hover(degrees);
        return close();
    }
}
