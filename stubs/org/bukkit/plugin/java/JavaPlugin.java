// Stand-in for Bukkit's JavaPlugin and for the server (main).
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.logging.Logger;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.event.*;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public abstract class JavaPlugin {
    List<Listener> listeners = new ArrayList<>();
    File configFile = new File("plugins/" + getClass().getSimpleName(), "config.yml");

    public abstract void onEnable();

    public Logger getLogger() {
        return Logger.getLogger(getClass().getName());
    }

    public JavaPlugin getServer() {
        return this;
    }

    public JavaPlugin getPluginManager() {
        return this;
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    public void saveDefaultConfig() {
        if (!configFile.exists()) try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
            configFile.getParentFile().mkdirs();
            Files.copy(in, configFile.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public YamlConfiguration getConfig() {
        // Rereads the file each call, unlike Bukkit, which caches it until reloadConfig.
        return YamlConfiguration.loadConfiguration(configFile);
    }

    public static void main(String[] args) throws Exception {
        var plugin = (JavaPlugin) Class.forName(args[0]).getConstructor().newInstance();
        plugin.onEnable();
        var in = new Scanner(System.in);
        while (in.hasNextLine()) {
            var event = new AsyncPlayerChatEvent(System.out::println, in.nextLine());
            // Calls every @EventHandler method with the chat event, unlike Bukkit, which matches
            // the parameter's event type.
            for (var listener : plugin.listeners)
                for (var method : listener.getClass().getMethods())
                    if (method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, event);
        }
    }
}
