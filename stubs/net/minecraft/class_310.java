// Stand-in für Minecrafts MinecraftClient (class_310): besitzt das GLFW-Fenster, tickt, wechselt und rendert Screens.
package net.minecraft;

import java.awt.image.BufferedImage;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

import org.lwjgl.glfw.GLFW;

public class class_310 {

    public class_1657 field_1724;
    public class_437 field_1755;
    public final class_636 field_1761 = new class_636();
    /** Das zuletzt gerenderte Bild des offenen Screens. */
    public BufferedImage frame;
    private final class_1041 window = new class_1041(480, 360, "Minecraft 1.21 (Stand-in)");
    private final class_327 textRenderer = new class_327();

    public class_310(class_1657 player) {
        this.field_1724 = player;
        // Tastendrücke im Fenster gehen an den offenen Screen, wie beim Keyboard-Handler des Spiels.
        GLFW.glfwSetKeyCallback(window.method_4490(), (handle, key, scanCode, action, modifiers) -> {
            if (action != GLFW.GLFW_RELEASE && field_1755 != null) field_1755.method_25404(key, scanCode, modifiers);
        });
    }

    public class_1041 method_22683() { return window; }

    public void method_1507(class_437 screen) {
        if (field_1755 != null) field_1755.method_25432();
        field_1755 = screen;
        if (screen != null) {
            screen.field_22787 = this;
            screen.field_22789 = window.width;
            screen.field_22790 = window.height;
            screen.field_22793 = textRenderer;
            screen.method_25426();
        }
    }

    /** Ein Client-Tick: GLFW-Ereignisse abholen, dann die START_CLIENT_TICK-Listener ausführen. */
    public void tick() {
        GLFW.glfwPollEvents();
        for (ClientTickEvents.StartTick listener : ClientTickEvents.START_CLIENT_TICK.listeners) {
            listener.onStartTick(this);
        }
    }

    /** Rendert den offenen Screen an der GLFW-Mausposition (GUI-Skala 1) in ein neues Bild. */
    public void render() {
        double[] x = new double[1];
        double[] y = new double[1];
        GLFW.glfwGetCursorPos(window.method_4490(), x, y);
        frame = new BufferedImage(window.width, window.height, BufferedImage.TYPE_INT_ARGB);
        field_1755.method_25394(new class_332(frame), (int) x[0], (int) y[0], 0);
    }
}
