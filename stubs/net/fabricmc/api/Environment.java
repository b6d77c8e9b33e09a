// Stand-in für Fabric Loaders @Environment: markiert Klassen, die nur auf einer Seite laufen.
package net.fabricmc.api;

public @interface Environment {
    EnvType value();
}
