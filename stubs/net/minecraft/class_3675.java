// Stand-in für Minecrafts InputUtil (class_3675) mit seiner Taste class_306 (InputUtil.Key).
package net.minecraft;

public class class_3675 {

    public static final class class_306 {

        private final int code;

        public class_306(int code) {
            this.code = code;
        }

        /** getCode: der GLFW-Keycode der Taste. */
        public int method_1444() {
            return code;
        }
    }
}
