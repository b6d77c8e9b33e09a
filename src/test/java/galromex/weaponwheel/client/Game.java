package galromex.weaponwheel.client;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.class_310;
import net.minecraft.client.main.Main;

/**
 * Startet den Mod einmal je Test-JVM wie der Start: Client mit GLFW-Fenster, dann die Entrypoints aus
 * fabric.mod.json. Die Logausgabe beim Laden wird festgehalten.
 */
final class Game {

    static final ByteArrayOutputStream LOG = new ByteArrayOutputStream();
    static final class_310 CLIENT;

    static {
        PrintStream err = System.err;
        System.setErr(new PrintStream(LOG, true));
        try {
            CLIENT = new class_310(Main.player());
            Main.loadMods();
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        } finally {
            System.setErr(err);
        }
    }
}
