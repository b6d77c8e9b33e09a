package galromex.weaponwheel;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Die Hauptklasse des Mods.
 * Sie dient als einfacher Logger (Konsolennachrichten) für den Start.
 * Die eigentliche Registrierungs- und Clientlogik wird in WeaponWheelClient verwaltet.
 */
public class WeaponWheel implements ModInitializer {

    /**
     * This id is also the logger name, so console lines from this mod carry it.
     */
    public static final String MOD_ID = "weapon-wheel";

    // Logger-Instanz für die Konsolenausgabe.
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        // Diese Methode wird ausgeführt, sobald Minecraft mit dem Laden der Mods beginnt.

        // Wir lassen diese Klasse schlank, da alle Client-spezifischen Initialisierungen
        // in WeaponWheelClient.java stattfinden.
        LOGGER.info("Hello Fabric world!");
    }
}
