/*
 * Checks the mod's startup on the client that Game builds once per JVM: the main entrypoint's log
 * line, the first registered key binding with its translated names, and Tab handling driven by
 * real key events. The key test uses java.awt.Robot to send Tab to the GLFW window, so it needs a
 * display. It then ticks the client until GLFW reports the new key state. WheelTest uses the same
 * client, so this test puts back the screen and the player it changes.
 */
package galromex.weaponwheel.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Robot;
import java.awt.event.KeyEvent;
import java.util.List;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class StartTest {

    private static final class_310 CLIENT = Game.CLIENT;

    @Test
    void mainEntrypointLogsUnderTheModId() {
        // Game.LOG holds only what went to System.err while Game built the client and loaded the
        // mods; passing it as the message shows the whole log when the line is missing.
        assertTrue(Game.LOG.toString().contains("INFO weapon-wheel - Hello Fabric world!"), Game.LOG.toString());
    }

    @Test
    void clientEntrypointRegistersTabWithTranslatedNames() throws Exception {
        // KEYS is a static list that loadMods fills, so index 0 is the first binding registered by
        // any client entrypoint; 258 is GLFW_KEY_TAB.
        class_304 key = KeyBindingHelper.KEYS.get(0);
        assertSame(WeaponWheelClient.openWheelKey, key);
        assertEquals(List.of(258, "Open Weapon Wheel", "Weapon Wheel"),
                List.of(key.code, Main.translate(key.translationKey), Main.translate(key.category)));
    }

    @Test
    void holdingTabOpensTheWheelAndReleasingClosesOnlyIt() throws Exception {
        int[] x = new int[1];
        int[] y = new int[1];
        // The window position is in screen coordinates, which the Robot needs to put the pointer
        // inside the window.
        GLFW.glfwGetWindowPos(CLIENT.method_22683().method_4490(), x, y);
        Robot robot = new Robot();
        // Ohne Fenstermanager folgt der Fokus dem Mauszeiger.
        robot.mouseMove(x[0] + 50, y[0] + 50);

        tab(robot, true);
        assertInstanceOf(WeaponWheelScreen.class, CLIENT.field_1755);
        tab(robot, false);
        assertNull(CLIENT.field_1755);

        // With a screen other than the wheel open, Tab must neither replace it on press nor close
        // it on release.
        class_437 other = new class_437(class_2561.method_43470("Anderer Screen")) {};
        CLIENT.method_1507(other);
        tab(robot, true);
        assertSame(other, CLIENT.field_1755);
        tab(robot, false);
        assertSame(other, CLIENT.field_1755);
        CLIENT.method_1507(null);

        // With no player, pressing Tab must open nothing; the player is restored only after the
        // release has been ticked.
        class_1657 player = CLIENT.field_1724;
        CLIENT.field_1724 = null;
        tab(robot, true);
        assertNull(CLIENT.field_1755);
        tab(robot, false);
        CLIENT.field_1724 = player;
    }

    /** Drückt TAB oder lässt es los und tickt, bis GLFW die Taste so sieht (höchstens 100 Ticks). */
    private static void tab(Robot robot, boolean down) throws InterruptedException {
        if (down) robot.keyPress(KeyEvent.VK_TAB);
        else robot.keyRelease(KeyEvent.VK_TAB);
        // tick polls GLFW events before it runs the START_CLIENT_TICK listeners, so the mod's
        // listener has already seen the new key state in the tick that returns; 100 ticks with 20
        // ms sleeps allow about two seconds.
        for (int tick = 0; tick < 100; tick++) {
            CLIENT.tick();
            if ((GLFW.glfwGetKey(CLIENT.method_22683().method_4490(), 258) == GLFW.GLFW_PRESS) == down) return;
            Thread.sleep(20);
        }
        throw new AssertionError("GLFW hat TAB nicht gesehen");
    }
}
