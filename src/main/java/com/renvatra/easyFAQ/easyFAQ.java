/*
 * Replies privately to chat messages that match configured FAQ entries. On enable it registers
 * itself as a listener and caches the keys under "faq". Each chat message is then tested against
 * every section's keyword list, and the sender gets that section's answer.
 */
package com.renvatra.easyFAQ;

import java.util.List;
import java.util.Set;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class easyFAQ extends JavaPlugin implements Listener {
    List<String> keywords;
    String answer;
    Set<String> sections;
    @Override
    public void onEnable() {
        getLogger().info("EasyFAQ Enabled");
        getServer().getPluginManager().registerEvents(this,this);
        saveDefaultConfig();
        // getKeys(false) caches only the direct child names of "faq".
        sections = getConfig().getConfigurationSection("faq").getKeys(false);

    }

    @EventHandler
    public synchronized void onPlayerChat(AsyncPlayerChatEvent event) {
        String message = event.getMessage();
        Player player = event.getPlayer();
        for (String section : sections) {
                answer = getConfig().getString("faq." + section + ".answer");
                keywords = getConfig().getStringList("faq." + section + ".keywords");
                // check is true only when every keyword is found
                boolean check = false;
                for (String keyword : keywords){
                    // contains is a case-sensitive substring test, so keyword "Rank" misses
                    // message "rank?".
                    if (message.contains(keyword)){
                        check = true;
                    } else{
                        check = false;
                        break;
                    }
                }
                if (check){
                    // Several sections can match one message, and each sends its own answer.
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', answer));
                }
        }
    }
}
