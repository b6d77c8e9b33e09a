// Stand-in für Minecrafts Window (class_1041): ein echtes GLFW-Fenster ohne GL-Kontext.
package net.minecraft;

import org.lwjgl.glfw.GLFW;

/**
 * Width and height stay fixed from creation here, whereas Minecraft's window updates its size when
 * resized.
 */
public class class_1041 {

    public final int width;
    public final int height;
    private final long handle;

    public class_1041(int width, int height, String title) {
        if (!GLFW.glfwInit()) throw new IllegalStateException("GLFW startet nicht: kein Display (Xvfb)?");
        GLFW.glfwDefaultWindowHints();
        GLFW.glfwWindowHint(GLFW.GLFW_CLIENT_API, GLFW.GLFW_NO_API);
        this.width = width;
        this.height = height;
        this.handle = GLFW.glfwCreateWindow(width, height, title, 0, 0);
        if (handle == 0) throw new IllegalStateException("GLFW-Fenster konnte nicht erstellt werden");
    }

    public long method_4490() { return handle; }
}
