// Stand-in für Minecrafts ClientPlayerInteractionManager (class_636): zeichnet jeden Inventar-Klick auf,
// statt ihn an einen Server zu senden.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_636 {

    public final List<String> clicks = new ArrayList<>();

    public void method_2906(int syncId, int slotId, int button, class_1713 action, class_1657 player) {
        clicks.add(action + " slot=" + slotId + " button=" + button + " syncId=" + syncId);
    }
}
