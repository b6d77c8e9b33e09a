// Stand-in für Fabric Loaders ModInitializer: der Entrypoint "main".
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
