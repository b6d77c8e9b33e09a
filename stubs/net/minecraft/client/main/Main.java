// Der Start: spielt den Teil des Spiels (Minecraft 1.21 Client) und von Fabric Loader, den der Mod braucht.
// Argumente: je Slot SLOT=KIND:NAME[:N], KIND eines von sword, axe, bow, arrow, mace, pearl, shield, item;
// N ist die Anzahl oder MAX/DAMAGE für beschädigbare Arten.
package net.minecraft.client.main;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.imageio.ImageIO;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1657;
import net.minecraft.class_1743;
import net.minecraft.class_1744;
import net.minecraft.class_1753;
import net.minecraft.class_1776;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1819;
import net.minecraft.class_1829;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.class_9362;

import org.lwjgl.glfw.GLFW;

/**
 * Runs a polling loop in place of Minecraft's own main, which parses launcher options: main reads
 * inventory slot arguments, then ticks the client with a 50 ms sleep per loop until the window
 * closes. Each loop prints new clicks and screen changes, and when a screen is replaced it saves
 * that screen's last frame to target/wheel.png. loadMods accepts only plain class names as
 * entrypoints, not the object entries or member references that Fabric Loader allows, and builds
 * each one through its public no-argument constructor.
 */
public final class Main {

    public static void main(String[] args) throws Exception {
        class_310 client = new class_310(player(args));
        loadMods();
        for (class_304 key : KeyBindingHelper.KEYS) {
            System.out.println("Controls: " + translate(key.category) + " / " + translate(key.translationKey)
                    + " = Taste " + key.code);
        }
        long window = client.method_22683().method_4490();
        class_437 shown = null;
        int printed = 0;
        while (!GLFW.glfwWindowShouldClose(window)) {
            client.tick();
            List<String> clicks = client.field_1761.clicks;
            for (; printed < clicks.size(); printed++) System.out.println("Klick: " + clicks.get(printed));
            if (client.field_1755 != shown) {
                if (shown != null && client.frame != null) {
                    new File("target").mkdirs();
                    ImageIO.write(client.frame, "png", new File("target/wheel.png"));
                }
                shown = client.field_1755;
                System.out.println("Screen: " + (shown == null ? "keiner" : shown.getClass().getSimpleName()));
            }
            if (shown != null) client.render();
            Thread.sleep(50);
        }
    }

    /** Füllt das Inventar eines neuen Spielers aus Argumenten der Form SLOT=KIND:NAME[:N]. */
    public static class_1657 player(String... args) {
        class_1657 player = new class_1657();
        for (String arg : args) {
            String[] slot = arg.split("=", 2);
            String[] part = slot[1].split(":");
            class_1792 item = switch (part[0]) {
                case "sword" -> new class_1829(part[1]);
                case "axe" -> new class_1743(part[1]);
                case "bow" -> new class_1753(part[1]);
                case "arrow" -> new class_1744(part[1]);
                case "mace" -> new class_9362(part[1]);
                case "pearl" -> new class_1776(part[1]);
                case "shield" -> new class_1819(part[1]);
                case "item" -> new class_1792(part[1]);
                default -> throw new IllegalArgumentException("Unbekannte Art: " + part[0]);
            };
            String[] n = (part.length > 2 ? part[2] : "1").split("/");
            class_1799 stack = n.length == 2
                    ? new class_1799(item, 1, Integer.parseInt(n[0]), Integer.parseInt(n[1]))
                    : new class_1799(item, Integer.parseInt(n[0]), 0, 0);
            player.method_31548().setStack(Integer.parseInt(slot[0]), stack);
        }
        return player;
    }

    /** Lädt die Mods wie Fabric Loader: jeder "main"-Entrypoint aus fabric.mod.json, dann jeder "client"-Entrypoint. */
    public static void loadMods() throws Exception {
        JsonObject entrypoints = json("fabric.mod.json").getAsJsonObject("entrypoints");
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
    }

    /** Übersetzt einen Schlüssel über die en_us.json des Mods; ohne Eintrag bleibt der Schlüssel, wie im Spiel. */
    public static String translate(String key) throws IOException {
        String id = json("fabric.mod.json").get("id").getAsString();
        JsonElement text = json("assets/" + id + "/lang/en_us.json").get(key);
        return text == null ? key : text.getAsString();
    }

    private static JsonObject json(String resource) throws IOException {
        try (Reader in = new InputStreamReader(Main.class.getClassLoader().getResourceAsStream(resource),
                StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }
}
