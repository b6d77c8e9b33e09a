// Stand-in für Fabric Loaders EnvType.
package net.fabricmc.api;

public enum EnvType {
    CLIENT, SERVER
}
