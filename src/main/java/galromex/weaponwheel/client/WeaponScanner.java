package galromex.weaponwheel.client;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1657;
import net.minecraft.class_1743;
import net.minecraft.class_1744;
import net.minecraft.class_1753;
import net.minecraft.class_1776;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1819;
import net.minecraft.class_1829;
import net.minecraft.class_9362;

/**
 * Diese Klasse ist dafür verantwortlich, das Inventar des Spielers zu durchsuchen
 * und Gegenstände basierend auf festen Kategorien zu finden.
 *
 * Sie ist rein datenorientiert und enthält keine UI- oder Rendering-Logik.
 * Sie stellt eine statische Methode bereit, die von der GUI aufgerufen wird, um die Daten zu erhalten.
 */
@Environment(EnvType.CLIENT)
public class WeaponScanner {

    // Die Liste der Kategorien, zwischen denen im Rad navigiert werden kann.
    public static final List<Class<?>> FIXED_CATEGORIES = List.of(
            class_1829.class,   // Schwerter
            class_1743.class,   // Äxte
            class_1753.class,   // Bögen
            class_1744.class,   // Pfeile
            Object.class,       // Kategorie "Fäuste"
            class_9362.class,   // Streitkolben
            class_1776.class,   // Enderperlen
            class_1819.class    // Schilde
    );

    /**
     * Scannt das gesamte Inventar des Spielers
     * und gruppiert relevante Gegenstände nach Kategorie.
     *
     * @param player Der Spieler, dessen Inventar durchsucht werden soll.
     * @return Eine geordnete Map (Kategorie -> Liste von Inventar-Slot-IDs).
     */
    public static Map<Class<?>, List<Integer>> findGroupedWeapons(class_1657 player) {
        // LinkedHashMap sorgt dafür, dass die Kategorien in der Reihenfolge erscheinen,
        // in der sie in FIXED_CATEGORIES definiert sind.
        Map<Class<?>, List<Integer>> groups = new LinkedHashMap<>();

        // Initialisiere alle Kategorien mit leeren Listen
        for (Class<?> cat : FIXED_CATEGORIES) {
            groups.put(cat, new ArrayList<>());
        }

        // Durchläuft alle Slots des Spielerinventars.
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);

            if (!stack.method_7960()) {
                class_1792 item = stack.method_7909();

                // The order of FIXED_CATEGORIES is also the wheel order: the screen places index i
                // at i * 45 degrees. Because of the break below, an item matching several
                // categories lands only in the first one listed.
                for (Class<?> type : FIXED_CATEGORIES) {
                    // Überspringe Object.class für die reguläre Suche
                    if (type == Object.class) continue;

                    // Prüfung, ob der Gegenstand der aktuellen Klasse angehört
                    if (type.isInstance(item)) {
                        // Slot indices are added in ascending order, so variant 0 is the lowest
                        // matching slot.
                        groups.get(type).add(i);
                        break;
                    }
                }
            }
        }
        // Every category is present, possibly with an empty list, so callers never get null for a
        // listed category.
        return groups;
    }
}
