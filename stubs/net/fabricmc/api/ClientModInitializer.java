// Stand-in für Fabric Loaders ClientModInitializer: der Entrypoint "client".
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
